/*
 * Wraps the FastBLE BleManager singleton to scan for a device by name, connect to it, and write,
 * read, notify or indicate on one fixed service and characteristic pair. The constructor sets up
 * the manager once with timeouts, reconnect and packet settings, and every later call uses that
 * shared singleton. Each operation takes a BleDevice, usually one reported by searchBLE, and
 * passes its asynchronous results to the matching listener. Listeners are set through setters and
 * are optional: events that arrive while a listener is null are dropped, so a listener has to be
 * registered before the operation it should observe is started.
 */
package com.eb.delivery.ble;

import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.text.TextUtils;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleIndicateCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleReadCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.eb.delivery.base.BaseApplication;
import com.eb.delivery.utils.LogUtils;
import com.eb.delivery.utils.ToastUtils;

import java.util.List;

public class BLECommunication {

    /**
     * These listeners can each be replaced at any time, and each operation reads the current one
     * when its callback fires.
     */
    private onSearchBLEResult searchBLEResult;
    private onConnectState connectState;
    private onWritDataState writDataState;
    private onReaderDataState readerDataState;
    private onNotify notify;
    private Context context;
    //服务对应的UUID
    private static final String UUIDService = "0000ffe0-0000-1000-8000-00805f9b34fb";
    //UUID对应的特征码
    private static final String UUIDCharacter = "0000ffe1-0000-1000-8000-00805f9b34fb";
    /**
     * Holds the last scanned device whose name contains the searched room name. It is reset at the
     * start of every scan.
     */
    private BleDevice searchDevice;

    /**
     * Overwritten with the MAC of every named device seen while scanning, so it holds the last one
     * found.
     */
    private String deviceAddress;
    private int deviceName, roomName;

    /**
     * Initialises BleManager with the application instance. It allows 3 reconnect attempts 3000 ms
     * apart, splits writes into 20-byte packets, and sets 5000 ms limits for connecting and for
     * each operation.
     */
    public BLECommunication(Context context) {
        this.context = context;
        BleManager.getInstance().init(BaseApplication.getInstance());
        BleManager.getInstance()
                .enableLog(true)
                .setReConnectCount(3, 3000)
                .setSplitWriteNum(20)
                .setConnectOverTime(5000)
                .setOperateTimeout(5000);
    }


    /**
     * Scans for 5000 ms and reports each device whose advertised name contains roomName as a
     * substring, then reports the full list once the scan ends. More than one device can match,
     * and each match triggers onResult.
     */
    public void searchBLE(String roomName) {
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setScanTimeOut(5000L) //设置扫描超时时间，毫秒
                .build();
        BleManager.getInstance().initScanRule(scanRuleConfig);
        // Clearing the previous match keeps the end-of-scan check limited to this scan.
        searchDevice = null;
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
                //开始扫描
            }

            @Override
            public void onScanning(BleDevice result) {
                //在过程中发现
                if (TextUtils.isEmpty(result.getName())) {return;}
                deviceAddress = result.getMac();
                if (result.getName().contains(roomName)) {
                    searchDevice = result;
                    if (searchBLEResult != null) {
                        searchBLEResult.onResult(result);
                    }

                }

            }

