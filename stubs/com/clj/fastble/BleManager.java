// Stand-in for the FastBle library and a BLE door lock (no Bluetooth here): the members the app calls.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothGatt;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleIndicateCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleReadCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * 扫描只会发现一把模拟门锁，连接、通知和写入都与这把锁交互，回调与真实库一样异步地回到主线程。
 * 门锁的设置（系统属性，每次扫描时读取）：
 * ble.lock.room 门锁号（房间号，十进制，默认 101）；ble.lock.name 设备名（默认 "BT" + 房间号）；
 * ble.lock.mac MAC（默认 A4:C1:38:00:01:01）；ble.lock.hotel 酒店号（8 位十六进制，即 BTComm.getHotelNo
 * 读出的值，默认 00000001）。
 * 门锁协议（与 ble/ 一致）：收到握手 BB，回 18 字节的 02 00 11 | 设备类型 01 01 | 门锁号 | 系统编号（酒店号倒序）|
 * 随机数 | 加密版本 02 | 00 | 第 1-16 字节的异或；收到 52 字节的开锁帧 02 A0 D6 00 01 2E …，长度、加密版本、
 * 第 6-50 字节的异或和第 13-16 字节的系统编号都对时回 02 90 00，否则回 02 6A 82，回复钥匙后门锁断开连接。
 */
public class BleManager {
    private static final String SERVICE = "0000ffe0-0000-1000-8000-00805f9b34fb";
    private static final String CHARACTER = "0000ffe1-0000-1000-8000-00805f9b34fb";
    private static final byte ENC_NO = 0x02;
    private static final byte[] OPEN_PRE = {0x02, (byte) 0xA0, (byte) 0xD6, 0x00, 0x01, 0x2E};
    private static BleManager instance;

    private int splitWriteNum = 20;
    private BleScanRuleConfig scanRule = new BleScanRuleConfig.Builder().build();
    private BleScanCallback scanCallback;
    private List<BleDevice> scanResult;

    // 模拟门锁
    private final Random random = new Random();
    private BleDevice lock;
    private int roomNo;
    private byte[] systemNo;
    private BleDevice connected;
    private BleGattCallback gattCallback;
    private BleNotifyCallback notifyCallback;
    private BleIndicateCallback indicateCallback;
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();
    private byte[] value = new byte[0];

    public static synchronized BleManager getInstance() {
        if (instance == null) {
            instance = new BleManager();
        }
        return instance;
    }

    /**
     * Ignores the application, just as enableLog, setReConnectCount, setConnectOverTime and
     * setOperateTimeout return this without storing anything. The library applies logging, the
     * reconnect count and the timeouts.
     */
    public void init(Application app) {
    }

    public BleManager enableLog(boolean enable) {
        return this;
    }

    public BleManager setReConnectCount(int count, long interval) {
        return this;
    }

    public BleManager setSplitWriteNum(int num) {
        if (num > 0) {
            splitWriteNum = num;
        }
        return this;
    }

    public BleManager setConnectOverTime(long time) {
        return this;
    }

    public BleManager setOperateTimeout(int time) {
        return this;
    }

    public void initScanRule(BleScanRuleConfig config) {
        scanRule = config;
    }

    public void scan(final BleScanCallback callback) {
        String room = System.getProperty("ble.lock.room", "101");
        roomNo = Integer.parseInt(room);
        systemNo = reverse(hex(System.getProperty("ble.lock.hotel", "00000001")));
        lock = new BleDevice(System.getProperty("ble.lock.name", "BT" + room),
                System.getProperty("ble.lock.mac", "A4:C1:38:00:01:01"));
        scanCallback = callback;
        scanResult = new ArrayList<>();
        post(0, () -> callback.onScanStarted(true));
        post(300, () -> {
            if (scanCallback == callback) {
                scanResult.add(lock);
                callback.onScanning(lock);
            }
        });
        // Only the rule's timeout is used here. The library also filters by the names, MACs and
        // service UUIDs in the rule, but here the simulated lock is always reported after 300 ms
        // whatever the filter.
        post(scanRule.getScanTimeOut(), () -> {
            if (scanCallback == callback) {
                cancelScan();
            }
        });
    }

    // 结束扫描，把已发现的设备交给 onScanFinished
    public void cancelScan() {
        final BleScanCallback callback = scanCallback;
        final List<BleDevice> result = scanResult;
        scanCallback = null;
        if (callback != null) {
            post(0, () -> callback.onScanFinished(result));
        }
    }

    public BluetoothGatt connect(final BleDevice device, final BleGattCallback callback) {
        post(0, callback::onStartConnect);
        post(200, () -> {
            if (lock == null || !lock.getMac().equals(device.getMac())) {
                callback.onConnectFail(device, new BleException("连接失败"));
                return;
            }
            connected = device;
            gattCallback = callback;
            notifyCallback = null;
            indicateCallback = null;
            received.reset();
            callback.onConnectSuccess(device, null, 0);
        });
        // Always returns null here and passes a null gatt to onConnectSuccess; the library returns
        // the device's BluetoothGatt and passes the same gatt to that callback.
        return null;
    }

