package com.cylavik.biz_common.other;

import android.text.TextUtils;

import com.torsavex.awesome.utils.network.NetworkUtil;
import com.syvetec.android.monitor.SubmitResultListener;
import com.cylavik.biz_common.other.action.ActionManager;
import com.cylavik.cspsdk.model.gson.AuthInfoModel;
import com.cylavik.statistic.StatisticManager;
import com.cylavik.statistic.StatisticTrack;

import pk.CspSdk;

import sk.AuthApi;

import tg.TrackBuilder;

import uk.CspLog2;
import uk.UserManager;

public class CheckUseridManager {
    /**
     * Acts only when userId is set and token is empty. With no network, both values set, or
     * neither set, it returns after logging. With a token but no userId, nothing happens.
     */
    public static void checkUserid(SourceCode sourceCode) {
        if (!NetworkUtil.isNetworkConnected()) {
            CspLog2.info("CSPLog", "[checkUserid] network isn't connected. ignore.");
            return;
        }

        String localUserid = UserManager.getInstance().getUserId();
        String localToken = UserManager.getInstance().getToken();
        if (TextUtils.isEmpty(localUserid) && TextUtils.isEmpty(localToken)) {
            CspLog2.info("CSPLog", "[checkUserid] userId, token both empty. ignore.");
            return;
        }
        if (!TextUtils.isEmpty(localUserid) && !TextUtils.isEmpty(localToken)) {
            CspLog2.info("CSPLog", "[checkUserid] userId, token both not empty. ignore.");
            return;
        }

        if (!TextUtils.isEmpty(localUserid) && TextUtils.isEmpty(localToken)) {
            CspSdk.getInstance().getAuthApi().getAuthInfo(new AuthApi.AuthInfoCallback() {
                @Override
                public void onSuccess(AuthInfoModel model) {
                    CspLog2.info("CSPLog", "[checkUserid] success; authInfoModel:" + model.toString());
                    // The new userId from the server is written to local storage first. Then the
                    // action cache is cleared, and the monitor and statistics get the same id.
                    UserManager.getInstance().saveUser("", model.userId, UserManager.getInstance().getUserId());
                    UserManager.getInstance().setGzUserId(model.gzUserIdString);
                    ActionManager.getInstance().clear();
                    SubmitResultListener.instance.setUserId(model.userId);
                    StatisticManager.getInstance().setUserId(model.userId);
                    reportCheckResult(sourceCode.getCode(), 0, model.toString());
                }

                @Override
                public void onFailure(String msg) {
                    CspLog2.error("CSPLog", "[checkUserid] fail; message:" + msg);
                    reportCheckResult(sourceCode.getCode(), -1, msg);
                }
            });
        }
    }


    private static void reportCheckResult(String sourceCode, int resultCode, String resultMsg) {
        // commit track
        StatisticTrack statisticTrack = new TrackBuilder(StatisticTrack.StatisticTrackType.MONITOR, CheckUseridManager::emptyString, "csp-native-monitor-check-userid");
        statisticTrack.putParams("source_code", sourceCode);
        statisticTrack.putParams("result_code", String.valueOf(resultCode));
        statisticTrack.putParams("result_msg", resultMsg);
        statisticTrack.asyncCommit();
    }

    private static String emptyString() {
        return "";
    }


    /**
     * Sent as source_code to tell which flow triggered the check.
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
