package com.cylavik.tech.permission.runtime;

import android.os.Build;

import com.cylavik.tech.permission.host.PermissionHost;

/**
 * Picks the request type for the running system: from Android 6 permissions are asked at run
 * time (DirectRequestFactory); before that they are granted at install and only checked
 * (AsyncRequestFactory).
 */
final class PermissionRequests {

    interface RequestFactory {
        PermissionBuilder create(PermissionHost host);
    }

    static final RequestFactory FACTORY = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
            ? new DirectRequestFactory() : new AsyncRequestFactory();

    private PermissionRequests() {
    }
}
