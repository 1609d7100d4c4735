/*
 * Observer for a single switch submission. It carries the listener, the row's view holder and the
 * row's model. On success the switch is toggled in both model and view; on error a failure toast
 * is shown and the switch is left unchanged. Both paths close the loading dialog that was opened
 * before the request.
 */
package com.cylavik.android.main.mine.setting;

import app.ui.ToastUtil;

import com.cylavik.android.main.R;
import com.cylavik.android.main.mine.setting.viewholder.SwitchViewHolder;
import com.cylavik.cspsdk.cache.ResponseObserver;
import com.cylavik.cspsdk.model.gson.SettingItemModel;

class NoticeSubmitCallback extends ResponseObserver<String> {
    final NoticeSettingListener listener;
    final SwitchViewHolder viewHolder;
    final SettingItemModel itemModel;

    NoticeSubmitCallback(NoticeSettingListener listener, SwitchViewHolder viewHolder, SettingItemModel model) {
        this.listener = listener;
        this.viewHolder = viewHolder;
        this.itemModel = model;
    }

    @Override
    public void onSuccess(String model, String message) {
        viewHolder.toggle(itemModel);
        listener.activity.hideLoadingDialog();
    }

    @Override
    public void onError(int code, String message) {
        ToastUtil.makeSimpleToast(listener.activity, listener.activity.getString(R.string.biz_main_notice_permission_submit_failure)).show();
        listener.activity.hideLoadingDialog();
    }
}
