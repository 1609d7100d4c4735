// Stand-in for JPush: no JPush server is reached, so the device never gets a registration id ("").
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static boolean debugMode;

    public static void setDebugMode(boolean enable) {
        debugMode = enable;
    }

    public static void init(Context context) {
        if (debugMode) android.util.Log.d("JPush", "init: no push server in this build");
    }

    public static String getRegistrationID(Context context) {
        return "";
    }

    /** Reports a vendor-channel notification click; with no push server it is only logged. */
    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSDK) {
        if (debugMode) android.util.Log.d("JPush", "notification opened: " + msgId + " via " + whichPushSDK);
    }
}
