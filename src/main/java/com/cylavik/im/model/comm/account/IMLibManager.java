/*
 * Singleton that sets up the IM SDK and keeps the logged-in account's state. init must run first:
 * it stores the Application, writes the app id and debug flags through GlobalProvider, and starts
 * the thread pool and preference store. It then initializes the long-link executor and builds the
 * kickout parser. Account values such as uid, token, guid, scene id and user name are cached in
 * ConfigInfo's static fields and persisted in the "_IM_ACCOUNT_SP_" preferences, and getters
 * reload a value only when its cache is empty. startAuth combines these values with AccountUtils
 * settings and hands them to TaskExecutor.auth.
 */
package com.cylavik.im.model.comm.account;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.cylavik.im.model.comm.CommonUtils;
import com.cylavik.im.model.comm.ConfigInfo;
import com.cylavik.im.model.comm.DeviceInfoUtils;
import com.cylavik.im.model.comm.KickoutListener;
import com.cylavik.im.model.comm.PhoneUtils;
import com.cylavik.im.model.comm.longlink.KickoutMessageParser;
import com.cylavik.im.model.local.sharedpreferences.PreferenceManager;
import com.cylavik.im.model.local.util.RSAUtils;
import com.cylavik.im.model.local.util.ThreadPoolUtils;
import com.cylavik.im.wrapper.util.GlobalProvider;

import callback.TaskResultCallBack;
import util.ConvIdUtils;
import tools.TraceManager;

import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import marswrapper.TaskExecutor;

public class IMLibManager {

    private Application mApplication;
    private int mDebugMode;//调试模式类型

    private boolean isSupportRtc;//是否支持RTC，默认不支持
    private int mSdkType;//sdk类型
    private int mUserType;//客户端类型
    private int appId;//应用ID
    private boolean isDev;//测试环境标志 默认不是测试
    private boolean isRealNameLogin;//是否是实名制登录,默认false
    private int businessLine;//业务线
    private KickoutListener mKickoutListener;
    private KickoutListener mCustomKickoutListener;
    private KickoutMessageParser mKickoutMessageParser;
    /**
     * Random salt set by startAuth; it stays null until the first startAuth call.
     */
    private String mTraceSalt;

