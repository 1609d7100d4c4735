/*
 * Turns an upgrade check result into the JSON reply for the page's version request. It keeps the
 * requesting action and the bridge callback passed in. It sends one reply from onResult; onError
 * sends none.
 */
package com.cylavik.biz_common.other.action;

import com.torsavex.galaxy.upgrade2.UpgradeCallback;
import com.torsavex.galaxy.upgrade2.model.UpgradeInfo;

import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.network.PhoneInfoHelper;
import tech.cylavik.component.webviewbridge.WVJBWebViewClient;

/**
 * app 版本检测
 *
 */

class VersionCheckCallback implements UpgradeCallback {

    final GetVersionAction owner;
    final WVJBWebViewClient.WVJBResponseCallback callback;

    VersionCheckCallback(GetVersionAction owner, WVJBWebViewClient.WVJBResponseCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onResult(boolean isNeedUpdate, UpgradeInfo upgradeinfo) {
        // With info, update_version is the offered version when an update is needed and the
        // installed version otherwise, alongside the text, force flag, download url and size.
        // Without info, the reply marks the lookup as failed and still reports is_needs_update
        // true.
        JSONObject object = new JSONObject();
        try {
            if (upgradeinfo != null) {
                object.put("info_success", true);
                object.put("is_needs_update", isNeedUpdate);
                if (isNeedUpdate) {
                    object.put("update_version", upgradeinfo.getVersion());
                } else {
                    object.put("update_version", PhoneInfoHelper.versionName);
                }

                object.put("update_text", upgradeinfo.getUpdateText());
                object.put("force_update", upgradeinfo.forceUpdate);
                object.put("download_url", upgradeinfo.getDownloadUrl());
                object.put("file_size", upgradeinfo.getFileSize());
            } else {
                object.put("info_success", false);
                object.put("is_needs_update", true);
                // 获取数据失败时，版本号取当前版本号
                object.put("update_version", PhoneInfoHelper.versionName);
            }
            callback.callback(object);
        } catch (JSONException e) {
            // A failed put skips the callback, so the page gets no reply.
            e.printStackTrace();
        }

    }

    @Override
    public void onError(int code, String errorMsg) {
    }
}
