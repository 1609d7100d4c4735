// Stand-in for the UMS card reader SDK (UMSSwipe; a device SDK, not rebuilt): called members only.
package com.chinaums.umsswipe.api;

import com.chinaums.umsswipe.drivers.UMSSwipeDelegateAdaptor;

/** A card reader's driver: connect over Bluetooth, report itself, prove itself, load card keys. */
public abstract class UMSSwipeBasic {
    public enum Operation {
        ADD, REMOVE_ALL
    }

    public enum BatteryStatus {
        LOW, CRITICALLY_LOW
    }

    public enum ErrorCode {
        UNKNOWN
    }

    public abstract void setUMSSwipeDelegate(UMSSwipeDelegateAdaptor delegate);

    public abstract void startBluetooth(String name, String identifier);

    public abstract void stopBluetooth();

    public abstract void getDeviceInfo();

    public abstract void authenticateDevice(String serverTime);

    public abstract void updateRID(Operation operation, String value);

    public abstract void updateAID(Operation operation, String value);
}
