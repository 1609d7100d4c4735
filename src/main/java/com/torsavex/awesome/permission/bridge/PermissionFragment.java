/*
 * Runs runtime permission requests and the system settings screen for a caller, then hands the
 * outcome to PermissionHelper. Each request method stores the caller's thread name and posts its
 * work to the activity's UI thread only if the activity is alive; both result callbacks pass that
 * stored name to PermissionHelper.checkPermissionResult, with request code 42 for runtime
 * permissions and 40 for settings.
 */
package com.torsavex.awesome.permission.bridge;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.torsavex.awesome.permission.runtime.PermissionModel;

import d5.PermissionHelper;

import h5.SettingRequester;

import java.util.ArrayList;
import java.util.List;

import m5.FragmentHost;

import o5.ActivityUtils;

public class PermissionFragment extends Fragment {
    private static final String TAG = "GzPermission";
    /**
     * Shared by both request paths; a newer request overwrites it, so results are reported under
     * the most recent caller's name.
     */
    private String mThreadName;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the same instance across configuration changes, so mThreadName is still set when a
        // result callback arrives.
        setRetainInstance(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 40: native setting request
        if (requestCode == 40) {
            PermissionHelper.checkPermissionResult(getContext(), mThreadName);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void requestPermissions(@NonNull PermissionModel[] permissions, String threadName) {
        mThreadName = threadName;
        // If the activity is gone nothing is requested, so no result callback fires for this
        // thread name.
        if (ActivityUtils.isActivityAlive(getActivity())) {
            getActivity().runOnUiThread(() -> {
                List<String> platformPermissions = new ArrayList<>();
                for (PermissionModel permission : permissions) {
                    platformPermissions.add(permission.name);
                }
                // The platform call takes plain names, so each PermissionModel is reduced to its
                // name field, keeping input order.
                String[] permissionNames = platformPermissions.toArray(new String[0]);
                new StringBuilder().append("requestPermissions with valid context, permissions:").append(platformPermissions);
                requestPermissions(permissionNames, 42);
            });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 42: runtime permission request
        if (requestCode == 42) {
            PermissionHelper.checkPermissionResult(getContext(), mThreadName);
        }
    }

    public void startNativeSetting(String threadName) {
        mThreadName = threadName;
        if (ActivityUtils.isActivityAlive(getActivity())) {
            getActivity().runOnUiThread(() -> {
                new SettingRequester(new FragmentHost(this))
                        .request(40);
            });
        }
    }
}
