/*
 * Web dialog for sending a coupon. It listens on the default EventBus only while shown: show
 * registers it and onDismiss unregisters it. When the page reports success, it closes and posts a
 * CouponSentEvent.
 */
package com.syvetec.android.h5.dialog;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

import com.cylavik.biz_common.base.BaseActivity;

import nk.CouponSentEvent;
import nk.CouponSuccessEvent;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CouponDialog extends WebViewDialog {

    public CouponDialog(BaseActivity context, String url) {
        super(context, url);
    }

    @Override
    public String getDialogTag() {
        return "sendCoupon";
    }

    @Override
    public String getTitle() {
        return "发优惠券";
    }

    @Override
    public String getUrl() {
        return initUrl;
    }

    @Override
    public void show() {
        super.show();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. The posted CouponSentEvent is a different type, so this handler
     * does not trigger itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendCouponSuccess(CouponSuccessEvent event) {
        dismiss();
        EventBus.getDefault().post(new CouponSentEvent());
    }
}
