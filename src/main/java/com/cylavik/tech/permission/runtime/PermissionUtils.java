package com.cylavik.tech.permission.runtime;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.cylavik.tech.permission.host.PermissionHost;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Entry for one host: each addPermissions starts a new request of the type that fits the system.
 */
public class PermissionUtils implements PermissionRequestEntry {

    private final PermissionHost host;

    public PermissionUtils(PermissionHost host) {
        this.host = host;
    }

    @Override
    public PermissionBuilder addPermissions(String... permissionCodes) {
        return PermissionRequests.FACTORY.create(host).addPermissions(permissionCodes);
    }

    /**
     * The permissions the app declares in its manifest; empty when the package cannot be read.
     */
    public static List<String> getPermissionList(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) {
                return new ArrayList<>(Arrays.asList(info.requestedPermissions));
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return new ArrayList<>();
    }
}
