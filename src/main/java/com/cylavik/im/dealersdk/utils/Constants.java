/*
 * Shared constants for the chat SDK: HTTP header and method names, intent extra keys, card action
 * and location keys, window, chat and account type codes, and card URL scheme prefixes. Fields
 * declared in an interface are implicitly public, static and final, so they are read as
 * Constants.X or through nested names such as Constants.Header.DATE.
 */
package com.cylavik.im.dealersdk.utils;

public interface Constants {

    /**
     * HTTP header names: standard headers plus the X-Gss ones that carry multipart upload part
     * number, upload id, key, bucket and MD5.
     */
    interface Header {
        String AUTHORIZATION = "Authorization";
        String DATE = "Date";
        String CONTENT_TYPE = "Content-Type";
        String GSS_PART_NUMBER = "X-Gss-Part-Number";
        String GSS_UPLOAD_ID = "X-Gss-Upload-Id";
        String GSS_KEY = "X-Gss-Key";
        String GSS_BUCKET = "X-Gss-Bucket";
        String GSS_MD5 = "X-Gss-Md5";
    }

    interface RequestMethod {
        String GET = "GET";

        String POST = "POST";
    }

    interface MediaType {
        String FORM = "multipart/form-data";
        String OCTET_STREAM = "application/octet-stream";
    }

    /**
     * Keys for Intent extras; sender and receiver must use the same string for a value to arrive.
     */
    interface IntentKey {

        String EXTRA_WINDOW_MODE = "window_mode";

        String EXTRA_CHAT_NAME = "chat_name";

        String EXTRA_CHAT_ID = "chat_id";

        String EXTRA_DATA = "extra_data";

        /*板式*/
        String EXTRA_SHOW_PANEL = "show_panel";
        /*提示文字*/
        String EXTRA_INPUT_PANEL_HINT = "panel_hint";
        /*是否已读回执*/
        String EXTRA_READ_RECEIPT = "read_receipt";
    }

    /*销售行为*/
    interface CardAction {
        String ACTION_API = "api";
        String ACTION_MSG = "msg";
        String ACTION_TRANS = "trans";
    }

    /*位置*/
    interface Location {
        String EXTRA_LOCATION = "location";
        String LAT = "lat";
        String LNG = "lng";
        String ADDRESS = "address";
    }

    /**
     * Action names used with the IM_CARD_LOCATION_ACTION scheme below.
     */
    String IM_CARD_LOCATION_ACTION_SENDREQ = "sendReq";
    String IM_CARD_LOCATION_ACTION_SENDMSG = "sendMsg";

    /**
     * Codes with the TYPE_ prefix run 0 to 2; they are separate from WindowModeFull and
     * WindowModeDialog, which run 1 and 2.
     */
    int TYPE_NONE = 0;
    int TYPE_ACTIVITY = 1;
    int TYPE_FRAGMENT = 2;

    int WindowModeFull = 1;
    int WindowModeDialog = 2;
    /*发送消息失败重试次数*/
    int RETRY_COUNT = 3;

    String CONTENT_TYPE_CARD_URL = "URL";
    String CONTENT_TYPE_CARD_HTML = "HTML";

    /**
     * Chat kinds: 1 is one-to-one, 2 is a group, 3 is an official group.
     */
    int USER_CHAT = 1;
    int GROUP_CHAT = 2;
    int OFFICIAL_GROUP_CHAT = 3;

    long CONV_TYPE_DIVIDE = 185551202665054209L;

    int SHOW_MAX_MSG_NOTIFICATION_COUNT = 99;

    int ACCOUT_MYSELF = 0;

    // 普通认证、行业认证、三品牌授权为 1
    int IS_OFFICIAL = 1;
    // 工作二维码
    int IS_USER = 0;
    // 群机器人
    int IS_GROUP_ROBOT = 2;
    // 其他机器人（厂商商品物料等）
    int IS_OTHER = 3;
    // ACTION_TYPE 表示来源IM菜单。
    int ACTION_TYPE = 3;

    // 电话类型
    int TEL_TYPE = 2;

    /**
     * -1 is the "not set" value for long and int fields.
     */
    long DEFAULT_LONG = -1;
    int DEFAULT_INT = -1;

    String HTTP = "http";
    int HTTP_TYPE = 1;

    /**
     * URL prefixes that mark a card link as an in-app action or location action rather than a web
     * page; the two LABEL and CARD values name action targets.
     */
    String IM_CARD_ACTION = "im-action://";
    String IM_CARD_ACTION_LABEL = "label";
    String IM_CARD_ACTION_CARD = "card";
    String IM_CARD_LOCATION_ACTION = "im-localaction://";
    /**
     * Comment status codes: 0 is not rated, 1 is good, 2 is bad.
     */
    interface CommentStatus{
        int STATUS_DEFAULT = 0;
        int STATUS_GOOD = 1;
        int STATUS_BAD = 2;
    }

    interface SdkType{
        int TYPE_DEALER_CAR = 0;
        int TYPE_NEW_CAR = 1;
    }

    /*已经往html注入appInjectionData*/
    String INJECTION_DATA = "<input id=\"appInjectionData\" type=\"hidden\" value='' />";


}
