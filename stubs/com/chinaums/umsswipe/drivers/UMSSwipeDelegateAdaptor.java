// Stand-in for the UMS card reader SDK (UMSSwipe; a device SDK, not rebuilt): called members only.
package com.chinaums.umsswipe.drivers;

import com.chinaums.umsswipe.api.UMSSwipeBasic;

import java.util.Hashtable;

/** What a reader tells the page using it; this one listens to nothing. */
public class UMSSwipeDelegateAdaptor {
    public void onDeviceConnected() {
    }

    public void onDeviceDisconnected() {
    }

    public void onNoDeviceDetected() {
    }

    public void onReturnDeviceInfo(Hashtable<String, String> data) {
    }

    public void onReturnAuthenticateDeviceResult(String randNum, String deviceId) {
    }

    public void onDisplayText(String text) {
    }

    public void onBatteryLow(UMSSwipeBasic.BatteryStatus status) {
    }

    public void onError(UMSSwipeBasic.ErrorCode code, String message) {
    }

    public void onReturnUpdateRIDResult(boolean success) {
    }

    public void onReturnUpdateAIDResult(boolean success) {
    }
}
