package com.torsavex.wuxian.saas.util;

/**
 * Screen facts of the device, from the display metrics.
 */
public class DeviceUtils {

    public static int getScreenWidth() {
        return DisplayUtil.getDisplayMetrics(null).widthPixels;
    }
}
