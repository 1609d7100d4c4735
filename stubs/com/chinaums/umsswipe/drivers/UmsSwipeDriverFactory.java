// Stand-in for the UMS card reader SDK (UMSSwipe; a device SDK, not rebuilt): called members only.
package com.chinaums.umsswipe.drivers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.chinaums.umsswipe.api.UMSSwipeBasic;

/**
 * The reader driver for a driver id. No UMS card reader is attached to this device: whichever
 * reader is asked for, connecting reports that none was detected.
 */
public class UmsSwipeDriverFactory {
    public static UMSSwipeBasic newDriverInstance(int driverId, Context context) {
        return new UMSSwipeBasic() {
            private UMSSwipeDelegateAdaptor delegate = new UMSSwipeDelegateAdaptor();
            private final Handler main = new Handler(Looper.getMainLooper());

            @Override
            public void setUMSSwipeDelegate(UMSSwipeDelegateAdaptor delegate) {
                this.delegate = delegate;
            }

            @Override
            public void startBluetooth(String name, String identifier) {
                main.post(() -> delegate.onNoDeviceDetected());
            }

            @Override
            public void stopBluetooth() {
            }

            @Override
            public void getDeviceInfo() {
                main.post(() -> delegate.onNoDeviceDetected());
            }

            @Override
            public void authenticateDevice(String serverTime) {
                main.post(() -> delegate.onNoDeviceDetected());
            }

            @Override
            public void updateRID(Operation operation, String value) {
                main.post(() -> delegate.onReturnUpdateRIDResult(false));
            }

            @Override
            public void updateAID(Operation operation, String value) {
                main.post(() -> delegate.onReturnUpdateAIDResult(false));
            }
        };
    }
}
