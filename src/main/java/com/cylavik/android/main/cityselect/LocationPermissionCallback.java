/*
 * Receives the result of a location request for CitySelectPlugin. On success it clears the denied
 * flag, stops location updates, and fetches the city for the coordinates, observing the answer on
 * the plugin's activity. On failure it sets the denied flag and either opens the app details
 * settings or shows a failure toast.
 */
package com.cylavik.android.main.cityselect;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.lifecycle.LifecycleOwner;

import app.location.LocationManager;
import app.location.LocationReceiver;
import app.ui.ToastUtil;

import com.cylavik.cspsdk.common.NetworkUtils;
import com.cylavik.cspsdk.di.ComponentHolder;

class LocationPermissionCallback implements LocationReceiver.LocationCallback {
    final CitySelectPlugin host;
    /**
     * When false, a failure stops updates and opens app settings if location services are on. When
     * true, a failure leaves updates running and only shows a toast.
     */
    final boolean allowSettings;

    LocationPermissionCallback(CitySelectPlugin plugin, boolean allowGotoAppSettings) {
        host = plugin;
        allowSettings = allowGotoAppSettings;
    }

    @Override
    public void onSuccess(String latitude, String longitude) {
        host.locationDenied = false;
        // Updates are stopped before the activity check, so they end even when no activity is left
        // to show the result.
        LocationManager.getInstance().stop();
        if (host.activityRef == null || host.activityRef.get() == null) {
            return;
        }
        // The cast fails unless the activity is a LifecycleOwner. The observer is tied to that
        // lifecycle.
        ComponentHolder.getComponent().obraVikViewModel().fetchLocateCity(latitude, longitude).observe((LifecycleOwner) host.activityRef.get(), new CityLocateObserver(this));
    }

    @Override
    public void onFailure() {
        host.locationDenied = true;
        if (!allowSettings) {
            LocationManager.getInstance().stop();
        }
        if (host.activityRef == null || host.activityRef.get() == null) {
            return;
        }

        // For example, with location on and allowSettings false, settings open. With location off,
        // or with allowSettings true, the toast is shown instead.
        if (NetworkUtils.isLocationEnabled(host.activityRef.get()) && !allowSettings) {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", host.activityRef.get().getPackageName(), null);
            intent.setData(uri);
            host.activityRef.get().startActivity(intent);
        } else {
            ToastUtil.makeSimpleToast(host.activityRef.get(), "定位失败").show();
        }
    }
}
