package com.cylavik.im.paysdk.ui;

import android.app.Activity;

import com.cylavik.im.paysdk.d.OrderDoneJsAction;

/**
 * The "orderdone" bridge action of the cashier web page: the page has finished the order, so the
 * web screen closes with RESULT_OK and the cashier ends the flow.
 */
class PaySdkBridgeHandler extends OrderDoneJsAction {
    final PaySdkWebViewFragment fragment;

    PaySdkBridgeHandler(PaySdkWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
