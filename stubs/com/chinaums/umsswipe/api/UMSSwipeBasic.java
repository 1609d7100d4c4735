// Stand-in for the UMS card reader SDK (UMSSwipe; a device SDK, not rebuilt): called members only.
package com.chinaums.umsswipe.api;


/** A card reader's driver: connect over Bluetooth, report itself, prove itself, load card keys, print. */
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

    /** How a card was read: magnetic stripe (MCR), chip (ICC), contactless (QPASS), or why not. */
    public enum CheckCardResult {
        NONE, MCR, ICC, QPASS, NOT_ICC, BAD_SWIPE, OLD_DEVICE, MAG_HEAD_FAIL, PENDING_PROCESS
    }

    public enum PbocOption {
        ONLINE_PAY, ONLINE_PAY_ICCARD_MUST_QPASS, OFFLINE_PAY, ONLINE_CANCEL, ONLINE_REFUND, ONLINE_INQUIRY,
        AUTHORIZATION, AUTHORIZATION_ICCARD_MUST_QPASS, AUTHORIZATION_CANCEL, AUTHORIZATION_CANCEL_ICCARD_MUST_QPASS,
        AUTHORIZATION_COMPLETE, AUTHORIZATION_COMPLETE_ICCARD_MUST_QPASS, AUTHORIZATION_COMPLETE_VOID,
        AUTHORIZATION_COMPLETE_VOID_ICCARD_MUST_QPASS, GET_CARD_INFO, GET_TRACK, GET_TRACK2
    }

    public enum TransactionType {
        GOODS, TRANSFER
    }

    public enum PINResult {
        ENTERED, BYPASS, CANCEL, UNSUPPORTED
    }

    public enum TransactionResult {
        APPROVED, DECLINED, TERMINATED, CANCEL, OFFLINE_ACCEPTED, DEVICE_ERROR
    }

    public enum PrintInfoResult {
        OK, FAIL, NO_PAPER
    }

    public enum UpgradeFirmwareInfo {
        UPGRADING, SUCCESS, FAIL
    }

    public abstract void setUMSSwipeDelegate(UMSSwipeICCDelegate delegate);

    public abstract void startBluetooth(String name, String identifier);

    public abstract void stopBluetooth();

    public abstract void getDeviceInfo();

    public abstract void authenticateDevice(String serverTime);

    public abstract void updateRID(Operation operation, String value);

    public abstract void updateAID(Operation operation, String value);

    public abstract void printInfo(int copies, String text);
}
