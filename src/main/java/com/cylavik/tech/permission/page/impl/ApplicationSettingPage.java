/*
 * Opens the system app-details settings screen for the current package through the host, so the
 * result returns to the host under the given request code.
 */
package com.cylavik.tech.permission.page.impl;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;

import com.cylavik.tech.permission.PermissionFacade;
import com.cylavik.tech.permission.host.PermissionHost;
import com.cylavik.tech.permission.page.SettingPage;

public class ApplicationSettingPage implements SettingPage {


    private static Intent buildAppDetailsIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI built from the context's package name selects this app's details screen.
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        return intent;
    }

    @Override
    public void openSettingPage(PermissionHost host) {
        launchSettingPage(host, 1040);
    }

    public void launchSettingPage(PermissionHost host, int requestCode) {
        Intent intent = buildAppDetailsIntent(host.getContext());
        try {
            host.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            // Launch failures, such as no activity handling the intent, are logged rather than
            // rethrown.
            Log.e(PermissionFacade.LIBRARY_NAME, "ApplicationSettingPage openSettingPage error: " + e.getMessage());
        }
    }
}
