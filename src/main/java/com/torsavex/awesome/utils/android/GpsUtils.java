package com.torsavex.awesome.utils.android;

import android.content.Context;
import android.location.LocationManager;

/**
 * The system's location switch.
 */
public class GpsUtils {

    /** True when the GPS or the network location provider is on. */
    public static boolean isGpsEnabled(Context context) {
        if (context == null) {
            return false;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }
}
