/*
 * Handles taps on notice setting rows. Tapping an inner notice setting row remembers its subType,
 * tracks the current notice status and opens notification settings through NotificationUtils.
 * Tapping a switch row submits the toggled value to the server when permission is granted, and
 * otherwise shows the permission dialog. NoticeSubmitCallback handles the submit result and flips
 * the switch only on success.
 */
package com.cylavik.android.main.mine.setting;

import common.lib.base.notification.NotificationUtils;

import com.cylavik.android.main.mine.MineTracker;
import com.cylavik.android.main.mine.setting.viewholder.SwitchViewHolder;
import com.cylavik.cspsdk.api.ApiClient;
import com.cylavik.cspsdk.model.gson.SettingItemModel;

import java.util.HashMap;
import java.util.Map;

class NoticeSettingListener implements SettingAdapter.SettingItemListener {

    final NoticeSettingActivity activity;

    NoticeSettingListener(NoticeSettingActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onItemClick(SettingItemModel model) {
        if (model.isInnerNoticeSetting()) {
            // Remembered so that a later switch click on the same subType is tracked.
            activity.noticeSubType = model.subType;
            MineTracker.trackStatus("901577070697", activity.noticeStatus);
            NotificationUtils.openNoticeSettings(activity);
        }
    }

    @Override
    public void onSwitchClick(SettingItemModel model, SwitchViewHolder viewHolder) {
        if (activity.isPermissionGranted(activity.noticeStatus)) {
            activity.showLoadingDialog();
            // Integer.MIN_VALUE is treated as no recorded subType; tracking fires only for a
            // switch whose subType matches the last tapped inner row.
            if (activity.noticeSubType != Integer.MIN_VALUE && model.subType == activity.noticeSubType) {
                Map<String, String> map = new HashMap<>();
                map.put("status", model.getToggleSwitchStatus());
                map.put("type", model.title);
                MineTracker.trackWithParams("901577070698", map);
            }
            // Sends the toggled value, not the current one; the model itself is toggled only in
            // the success callback.
            ApiClient.getInstance().getApiService()
                    .commitGeneralSetting(model.subType, model.code, model.getToggleSwitchInt())
                    .observe(activity, new NoticeSubmitCallback(this, viewHolder, model));
        } else {
            activity.showPermissionDialog();
        }
    }
}
