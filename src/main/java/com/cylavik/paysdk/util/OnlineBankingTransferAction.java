/*
 * Bridge action named onBankTransferDone that reads pay_result from the call's JSON parameters and
 * hands it, with the activity, to a subclass callback.
 */
package com.cylavik.paysdk.util;

import android.app.Activity;

import org.json.JSONObject;

import tech.cylavik.component.webviewbridge.api.BaseJsAction;

public abstract class OnlineBankingTransferAction extends BaseJsAction {

    private String payResult;

    @Override
    public String getActionName() {
        return "onBankTransferDone";
    }

    @Override
    public boolean checkParams(Object params) {
        // params must be a JSONObject or the cast fails, and a missing pay_result becomes an empty
        // string. The value is kept in a field, so checkParams must run before execute.
        if (params != null) {
            JSONObject jsonParams = (JSONObject) params;
            payResult = jsonParams.optString("pay_result");
            return true;
        }
        return false;
    }

    public abstract void onlineBankingTransferResult(Activity activity, String payResult);

    @Override
    public Object execute(Activity activity) {
        onlineBankingTransferResult(activity, payResult);
        return new JSONObject();
    }
}
