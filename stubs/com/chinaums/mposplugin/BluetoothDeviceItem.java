// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin;

import android.bluetooth.BluetoothDevice;

/** A Bluetooth device found nearby: its name and address. */
public class BluetoothDeviceItem {
    public String name;
    public String identifier;

    @SuppressWarnings("MissingPermission")
    public static BluetoothDeviceItem fromDevice(BluetoothDevice device) {
        BluetoothDeviceItem item = new BluetoothDeviceItem();
        item.name = device.getName();
        item.identifier = device.getAddress();
        return item;
    }
}
