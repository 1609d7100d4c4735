/*
 * Answers the "getNetworkStatus" bridge call with one connection type string. execute asks
 * ConnectivityManager in a fixed order. No active network gives "NONE", and a connected Wi-Fi
 * network gives "WIFI" even if mobile data is also up. A connected mobile network is mapped
 * through toGeneration, and anything else gives "unknown". Parameters are not read, so checkParams
 * accepts any input.
 */
package com.torsavex.awesome.hybrid.nativeapi.impl.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.torsavex.awesome.hybrid.nativeapi.Model;
import com.torsavex.awesome.hybrid.nativeapi.NativeApi;
import com.torsavex.awesome.hybrid.nativeapi.Response;

/**
 * <ul>
 * <li>getNetworkStatus</li>
 * </ul>
 */
public class ApiGetNetworkStatus implements NativeApi {

    public static class Status extends Model {
        public final String type;

        private Status(String type) {
            this.type = type;
        }
    }

    @Override
    public String getName() {
        return "getNetworkStatus";
    }

    @Override
    public boolean checkParams(String data) {
        return true;
    }

    @Override
    public Response execute(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        if (null == info) {
            return Response.createSuccess(new Status("NONE"));
        }
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifiInfo != null && wifiInfo.isConnected()) {
            return Response.createSuccess(new Status("WIFI"));
        }
        NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (mobileInfo != null && mobileInfo.isConnected()) {
            int subType = mobileInfo.getSubtype();
            String subTypeName = mobileInfo.getSubtypeName();
            return Response.createSuccess(new Status(toGeneration(subType, subTypeName)));
        }
        return Response.createSuccess(new Status("unknown"));
    }

    /**
     * Maps the numeric mobile subtype to "2G", "3G", "4G" or "5G". An unlisted subtype falls back
     * to its name, where TD-SCDMA, WCDMA or CDMA2000 in any letter case give "3G". Example:
     * subtype 13 returns "4G", while subtype 0 named "wcdma" reaches the default branch and
     * returns "3G".
     */
    public static String toGeneration(int subtype, String subTypeName) {
        switch (subtype) {
            /* 2G */
            case 1:
            case 11:
            case 16:
            case 2:
            case 7:
            case 4:
                return "2G";
            /* 3G */
            case 12:
            case 6:
            case 5:
            case 10:
            case 9:
            case 15:
            case 3:
            case 17:
            case 8:
            case 14:
                return "3G";
            /* 4G */
            case 13:
            case 18: {
                return "4G";
            }
            /* 5G */
            case 20:
                return "5G";
            // Any other subtype with any other name returns "unknown".
            default:
                if (subTypeName.equalsIgnoreCase("TD-SCDMA")
                        || subTypeName.equalsIgnoreCase("WCDMA")
                        || subTypeName.equalsIgnoreCase("CDMA2000")) {
                    return "3G";
                } else {
                    return "unknown";
                }
        }
    }
}
