/*
 * Receives Honor push callbacks. Incoming data messages are ignored, and each new token is
 * reported to PushManager as honor_token.
 */
package tech.cylavik.component.push.service;

import android.text.TextUtils;

import com.hihonor.push.sdk.HonorMessageService;
import com.hihonor.push.sdk.HonorPushDataMsg;

import tech.cylavik.component.push.IPushTokenCallback;
import tech.cylavik.component.push.PushManager;

public class GZHonorMsgService extends HonorMessageService {

    @Override
    public void onMessageReceived(HonorPushDataMsg pushDataMsg) {
    }

    @Override
    public void onNewToken(String token) {
        // The status is SUCC for a non-empty token and FAIL_TOKEN_EMPTY otherwise, and the token
        // is handed to updateToken in either case.
        PushManager.getInstance().callbackTokenRegistration(!TextUtils.isEmpty(token) ? IPushTokenCallback.SUCC : IPushTokenCallback.FAIL_TOKEN_EMPTY, "honor_token", token, "", "GZHonorMsgService#onNewToken");
        PushManager.getInstance().updateToken(token, "honor_token", true);
    }
}
