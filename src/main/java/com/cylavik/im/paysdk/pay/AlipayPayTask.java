/*
 * Runs the Alipay payV2 call for an order string. That call blocks until the Alipay flow returns,
 * so this task belongs on a worker thread. The result goes back to the UI thread as an
 * AlipayResultTask, but only while the view is active. The presenter's view must be an Activity
 * for both casts.
 */
package com.cylavik.im.paysdk.pay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

class AlipayPayTask implements Runnable {

    final PayPresenter presenter;
    final String orderString;

    AlipayPayTask(PayPresenter presenter, String orderString) {
        this.presenter = presenter;
        this.orderString = orderString;
    }

    @Override
    public void run() {
        PayTask alipay = new PayTask((Activity)presenter.view);
        Map<String, String> result = alipay.payV2(orderString, true);
        if (presenter.view.isActive()) {
            ((Activity) presenter.view).runOnUiThread(new AlipayResultTask(this, result));
        }
    }
}