    public void write(final BleDevice device, String uuidService, String uuidWrite, byte[] data, final BleWriteCallback callback) {
        if (!ready(device, uuidService, uuidWrite)) {
            post(0, () -> callback.onWriteFailure(new BleException("设备未连接")));
            return;
        }
        final int total = Math.max(1, (data.length + splitWriteNum - 1) / splitWriteNum);
        for (int i = 0; i < total; i++) {
            final int current = i + 1;
            final byte[] packet = Arrays.copyOfRange(data, i * splitWriteNum, Math.min(data.length, current * splitWriteNum));
            post(10, () -> {
                if (connected == null || !connected.getMac().equals(device.getMac())) {
                    callback.onWriteFailure(new BleException("设备已断开"));
                    return;
                }
                callback.onWriteSuccess(current, total, packet);
                receive(packet);
            });
        }
    }

    public void notify(BleDevice device, String uuidService, String uuidNotify, final BleNotifyCallback callback) {
        if (!ready(device, uuidService, uuidNotify)) {
            post(0, () -> callback.onNotifyFailure(new BleException("设备未连接")));
            return;
        }
        notifyCallback = callback;
        post(50, callback::onNotifySuccess);
    }

    public void indicate(BleDevice device, String uuidService, String uuidIndicate, final BleIndicateCallback callback) {
        if (!ready(device, uuidService, uuidIndicate)) {
            post(0, () -> callback.onIndicateFailure(new BleException("设备未连接")));
            return;
        }
        indicateCallback = callback;
        post(50, callback::onIndicateSuccess);
    }

    public void read(BleDevice device, String uuidService, String uuidRead, final BleReadCallback callback) {
        if (!ready(device, uuidService, uuidRead)) {
            post(0, () -> callback.onReadFailure(new BleException("设备未连接")));
            return;
        }
        // Gives the lock's last reply, empty before the first one, instead of a value read from
        // the device.
        final byte[] data = value.clone();
        post(50, () -> callback.onReadSuccess(data));
    }

    private boolean ready(BleDevice device, String uuidService, String uuidCharacter) {
        // Any service or characteristic UUID other than the two fixed ones fails as "设备未连接" even
        // while connected, whereas on a real device every characteristic it exposes can be used.
        return connected != null && device != null && connected.getMac().equals(device.getMac())
                && SERVICE.equalsIgnoreCase(uuidService) && CHARACTER.equalsIgnoreCase(uuidCharacter);
    }

    private void post(long delay, Runnable runnable) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delay);
    }

    // 门锁收到一包数据：开锁帧收齐 6 + 长度字节后才处理
    private void receive(byte[] packet) {
        received.write(packet, 0, packet.length);
        byte[] frame = received.toByteArray();
        if (frame.length == 0 || frame[0] == 0x02 && (frame.length < 6 || frame.length < 6 + (frame[5] & 0xff))) {
            return;
        }
        received.reset();
        if (frame.length == 1 && frame[0] == (byte) 0xBB) {
            answer(handshake(), false);
        } else {
            answer(isOpenKey(frame) ? new byte[]{0x02, (byte) 0x90, 0x00} : new byte[]{0x02, 0x6A, (byte) 0x82}, true);
        }
    }

    private byte[] handshake() {
        byte[] msg = new byte[18];
        msg[0] = 0x02;
        msg[2] = 17;
        msg[3] = 0x01;
        msg[4] = 0x01;
        msg[5] = (byte) (roomNo >> 8);
        msg[6] = (byte) roomNo;
        System.arraycopy(systemNo, 0, msg, 7, 4);
        byte[] rnd = new byte[4];
        random.nextBytes(rnd);
        System.arraycopy(rnd, 0, msg, 11, 4);
        msg[15] = ENC_NO;
        for (int i = 1; i < 17; i++) {
            msg[17] ^= msg[i];
        }
        return msg;
    }

    private boolean isOpenKey(byte[] frame) {
        if (frame.length != 52 || !Arrays.equals(Arrays.copyOfRange(frame, 0, 6), OPEN_PRE)
                || frame[17] != ENC_NO || frame[18] != 32) {
            return false;
        }
        byte check = 0;
        for (int i = 6; i < 51; i++) {
            check ^= frame[i];
        }
        return check == frame[51] && Arrays.equals(Arrays.copyOfRange(frame, 13, 17), systemNo);
    }

    // 回复通过通知/指示送出；回复钥匙后断开
    private void answer(final byte[] data, final boolean close) {
        post(50, () -> {
            if (connected == null) {
                return;
            }
            value = data;
            if (notifyCallback != null) {
                notifyCallback.onCharacteristicChanged(data.clone());
            }
            if (indicateCallback != null) {
                indicateCallback.onCharacteristicChanged(data.clone());
            }
            if (close) {
                final BleDevice device = connected;
                final BleGattCallback callback = gattCallback;
                connected = null;
                gattCallback = null;
                post(100, () -> callback.onDisConnected(false, device, null, 0));
            }
        });
    }

    private static byte[] hex(String s) {
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) Integer.parseInt(s.substring(i * 2, i * 2 + 2), 16);
        }
        return b;
    }

    private static byte[] reverse(byte[] b) {
        byte[] r = new byte[b.length];
        for (int i = 0; i < b.length; i++) {
            r[i] = b[b.length - 1 - i];
        }
        return r;
    }
}
