/*
 * Handles the reply to a selection submit. When creating a new subscription and data is present,
 * it stores the user's ready flag and asks for the group's name. Editing, or a reply without data,
 * finishes at once with success set to false. Errors only show the server message.
 */
package com.cylavik.biz_auctioncar.subscription.settings;

import android.text.TextUtils;

import app.ui.ToastUtil;
import com.cylavik.cspsdk.cache.ResponseObserver;
import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.cspsdk.model.gson.SubscribeUpdateModel;

class SubscribeUpdateCallback extends ResponseObserver<SubscribeUpdateModel> {

    final SubscribeSettingsActivity activity;

    SubscribeUpdateCallback(SubscribeSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SubscribeUpdateModel data, String msg) {
        if (TextUtils.isEmpty(activity.groupId) && null != data) {
            // Ready is set only when flag is exactly "1".
            UserSession.getInstance().setReady("1".equals(data.flag));
            activity.showTitleDialog(data.groupId, data.groupName);
        } else {
            activity.onSubscribeFinished(false);
        }
    }

    @Override
    public void onError(int errno, String msg) {
        ToastUtil.makeSimpleToast(activity.getApplicationContext(), msg).show();
    }
}
