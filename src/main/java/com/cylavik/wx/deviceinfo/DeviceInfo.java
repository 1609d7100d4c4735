/*
 * Collects device and app facts at startup and serves them from static fields. init must run
 * first. It stores the application context, starts device-ID setup and schedules a delayed ID
 * fetch. It then fills in version, screen, model, OS, ABI, network type and user agent, copying
 * each into the matching static field of PhoneInfoHelper. Most getters return these cached values,
 * so before init they give null or 0. getAPNType, getUserAgent, isNetworkConnected and getDeviceID
 * query the system on each call instead.
 */
package com.cylavik.wx.deviceinfo;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.webkit.WebSettings;

import tech.cylavik.component.network.PhoneInfoHelper;

/**
 * 设备信息统一管理类
 */
public class DeviceInfo {
    /**
     * Set by init; getAPNType and isNetworkConnected treat null as no network.
     */
    private static Application appContext;

    /**
     * Written only when getDeviceID gets an ID from a known source; no getter here reads it.
     */
    private static String deviceId;

    /**
     * Snapshot taken by init; getAPNType gives the live value.
     */
    private static String netType;

    private static int screenWidth;

    private static int screenHeight;

    private static String versionName;

    private static float density;

    private static String osv;

    private static String platform;

    private static String model;

    /**
     * Stored by init, while getUserAgent rebuilds the string on each call instead of reading this
     * field.
     */
    private static String userAgent;


    /**
     * Maps the active network to a short label. It returns none with no context or no active
     * network, and wifi for Wi-Fi. Mobile networks get a generation label, and other connection
     * types get a named label.
     */
    public static String getAPNType() {
        if (appContext == null) {
            return "none";
        }
        ConnectivityManager connMgr = (ConnectivityManager) appContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

        if (networkInfo == null) {
            return "none";
        }

        // 未匹配到的移动网络子类型均视为2G
        String strNetworkType = "2G";
        // Example: LTE while roaming matches no mobile branch and stays 2G, and so does EVDO_0
        // while roaming.
        int nType = networkInfo.getType();

        if (nType == ConnectivityManager.TYPE_WIFI) {
            strNetworkType = "wifi";
        } else if (nType == ConnectivityManager.TYPE_MOBILE) {

            int subtype = networkInfo.getSubtype();

            // Fetched only for mobile networks, where roaming decides several branches.
            TelephonyManager telManager = (TelephonyManager) appContext
                    .getSystemService(Context.TELEPHONY_SERVICE);

            // LTE counts as 4G only when not roaming.
            if (subtype == TelephonyManager.NETWORK_TYPE_LTE && !telManager.isNetworkRoaming()) {
                strNetworkType = "4G";
            } else if (subtype == TelephonyManager.NETWORK_TYPE_UMTS
                    || subtype == TelephonyManager.NETWORK_TYPE_HSDPA
                    || subtype == TelephonyManager.NETWORK_TYPE_HSUPA
                    || subtype == TelephonyManager.NETWORK_TYPE_HSPA
                    || subtype == TelephonyManager.NETWORK_TYPE_HSPAP
                    || subtype == TelephonyManager.NETWORK_TYPE_EVDO_A
                    || (subtype == TelephonyManager.NETWORK_TYPE_EVDO_0 && !telManager
                    .isNetworkRoaming())) {
                // The listed UMTS/HSPA/EVDO_A subtypes give 3G regardless of roaming; EVDO_0 does
                // only when not roaming.
                strNetworkType = "3G";
            } else if (subtype == TelephonyManager.NETWORK_TYPE_GPRS
                    || subtype == TelephonyManager.NETWORK_TYPE_EDGE) {
                strNetworkType = "2G";
            } else if (subtype == TelephonyManager.NETWORK_TYPE_CDMA
                    && !telManager.isNetworkRoaming()) {
                strNetworkType = "2G";
            }
        } else {
            // Non-Wi-Fi, non-mobile types get their own labels; any other type value gives other.
            switch (nType) {
                case ConnectivityManager.TYPE_WIMAX:
                    strNetworkType = "WIMAX";
                    break;
                case ConnectivityManager.TYPE_ETHERNET:
                    strNetworkType = "ETHERNET";
                    break;
                case ConnectivityManager.TYPE_BLUETOOTH:
                    strNetworkType = "BLUETOOTH";
                    break;
                case ConnectivityManager.TYPE_VPN:
                    strNetworkType = "VPN";
                    break;
                case ConnectivityManager.TYPE_DUMMY:
                    strNetworkType = "DUMMY";
                    break;
                case ConnectivityManager.TYPE_MOBILE_DUN:
                    strNetworkType = "MOBILE_DUN";
                    break;
                default:
                    strNetworkType = "other";
                    break;
            }
        }
        return strNetworkType;
    }

