/*
 * Network constants grouped by environment: test, stage, preview and release base URLs for the IM,
 * message, video, customer-service, SSO and log services, along with HTTP header names, a header
 * value, an app id and WeChat service URLs. Host and suffix constants compose into the base URLs;
 * for example, TEST_IM_HOST plus IM_HOST_SUFFIX gives exactly TEST_IM_BASE_URL, and
 * TEST_GUAGUA_IM_HOST plus GUAGUA_IM_HOST_SUFFIX gives TEST_GUAGUA_IM_BASE_URL. Base URLs end with
 * a slash while hosts do not.
 */
package com.cylavik.im.model.remote.util;

public interface Constants {
    /**
     * imlive项目域名
     */
    interface GuaGuaUrl {
        /**
         * This host and TEST_LOG_HOST carry a port and no trailing slash, so any path appended to
         * them needs a leading slash.
         */
        String TEST_VIDEO_HOST = "http://10.16.208.206:8185";

        String TEST_NEW_ORG_TREE_BASE_URL = "http://testchatcallback.vendor.example/im-live/";
        String TEST_OFFICIAL_GROUP_BASE_URL = "";
        String TEST_IM_HOST = "http://testchatcallback.vendor.example";

        String TEST_IM_BASE_URL = "http://testchatcallback.vendor.example/im-live/";

        String TEST_VIDEO_LOOK_URL = "http://testchatcallback.vendor.example/video/";

        /**
         * Each suffix starts and ends with a slash so that it can be appended directly to a
         * slash-free host.
         */
        String IM_HOST_SUFFIX = "/im-live/";
        String VIDEO_SUFFIX = "/video/";
        String GUAGUA_IM_HOST_SUFFIX = "/pigeon-rest-web/";


        /**
         * This value, RELEASE_IM_BASE_URL and RELEASE_OFFICE_GROUP_BASE_URL hold identical strings
         * but are separate constants, so editing one leaves the others unchanged.
         */
        String RELEASE_NEW_ORG_TREE_BASE_URL = "https://im.vendor.example/im-live/";
        String RELEASE_IM_HOST = "https://im.vendor.example";
        String RELEASE_IM_BASE_URL = "https://im.vendor.example/im-live/";
        String RELEASE_OFFICE_GROUP_BASE_URL = "https://im.vendor.example/im-live/";

        /* 消息接口 */
        String TEST_GUAGUA_IM_HOST = "http://chat-test-api.vendor-cloud.example";
        String TEST_GUAGUA_IM_BASE_URL = "http://chat-test-api.vendor-cloud.example/pigeon-rest-web/";
        String RELEASE_GUAGUA_IM_BASE_URL = "https://im.vendor.example/pigeon-rest-web/";

        String RELEASE_VIDEO_LOOK_URL = "https://im.vendor.example/video/";

        /**
         * The customer-service paths end in /rest-web/ in both test and release.
         */
        String TEST_KF_URL = "http://10.16.208.124:8080/rest-web/";
        String RELEASE_KF_URL = "http://imkf-api.vendor.example/rest-web/";


        String RELEASE_SSO_HOST = "https://sso.vendor-corp.example/";


        /**
         * The short-link port is kept as an int rather than embedded in a URL string.
         */
        int TEST_SHORT_LINK_PORT = 8083;

        // 消息服务
        String TEST_MSG_SERVICE_URL = "https://test-im-msg.vendor-cloud.example/";
        /**
         * Message-service URLs exist for three environments (test, release and preview), and each
         * ends with a slash.
         */
        String RELEASE_MSG_SERVICE_URL = "https://im-msg.vendor.example/";
        String PRE_MSG_SERVICE_URL = "https://im-msg-preview.vendor.example/";

        /**
         * Stage URLs form a set of normal, SDK, login and video endpoints, mirrored one for one by
         * the PRE_ set below.
         */
        String STAGE_SHORT_LINK_HOST_NORMAL_URL = "https://chat-test-api.vendor-stage.example/pigeon-rest-web/";
        String STAGE_SHORT_LINK_HOST_SDK_URL = "https://cs-rest-web.vendor-stage.example/cs-rest-web/";
        String STAGE_SHORT_LINK_HOST_LOGIN_URL = "https://imlive-service.vendor-stage.example/im-live/";
        String STAGE_VIDEO_LOOK_URL = "https://imlive-call.vendor-stage.example/video/";

        String PRE_SHORT_LINK_HOST_NORMAL_URL = "https://im-chat-preview.vendor.example/pigeon-rest-web/";
        String PRE_SHORT_LINK_HOST_SDK_URL = "https://imapi-cs-rest-web-preview.vendor.example/cs-rest-web/";
        /**
         * The preview login URL has the same string as RELEASE_IM_BASE_URL.
         */
        String PRE_SHORT_LINK_HOST_LOGIN_URL = "https://im.vendor.example/im-live/";
        String PRE_VIDEO_LOOK_URL = "https://imlive-call-preview.vendor.example/video/";

        /*测试日志上传*/
        String TEST_LOG_HOST = "http://10.16.208.63:8087";

    }


    /**
     * HTTP header names; the IM and GUAGUA pairs use distinct names for the user id and the token,
     * so a request must use the name its server reads.
     */
    interface HeaderParams {
        /**
         * 用户id
         */
        String IM_UID = "im-uid";

        /**
         * 用户id
         */
        String GUAGUA_UID = "guagua-uid";

        /**
         * 令牌id
         */
        String IM_TOKEN = "im-token";

        /**
         * 令牌id（jwt）
         */
        String GUAGUA_JWT_TOKEN = "guagua-jwt-token";

        /***
         * 客户端类型
         */
        String IM_CLIENT_TYPE = "im-client-type";
        /**
         * 用户手机型号
         */
        String IM_CLIENT_MODEL = "im-client-model";

        String IM_APPID = "im-appid";

        /**
         * 唯一请求id
         */
        String HTTP_X_REQUEST_ID = "http_x_request_id";
    }

    /**
     * This IM_CLIENT_TYPE is the header value "Android", while HeaderParams.IM_CLIENT_TYPE is the
     * header name, so qualify each reference with its interface.
     */
    interface HeaderValues {
        /**
         * Android系统
         */
        String IM_CLIENT_TYPE = "Android";
    }

    /**
     * The app id is the String "3000", not an int.
     */
    String NEW_CAR_APP_ID = "3000";

    /**
     * WeChat service base URLs for the release and debug environments, each ending with a slash.
     */
    interface WXServiceUrl {
        // 外网环境 域名
        String WX_RELEASE_URL = "https://wx.vendor.example/";
        String WX_DEBUG_URL = "https://wxtest.vendor.example/";
    }
}
