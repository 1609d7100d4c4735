/*
 * Inspects connectivity through ConnectivityManager and opens HTTP connections. A connection goes
 * through the system's default HTTP proxy only when four conditions hold: isAnyConnected finds a
 * CONNECTED network, getConnectType reports MOBILE, the active network's extra info contains
 * "wap", and a default proxy host and port are set. None of these methods connects. openConnection
 * returns the connection unopened, so the caller can still set timeouts and the request method.
 */
package com.torsavex.crm.tech.utils.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;

/**
 * 网络状态工具类
 */
final public class NetworkUtil {
    
    private static final String TAG = "NetworkUtil";
    
    /**
     * 获取联网类型
     */
    public static NetworkConnectType getConnectType(Context context) {
        // Stays null when no ConnectivityManager is available, or when neither the mobile nor the
        // Wi-Fi network is connected or connecting.
        NetworkConnectType type = null;
        ConnectivityManager connMgr = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connMgr != null) {
            NetworkInfo mobileNetInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wifiNetInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            // Mobile is tested first, so when both mobile and Wi-Fi are up the result is MOBILE.
            if (mobileNetInfo != null && (mobileNetInfo.getState() == NetworkInfo.State.CONNECTED
                    || mobileNetInfo.getState() == NetworkInfo.State.CONNECTING)) {
                type = NetworkConnectType.MOBILE;
            } else if (wifiNetInfo != null && (wifiNetInfo.getState() == NetworkInfo.State.CONNECTED
                    || wifiNetInfo.getState() == NetworkInfo.State.CONNECTING)) {
                type = NetworkConnectType.WIFI;
            }
        }
        return type;
    }
    
    /**
     * 枚举类：联网类型
     */
    public enum NetworkConnectType {
        MOBILE, WIFI;
    }
    
    /**
     * 联网状态
     */
    public static boolean isAnyConnected(Context context) {
        boolean connected = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo[] networkInfo = cm.getAllNetworkInfo();
                if (networkInfo != null) {
                    for (NetworkInfo info : networkInfo) {
                        // Only the CONNECTED state counts here, while getConnectType also accepts
                        // CONNECTING. Any exception is logged and yields false.
                        if (info.getState() == NetworkInfo.State.CONNECTED) {
                            connected = true;
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }
        return connected;
    }
    
    /**
     * 判断是否为标准wap联网状态
     */
    public static boolean isWapMobile(Context context) {
        boolean isWapMobile = false;
        if (isAnyConnected(context) && getConnectType(context) == NetworkConnectType.MOBILE) {
            NetworkInfo net = ((ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (net != null) {
                String extraInfo = net.getExtraInfo();
                // Matches "wap" anywhere in the extra info and ignores case. Null or empty extra
                // info never matches.
                if (!TextUtils.isEmpty(extraInfo) && extraInfo.toLowerCase().contains("wap"))
                    isWapMobile = true;
            }
        }
        return isWapMobile;
    }
    
    /**
     * http请求
     */
    public static HttpURLConnection openConnection(Context context, String url)
        throws IOException {
        // A malformed URL string throws MalformedURLException, which is an IOException, before any
        // connection object exists.
        return openConnection(context, new URL(url));
    }
    
    /**
     * http请求 
     */
    public static HttpURLConnection openConnection(Context context, URL url) throws IOException {
        HttpURLConnection conn = null;
        if (isWapMobile(context)) {
            String host = Proxy.getDefaultHost();
            int port = Proxy.getDefaultPort();
            // Without both a default proxy host and port, the connection goes direct, even on a
            // wap mobile network.
            if (TextUtils.isEmpty(host) || port == -1) {
                conn = (HttpURLConnection) url.openConnection();
            } else {
                java.net.Proxy p = new java.net.Proxy(java.net.Proxy.Type.HTTP, new InetSocketAddress(host, port));
                conn = (HttpURLConnection) url.openConnection(p);
            }
        } else {
            conn = (HttpURLConnection) url.openConnection();
        }
        return conn;
    }
}