    /**
     * Builds the auth extra payload as JSON holding only the device id, e.g. {"deviceId":"..."};
     * if building it throws, an empty string is returned so startAuth still passes a non-null
     * value.
     */
    private String getAuthExtra() {
        try {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("deviceId", DeviceInfoUtils.getDeviceId(mApplication));
            String extraInfo = jsonObj.toString();
            Log.i("auth_extra", "extra:" + extraInfo);
            return extraInfo;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static IMLibManager getInstance() {
        return IMLibManagerHolder.sInstance;
    }

    private static class IMLibManagerHolder {
        private static IMLibManager sInstance = new IMLibManager();
    }

    /**
     * The parser wraps one listener that forwards each kickout to the custom listener first and
     * then to the default one, skipping whichever is null. Both set-listener methods register this
     * parser, so they need init to have run.
     */
    private void initKickout() {
        mKickoutMessageParser = new KickoutMessageParser(new KickoutListener() {
            @Override
            public void kickout(int sequence, String reason) {
                if (mCustomKickoutListener != null) {
                    mCustomKickoutListener.kickout(sequence, reason);
                }
                if (mKickoutListener != null) {
                    mKickoutListener.kickout(sequence, reason);
                }
            }
        });
    }

    private void setDebugMode(int mode) {
        mDebugMode = mode;
        // Modes 0 or 1 and any lower value count as debug, matching isDebugMode; for example mode
        // 2 stores is_debug "false". It needs mApplication, which init assigns before calling
        // this.
        if (mode > 1) {
            GlobalProvider.putString(mApplication, "is_debug", "false");
        } else {
            GlobalProvider.putString(mApplication, "is_debug", "true");
        }
        //记录调试模式类型
        GlobalProvider.putInt(mApplication, "is_debug_type", mode);
    }

    private void validateAccountInfo() {
        // If either the cached uid or the token is empty, both are passed through their getters,
        // which read preferences for empty values.
        if (TextUtils.isEmpty(ConfigInfo.uid) || TextUtils.isEmpty(ConfigInfo.jwtToken)) {
            updateAccountInfo();
        }
    }

    public void checkLongLinkConnected() {
        TaskExecutor.checkConnected();
    }

    public int getAppId() {
        return appId;
    }

    public Application getApplication() {
        return mApplication;
    }

    public int getBusinessLine() {
        return businessLine;
    }

    public void getCardContent(String userName) {
        // Stores userName under "key_user_name_" plus the current uid, the key getUserName reads,
        // but leaves the ConfigInfo cache unchanged.
        String key = "key_user_name_" + getUid();
        PreferenceManager.getInstance().putString("_IM_ACCOUNT_SP_", key, userName);
    }

    public int getDebugModeInt() {
        return mDebugMode;
    }

    public String getGuid() {
        // The guid sits under one fixed key, not per uid, unlike the token and the user name.
        if (TextUtils.isEmpty(ConfigInfo.guid)) {
            ConfigInfo.guid = PreferenceManager.getInstance().getString("_IM_ACCOUNT_SP_", "key_guid");
        }
        return ConfigInfo.guid;
    }

    public String getJwtToken() {
        // The token key depends on getUid at call time; once the cache holds a token, preferences
        // are not read again even if the uid changes.
        if (TextUtils.isEmpty(ConfigInfo.jwtToken)) {
            ConfigInfo.jwtToken = PreferenceManager.getInstance().getString("_IM_ACCOUNT_SP_", "key_jwt_token_" + getUid());
        }
        return ConfigInfo.jwtToken;
    }

    public long getJwtTokenTime() {
        // A time of zero or less counts as unset and triggers a reload from a fixed key that is
        // not per uid.
        if (ConfigInfo.jwtTokenTime <= 0) {
            ConfigInfo.jwtTokenTime = PreferenceManager.getInstance().getLong("_IM_ACCOUNT_SP_", "key_jwt_token_time");
        }
        return ConfigInfo.jwtTokenTime;
    }

    public String getSceneId() {
        if (TextUtils.isEmpty(ConfigInfo.sceneId)) {
            ConfigInfo.sceneId = PreferenceManager.getInstance().getString("_IM_ACCOUNT_SP_", "key_sceneid_");
        }
        return ConfigInfo.sceneId;
    }

    public int getSdkType() {
        return mSdkType;
    }

    public String getTraceId(String timestamp) {
        // Joins the salt from the last startAuth with the timestamp, e.g. salt "ab12" and
        // timestamp "1700" give "ab121700".
        return mTraceSalt + timestamp;
    }

    public String getUid() {
        // An empty or null cached uid is reloaded from "key_new_uid", which setUid writes.
        if (TextUtils.isEmpty(ConfigInfo.uid)) {
            ConfigInfo.uid = PreferenceManager.getInstance().getString("_IM_ACCOUNT_SP_", "key_new_uid");
        }
        return ConfigInfo.uid;
    }

    public String getUserAvatar() {
        return ConfigInfo.userAvatar;
    }

    public String getUserName() {
        if (TextUtils.isEmpty(ConfigInfo.userName)) {
            ConfigInfo.userName = PreferenceManager.getInstance().getString("_IM_ACCOUNT_SP_", "key_user_name_" + getUid());
        }
        return ConfigInfo.userName;
    }

    public int getUserType() {
        return mUserType;
    }

    //初始化，指定appId和调试模式
    public void init(Application context, int appId, int businessLine, int mode,
                     boolean needXlog, boolean isSupportRtc, boolean temp) {
        // mApplication is assigned first because setAppId and setDebugMode write through
        // GlobalProvider with it, and PreferenceManager.init must come before any getter that
        // reads preferences.
        mApplication = context;
        this.businessLine = businessLine;
        setAppId(appId);
        setDebugMode(mode);
        ThreadPoolUtils.init();
        PreferenceManager.init(context);
        if (needXlog) {
            CommonUtils.getInstance().initXLog(context, isDebugMode());
        }
        // When temp is true, the isSupportRtc argument is ignored and the field keeps its earlier
        // value, false if never set.
        if (!temp) {
            this.isSupportRtc = isSupportRtc;
        }

        initMars(context);
        // Runs last; setKickoutListener and setCustomKickoutListener register the parser it
        // creates.
        initKickout();
    }

    public void initMars(Context context) {
        // Passes ConfigInfo.accountInfo as it is now; setAccountUid later changes that object's
        // uin in place.
        TaskExecutor.init(context, Looper.getMainLooper(), null, ConfigInfo.accountInfo);
    }

    public boolean isDebugMode() {
        return mDebugMode <= 1;
    }

    public boolean isDev() {
        return isDev;
    }

    public boolean isMainProcess(Application application) {
        ActivityManager am = ((ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = application.getPackageName();
        int myPid = android.os.Process.myPid();
        // True only when a running process has this process id and is named exactly as the
        // package, so a secondary process whose name carries a ":suffix" returns false.
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    public boolean isRealNameLogin() {
        return isRealNameLogin;
    }

    public boolean isSupportRtc() {
        return isSupportRtc;
    }

    public void marsStart() {
        TaskExecutor.marsStart();

        checkLongLinkConnected();
    }

    public void marsStop() {
        TaskExecutor.marsStop();
    }

    public void setAccountUid(String uid) {
        if (ConfigInfo.accountInfo != null) {
            // Converts the string uid to a long with ConvIdUtils for the connection's account
            // info; when accountInfo is null nothing is changed.
            ConfigInfo.accountInfo.uin = ConvIdUtils.stringToLong(uid);
        }
    }

    public void setAppId(int appId) {
        this.appId = appId;
        GlobalProvider.putInt(mApplication, "app_id", appId);
    }

    public void setCardContent(String userName) {
        String key = "key_user_name_" + getUid();
        PreferenceManager.getInstance().putString("_IM_ACCOUNT_SP_", key, userName);
    }

    public void setCustomKickoutListener(KickoutListener kickoutListener) {
        TaskExecutor.registerMessageParser(mKickoutMessageParser);
        mCustomKickoutListener = kickoutListener;
    }

    public void setDev(boolean isDev) {
        this.isDev = isDev;
        if (isDev) {
            GlobalProvider.putString(mApplication, "is_dev", "true");
        } else {
            GlobalProvider.putString(mApplication, "is_dev", "false");
        }
    }

    public void setGuid(String guid) {
        PreferenceManager.getInstance().putString("_IM_ACCOUNT_SP_", "key_guid", guid);
        ConfigInfo.guid = guid;
    }

    public void setJwtToken(String token) {
        // Uses the uid current at call time in the key, so call setUid before setJwtToken when
        // switching accounts, or the token is stored under the earlier uid.
        PreferenceManager.getInstance().putString("_IM_ACCOUNT_SP_", "key_jwt_token_" + getUid(), token);
        ConfigInfo.jwtToken = token;
    }

    public void setJwtTokenTime(long tokenTime) {
        // Both the cache and the store hold the time; getJwtTokenTime treats values of zero or
        // less as unset.
        ConfigInfo.jwtTokenTime = tokenTime;
        PreferenceManager.getInstance().putLong("_IM_ACCOUNT_SP_", "key_jwt_token_time", tokenTime);
    }

    public void setKickoutListener(KickoutListener kickoutListener) {
        TaskExecutor.registerMessageParser(mKickoutMessageParser);
        mKickoutListener = kickoutListener;
    }

    public void setRealNameLogin(boolean realNameLogin) {
        isRealNameLogin = realNameLogin;
    }

    public void setSceneId(String sceneId) {
        PreferenceManager.getInstance().putString("_IM_ACCOUNT_SP_", "key_sceneid_", sceneId);
        ConfigInfo.sceneId = sceneId;
    }

    public void setSdkType(int sdkType) {
        this.mSdkType = sdkType;
    }

    public void setUid(String uid) {
        PreferenceManager.getInstance().putString("_IM_ACCOUNT_SP_", "key_new_uid", uid);
        ConfigInfo.uid = uid;
    }

    public void setUserAvatar(String userAvatar) {
        ConfigInfo.userAvatar = userAvatar;
    }

    public void setUserName(String userName) {
        // Keyed by the current uid like the token, so setUid must come first for a new account.
        PreferenceManager.getInstance().putString("_IM_ACCOUNT_SP_", "key_user_name_" + getUid(), userName);
        ConfigInfo.userName = userName;
    }

    public void setUserType(int userType) {
        this.mUserType = userType;
    }

    public void shutdown() {
        TaskExecutor.shutdown();
    }

    public void start() {
        TaskExecutor.start();
    }

    public void startAuth(boolean isRsa, TaskResultCallBack listener) {
        validateAccountInfo();
        // Each auth gets a fresh salt: a random UUID's 36-character text minus its 4 hyphens
        // leaves 32 hex characters, which go to TraceManager and into the auth request.
        mTraceSalt = UUID.randomUUID().toString().replaceAll("-", "");
        // Copies the uid, possibly just reloaded by validateAccountInfo, into accountInfo before
        // the request is sent.
        setAccountUid(getUid());
        TraceManager.getInstance().setTraceSalt(mTraceSalt);
        // The domain and client app id from AccountUtils are sent only for real-name login,
        // otherwise both are 0; the app id is sent as a decimal string.
        TaskExecutor.auth(listener, String.valueOf(getUid()), "" + getInstance().getAppId(), getJwtToken(), "3.0.0.0", RSAUtils.getInstance().getRsaAlgorithm(isRsa), PhoneUtils.getInstance().getPlatformSystemInfo(mApplication), mTraceSalt, "", isRealNameLogin ? AccountUtils.getInstance().getDomain() : 0, 1, isRealNameLogin ? AccountUtils.getInstance().getClientAppId() : 0, getAuthExtra());
    }

    public void updateAccountInfo() {
        // Assigning each getter's result back reads preferences only for empty values; a non-empty
        // cache stays as it is.
        ConfigInfo.uid = getUid();
        ConfigInfo.jwtToken = getJwtToken();
    }
}
