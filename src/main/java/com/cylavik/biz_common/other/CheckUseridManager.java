/*
 * Reconciles the locally stored user id and token. When a user id exists without a token, it
 * fetches auth info and writes the returned ids into UserSession. It then refreshes the JS-side
 * user info and the statistics user id. Last, it reports success or failure as a tracking event
 * tagged with the caller's SourceCode. With no network, or with any other mix of id and token, it
 * does nothing beyond an optional log line.
 */
package com.cylavik.biz_common.other;

import android.text.TextUtils;

import tech.cylavik.component.network.PhoneInfoHelper;
import com.cylavik.biz_common.other.action.JsActionRegistry;
import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.cspsdk.model.gson.AuthInfoModel;
import com.cylavik.statistic.StatisticHelper;
import com.cylavik.statistic.StatisticTrack;
import com.syvetec.android.log.CspLog;

import pk.CspSdk;

import sk.AuthApi;

public class CheckUseridManager {
    /**
     * The emptiness of userId and token gives four cases. When both are empty or both are set, the
     * method logs and returns. When userId is set and token is empty, the request is made. When
     * userId is empty and token is set, the call falls through every check and does nothing,
     * without logging.
     */
    public static void checkUserid(SourceCode sourceCode) {
        // The network is checked first, so no auth request is attempted offline and the session is
        // not even read.
        if (!PhoneInfoHelper.isNetworkConnected()) {
            CspLog.tag("CSPLog").info("[checkUserid] network isn't connected. ignore.");
            return;
        }

        String localUserid = UserSession.getInstance().getUserId();
        String localToken = UserSession.getInstance().getToken();
        if (TextUtils.isEmpty(localUserid) && TextUtils.isEmpty(localToken)) {
            CspLog.tag("CSPLog").info("[checkUserid] userId, token both empty. ignore.");
            return;
        }
        if (!TextUtils.isEmpty(localUserid) && !TextUtils.isEmpty(localToken)) {
            CspLog.tag("CSPLog").info("[checkUserid] userId, token both not empty. ignore.");
            return;
        }

        if (!TextUtils.isEmpty(localUserid) && TextUtils.isEmpty(localToken)) {
            // The result arrives later through this callback, so checkUserid returns before the
            // session is updated.
            CspSdk.getInstance().getAuthApi().getAuthInfo(new AuthApi.AuthInfoCallback() {
                @Override
                public void onSuccess(AuthInfoModel model) {
                    CspLog.tag("CSPLog").info("[checkUserid] success; authInfoModel:" + model.toString());
                    // The session ids are written before refreshUserInfo and the statistics user
                    // id are updated. The report is committed last, after the statistics user id
                    // has been set.
                    UserSession.getInstance().setUserId(model.userId);
                    UserSession.getInstance().setGzUserId(model.gzUserIdString);
                    JsActionRegistry.getInstance().refreshUserInfo();
                    // The monitor's tracks carry the statistics' user id.
                    StatisticHelper.getInstance().setUserId(model.userId);
                    // result_code is 0 for success and -1 for failure. result_msg is the model's
                    // toString or the failure text.
                    reportCheckResult(sourceCode.getCode(), 0, model.toString());
                }

                @Override
                public void onFailure(String msg) {
                    CspLog.tag("CSPLog").error("[checkUserid] fail; message:" + msg);
                    reportCheckResult(sourceCode.getCode(), -1, msg);
                }
            });
        }
    }


    /**
     * Builds a single "csp-native-monitor-check-userid" track with three string params and commits
     * it asynchronously. resultCode goes through String.valueOf, so -1 is sent as "-1".
     */
    private static void reportCheckResult(String sourceCode, int resultCode, String resultMsg) {
        // commit track
        StatisticTrack statisticTrack = new StatisticTrack("csp-native-monitor-check-userid");
        statisticTrack.putParams("source_code", sourceCode);
        statisticTrack.putParams("result_code", String.valueOf(resultCode));
        statisticTrack.putParams("result_msg", resultMsg);
        statisticTrack.asyncCommit();
    }

    /**
     * Names what triggered a check. getCode is the value sent as source_code, so ENTER_BID reports
     * "enter_bid_page".
     */
    public enum SourceCode {
        INIT("init"),
        CHANGE_MAIN_TAB("main_tab_change"),
        ENTER_CAR_DETAIL("enter_car_detail"),
        ENTER_BID("enter_bid_page"),
        COMMIT_BID("commit_bid");

        private final String code;

        SourceCode(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }
}
