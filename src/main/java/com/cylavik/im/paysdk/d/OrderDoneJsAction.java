/*
 * Web view bridge action named "orderdone": it accepts any parameters and, when run, calls the
 * subclass's onDone and returns null to the bridge.
 */
package com.cylavik.im.paysdk.d;

import android.app.Activity;

import tech.cylavik.component.webviewbridge.api.BaseJsAction;

/**
 * 订单完成
 *
 */
public abstract class OrderDoneJsAction extends BaseJsAction {

    public OrderDoneJsAction() {

    }

    @Override
    public boolean checkParams(Object jsonParams) {
        return true;
    }

    @Override
    public Object execute(Activity activity) {
        onDone();
        return null;
    }

    @Override
    public String getActionName() {
        return "orderdone";
    }

    public abstract void onDone();

}
