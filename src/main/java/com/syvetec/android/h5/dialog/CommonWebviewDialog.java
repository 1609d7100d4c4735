/*
 * Web dialog with a caller-supplied title that closes itself when a CloseDialogEvent arrives on
 * the main thread. Only the three-argument constructor registers it with the default EventBus, and
 * onDismiss unregisters it after the base dismissal handling runs.
 */
package com.syvetec.android.h5.dialog;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

import com.cylavik.biz_common.base.BaseActivity;

import app.ui.ActivityTracker;

import nk.CloseDialogEvent;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CommonWebviewDialog extends WebViewDialog {
    /**
     * Attaches to the tracker's top activity, cast to BaseActivity, and does not register for
     * events.
     */
    public CommonWebviewDialog() {
        super((BaseActivity) ActivityTracker.getInstance().getTopActivity());
    }

    @Override
    public String getDialogTag() {
        return "common_tag";
    }

    @Override
    public String getUrl() {
        return initUrl;
    }

    public CommonWebviewDialog(BaseActivity context, String url, String title) {
        super(context, url, title);
        EventBus.getDefault().register(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeDialog(CloseDialogEvent event) {
        dismiss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        EventBus.getDefault().unregister(this);
    }
}
