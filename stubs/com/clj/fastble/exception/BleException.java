// Stand-in for the FastBle library and a BLE door lock (no Bluetooth here): the members the app calls.
package com.clj.fastble.exception;

public class BleException {
    private final String description;

    public BleException(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
