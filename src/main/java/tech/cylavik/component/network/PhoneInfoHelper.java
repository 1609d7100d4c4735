/*
 * Keeps process-wide static device and app facts for the network layer and answers whether a
 * network is connected, using the stored application context.
 */
package tech.cylavik.component.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Device and app facts shared by the network layer (common request parameters, user agent).
 * Filled at start-up by AppInitializer and DeviceInfo.
 */
public class PhoneInfoHelper {

    /**
     * Must be set before isNetworkConnected can report a connection; while it is null that method
     * returns false.
     */
    public static Context appContext;
    public static String IMEI = "";
    public static String customerId = "";
    public static String osv = "";
    public static String netType = "";
    public static String platform = "";
    public static String versionName = "";
    public static String model = "";
    public static String userAgent = "";
    /**
     * Screen size and density stay 0 until they are filled.
     */
    public static int screenWidth;
    public static int screenHeight;
    public static float density;

    public static String getUserAgent() {
        return userAgent;
    }

    public static boolean isNetworkConnected() {
        if (appContext == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and no active network both count as not connected.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