            @Override
            public void onScanFinished(List<BleDevice> deviceResult) {
                if (searchDevice != null && !deviceResult.contains(searchDevice)) {
                    ToastUtils.show("未搜索到该设备");
                }

                // The whole list of found devices is passed on whether or not a match was found.
                if (searchBLEResult != null) {
                    searchBLEResult.onResultList(deviceResult);
                }
            }
        });

    }

    //取消扫描
    public void cancelScan() {
        BleManager.getInstance().cancelScan();
    }


    /**
     * @param bleDevice 连接哪个锁 每个锁 MAC 地址不同
     */
    public void connectBLE(BleDevice bleDevice) {
        // Every GATT connection event is passed to connectState if one is set. The library retries
        // failed connections using the settings from the constructor.
        BleManager.getInstance().connect(bleDevice, new BleGattCallback() {
            @Override
            public void onStartConnect() {
                if (connectState != null) {connectState.startConnect();}
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                if (connectState != null) {connectState.connectFail(bleDevice, exception);}

            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                if (connectState != null) {connectState.connectSuccess(bleDevice, gatt, status);}
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                if (connectState != null) {connectState.disConnected(isActiveDisConnected, device, gatt, status);}
            }
        });
    }

    /**
     * Writes data to the fixed characteristic. With the 20-byte packet size set in the
     * constructor, 45 bytes go out as 20, 20 and 5, and onWriteSuccess reports the current and
     * total packet counts together with the bytes just sent.
     */
    public void writeData(BleDevice bleDevice, byte[] data) {
        BleManager.getInstance().write(
                bleDevice,
                UUIDService,
                UUIDCharacter,
                data,
                new BleWriteCallback() {

                    @Override
                    public void onWriteSuccess(final int current, final int total, final byte[] justWrite) {
                        if (writDataState != null) {writDataState.onWriteSuccess(current, total, justWrite);}
                    }

                    @Override
                    public void onWriteFailure(final BleException exception) {
                        if (writDataState != null) {writDataState.onWriteFailure(exception);}
                    }
                });
    }

    /**
     * Turns on indications for the characteristic, but only logs the results. Incoming data is
     * logged as hex and goes to no listener.
     */
    public void indicate(BleDevice bleDevice) {
        BleManager.getInstance().indicate(
                bleDevice,
                UUIDService,
                UUIDCharacter,
                new BleIndicateCallback() {
                    @Override
                    public void onIndicateSuccess() {
                        LogUtils.e("indicate... 打开通知成功");
                    }

                    @Override
                    public void onIndicateFailure(final BleException exception) {
                        LogUtils.e("indicate... 打开通知失败: " + exception.getDescription());
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {

                        LogUtils.e("indicate... " + " data " + BTKey.toHexString(data));
                    }
                });
    }

    /**
     * Turns on notifications for the characteristic. Both the setup result and every value the
     * device pushes go to the notify listener.
     */
    public void notify(BleDevice bleDevice) {
        BleManager.getInstance().notify(
                bleDevice,
                UUIDService,
                UUIDCharacter,
                new BleNotifyCallback() {
                    @Override
                    public void onNotifySuccess() {
                        if (notify != null) {notify.onNotifySuccess();}
                    }

                    @Override
                    public void onNotifyFailure(final BleException exception) {
                        if (notify != null) {notify.onNotifyFailure(exception);}

                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        if (notify != null) {notify.onCharacteristicChanged(data);}
                    }
                });
    }


    /**
     * Requests one read of the characteristic. The value or the failure arrives through
     * readerDataState.
     */
    public void readerData(BleDevice bleDevice) {
        BleManager.getInstance().read(bleDevice, UUIDService, UUIDCharacter, new BleReadCallback() {
            @Override
            public void onReadSuccess(byte[] data) {
                if (readerDataState != null) {readerDataState.onReadSuccess(data);}
            }

            @Override
            public void onReadFailure(BleException exception) {
                if (readerDataState != null) {readerDataState.onReadFailure(exception);}
            }
        });
    }

    public void setSearchBLEResult(onSearchBLEResult searchBLEResult) {
        this.searchBLEResult = searchBLEResult;
    }

    /**
     * onResult fires once for each matching device during the scan, and onResultList fires once
     * when the scan finishes.
     */
    public interface onSearchBLEResult {
        void onResult(BleDevice bleDevice);

        void onResultList(List<BleDevice> deviceResult);
    }


    public void setNotify(onNotify notify) {
        this.notify = notify;
    }

    //通知中心
    public interface onNotify {
        void onNotifySuccess();

        void onNotifyFailure(final BleException exception);

        void onCharacteristicChanged(byte[] data);


    }

    public void setConnectState(onConnectState connectState) {
        this.connectState = connectState;
    }

    //蓝牙连接状态监听
    public interface onConnectState {
        public void startConnect();

        public void connectFail(BleDevice bleDevice, BleException exception);

        public void connectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status);

        public void disConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status);
    }

    public void setWritDataState(onWritDataState writDataState) {
        this.writDataState = writDataState;
    }

    //发送数据的回调监听
    public interface onWritDataState {
        void onWriteSuccess(int current, int total, byte[] justWrite);

        void onWriteFailure(BleException exception);

    }

    public void setReaderDataState(onReaderDataState readerDataState) {
        this.readerDataState = readerDataState;
    }

    //读取数据
    public interface onReaderDataState {
        void onReadSuccess(byte[] data);

        void onReadFailure(BleException exception);
    }

    //从BT蓝牙名获取房间号
    private int getRoomFromBTName(String btName) {
        if (btName.equals("")) {return -1;}
        String room = btName.trim().substring(2);
        int roomNumber;
        try {
            roomNumber = Integer.parseInt(room);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0;
        }
        return roomNumber;
    }
}
