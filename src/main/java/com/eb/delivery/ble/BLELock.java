/*
 * Drives a BLE lock through the Android platform Bluetooth APIs directly. initBle must run first
 * because it fetches the adapter: isEnabled and scanLeLock dereference btAdapter without a check,
 * while the other methods return false or do nothing when it is missing. A scan runs for up to 10
 * seconds and keeps the last device whose signal falls in range. connectBLE opens a GATT
 * connection or reuses the one already held, and the shared GATT callback starts service discovery
 * and passes connection, discovery and data events to the listeners. After discovery,
 * getLockCharacteristic finds the characteristic that the read, write and notification wrappers
 * act on.
 */
package com.eb.delivery.ble;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;

import com.eb.delivery.utils.LogUtils;

import java.util.UUID;

@SuppressLint("NewApi")
public class BLELock {
    private static final String TAG = "BLELock";

    private Context context;
    /**
     * Stays null until checkBleFeature succeeds.
     */
    private BluetoothAdapter btAdapter;
    /**
     * Set by the scan callback to the last device that passed the name and signal filter. The name
     * and address getters read it.
     */
    private BluetoothDevice  btDevice;
    /**
     * The only GATT connection held. connectBLE reuses it, disconnect keeps it and close discards
     * it.
     */
    private BluetoothGatt mBluetoothGatt;
    private OnConnectListener mOnConnectListener;
    private OnScanListener mOnScanListener;
    private OnServiceDiscoverListener mOnServiceDiscoverListener;
    private OnDataAvailableListener mOnDataAvailableListener;
    private OnDisconnectListener mOnDisconnectListener;

    /**
     * Milliseconds before a scan stops on its own.
     */
    private final long SCAN_PERIOD = 10000;// Stops scanning after 10 seconds.
    private Handler mScanHandler;
    private Runnable mStopScanRunnable;
    /**
     * A lower RSSI bound in dBm. Scan results below it are rejected.
     */
    private final int Min_Singal_Strength = -90;

    public BLELock(Context context){
        this.context= context;
    }

    @SuppressLint("NewApi")
    public void setOnScanListener(OnScanListener listener){
        mOnScanListener = listener;
    }

    @SuppressLint("NewApi")
    public void setOnConnectListener(OnConnectListener listener){
        mOnConnectListener = listener;
    }

    @SuppressLint("NewApi")
    public void setOnServiceDiscoverListener(OnServiceDiscoverListener listener){
        mOnServiceDiscoverListener = listener;
    }

    @SuppressLint("NewApi")
    public void setOnDataAvailableListener(OnDataAvailableListener listener){
        mOnDataAvailableListener = listener;
    }

    @SuppressLint("NewApi")
    public void setOnDisconnectListener(OnDisconnectListener listener){
        mOnDisconnectListener = listener;
    }

    @SuppressLint("NewApi")
    public boolean initBle(){
        return checkBleFeature();
    }

    public boolean isEnabled(){
        return btAdapter.isEnabled();
    }

