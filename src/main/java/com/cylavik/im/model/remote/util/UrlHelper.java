/*
 * Chooses the base address for each remote service from environment flags read once from
 * IMLibManager when the singleton is first built. Several getters check isDev first, then isDebug,
 * then fall back to the production host, and others ignore isDev entirely. getVideoLookUrl instead
 * honours a system property override and otherwise asks IMLibManager for its numeric debug mode on
 * every call.
 */
package com.cylavik.im.model.remote.util;

import android.util.Log;

import com.cylavik.im.model.comm.account.IMLibManager;

public class UrlHelper {
    private static final String CHECK_SHORT_LINK_IP = "10.16.208.124";
    private static final int    CHECK_SHORT_LINK_PORT = 8080;
    private static final String EVALUATE_URL_DEBUG = "http://rating-test.example/index.html#appraisal";
    private static final String EVALUATE_URL_RELEASE = "https://rating.example/index.html#appraisal";
    private static final String RELEASE_SHORT_LINK_IP = "support-api.example";
    private static final String TEST_LOGIN_URL = "http://chat-test-api.example/pigeon-rest-web/";
    /**
     * Static, yet written only by the private constructor, so it holds IMLibManager's debug mode
     * as it was when getInstance was first called.
     */
    private static boolean isDebug = false;
    /**
     * Read from IMLibManager once in the constructor, and the getters that check it give it
     * priority over isDebug.
     */
    private boolean isDev = false;

    /**
     * 获取登录IP地址
     *
     * @return url
     */
    public String getLoginUrl() {
        // isDev is not consulted, so with isDev set and isDebug clear this returns the production
        // address.
        String url;
        if (isDebug) {
            // 测试地址
            url = TEST_LOGIN_URL;
        } else {
            // 正式地址
            url = "https://im.example/im-live/";
        }
        return url;
    }

    public String getGuaGuaUrl() {
        if (isDev) {
            return "http://10.16.210.140:8080/pigeon-rest-web/";
        }
        if (isDebug) {
            return "http://chat-test-api.example/pigeon-rest-web/";
        }
        return "https://im.example/pigeon-rest-web/";
    }

    public String getLiveUrl() {
        if (isDev) {
            return "http://10.16.210.140:8084/im-live/";
        }
        if (isDebug) {
            return "http://10.16.208.206:8084/im-live/";
        }
        return "https://im.example/im-live/";
    }

    public String getKFCardDataUrl() {
        if (isDev) {
            return "http://card-test.example/im-card/";
        }
        if (isDebug) {
            return "http://card-test.example/im-card/";
        }
        return "https://cs-api.example/cs-rest-web/";
    }

    public String getKFDataUrl() {
        if (isDev) {
            return "http://cs-dev.example/cs-rest-web/";
        }
        if (isDebug) {
            return "http://cs-test.example/cs-rest-web/";
        }
        return "https://cs-api.example/cs-rest-web/";
    }

    public String getRegisterV2Url() {
        if (isDebug) {
            return "http://cs-test.example/cs-rest-web/im/user/";
        }
        return "https://cs-api.example/cs-rest-web/im/user/";
    }

    public String getCustomUrl() {
        if (isDebug) {
            // The debug address joins scheme, host constant, a colon and the port constant, with
            // no trailing slash.
            return "http://" + UrlHelper.CHECK_SHORT_LINK_IP + ":" + UrlHelper.CHECK_SHORT_LINK_PORT;
        }
        return "https://" + UrlHelper.RELEASE_SHORT_LINK_IP;
    }

    /**
     *  评价地址切换
     * @return
     */
    public String getEvaluateUrl() {
        if (isDebug) {
            return UrlHelper.EVALUATE_URL_DEBUG;
        }
        return UrlHelper.EVALUATE_URL_RELEASE;
    }


    public String getUploadLogUrl() {
        if (isDebug) {
            return "http://10.16.208.63:8087/pigeon-logs-web/";
        }
        return "https://im.example/clientlogs/";
    }

    public String getOfficeGroupUrl() {
        if (isDebug) {
            return "http://chat-test-api.example/pigeon-rest-web/";
        }
        return "https://im.example/im-live/";
    }

    public String getVideoLookUrl() {
        // The "cylavik.api.base" setting, when set, points the video service at that server.
        String override = System.getProperty("cylavik.api.base");
        if (override != null && !override.isEmpty()) {
            return override + "video/";
        }
        if (isDev) {
            return "http://callback-test.example/video/";
        } else {
            // Queried on each call rather than cached like isDebug; modes 2 and 3 select their own
            // hosts, and any other value falls back to the same test host used when isDev is set.
            int debugMode = IMLibManager.getInstance().getDebugModeInt();
            switch (debugMode) {
                case 2:
                    return "https://call-preview.example/video/";
                case 3:
                    return "https://im.example/video/";
            }
            return "http://callback-test.example/video/";
        }
    }


    private UrlHelper() {
        // Runs once, on the first getInstance, so later changes to IMLibManager's modes do not
        // reach isDebug or isDev.
        isDebug = IMLibManager.getInstance().isDebugMode();
        android.util.Log.i("RemoteUrlHelper", "isDebug===" + isDebug);
        isDev = IMLibManager.getInstance().isDev();
        android.util.Log.i("RemoteUrlHelper", "isDev()===" + isDev);
    }

    /**
     * Defers building the singleton until getInstance first touches this holder, and JVM class
     * initialisation makes that build happen once.
     */
    private static class UrlManagerHolder {
        private static final UrlHelper sInstance = new UrlHelper();
    }

    public static UrlHelper getInstance() {

        return UrlManagerHolder.sInstance;
    }

}
