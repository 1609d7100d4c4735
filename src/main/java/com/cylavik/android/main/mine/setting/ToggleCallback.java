/*
 * Receives the answer to a switch commit sent by GeneralSettingListener: on success the holder's
 * switch is toggled for the model, on error the server message is shown as a toast, and in both
 * cases the activity's loading dialog is dismissed through initLoadingView.
 */
package com.cylavik.android.main.mine.setting;

import app.ui.ToastUtil;

import com.cylavik.android.main.mine.setting.viewholder.SwitchViewHolder;
import com.cylavik.cspsdk.cache.ResponseObserver;
import com.cylavik.cspsdk.model.gson.SettingItemModel;

class ToggleCallback extends ResponseObserver<String>
{
    final GeneralSettingListener owner;
    final SwitchViewHolder holder;
    final SettingItemModel model;

    ToggleCallback(GeneralSettingListener owner, SwitchViewHolder holder, SettingItemModel model)
    {
        this.owner = owner;
        this.holder = holder;
        this.model = model;
    }

    /**
     * The switch changes only after the server accepts the commit.
     */
    @Override
    public void onSuccess(String data, String msg)
    {
        holder.toggle(model);
        owner.activity.initLoadingView();
    }

    @Override
    public void onError(int i, String msg)
    {
        ToastUtil.makeSimpleToast(owner.activity,msg).show();
        owner.activity.initLoadingView();
    }
}
