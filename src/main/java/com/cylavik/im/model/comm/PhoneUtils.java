/*
 * Collects device and app facts into public static fields once init is given the Application, and
 * answers network questions from the connectivity service at call time. init must run first. Until
 * it does, getAPNType gives "none" and isNetworkConnected gives false, and getUserAgent needs the
 * context for the package name. A lazily created singleton caches the work-phone result from
 * MiDeviceManager in a static flag and uses it to prefix the OS version.
 */
package com.cylavik.im.model.comm;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.webkit.WebSettings;

import com.cylavik.im.model.local.util.DeviceId;
import com.tencent.mars.xlog.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class PhoneUtils {
    public static Application appContext = null;
    public static String versionName = null;
    /**
     * Filled from DeviceId during init, not from the telephony service.
     */
    public static String IMEI = null;
    public static String userAgent = null;
    public static int screenWidth = 0;
    public static int screenHeight = 0;
    public static float density = 0;
    /**
     * Snapshot taken during init; later network changes do not update it.
     */
    public static String netType = null;
    public static String model = null;
    public static String osv = null;
    public static String platform = null;
    public static String customerId = "879";

    private final static String TAG = "PhoneUtils";

    /**
     * -1 means not yet checked, 1 a work phone, 0 not. Once set, later calls return it without
     * checking again.
     */
    private static int isWorkPhone = -1;

    /**
     * Returns "none" before init or with no active network. On mobile: LTE while not roaming gives
     * "4G". UMTS, HSDPA, HSUPA, HSPA, HSPA+ or EVDO_A give "3G", and EVDO_0 does too only when not
     * roaming. Any other subtype, including LTE while roaming, gives "2G".
     */
    public static String getAPNType() {
        String apnType = "none";
        if (appContext == null) {
            return apnType;
        }
        ConnectivityManager connectMgr = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectMgr.getActiveNetworkInfo();
        if (activeNetInfo == null) {
            return "none";
        }
        // Non-mobile types map to fixed labels, and any type not listed gives "other".
        int nType = activeNetInfo.getType();
        if (nType == ConnectivityManager.TYPE_MOBILE) {
            int nSubType = activeNetInfo.getSubtype();
            TelephonyManager phonyManager = (TelephonyManager) PhoneUtils.appContext
                    .getSystemService(Context.TELEPHONY_SERVICE);
            if (nSubType == TelephonyManager.NETWORK_TYPE_LTE
                    && !phonyManager.isNetworkRoaming()) {
                apnType = "4G";
            } else if (nSubType == TelephonyManager.NETWORK_TYPE_UMTS
                    || nSubType == TelephonyManager.NETWORK_TYPE_HSDPA
                    || nSubType == TelephonyManager.NETWORK_TYPE_HSUPA
                    || nSubType == TelephonyManager.NETWORK_TYPE_HSPA
                    || nSubType == TelephonyManager.NETWORK_TYPE_HSPAP
                    || nSubType == TelephonyManager.NETWORK_TYPE_EVDO_A
                    || nSubType == TelephonyManager.NETWORK_TYPE_EVDO_0
                    && !phonyManager.isNetworkRoaming()) {
                apnType = "3G";
            } else if (nSubType == TelephonyManager.NETWORK_TYPE_GPRS
                    || nSubType == TelephonyManager.NETWORK_TYPE_EDGE) {
                apnType = "2G";
            } else {
                apnType = "2G";
                if (nSubType == TelephonyManager.NETWORK_TYPE_CDMA) {
                    phonyManager.isNetworkRoaming();
                }
            }
        } else if (nType == ConnectivityManager.TYPE_WIFI) {
            apnType = "wifi";
        } else if (nType == ConnectivityManager.TYPE_WIMAX) {
            apnType = "WIMAX";
        } else if (nType == ConnectivityManager.TYPE_ETHERNET) {
            apnType = "ETHERNET";
        } else if (nType == ConnectivityManager.TYPE_BLUETOOTH) {
            apnType = "BLUETOOTH";
        } else if (nType == ConnectivityManager.TYPE_VPN) {
            apnType = "VPN";
        } else if (nType == ConnectivityManager.TYPE_DUMMY) {
            apnType = "DUMMY";
        } else if (nType == ConnectivityManager.TYPE_MOBILE_DUN) {
            apnType = "MOBILE_DUN";
        } else {
            apnType = "other";
        }
        return apnType;
    }

    /**
     * True only when an active network exists and reports itself connected.
     */
    public static boolean isNetworkConnected() {
        boolean connected = false;
        if (appContext == null) {
            return connected;
        }
        ConnectivityManager connectMgr = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectMgr.getActiveNetworkInfo();
        if (activeNetInfo != null) {
            connected = activeNetInfo.isConnected();
        } else {
            connected = false;
        }
        return connected;
    }

    /**
     * Starts from the WebView default user agent and falls back to the http.agent property if that
     * throws. It then appends package name and versionName, as in "... com.example.app/1.2.0". A
     * null property ends up as the text "null".
     */
    public static String getUserAgent() {
        String agent = "";

        try {
            agent = WebSettings.getDefaultUserAgent(appContext);
        } catch (Exception e) {
            agent = System.getProperty("http.agent");
        }

        //添加包名版本号
        agent = agent + " " + appContext.getPackageName() + "/" + versionName;

        return agent;
    }

    /**
     * versionName is set before getUserAgent runs because the agent embeds it. Screen size and
     * density come from the display metrics at this moment and are not refreshed later.
     */
    public static void init(Application application) {
        appContext = application;

        try {
            PackageInfo pInfo = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
            versionName = pInfo.versionName;
        } catch (Exception ignored) {
            versionName = "unknown";
        }

        IMEI = DeviceId.get(application);

        DisplayMetrics dm = application.getResources().getDisplayMetrics();
        screenHeight = dm.heightPixels;
        screenWidth = dm.widthPixels;
        density = dm.density;

        // Build values are copied with "unknown" in place of null.
        model = Build.MODEL != null ? Build.MODEL : "unknown";
        osv = Build.VERSION.RELEASE != null ? Build.VERSION.RELEASE : "unknown";
        netType = getAPNType();
        platform = Build.CPU_ABI != null ? Build.CPU_ABI : "unknown";

        userAgent = getUserAgent();

    }

    /**
     * Instance method, reached through getInstance. The prefix depends on the cached work-phone
     * flag.
     */
    public String getPlatformSystemInfo(Context context){
        String platformSysInfo = "OEM_";
        if(isWorkPhone(context)){
            platformSysInfo = "OBM_";
        }
        // OEM/OBM_android_version e.g. OEM/OBM_7.1.1
        return platformSysInfo + Build.VERSION.RELEASE;
    }

    /**
     * On the first call, stores the check's result in the static flag and then returns the result
     * of a second check.
     */
    public boolean isWorkPhone(Context context) {
        if (isWorkPhone == 1) {
            return true;
        } else if (isWorkPhone == 0) {
            return false;
        } else {
            isWorkPhone = MiDeviceManager.checkWorkPhone(context) ? 1 : 0;
        }
        return MiDeviceManager.checkWorkPhone(context);
    }

    private PhoneUtils() {
    }

    /**
     * The singleton is created on the first getInstance call, because the JVM initializes a class
     * only once.
     */
    private static class PhoneUtilsHolder {
        private static final PhoneUtils sInstance = new PhoneUtils();
    }

    public static PhoneUtils getInstance() {
        return PhoneUtilsHolder.sInstance;
    }

    /**
     * Works like the getprop reader in MiDeviceManager. Lines are joined with newlines minus the
     * last, an unset property gives an empty string, and an I/O failure gives null.
     */
    private String getProp(String key) {
        BufferedReader br = null;
        try {
            Process p = Runtime.getRuntime().exec("getprop " + key);
            br = new BufferedReader(new InputStreamReader(p.getInputStream()));
            StringBuilder sb = new StringBuilder();
            String line = "";
            while ((line = br.readLine()) != null && !line.equals("null")) {
                sb.append(line);
                sb.append("\n");
            }
            if (sb.length() >= 1) {
                sb.deleteCharAt(sb.length() - 1);
            }
            return sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
            return null;
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.printErrStackTrace(TAG, e, "");
                }
            }
        }
    }
}
