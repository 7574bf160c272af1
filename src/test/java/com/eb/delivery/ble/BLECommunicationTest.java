package com.eb.delivery.ble;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothGatt;
import android.os.Looper;

import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BLECommunicationTest {
    private static final String KEY = "00112233445566778899AABBCCDDEEFF102132435465768798A9BACBDCEDFE0F";

    @After
    public void clearLock() {
        System.clearProperty("ble.lock.name");
        System.clearProperty("ble.lock.hotel");
    }

    // 与 OrderDetailActivity 相同的流程：按名称扫描，连接，打开通知，发握手，收到回复后分 20 字节发钥匙
    @Test
    public void scansConnectsAndOpensTheLock() {
        System.setProperty("ble.lock.name", "BT0808");
        System.setProperty("ble.lock.hotel", "0A0B0C0D");
        final BLECommunication ble = new BLECommunication(RuntimeEnvironment.getApplication());
        final BleDevice[] found = new BleDevice[1];
        final List<String> replies = new ArrayList<>();
        ble.setSearchBLEResult(new BLECommunication.onSearchBLEResult() {
            public void onResult(BleDevice bleDevice) {
                found[0] = bleDevice;
                ble.cancelScan();
                ble.connectBLE(bleDevice);
            }

            public void onResultList(List<BleDevice> deviceResult) {
            }
        });
        ble.setConnectState(new BLECommunication.onConnectState() {
            public void startConnect() {
            }

            public void connectFail(BleDevice bleDevice, BleException exception) {
            }

            public void connectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                ble.notify(bleDevice);
            }

            public void disConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
            }
        });
        ble.setNotify(new BLECommunication.onNotify() {
            public void onNotifySuccess() {
                ble.writeData(found[0], BTComm.getShakeHands());
            }

            public void onNotifyFailure(BleException exception) {
            }

            public void onCharacteristicChanged(byte[] data) {
                replies.add(ByteUtil.bytes2HexStr(data));
                if (replies.size() == 1) {
                    byte[] key = new BTKey(BTComm.getHotelNo(data), KEY, "A1B2C3D4E5F6").getOpenKey();
                    for (int i = 0; i < key.length; i += 20) {
                        ble.writeData(found[0], Arrays.copyOfRange(key, i, Math.min(key.length, i + 20)));
                    }
                }
            }
        });
        ble.searchBLE("0808");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        assertEquals("BT0808", found[0].getName());
        assertEquals(2, replies.size());
        assertEquals("0A0B0C0D", BTComm.getHotelNo(ByteUtil.hexStr2ByteArrs(replies.get(0))));
        assertEquals(0, BTComm.getOpenState(ByteUtil.hexStr2ByteArrs(replies.get(1))));
    }
}
