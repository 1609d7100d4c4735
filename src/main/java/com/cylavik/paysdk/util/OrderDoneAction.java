/*
 * Bridge action named orderdone that accepts any parameters, invokes the subclass hook, and
 * returns null to the bridge.
 */
package com.cylavik.paysdk.util;

import android.app.Activity;

import tech.cylavik.component.webviewbridge.api.BaseJsAction;

public abstract class OrderDoneAction extends BaseJsAction {

    @Override
    public String getActionName() {
        return "orderdone";
    }

    @Override
    public boolean checkParams(Object params) {
        return true;
    }

    public abstract void orderDoneAction();

    @Override
    public Object execute(Activity activity) {
        orderDoneAction();
        return null;
    }
}
