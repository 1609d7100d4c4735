/*
 * Headless fragment that issues the runtime permission request or settings-page launch and, when
 * the result comes back, broadcasts the stored key through PermissionReceiver so the waiting
 * request thread can finish. setRetainInstance keeps the key across configuration changes.
 */
package com.cylavik.tech.permission.request;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.cylavik.tech.permission.host.FragmentRequestHost;
import com.cylavik.tech.permission.page.SettingPage;

/**
 * 一个无ui的fragment，实际请求过程在改fragment上进行处理
 */
public class PermissionFragment extends Fragment {

    private String key;

    @TargetApi(23)
    void requestPermissionsWithKey(String[] permissions, String pageId) {
        // Stored before requesting because the result callback carries no page id; a newer request
        // on the same fragment replaces it.
        this.key = pageId;
        requestPermissions(permissions, 2000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for request codes 1040 to 1042 are treated as returns from a settings page.
        if (requestCode == 1040 || requestCode == 1041 || requestCode == 1042) {
            PermissionReceiver.sendResult(getContext(), key);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 2000) {
            PermissionReceiver.sendResult(getContext(), key);
        }
    }

    /**
     * 打开设置页
     */
    void showRationale(String pageId, SettingPage showTipsByRomType) {
        this.key = pageId;
        // With a null SettingPage the key is still stored but nothing opens, so no result
        // broadcast follows.
        if (showTipsByRomType != null) {
            showTipsByRomType.openSettingPage(new FragmentRequestHost(this));
        }
    }

}
