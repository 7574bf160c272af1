// Stand-in for the FastBle library and a BLE door lock (no Bluetooth here): the members the app calls.
package com.clj.fastble.data;

/**
 * 扫描到的设备：名称和 MAC
 */
public class BleDevice {
    private final String name;
    private final String mac;

    public BleDevice(String name, String mac) {
        this.name = name;
        this.mac = mac;
    }

    public String getName() {
        return name;
    }

    public String getMac() {
        return mac;
    }
}
