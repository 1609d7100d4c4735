/*
 * Handles taps on rows of the general settings page. A row with a url opens it; otherwise the
 * outer notice row is tracked with the current status and opens the notice settings page. A switch
 * toggle shows the loading dialog, commits the new value, and ToggleCallback finishes the switch
 * once the server answers.
 */
package com.cylavik.android.main.mine.setting;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.android.main.mine.MineTracker;
import com.cylavik.android.main.mine.setting.viewholder.SwitchViewHolder;
import com.cylavik.biz_common.other.openapi.OpenApiUtils;
import com.cylavik.cspsdk.api.ApiClient;
import com.cylavik.cspsdk.model.gson.SettingItemModel;

class GeneralSettingListener implements SettingAdapter.SettingItemListener
{
    /**
     * Package-private so ToggleCallback can reach the activity through its owner.
     */
    final GeneralSettingActivity activity;

    GeneralSettingListener(GeneralSettingActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(SettingItemModel data)
    {
        // A url takes precedence, so even the outer notice row opens by url when it has one.
        if (!TextUtils.isEmpty(data.url))
        {
            OpenApiUtils.open(activity, data.url,"");
        } else if (data.isOuterNoticeSetting())
        {
            MineTracker.trackStatus("901577070694",activity.noticeStatus);
            ARouter.getInstance().build("/car/noticeSetting").navigation(activity);
        }
    }

    @Override
    public void onSwitchClick(SettingItemModel data, SwitchViewHolder holder)
    {
        // Shown before the request; ToggleCallback dismisses it on success and on error.
        activity.showLoadingDialog();
        if(data.isCustomRecommend())  //自定义推荐埋点
        {
            MineTracker.trackStatus("901577070695",data.getToggleSwitchStatus());
        }
        // getToggleSwitchInt is sent as the new value; holder.toggle runs only in
        // ToggleCallback.onSuccess.
        ApiClient.getInstance()
                .getService()
                .commitGeneralSetting(data.subType, data.code, data.getToggleSwitchInt())
                .observe(activity, new ToggleCallback(this,holder,data));
    }
}
