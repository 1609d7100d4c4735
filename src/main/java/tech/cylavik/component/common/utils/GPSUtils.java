/*
 * Wraps two location calls for a Context. isGPSOpen asks LocationManager whether the GPS provider
 * is enabled, and openGPS opens the system settings so the user can turn it on. Both print and
 * swallow failures, and after a SecurityException isGPSOpen reports false.
 */
package tech.cylavik.component.common.utils;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class GPSUtils {

    /**
     * 检查GPS是否打开
     *
     * @param context 上下文
     * @return 是否打开
     */
    public static final boolean isGPSOpen(Context context) {
        AppMethodBeat.i(65084);
        boolean isOpen = false;
        try {
            LocationManager locationManager = (LocationManager) context
                    .getSystemService(Context.LOCATION_SERVICE);

            isOpen = locationManager
                    .isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(65084);
        return isOpen;
    }

    /**
     * 打开系统设置页，由用户开启GPS
     *
     * @param context 上下文
     */
    public static final void openGPS(Context context) {
        AppMethodBeat.i(65089);
        try {
            // ACTION_SETTINGS opens the top-level settings screen, not a location-specific page.
            Intent startGPS = new Intent(Settings.ACTION_SETTINGS);
            context.startActivity(startGPS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(65089);
    }

}
