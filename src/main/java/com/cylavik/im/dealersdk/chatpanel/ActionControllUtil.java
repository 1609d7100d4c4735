/*
 * Defines constant identifiers for chat panel actions: integer codes for call, meeting, card,
 * location and red-packet actions, and string keys for card variants, capture, album, location,
 * file, HTML and control actions.
 */
package com.cylavik.im.dealersdk.chatpanel;

public class ActionControllUtil {


    /**
     * The integer codes declared in this class take the values 4 through 8, each used once.
     */
    public static final int RTC_CALL_ACTION = 7;

    public static final int MEETING_ACTION = 8;

    /**
     * 发送视频
     */
    public static final String SEND_CARD_VIDEO_ACTION = "CARD_VIDEO";

    /**
     * 发送信息（意向询问）
     */
    public static final String SEND_CARD_INTENT_ACTION = "CARD_INTENT";

    public static final String SEND_CARD_COMMON_ACTION = "CARD_COMMON";

    /**
     * 发送信息（全信息）
     */
    public static final String SEND_CARD_FULL_ACTION = "CARD_FULL";

    public static final String SEND_CTRL_ACTION = "CTRL_DEMO";

    public static final String SEND_FILE_ACTION = "FILE_DEMO";

    public static final String SEND_HTML_ACTION = "HTML_DEMO";

    public static final String TEST_ACTION = "test";

    public static final String SHORT_VIDEO_ACTION = "SHORT_VIDEO";



    public static final String PHOTO_ACTION = "PHOTO";

    public static final String ALBUM_ACTION = "ALBUM";
    /**
     * ALBUM_NV is a different string from ALBUM, so an equality check on one never matches the
     * other.
     */
    public static final String ALBUM_NV_ACTION = "ALBUM_NV";
    /**
     * This string LOCATION and the int LOCATION_ACTION below are separate constants of different
     * types.
     */
    public static final String LOCATION = "LOCATION";

    public static final String SEND_CARD_ASK_ACTION = "CARD_ASK";

    public static final int CARD_ACTION = 4;
    /**
     * 发送定位消息
     */
    public static final int LOCATION_ACTION = 5;

    /**
     * 发送红包
     */
    public static final int RED_PACKET_ACTION = 6;

    public static final String SEND_CARD_DEMO_ACTION = "CARD_DEMO";

    public static final String CYLAVIK = "CYLAVIK";
}
