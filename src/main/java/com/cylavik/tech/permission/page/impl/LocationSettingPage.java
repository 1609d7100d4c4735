/*
 * Sends the user to the system location-source settings screen through the host. It uses request
 * code 1042 by default and logs instead of throwing when the launch fails.
 */
package com.cylavik.tech.permission.page.impl;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.util.Log;

import com.cylavik.tech.permission.PermissionFacade;
import com.cylavik.tech.permission.host.PermissionHost;
import com.cylavik.tech.permission.page.SettingPage;

public class LocationSettingPage implements SettingPage {

    private final Context context;

    public LocationSettingPage(PermissionHost host) {
        this.context = host.getContext();
    }

    @Override
    public void openSettingPage(PermissionHost host) {
        launchSettingPage(host, 1042);
    }

    public void launchSettingPage(PermissionHost host, int requestCode) {
        // No data is set on the intent, because this screen covers the whole device rather than
        // one app.
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        try {
            host.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            // Logs the full stack trace, while the application page logs only the message.
            Log.e(PermissionFacade.LIBRARY_NAME, "location openSettingPage error: " + Log.getStackTraceString(e));
        }
    }
}
