/*
 * Answers the page's "getVersion" bridge call asynchronously. It builds the upgrade view with the
 * app icon and current user id, runs a version check, and lets VersionCheckCallback send the
 * reply. Any params are accepted.
 */
package com.cylavik.biz_common.other.action;

import android.app.Activity;

import app.upgrade.UpgradeDialogFactory;

import com.cylavik.android.biz_common.R;
import com.cylavik.cspsdk.common.UserSession;

import tech.cylavik.component.webviewbridge.WVJBWebViewClient;
import tech.cylavik.component.webviewbridge.api.AsyncBaseJsAction;

/**
 * H5获取app版本信息
 *
 */

public class GetVersionAction extends AsyncBaseJsAction {

    @Override
    public void asyncExecute(Activity context, WVJBWebViewClient.WVJBResponseCallback callback) {
        //错误处理
        if (context == null) {
            return;
        }
        UpgradeDialogFactory.createUpgradeView(context, R.drawable.ic_icon, UserSession.getInstance().getUserId())
                .checkVersion(context, new VersionCheckCallback(this, callback));
    }

    @Override
    public boolean checkParams(Object params) {
        return true;
    }

    @Override
    public String getActionName() {
        return "getVersion";
    }


}
