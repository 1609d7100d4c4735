/*
 * Handles the page's sendCaptchaResult bridge call: checkParams copies appid, randstr and ticket
 * from the JSON payload into the dialog, and asyncExecute reads them back to call onSuccess or
 * onFailure, then dismisses.
 */
package com.cylavik.android.main.captcha;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.webviewbridge.WVJBWebViewClient;
import tech.cylavik.component.webviewbridge.api.AsyncBaseJsAction;

class CaptchaResultAction extends AsyncBaseJsAction {

    final CaptchaDialogFragment owner;

    CaptchaResultAction(final CaptchaDialogFragment owner){
        super();
        this.owner = owner;
    }

    @Override
    public void asyncExecute(final Activity activity, final WVJBWebViewClient.WVJBResponseCallback callback) {
        // The dialog is dismissed even when no callback is set, in which case the result goes
        // nowhere.
        if (owner.hasCaptchaResult()) {
            if (owner.callback != null) {
                owner.callback.onSuccess(owner.captchaTicket, owner.captchaRandStr, owner.captchaAppId);
            }
        } else {
            if (owner.callback != null) {
                owner.callback.onFailure();
            }
        }
        owner.dismiss();
    }

    @Override
    public boolean checkParams(Object params) {
        JSONObject jb = (JSONObject) params;
        try {
            owner.captchaAppId = jb.getString("appid");
            owner.captchaRandStr = jb.getString("randstr");
            // Keys are read in order, so a missing ticket also wipes the appid and randstr already
            // stored; returning true still accepts such a payload.
            owner.captchaTicket = jb.getString("ticket");
        } catch (JSONException e) {
            owner.clearCaptchaState();
        }
        return true;
    }

    @Override
    public String getActionName() {
        return "sendCaptchaResult";
    }
}
