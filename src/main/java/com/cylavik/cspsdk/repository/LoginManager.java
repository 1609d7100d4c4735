/*
 * Singleton for two session tasks. refreshProtocol asks the service to confirm the protocol, and
 * ProtocolCallback stores the answer in UserSession. refreshLoginIfExpired logs in again once the
 * saved login time is old enough.
 */
package com.cylavik.cspsdk.repository;

import android.text.TextUtils;

import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.cspsdk.model.gson.LoginModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.network.base.ResponseCallback;
import com.cylavik.cspsdk.api.ApiClient;

/**
 * Login manager.
 */
public class LoginManager {

    /**
     * 24 * 60 * 60 * 30 = 2,592,000 seconds, that is 30 days.
     */
    public static long expirySeconds = 24 * 60 * 60 * 30;

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return SingletonHolder.instance;
    }

    public void refreshProtocol() {
        ApiClient.getInstance().confirmProtocol("1", new ProtocolCallback(this));
    }

    /**
     * Logs in again when the saved login time is older than {@link #expirySeconds}.
     *
     * @param callback login callback
     */
    public void refreshLoginIfExpired(ResponseCallback<BaseResponse<LoginModel>> callback) {
        // With no token or no stored expiry string, the method returns without ever calling the
        // callback.
        if (TextUtils.isEmpty(UserSession.getInstance().getToken())) {
            return;
        }
        String expiration = UserSession.getInstance().getExpiresIn();
        if (TextUtils.isEmpty(expiration)) {
            return;
        }
        // Only the second comma-separated part is read, as milliseconds; a string without a comma
        // returns early.
        String[] array = expiration.split(",");
        if (array.length < 2) {
            return;
        }
        String rawTime = array[1];
        try {
            long timestamp = System.currentTimeMillis();
            long timeBefore = Long.parseLong(rawTime);
            // Example: a saved time 3,000,000,000 ms before now gives 3,000,000 s, which is above
            // 2,592,000, so login runs. A future time gives a negative duration and no login.
            long duration = (timestamp - timeBefore) / 1000;
            if (expirySeconds < duration) {
                ApiClient.getInstance().login(callback);
            }
        } catch (NumberFormatException e) {
            // A non-numeric time is printed and no login is attempted.
            e.printStackTrace();
        }
    }

    private static class SingletonHolder {
        private static final LoginManager instance = new LoginManager();
    }
}
