/*
 * Observer for the request that opens notifications from the notice setting screen. Both outcomes
 * record a switch status on the activity, refresh its subtitle, push the activity's item list back
 * into its adapter and close the loading dialog. On failure a toast is shown first.
 */
package com.cylavik.android.main.mine.setting;

import app.ui.ToastUtil;

import com.cylavik.android.main.R;
import com.cylavik.cspsdk.cache.ResponseObserver;
import com.cylavik.cspsdk.model.gson.SettingItemModel;

class NoticeOpenCallback extends ResponseObserver<String> {
    final NoticeSettingActivity activity;

    NoticeOpenCallback(NoticeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String model, String message) {
        NoticeSettingActivity.applySwitchStatus(activity, SettingItemModel.SwitchStatus.NATIVE_OPEN_SUCCESS);
        activity.updateSubtitle();
        // The adapter ignores an empty list, so nothing is redrawn if activity.items is empty.
        activity.adapter.setItems(activity.items);
        activity.hideLoadingDialog();
    }

    @Override
    public void onError(int code, String message) {
        ToastUtil.makeSimpleToast(activity, activity.getString(R.string.biz_main_notice_permission_submit_failure)).show();
        NoticeSettingActivity.applySwitchStatus(activity, SettingItemModel.SwitchStatus.NATIVE_OPEN_FAILURE);
        activity.updateSubtitle();
        activity.adapter.setItems(activity.items);
        activity.hideLoadingDialog();
    }
}
