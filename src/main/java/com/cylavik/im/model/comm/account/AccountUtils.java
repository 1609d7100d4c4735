/*
 * Holds process-wide client settings for the IM connection: the protocol version and terminal type
 * strings, the app id and domain that IMLibManager.startAuth sends only for real-name login, and a
 * shared counter for HTTP task ids. getCurUserSpName builds a preferences file name from
 * IMLibManager's current uid.
 */
package com.cylavik.im.model.comm.account;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 账号管理
 *
 */
public class AccountUtils {
    private String clientVersion = "200";//长连协议里面的版本号
    private String clientType = "2"; //终端类型
    /**
     * Public and also returned by its getter, so every caller works on this one counter through
     * the singleton.
     */
    public AtomicInteger taskId4Http = new AtomicInteger();
    private int clientAppId;//实名制登录时使用的AppId值
    private int domain;//业务域


    /**
     * The holder class is loaded on the first call, so the JVM creates the single instance lazily
     * and only once.
     */
    public static AccountUtils getInstance() {
        return AccountUtilsHolder.sInstance;
    }

    private AccountUtils() {
    }

    private static class AccountUtilsHolder {
        private static final AccountUtils sInstance = new AccountUtils();
    }


    public int getClientAppId() {
        return clientAppId;
    }

    public String getClientType() {
        return clientType;
    }

    public String getClientVersion() {
        return clientVersion;
    }


    /**
     * For uid "1001" this gives "_IM_ACCOUNT_SP_1001"; the uid comes from IMLibManager, which may
     * load it from preferences.
     */
    public String getCurUserSpName() {
        return "_IM_ACCOUNT_SP_" + IMLibManager.getInstance().getUid();
    }

    /**
     * Reads the default display's width in pixels through the window service of the given context.
     */
    public int getDeviceWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public int getDomain() {
        return domain;
    }


    public AtomicInteger getTaskId4Http() {
        return taskId4Http;
    }


    public void setClientAppId(int clientAppId) {
        this.clientAppId = clientAppId;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }


    public void setDomain(int domain) {
        this.domain = domain;
    }



}