    @SuppressLint("NewApi")
    private boolean checkBleFeature() {
        try {
            if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
                // Use this check to determine whether BLE is supported on the device.
                // Then you can
                // selectively disable BLE-related features.
                final BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
                btAdapter = bluetoothManager.getAdapter();
                // Checks if Bluetooth is supported on the device.
                if (btAdapter == null) {
                    LogUtils.e(TAG, "设备不支持蓝牙");
                    // Device does not support Bluetooth
                    return false;
                }
                return true;
            } else {
                LogUtils.e(TAG, "不支持BLE");
                return false;
            }
        }catch (Exception e){
            LogUtils.e(TAG, "Android版本低于4.3，BLE不被支持！");
            return false;
        }
    }

    @SuppressLint("NewApi")
    public void scanLeLock(final boolean enable) {
        if (enable) {
            // Stops scanning after a pre-defined scan period.
            if (mScanHandler != null && mStopScanRunnable != null) {
                mScanHandler.removeCallbacks(mStopScanRunnable);
            }
            mScanHandler = new Handler();
            mStopScanRunnable = new Runnable() {
                @Override
                public void run() {
                    // Stopping needs the same callback instance that started the scan.
                    btAdapter.stopLeScan(mLeScanCallback);
                }
            };
            mScanHandler.postDelayed(mStopScanRunnable, SCAN_PERIOD);
            LogUtils.e("=====", "开始扫描BLE设备");
            btAdapter.startLeScan(mLeScanCallback);
        } else {
            LogUtils.e("======", "停止扫描BLE设备");
            // Stops at once. A stop that is still pending from the timer is left queued.
            btAdapter.stopLeScan(mLeScanCallback);
        }
    }

    /**获取设备名称*/
    public String getBleDeviceName(){
        // Returns an empty string when no device has been accepted yet or when it has no name.
        return btDevice != null && btDevice.getName()!=null ? btDevice.getName(): "" ;
    }
    /**获取设备MAC地址*/
    public String getBleDeviceAddr(){
        return btDevice!=null ? btDevice.getAddress(): "";
    }
    @SuppressLint("NewApi")
    public boolean connectBLE(String deviceAddr) {
        if (btAdapter == null || deviceAddr == null) {
            LogUtils.e(TAG, "BluetoothAdapter未初始化，或BluetoothDevice未初始化");
            return false;
        }
        BluetoothDevice device = btAdapter.getRemoteDevice(deviceAddr);

        if (mBluetoothGatt != null && deviceAddr != null) {
            return mBluetoothGatt.connect(); // try to reconnect
        }

        // autoConnect is false, so the platform makes one direct attempt instead of waiting for
        // the device to appear.
        mBluetoothGatt = device.connectGatt(context,false, mGattCallback);
        LogUtils.e("======", "connLeDevice()");
        return true;
    }

    @SuppressLint("NewApi")
    public void disconnect() {
        if (btAdapter == null || mBluetoothGatt == null) {
            LogUtils.e(TAG, "BluetoothAdapter not initialized");
            return;
        }
        mBluetoothGatt.disconnect();
    }

    @SuppressLint("NewApi")
    public void close() {
        if (mBluetoothGatt == null) {
            return;
        }
        mBluetoothGatt.close();
        mBluetoothGatt = null;
    }

    @SuppressLint("NewApi")
    public boolean readCharacteristic(BluetoothGattCharacteristic characteristic) {
        if (btAdapter == null || mBluetoothGatt == null) {
            LogUtils.e(TAG, "BluetoothAdapter not initialized");
            return false;
        }
        return mBluetoothGatt.readCharacteristic(characteristic);
    }

    @SuppressLint("NewApi")
    public boolean setCharacteristicNotification(BluetoothGattCharacteristic chara, boolean enabled) {
        if (btAdapter == null || mBluetoothGatt == null) {
            LogUtils.e(TAG, "BluetoothAdapter not initialized");
            return false;
        }
        return mBluetoothGatt.setCharacteristicNotification(chara, enabled);
    }

    @SuppressLint("NewApi")
    public boolean writeCharacteristic(BluetoothGattCharacteristic chara) {
        if (btAdapter == null || mBluetoothGatt == null) {
            LogUtils.e(TAG, "BluetoothAdapter not initialized");
            return false;
        }
        return mBluetoothGatt.writeCharacteristic(chara);
    }

    @SuppressLint({"NewApi", "DefaultLocale"})
    private BluetoothAdapter.LeScanCallback mLeScanCallback =
            new BluetoothAdapter.LeScanCallback() {
                @Override
                public void onLeScan(final BluetoothDevice Device, final int Rssi, final byte[] scanRecord) {
                    String address  = Device.getAddress();
                    String DeviceName = Device.getName();
                    if(DeviceName == null) {
                        LogUtils.e("======", "扫描结果：无");
                        return;
                    }
                    LogUtils.e("扫描结果->", "设备名称："+DeviceName+"\n    设备地址："+address+"\n    广播数据："+ByteUtil.bytes2HexStr(scanRecord));

                    if (Rssi>=Min_Singal_Strength && Rssi<=0) {
                        btDevice = Device;
                        mOnScanListener.onScan(Device, Rssi);
                    }else {
                        LogUtils.e(TAG, "BLE设备不在通讯范围内");
                    }
                }
            };

    private BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            LogUtils.e("======", "寻找GETT服务");
            // Service discovery starts before the connect listener is told, and its result arrives
            // in onServicesDiscovered.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                LogUtils.e("连接状态", "已连接Gatt服务");
                LogUtils.e("======", "尝试服务发现： "+mBluetoothGatt.discoverServices());
                mBluetoothGatt= gatt;
                if (mOnConnectListener != null) {
                    mOnConnectListener.onConnect(gatt);
                    LogUtils.e("======", "进入Gatt服务");
                }
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED){
                if (mOnDisconnectListener != null) {
                    mOnDisconnectListener.onDisconnect(gatt);
                }
            }else{
                mOnDisconnectListener.onDisconnect(gatt);
            }
            LogUtils.e("======", "回调结束");
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // A failed discovery is reported as a disconnect. A successful one also falls back to
            // the disconnect listener when no discovery listener is set.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                LogUtils.e("======","onServicesDiscovered()[status="+status+"]");
                if (mOnServiceDiscoverListener != null) {
                    mOnServiceDiscoverListener.onServiceDiscover(gatt);
                } else if (mOnDisconnectListener != null) {
                    mOnDisconnectListener.onDisconnect(gatt);
                }
            } else if (mOnDisconnectListener != null) {
                mOnDisconnectListener.onDisconnect(gatt);
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt,BluetoothGattCharacteristic characteristic, int status) {
            LogUtils.e("读数据","onCharacteristicRead()");
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt,BluetoothGattCharacteristic characteristic) {
            LogUtils.e("数据更新","onCharacteristicChanged()");
            if (mOnDataAvailableListener != null) {
                mOnDataAvailableListener.onCharacteristicReceive(gatt, characteristic);
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt,BluetoothGattCharacteristic characteristic, int status) {
            LogUtils.e("写数据","onCharacteristicWrite()");
            if (status == BluetoothGatt.GATT_SUCCESS) {
                if (mOnDataAvailableListener != null) {
                    mOnDataAvailableListener.onCharacteristicSend(gatt, characteristic);
                }
            }
        }

    };

    /**
     * Service and characteristic UUIDs that getLockCharacteristic looks up.
     */
    public static final String UUID_Server = "0000ffe0-0000-1000-8000-00805f9b34fb";
    public static final String UUID_KEY_DATA = "0000ffe1-0000-1000-8000-00805f9b34fb";

    /**
     * Returns null when the service or the characteristic is missing. Services are only known
     * after discovery, so this belongs in or after onServiceDiscover.
     */
    public BluetoothGattCharacteristic getLockCharacteristic(BluetoothGatt gatt) {
        BluetoothGattService service = gatt.getService(UUID.fromString(UUID_Server));
        if (service != null) {
            BluetoothGattCharacteristic c = service.getCharacteristic(UUID.fromString(UUID_KEY_DATA));
            return c;
        }
        return null;
    }


    public interface OnConnectListener {
        void onConnect(BluetoothGatt Gatt);
    }

    public interface OnDisconnectListener {
        void onDisconnect(BluetoothGatt Gatt);
    }

    public interface OnScanListener {
        void onScan(BluetoothDevice device, int Rssi);
    }

    public interface OnServiceDiscoverListener {
        void onServiceDiscover(BluetoothGatt gatt);
    }

    /**
     * onCharacteristicReceive handles values the device pushes, and onCharacteristicSend follows a
     * successful write.
     */
    public interface OnDataAvailableListener {
        void onCharacteristicReceive(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic);

        void onCharacteristicSend(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic);
    }
}
