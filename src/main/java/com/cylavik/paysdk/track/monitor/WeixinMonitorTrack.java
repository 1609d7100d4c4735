/*
 * Records outcomes of one payment channel's flow as monitor events. commitRecord builds a track,
 * fills it through setTrack and commits it asynchronously, all in one call. Each STATUS constant
 * carries the text sent as the status param, and a null status or null appData is sent as "".
 */
package com.cylavik.paysdk.track.monitor;

import android.app.Activity;

public class WeixinMonitorTrack extends BaseMonitorTrack {

    /**
     * The string held by each constant is the value that getStatus sends, not the constant's name.
     */
    public enum STATUS {
        SERVER_RESPONSE_ERROR("weixin_server_response_error"),
        NOT_INSTALLED("weixin_not_installed"),
        VERSION_INVALID("weixin_version_invalid"),
        REGISTER_FAIL("weixin_register_fail"),
        APP_LAUNCH_FAIL("weixin_app_launch_fail"),
        APP_LAUNCH_SUCCESS("weixin_app_launch_success"),
        MINIPROGRAM_LAUNCH_FAIL("weixin_miniprogram_launch_fail"),
        MINIPROGRAM_LAUNCH_SUCCESS("weixin_miniprogram_launch_success"),
        CALLBACK_PAY_SUCCESS("weixin_callback_pay_success"),
        CALLBACK_PAY_FAIL("weixin_callback_pay_fail"),
        CALLBACK_PAY_CANCEL("weixin_callback_pay_cancel"),
        CALLBACK_MINIPROGRAM("weixin_callback_miniprogram"),
        NO_CALLBACK_USER_BACK("weixin_no_callback_user_back"),
        MINIPROGRAM_BACK("weixin_miniprogram_back"),
        NO_CALLBACK_NO_USER_BACK("weixin_no_callback_no_user_back");

        private final String status;

        STATUS(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }
    }

    public STATUS status;
    public String appData;

    public WeixinMonitorTrack(Activity activity, STATUS status, String appData) {
        super(activity);
        this.status = status;
        this.appData = appData;
    }

    /**
     * Preferred entry point: it creates the track, sets its params and commits asynchronously, so
     * callers do not have to order these steps themselves.
     */
    public static void commitRecord(Activity activity, String requestSn, STATUS status, String appData, String payMode) {
        WeixinMonitorTrack track = new WeixinMonitorTrack(activity, status, appData);
        track.setTrack(requestSn, payMode);
        track.asyncCommit();
    }

    @Override
    String getCategory() {
        return "weixin";
    }

    @Override
    String getStatus() {
        return status == null ? "" : status.getStatus();
    }

    @Override
    String getAppData() {
        return appData == null ? "" : appData;
    }
}
