/*
 * Answers a web-view bridge user-info request by turning the UserInfo given at construction into a
 * JSON object with the keys username, phone, user_id, email and token.
 */
package com.cylavik.paysdk.ui.api;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.webviewbridge.api.GetUserInfoAction;

public class PayUserInfoAction extends GetUserInfoAction {

    private final UserInfo mUserInfo;

    public PayUserInfoAction(UserInfo userInfo) {
        this.mUserInfo = userInfo;
    }

    @Override
    public Object execute(Activity activity) {
        // A null UserInfo yields an empty object rather than null, so execute never returns null.
        JSONObject dataObj = new JSONObject();
        if (mUserInfo != null) {
            try {
                // Null or empty fields are sent as an empty string, because putting a null value
                // into a JSONObject removes the key instead of storing it.
                dataObj.put("username", TextUtils.isEmpty(mUserInfo.userName) ? "" : mUserInfo.userName);
                dataObj.put("phone", TextUtils.isEmpty(mUserInfo.phone) ? "" : mUserInfo.phone);
                dataObj.put("user_id", TextUtils.isEmpty(mUserInfo.userId) ? "" : mUserInfo.userId);
                dataObj.put("email", TextUtils.isEmpty(mUserInfo.email) ? "" : mUserInfo.email);
                dataObj.put("token", !TextUtils.isEmpty(mUserInfo.token) ? mUserInfo.token : "");
            } catch (JSONException e) {
                Log.e("PayUserInfoAction", Log.getStackTraceString(e));
            }
        }
        return dataObj;
    }
}
