package com.torsavex.awesome.utils.android;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.LinkedHashSet;
import java.util.Set;

import app.base.init.AppContext;

/**
 * Runtime permission state of the app.
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    /** The given permissions the app does not hold, in the given order. */
    public static Set<String> getDeniedPermissions(String... permissions) {
        Set<String> denied = new LinkedHashSet<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(AppContext.get(), permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }
}
