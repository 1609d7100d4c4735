package com.cylavik.im.model.comm;

import android.content.Context;
import android.os.Build;

import com.cylavik.im.model.local.util.DeviceId;

/**
 * Device facts sent with the IM login and request headers.
 */
public class DeviceInfoUtils {
    public static String getDeviceId(Context context) {
        return DeviceId.get(context);
    }

    public static String getModel() {
        return Build.MODEL != null ? Build.MODEL : "unknown";
    }
}
