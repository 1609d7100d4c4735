/*
 * Handles the reply to saving a subscription. On success it either reports a change or records the
 * new group; on error it shows the message as a toast and finishes the activity.
 */
package com.cylavik.biz_auctioncar.subscription;

import android.text.TextUtils;
import android.widget.Toast;

import app.ui.ToastUtil;

import com.cylavik.cspsdk.cache.ResponseObserver;
import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.cspsdk.model.gson.SubscribeUpdateModel;

class SubscribeUpdateObserver extends ResponseObserver<SubscribeUpdateModel> {
    final SubscribeActivity activity;

    SubscribeUpdateObserver(SubscribeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SubscribeUpdateModel data, String currentPageSrc) {
        // When a group id is already set, or no data came back, nothing is saved and only a
        // not-subscribed change is reported.
        if (!TextUtils.isEmpty(activity.groupId) || data == null) {
            activity.notifySubscribeChanged(false);
        } else {
            // Ready becomes true only when flag equals "1"; a null or any other flag gives false.
            UserSession.getInstance().setReady("1".equals(data.flag));
            activity.saveGroup(data.groupId, data.groupName);
        }
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        Toast toast = ToastUtil.makeSimpleToast(activity.getApplicationContext(), errorMsg);
        activity.showToastAndFinish(toast);
    }
}