    public static float getDensity() {
        return density;
    }

    /**
     * Asks DeviceID for the current ID on each call. A result whose source is IDS_UNKNOWN is still
     * returned but is not cached or copied to PhoneInfoHelper.IMEI, so an earlier cached ID stays.
     */
    public static DeviceID.DeviceIDEntity getDeviceID() {
        DeviceID.DeviceIDEntity deviceIDEntity = DeviceID.getInstance().getDeviceID();
        if (deviceIDEntity.mSource != DeviceID.IDSource.IDS_UNKNOWN) {
            deviceId = deviceIDEntity.mDeviceID;
            PhoneInfoHelper.IMEI = deviceId;
        }
        return deviceIDEntity;
    }

    public static String getModel() {
        return model;
    }

    public static String getNetType() {
        return netType;
    }

    public static String getOsv() {
        return osv;
    }

    public static String getPlatform() {
        return platform;
    }

    /**
     * Builds the default agent, a space, then package/versionName. The WebView default agent is
     * used from API 17, and the http.agent system property is the fallback when that call throws
     * or on older versions. Example: agent A, package p and version 1.2 give "A p/1.2". Needs init
     * first for the context and versionName.
     */
    public static String getUserAgent() {
        String defaultUserAgent = null;
        if (Build.VERSION.SDK_INT >= 17) {
            try {
                defaultUserAgent = WebSettings.getDefaultUserAgent(appContext);
            } catch (Exception e) {
                defaultUserAgent = System.getProperty("http.agent");
            }
        } else {
            defaultUserAgent = System.getProperty("http.agent");
        }
        return defaultUserAgent + " " + appContext.getPackageName() + "/" + versionName;
    }

    public static int getScreenHeight() {
        return screenHeight;
    }

    public static int getScreenWidth() {
        return screenWidth;
    }

    public static String getVersionName() {
        return versionName;
    }

    /**
     * Call once with the Application before other members. Order matters because getAPNType and
     * getUserAgent below read appContext, and getUserAgent also needs versionName, which is set
     * above it.
     */
    public static void init(Application context, String channelCode) {
        appContext = context;
        PhoneInfoHelper.appContext = context;
        DeviceID.getInstance().initialize(appContext, channelCode);

        // 延迟300ms获取deviceId
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.i("DeviceInfo", "getDeviceID delayed");
                // Runs on the main looper 300 ms later, so the first ID read and caching happen
                // after init has returned.
                getDeviceID();
            }
        }, 300);

        try {
            PackageManager pm = appContext.getPackageManager();
            // Flag 0 asks for basic package info; any failure, such as a missing package, sets
            // versionName to unknown.
            PackageInfo pi = pm.getPackageInfo(appContext.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (Exception e) {
            versionName = "unknown";
        }
        PhoneInfoHelper.versionName = versionName;
        // Pixel sizes and density are captured once here; nothing in this class updates them
        // later, for example after rotation.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenHeight = metrics.heightPixels;
        PhoneInfoHelper.screenHeight = screenHeight;
        screenWidth = metrics.widthPixels;
        PhoneInfoHelper.screenWidth = screenWidth;
        density = metrics.density;
        PhoneInfoHelper.density = density;
        model = Build.MODEL;
        // Each Build value read here falls back to unknown when it is null.
        if (model == null) {
            model = "unknown";
        }
        PhoneInfoHelper.model = model;
        osv = Build.VERSION.RELEASE;
        if (osv == null) {
            osv = "unknown";
        }
        PhoneInfoHelper.osv = osv;
        // The network type is captured now; getNetType keeps returning it even after connectivity
        // changes.
        netType = getAPNType();
        PhoneInfoHelper.netType = netType;
        platform = Build.CPU_ABI;
        if (platform == null) {
            platform = "unknown";
        }
        PhoneInfoHelper.platform = platform;
        // Needs appContext and versionName, both set earlier in this method.
        userAgent = getUserAgent();
        PhoneInfoHelper.userAgent = userAgent;
    }

    /**
     * 检查网络状态
     */
    public static boolean isNetworkConnected() {
        // False when init has not run or there is no active network; otherwise it is the active
        // network's connected state.
        boolean bRet = false;
        if (appContext != null) {
            ConnectivityManager conn_mgr = (ConnectivityManager) appContext
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo net_info = conn_mgr.getActiveNetworkInfo();
            if (net_info != null)
                bRet = net_info.isConnected();
        }
        return bRet;
    }
}
