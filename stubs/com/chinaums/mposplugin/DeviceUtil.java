// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public class DeviceUtil {
    /** The phone's id (apps get no IMEI on current Android: its Android id). */
    public static String getImei(Context context) {
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getDebugInfo(Context context) {
        return Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE;
    }

    /** Whether binding a reader skips loading its keys: only when the caller asks and keys were loaded before. */
    public static boolean skipKeyUpdate(Context context, boolean allowed) {
        return allowed && "1".equals(PreferenceStore.get(context, "keysLoaded"));
    }

    /** Whether the device takes the newer trade features (html e-signature, contactless): no reader here says otherwise, so the caller's default. */
    public static boolean isSupported(Context context, boolean defaultValue) {
        return defaultValue;
    }
}
