/*
 * Retained Fragment that issues runtime permission requests and opens the system settings screen
 * for callers. When a result arrives, it calls PermissionSettingsHelper.notifyResult with the
 * thread name stored by the last request. requestPermissions and startNativeSetting both record
 * that name first, then post their work to the UI thread, and do nothing if ActivityContextChecker
 * rejects the Activity. Request code 42 tags permission requests and 40 tags the settings launch;
 * each result callback reacts only to its own code.
 */
package com.cylavik.tech.permission.bridge;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.cylavik.tech.permission.runtime.PermissionModel;
import com.tencent.matrix.trace.core.AppMethodBeat;

import permissioncallback.PermissionSettingsHelper;

import java.util.ArrayList;
import java.util.List;

import permissionstarter.PermissionActivityStarter;
import permissionsource.FragmentPermissionSource;
import permissionutil.ActivityContextChecker;

/**
 * 权限代理Fragment
 */
public class PermissionFragment extends Fragment {
    private static final String TAG = "GzPermission";
    /**
     * Holds only the most recent caller's name: a second request made before the first result
     * arrives overwrites it, and both results then report the later name.
     */
    private String mThreadName;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(163518);
        super.onActivityResult(requestCode, resultCode, data);
        // request code of the native settings page
        if (requestCode == 40) {
            PermissionSettingsHelper.notifyResult(getContext(), mThreadName);
        }
        AppMethodBeat.o(163518);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(163500);
        super.onCreate(savedInstanceState);
        // Keeping the instance across Activity configuration changes preserves mThreadName while a
        // request or the settings screen is still pending.
        setRetainInstance(true);
        AppMethodBeat.o(163500);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        AppMethodBeat.i(163513);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // request code of the runtime permission request
        if (requestCode == 42) {
            PermissionSettingsHelper.notifyResult(getContext(), mThreadName);
        }
        AppMethodBeat.o(163513);
    }

    /**
     * Runtime permission requests exist from API 23 (M) onward.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void requestPermissions(@NonNull final PermissionModel[] permissions, String threadName) {
        AppMethodBeat.i(163504);
        mThreadName = threadName;
        // The thread name is stored even when this check fails and nothing is requested.
        if (ActivityContextChecker.isValid(getActivity())) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AppMethodBeat.i(163491);
                    List<String> permissionList = new ArrayList<>();
                    // Builds the String[] form that the platform API needs from each model's name
                    // field.
                    for (PermissionModel permissionType : permissions) {
                        permissionList.add(permissionType.name);
                    }

                    String[] permissionArray = permissionList.toArray(new String[0]);
                    StringBuilder s = new StringBuilder();
                    s.append("requestPermissions with valid context, permissions:");
                    s.append(permissionList);
                    // The qualified call picks Fragment's String[] overload rather than this
                    // PermissionModel[] method; the answer comes back to
                    // onRequestPermissionsResult with code 42.
                    PermissionFragment.this.requestPermissions(permissionArray, 42);
                    AppMethodBeat.o(163491);
                }
            });

        }
        AppMethodBeat.o(163504);

    }

    public void startNativeSetting(String threadName) {
        AppMethodBeat.i(163509);
        mThreadName = threadName;
        if (ActivityContextChecker.isValid(getActivity())) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AppMethodBeat.i(163495);
                    final PermissionActivityStarter starter = new PermissionActivityStarter(new FragmentPermissionSource(PermissionFragment.this));
                    // Code 40 is the value that onActivityResult checks before reporting the
                    // result.
                    starter.startSettingForResult(40);
                    AppMethodBeat.o(163495);
                }
            });
        }
        AppMethodBeat.o(163509);

    }
}
