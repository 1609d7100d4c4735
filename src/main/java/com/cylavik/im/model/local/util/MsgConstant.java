/*
 * Shared message constants: message type codes, send and display states, group states, text-length
 * limits, card kinds and sources, and live-room control codes. Most server message types fall
 * between 100 and 143, with a separate 1099 for group typing. The two locally defined control
 * types are negative, so neither equals any of the positive control codes in this interface.
 */
package com.cylavik.im.model.local.util;

public interface MsgConstant {
    // 消息类型
    int MSG_TYPE_TEXT = 100;

    /**
     * MSG_TYPE_PREFIX has the same value 100 as MSG_TYPE_TEXT, so a switch cannot list both as
     * separate case labels, because Java rejects duplicate case values.
     */
    int MSG_TYPE_PREFIX = 100;
    int MSG_TYPE_IMG = 101;
    int MSG_TYPE_VOICE = 102;
    int MSG_TYPE_FILE = 103;
    int MSG_TYPE_SYS_NOTIFY = 105;
    int MSG_TYPE_BUSINESS_CARD = 106;

    int MSG_TYPE_RED_PACKET = 107;
    int MSG_TYPE_RED_PACKET_TIPS = 108;
    int MSG_TYPE_BIG_EXP = 109;

    int MSG_TYPE_VIDEO = 111;
    int MSG_TYPE_MULTI_GRAPHIC = 112;
    int MSG_TYPE_LOCATION = 113;
    int MSG_TYPE_MERGE_FORWARD = 114;
    int MSG_TYPE_CUSTOMIZE_EMOTICON = 115;
    int MSG_TYPE_RECALL_MESSAGE = 116;
    int MSG_TYPE_EMPTY = 117;
    int MSG_TYPE_CALL_VOICE = 118;
    int MSG_TYPE_MULTI_CALL_VOICE = 119;
    int MSG_TYPE_LONG_TEXT = 120;
    int MSG_TYPE_MEETING_INVITATION = 121;
    int MSG_TYPE_RICH_CONTENT = 122;
    int MSG_TYPE_CARD_MESSAGE = 123;
    int MSG_TYPE_CALL_VIDEO = 124;
    /**
     * These codes are not declared in numeric order, and 131 precedes 130. Before adding a type,
     * check the whole list so that no value is reused.
     */
    int MSG_TYPE_TEMPLATE_STYLE_CARD = 131;
    int MSG_TYPE_CARD = 130;

    /**
     * 自定义消息
     */
    int MSG_TYPE_CUSTOM = 132;
    /**
     * 表单卡片
     */
    int MSG_TYPE_DYNAMIC_CARD = 142;

    /**
     * LOADING_FAIL is the String "4", not an int, so compare it with equals rather than against
     * any numeric code.
     */
    String LOADING_FAIL = "4";
    int MSG_TYPE_LLM_CUSTOMER = 138;
    int MSG_TYPE_MARKDOWN = 137;

    int MSG_TYPE_XG_CARD = 139;

    int MSG_TYPE_VOICE_TEXT = 143;

    // 自定义消息
    int MSG_TYPE_GROUP_TYPING = 1099;

    /**
     * Card kind flag: 0 marks a system card and 1 marks a user card.
     */
    interface CardType {
        // 系统名片
        int CARD_SYSTEM = 0;
        // 用户名片
        int CARD_USER = 1;
    }

    interface CardSource {
        // 系统发送
        String CAR_SOURCE_SYS = "car_source_sys";
        // 用户发送
        String CAR_SOURCE_USER = "car_source_user";

        // car 车行模版名片
        // 引导消息
        String CAR_GUESS_Y_WANT_TO_ASK = "car_guess_y_want_to_ask";
        // 确认战略客户
        String CAR_AUTHORIZED_MOBILE_NO = "car_authorized_mobile_no";
        // 分享名片
        String CAR_CUSTOM_CARD = "car_custom_card";
        // 意向金提交后
        String CAR_INTENTION_MONEY = "car_Intention_money";
        // 一对一看车
        String CAR_1V1_VIDEO = "car_1v1_video";

    }

    // 已显示时间
    int SHOW_MSG_TIME = 0;
    // 隐藏时间
    int HIDE_MSG_TIME = 1;
    // 消息成功
    int SUCCESS = 0;
    // 消息发送中
    int WAITING = 1;
    // 消息失败
    int FAILURE = -1;
    // 用户被拉黑
    int FAILURE_BLACK = -2;

    /**
     * VOICE_READ is 2, a value distinct from the send states 0, 1, -1 and -2.
     */
    int VOICE_READ = 2;

    // 消息隐藏
    int MSG_HIDE = 1;
    // 消息显示
    int MSG_SHOW = 0;

    // 群已退出
    int GROUP_EXITED = -2;
    /**
     * The group states -1 and -2 have the same values as FAILURE and FAILURE_BLACK, so the field
     * being compared decides the meaning.
     */
    int GROUP_DELETED = -1;
    int TEMP_CONV_ID = 321;
    /**
     * Length thresholds ordered PREVIEW (200) < DEFAULT (1300) < MAX (100000).
     */
    int DEFAULT_LONG_TEXT_COUNT = 1300;
    int PREVIEW_LONG_TEXT_COUNT = 200;
    int LONG_TEXT_MAX_COUNT = 100000;
    int DEFAULT_LOAD_MSG_COUNT = 12;

    /**
     * Live control codes are 1 and 2, then 18 to 24; the values 22 and 23 are declared further
     * down.
     */
    int LIVE_CTRL_ENTER_ROOM = 1;
    int LIVE_CTRL_EXIT_ROOM = 2;

    int LIVE_CTRL_START_PLAY = 18;
    int LIVE_CTRL_STOP_PLAY = 19;
    int LIVE_CTRL_BANNED_USER = 20;
    int LIVE_CTRL_HIT_KEYWORD = 21;
    int LIVE_CTRL_UNKNOWN_ERROR = 24;

    // 本地业务需要，设置的特殊消息type
    int LOCAL_AT_ALL_UNOPENED_CTRL_TYPE = -1001;
    /**
     * Locally assigned negative type, kept apart from the -1001 value above.
     */
    int LOCAL_SPLIT_CTRL_TYPE = -1002;
    int LIVE_CTRL_USER_PRAISE = 22;
    int LIVE_CTRL_USER_SEEK = 23;
}
