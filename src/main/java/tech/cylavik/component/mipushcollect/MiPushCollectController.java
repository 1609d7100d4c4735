/*
 * Reports push registration, message arrival and message launch to the server through
 * MiPushRequest, and only logs the outcome of each report. A single shared instance holds the app
 * id given to init and the last device token passed to requestCollectPushRegId. init should run
 * before the first registration, because pushRegister sends whatever mAppId holds at that moment.
 * unBindUser depends on an earlier registration, because it re-sends the stored token. Each
 * request is asynchronous, and a failure is only written to the log.
 */
package tech.cylavik.component.mipushcollect;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import tech.cylavik.component.network.fastjson.BaseResponse;
import tech.cylavik.component.network.fastjson.ResponseCallback;

public class MiPushCollectController {

    private static final String LTAG = "MiPushCollectController";

    /**
     * Stays 0 until init runs, and a registration made before init sends app_id 0.
     */
    private int mAppId;

    public static MiPushCollectController instance;

    private static final String FACTORY = Build.MANUFACTURER;

    /**
     * Null until requestCollectPushRegId runs; unBindUser re-sends this value.
     */
    private String mToken;

    private MiPushCollectController() {
    }

    public static MiPushCollectController getInstance() {
        if (instance == null)
            instance = new MiPushCollectController();
        return instance;
    }

    public void init(Context context, int appId) {
        Log.e(LTAG, "mi push collect: init, appId: " + appId);
        mAppId = appId;
    }

    public void requestCollectPushArrive(String msgId) {
        MiPushRequest.getInstance().pushArrive(msgId, new ResponseCallback<BaseResponse<CommonProtocol>>() {
            @Override
            protected void onFail(int i, String s) {
                Log.e(LTAG, "mi push collect arrive failed, " + s);
            }

            @Override
            protected void onSuccess(BaseResponse<CommonProtocol> baseResponse) {
                Log.e(LTAG, "mi push collect arrive success");
            }
        });
    }

    public void requestCollectPushLaunch(String msgId) {
        MiPushRequest.getInstance().pushLaunch(msgId, new ResponseCallback<BaseResponse<CommonProtocol>>() {
            @Override
            protected void onFail(int i, String s) {
                Log.e(LTAG, "mi push collect launch failed, " + s);
            }

            @Override
            protected void onSuccess(BaseResponse<CommonProtocol> baseResponse) {
                Log.e(LTAG, "mi push collect launch success");
            }
        });
    }

    public void requestCollectPushRegId(String deviceToken, String uid, String userPhone) {
        // A null or empty uid is sent as "-1", the same value unBindUser uses to mean no user.
        if (uid == null || uid.equals("")) {
            uid = "-1";
        }
        mToken = deviceToken;
        MiPushRequest.getInstance().pushRegister(mAppId, deviceToken, uid, FACTORY , userPhone, new ResponseCallback<BaseResponse<CommonProtocol>>() {
            @Override
            protected void onFail(int i, String s) {
                Log.e(LTAG, "mi push collect reg failed, " + s);
            }

            @Override
            protected void onSuccess(BaseResponse<CommonProtocol> baseResponse) {
                Log.e(LTAG, "mi push collect reg success");
            }
        });
    }

    public void unBindUser() {
        // Registers the same token again with uid "-1" and an empty phone, so the server no longer
        // links the device to a user.
        requestCollectPushRegId(mToken, "-1", "");
    }
}
