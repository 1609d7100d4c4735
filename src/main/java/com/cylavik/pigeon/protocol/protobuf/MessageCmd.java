/*
 * Defines the command identifiers of a protobuf-based message protocol as a Java enum that
 * converts between each constant and its integer wire number, and builds the protobuf descriptor
 * that describes that enum at run time. Numbers read from the wire become constants through
 * forNumber, or through the value map handed to the protobuf runtime. Constants become numbers
 * again through getNumber. The outer class's static initializer builds a FileDescriptor from an
 * embedded serialized form and stores it in a static field, which CmdID.getDescriptor reaches
 * through getFileDescriptor. The descriptor-based lookups, getValueDescriptor and
 * valueOf(EnumValueDescriptor), assume the constants are declared in the same order as the
 * descriptor lists its values.
 */
package com.cylavik.pigeon.protocol.protobuf;

/**
 * Holds the CmdID enum and the file-level descriptor. Its only state is the static fileDescriptor
 * field, which is filled once while the class initializes.
 */
public final class MessageCmd {
  /**
   * Protobuf enum {@code protocol.protobuf.CmdID}
   */
  public enum CmdID
      implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * <code>CMD_ID_DEFAULT = 0;</code>
     */
    CMD_ID_DEFAULT(0),
    /**
     * <code>CMD_ID_CUSTOM_HEART = 7;</code>
     */
    CMD_ID_CUSTOM_HEART(7),
    /**
     * <code>CMD_ID_AUTH = 1001;</code>
     */
    CMD_ID_AUTH(1001),
    /**
     * <code>CMD_ID_LOGOUT = 1002;</code>
     */
    CMD_ID_LOGOUT(1002),
    /**
     * <code>CMD_ID_KICKOUT = 1003;</code>
     */
    CMD_ID_KICKOUT(1003),
    /**
     * <code>CMD_ID_KEEPALIVE = 6;</code>
     */
    CMD_ID_KEEPALIVE(6),
    /**
     * <code>CMD_ID_C2S = 1004;</code>
     */
    CMD_ID_C2S(1004),
    /**
     * <code>CMD_ID_S2C = 1005;</code>
     */
    CMD_ID_S2C(1005),
    /**
     * <code>CMD_ID_C2CSEND = 1006;</code>
     */
    CMD_ID_C2CSEND(1006),
    /**
     * <code>CMD_ID_C2CPUSH = 1007;</code>
     */
    CMD_ID_C2CPUSH(1007),
    /**
     * <code>CMD_ID_C2GSEND = 1008;</code>
     */
    CMD_ID_C2GSEND(1008),
    /**
     * <code>CMD_ID_C2GPUSH = 1009;</code>
     */
    CMD_ID_C2GPUSH(1009),
    /**
     * <code>CMD_ID_PULL = 1010;</code>
     */
    CMD_ID_PULL(1010),
    /**
     * <code>CMD_ID_CTRLSEND = 1011;</code>
     */
    CMD_ID_CTRLSEND(1011),
    /**
     * <code>CMD_ID_CTRLPUSH = 1012;</code>
     */
    CMD_ID_CTRLPUSH(1012),
    /**
     * <code>CMD_ID_PULL_HISTORY = 1013;</code>
     */
    CMD_ID_PULL_HISTORY(1013),
    /**
     * <code>CMD_ID_SYNCSEND = 1014;</code>
     */
    CMD_ID_SYNCSEND(1014),
    /**
     * <code>CMD_ID_SYNCPUSH = 1015;</code>
     */
    CMD_ID_SYNCPUSH(1015),
    /**
     * <code>CMD_ID_W2GPUSH = 1016;</code>
     */
    CMD_ID_W2GPUSH(1016),
    /**
     * <code>CMD_ID_CHAT_SYNCSEND = 1017;</code>
     */
    CMD_ID_CHAT_SYNCSEND(1017),
    /**
     * <code>CMD_ID_CHAT_SYNCPUSH = 1018;</code>
     */
    CMD_ID_CHAT_SYNCPUSH(1018),
    /**
     * <code>CMD_ID_RECALL_SEND = 1019;</code>
     */
    CMD_ID_RECALL_SEND(1019),
    /**
     * <code>CMD_ID_RECALL_PUSH = 1020;</code>
     */
    CMD_ID_RECALL_PUSH(1020),
    /**
     * <code>CMD_ID_RECEIPT_READ_SEND = 1021;</code>
     */
    CMD_ID_RECEIPT_READ_SEND(1021),
    /**
     * <code>CMD_ID_RECEIPT_READ_PUSH = 1022;</code>
     */
    CMD_ID_RECEIPT_READ_PUSH(1022),
    /**
     * <code>CMD_ID_ORG_UPDATE_SEND = 1023;</code>
     */
    CMD_ID_ORG_UPDATE_SEND(1023),
    /**
     * <code>CMD_ID_ORG_UPDATE_PUSH = 1024;</code>
     */
    CMD_ID_ORG_UPDATE_PUSH(1024),
    /**
     * <code>CMD_ID_C2C_RECEIPT_READ_SEND = 1025;</code>
     */
    CMD_ID_C2C_RECEIPT_READ_SEND(1025),
    /**
     * <code>CMD_ID_C2C_RECEIPT_READ_PUSH = 1026;</code>
     */
    CMD_ID_C2C_RECEIPT_READ_PUSH(1026),
    /**
     * <code>CMD_ID_C2G_RECEIPT_READ_SEND = 1027;</code>
     */
    CMD_ID_C2G_RECEIPT_READ_SEND(1027),
    /**
     * <code>CMD_ID_NEW_PULL_OFFLINE_MSG = 1028;</code>
     */
    CMD_ID_NEW_PULL_OFFLINE_MSG(1028),
    /**
     * <code>CMD_ID_NEW_PULL_OTHER_OFFLINE_MSG = 1029;</code>
     */
    CMD_ID_NEW_PULL_OTHER_OFFLINE_MSG(1029),
    /**
     * <code>CMD_ID_TYPING_SEND = 1030;</code>
     */
    CMD_ID_TYPING_SEND(1030),
    /**
     * <code>CMD_ID_TYPING_PUSH = 1031;</code>
     */
    CMD_ID_TYPING_PUSH(1031),
    /**
     * <code>CMD_ID_CALL_SEND = 1032;</code>
     */
    CMD_ID_CALL_SEND(1032),
    /**
     * <code>CMD_ID_CALL_PUSH = 1033;</code>
     */
    CMD_ID_CALL_PUSH(1033),
    /**
     * <code>CMD_ID_CALL_C2G_SEND = 1034;</code>
     */
    CMD_ID_CALL_C2G_SEND(1034),
    /**
     * <code>CMD_ID_CALL_C2G_PUSH = 1035;</code>
     */
    CMD_ID_CALL_C2G_PUSH(1035),
    /**
     * <code>CMD_ID_CTRLPUSH_V1 = 1036;</code>
     */
    CMD_ID_CTRLPUSH_V1(1036),
    /**
     * <code>CMD_ID_PULL_CHAT = 1037;</code>
     */
    CMD_ID_PULL_CHAT(1037),
    /**
     * <code>CMD_ID_CTRL_SEND = 1039;</code>
     */
    CMD_ID_CTRL_SEND(1039),
    /**
     * <code>CMD_ID_CLIENT_EVENT_SEND = 1040;</code>
     */
    CMD_ID_CLIENT_EVENT_SEND(1040),
    /**
     * <code>CMD_ID_O2GPUSH = 2002;</code>
     */
    CMD_ID_O2GPUSH(2002),
    /**
     * <code>CMD_ID_O2GREAD_SEND = 2003;</code>
     */
    CMD_ID_O2GREAD_SEND(2003),
    /**
     * <code>CMD_ID_O2GREAD_PUSH = 2004;</code>
     */
    CMD_ID_O2GREAD_PUSH(2004),
    /**
     * <code>CMD_ID_O2GSEND = 2005;</code>
     */
    CMD_ID_O2GSEND(2005),
    /**
     * <code>CMD_ID_C2KF = 3002;</code>
     */
    CMD_ID_C2KF(3002),
    /**
     * <code>CMD_ID_KF2C = 3003;</code>
     */
    CMD_ID_KF2C(3003),
    /**
     * <code>CMD_ID_C2AI = 3004;</code>
     */
    CMD_ID_C2AI(3004),
    /**
     * <code>CMD_ID_AI2C = 3005;</code>
     */
    CMD_ID_AI2C(3005),
    /**
     * <code>CMD_ID_DISTRIBUTE_SEND = 3006;</code>
     */
    CMD_ID_DISTRIBUTE_SEND(3006),
    /**
     * <code>CMD_ID_DISTRIBUTE_PUSH = 3007;</code>
     */
    CMD_ID_DISTRIBUTE_PUSH(3007),
    /**
     * <code>CMD_ID_SCENE_END_SEND = 3008;</code>
     */
    CMD_ID_SCENE_END_SEND(3008),
    /**
     * <code>CMD_ID_SCENE_END_PUSH = 3009;</code>
     */
    CMD_ID_SCENE_END_PUSH(3009),
    /**
     * <code>CMD_ID_RATE = 3010;</code>
     */
    CMD_ID_RATE(3010),
    /**
     * <code>CMD_ID_HISTORY = 3011;</code>
     */
    CMD_ID_HISTORY(3011),
    /**
     * <code>CMD_ID_WELCOME = 3012;</code>
     */
    CMD_ID_WELCOME(3012),
    /**
     * <code>CMD_ID_SYSTEM_MSG = 3013;</code>
     */
    CMD_ID_SYSTEM_MSG(3013),
    /**
     * <code>CMD_ID_SYSTEM_MSG_FOR_KF = 3014;</code>
     */
    CMD_ID_SYSTEM_MSG_FOR_KF(3014),
    /**
     * <code>CMD_ID_RECALL = 3015;</code>
     */
    CMD_ID_RECALL(3015),
    /**
     * <code>CMD_ID_C2KF_CARD_MSG = 3016;</code>
     */
    CMD_ID_C2KF_CARD_MSG(3016),
    /**
     * <code>CMD_ID_KF2C_CARD_MSG = 3017;</code>
     */
    CMD_ID_KF2C_CARD_MSG(3017),
    /**
     * <code>CMD_ID_RECEIPT = 3018;</code>
     */
    CMD_ID_RECEIPT(3018),
    /**
     * <code>CMD_ID_DIRECT_SEND = 3019;</code>
     */
    CMD_ID_DIRECT_SEND(3019),
    /**
     * <code>CMD_ID_DIRECT_PUSH = 3020;</code>
     */
    CMD_ID_DIRECT_PUSH(3020),
    /**
     * <code>CMD_ID_USER_LOGIN_NOTIFY = 3021;</code>
     */
    CMD_ID_USER_LOGIN_NOTIFY(3021),
    /**
     * <code>CMD_ID_NOTIFY = 5001;</code>
     */
    CMD_ID_NOTIFY(5001),
    /**
     * <code>CMD_ID_SYNC = 5002;</code>
     */
    CMD_ID_SYNC(5002),
    /**
     * <code>CMD_ID_LIVESEND = 4001;</code>
     */
    CMD_ID_LIVESEND(4001),
    /**
     * <code>CMD_ID_LIVEPUSH = 4002;</code>
     */
    CMD_ID_LIVEPUSH(4002),
    /**
     * <code>CMD_ID_C2XS_VIDEO_SEND = 4003;</code>
     */
    CMD_ID_C2XS_VIDEO_SEND(4003),
    /**
     * <code>CMD_ID_C2XS_VIDEO_PUSH = 4004;</code>
     */
    CMD_ID_C2XS_VIDEO_PUSH(4004),
    /**
     * <code>CMD_ID_C2AISEND = 6001;</code>
     */
    CMD_ID_C2AISEND(6001),
    /**
     * <code>CMD_ID_C2AIPUSH = 6002;</code>
     */
    CMD_ID_C2AIPUSH(6002),
    /**
     * <code>CMD_ID_KF_NOTIFY = 8000;</code>
     */
    CMD_ID_KF_NOTIFY(8000),
    /**
     * <code>CMD_ID_KF_SYNC = 8001;</code>
     */
    CMD_ID_KF_SYNC(8001),
    /**
     * <code>CMD_ID_DOWN_LINK_MSG = 6500;</code>
     */
    CMD_ID_DOWN_LINK_MSG(6500),
    /**
     * <code>CMD_ID_UP_LINK_MSG = 6501;</code>
     */
    CMD_ID_UP_LINK_MSG(6501),
    /**
     * <code>CMD_ID_DOWN_LINK_CMD = 6502;</code>
     */
    CMD_ID_DOWN_LINK_CMD(6502),
    /**
     * <code>CMD_ID_UP_LINK_CMD = 6503;</code>
     */
    CMD_ID_UP_LINK_CMD(6503),
    /**
     * <code>CMD_ID_MSG_REQUEST = 6504;</code>
     */
    CMD_ID_MSG_REQUEST(6504),
    /**
     * <code>CMD_ID_MSG_PULL = 6505;</code>
     */
    CMD_ID_MSG_PULL(6505),
    /**
     * Sentinel with -1 that forNumber never yields, because its switch has no -1 case and returns
     * null instead. In this file it comes only from valueOf(EnumValueDescriptor) when the
     * descriptor index is -1, and getNumber refuses it. It is declared last, so every real
     * constant keeps the ordinal that matches its position in the descriptor.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>CMD_ID_DEFAULT = 0;</code>
     */
    public static final int CMD_ID_DEFAULT_VALUE = 0;
    /**
     * <code>CMD_ID_CUSTOM_HEART = 7;</code>
     */
    public static final int CMD_ID_CUSTOM_HEART_VALUE = 7;
    /**
     * <code>CMD_ID_AUTH = 1001;</code>
     */
    public static final int CMD_ID_AUTH_VALUE = 1001;
    /**
     * <code>CMD_ID_LOGOUT = 1002;</code>
     */
    public static final int CMD_ID_LOGOUT_VALUE = 1002;
    /**
     * <code>CMD_ID_KICKOUT = 1003;</code>
     */
    public static final int CMD_ID_KICKOUT_VALUE = 1003;
    /**
     * <code>CMD_ID_KEEPALIVE = 6;</code>
     */
    public static final int CMD_ID_KEEPALIVE_VALUE = 6;
    /**
     * <code>CMD_ID_C2S = 1004;</code>
     */
    public static final int CMD_ID_C2S_VALUE = 1004;
    /**
     * <code>CMD_ID_S2C = 1005;</code>
     */
    public static final int CMD_ID_S2C_VALUE = 1005;
    /**
     * <code>CMD_ID_C2CSEND = 1006;</code>
     */
    public static final int CMD_ID_C2CSEND_VALUE = 1006;
    /**
     * <code>CMD_ID_C2CPUSH = 1007;</code>
     */
    public static final int CMD_ID_C2CPUSH_VALUE = 1007;
    /**
     * <code>CMD_ID_C2GSEND = 1008;</code>
     */
    public static final int CMD_ID_C2GSEND_VALUE = 1008;
    /**
     * <code>CMD_ID_C2GPUSH = 1009;</code>
     */
    public static final int CMD_ID_C2GPUSH_VALUE = 1009;
    /**
     * <code>CMD_ID_PULL = 1010;</code>
     */
    public static final int CMD_ID_PULL_VALUE = 1010;
    /**
     * <code>CMD_ID_CTRLSEND = 1011;</code>
     */
    public static final int CMD_ID_CTRLSEND_VALUE = 1011;
    /**
     * <code>CMD_ID_CTRLPUSH = 1012;</code>
     */
    public static final int CMD_ID_CTRLPUSH_VALUE = 1012;
    /**
     * <code>CMD_ID_PULL_HISTORY = 1013;</code>
     */
    public static final int CMD_ID_PULL_HISTORY_VALUE = 1013;
    /**
     * <code>CMD_ID_SYNCSEND = 1014;</code>
     */
    public static final int CMD_ID_SYNCSEND_VALUE = 1014;
    /**
     * <code>CMD_ID_SYNCPUSH = 1015;</code>
     */
    public static final int CMD_ID_SYNCPUSH_VALUE = 1015;
    /**
     * <code>CMD_ID_W2GPUSH = 1016;</code>
     */
    public static final int CMD_ID_W2GPUSH_VALUE = 1016;
    /**
     * <code>CMD_ID_CHAT_SYNCSEND = 1017;</code>
     */
    public static final int CMD_ID_CHAT_SYNCSEND_VALUE = 1017;
    /**
     * <code>CMD_ID_CHAT_SYNCPUSH = 1018;</code>
     */
    public static final int CMD_ID_CHAT_SYNCPUSH_VALUE = 1018;
    /**
     * <code>CMD_ID_RECALL_SEND = 1019;</code>
     */
    public static final int CMD_ID_RECALL_SEND_VALUE = 1019;
    /**
     * <code>CMD_ID_RECALL_PUSH = 1020;</code>
     */
    public static final int CMD_ID_RECALL_PUSH_VALUE = 1020;
    /**
     * <code>CMD_ID_RECEIPT_READ_SEND = 1021;</code>
     */
    public static final int CMD_ID_RECEIPT_READ_SEND_VALUE = 1021;
    /**
     * <code>CMD_ID_RECEIPT_READ_PUSH = 1022;</code>
     */
    public static final int CMD_ID_RECEIPT_READ_PUSH_VALUE = 1022;
    /**
     * <code>CMD_ID_ORG_UPDATE_SEND = 1023;</code>
     */
    public static final int CMD_ID_ORG_UPDATE_SEND_VALUE = 1023;
    /**
     * <code>CMD_ID_ORG_UPDATE_PUSH = 1024;</code>
     */
    public static final int CMD_ID_ORG_UPDATE_PUSH_VALUE = 1024;
    /**
     * <code>CMD_ID_C2C_RECEIPT_READ_SEND = 1025;</code>
     */
    public static final int CMD_ID_C2C_RECEIPT_READ_SEND_VALUE = 1025;
    /**
     * <code>CMD_ID_C2C_RECEIPT_READ_PUSH = 1026;</code>
     */
    public static final int CMD_ID_C2C_RECEIPT_READ_PUSH_VALUE = 1026;
    /**
     * <code>CMD_ID_C2G_RECEIPT_READ_SEND = 1027;</code>
     */
    public static final int CMD_ID_C2G_RECEIPT_READ_SEND_VALUE = 1027;
    /**
     * <code>CMD_ID_NEW_PULL_OFFLINE_MSG = 1028;</code>
     */
    public static final int CMD_ID_NEW_PULL_OFFLINE_MSG_VALUE = 1028;
    /**
     * <code>CMD_ID_NEW_PULL_OTHER_OFFLINE_MSG = 1029;</code>
     */
    public static final int CMD_ID_NEW_PULL_OTHER_OFFLINE_MSG_VALUE = 1029;
    /**
     * <code>CMD_ID_TYPING_SEND = 1030;</code>
     */
    public static final int CMD_ID_TYPING_SEND_VALUE = 1030;
    /**
     * <code>CMD_ID_TYPING_PUSH = 1031;</code>
     */
    public static final int CMD_ID_TYPING_PUSH_VALUE = 1031;
    /**
     * <code>CMD_ID_CALL_SEND = 1032;</code>
     */
    public static final int CMD_ID_CALL_SEND_VALUE = 1032;
    /**
     * <code>CMD_ID_CALL_PUSH = 1033;</code>
     */
    public static final int CMD_ID_CALL_PUSH_VALUE = 1033;
    /**
     * <code>CMD_ID_CALL_C2G_SEND = 1034;</code>
     */
    public static final int CMD_ID_CALL_C2G_SEND_VALUE = 1034;
    /**
     * <code>CMD_ID_CALL_C2G_PUSH = 1035;</code>
     */
    public static final int CMD_ID_CALL_C2G_PUSH_VALUE = 1035;
    /**
     * <code>CMD_ID_CTRLPUSH_V1 = 1036;</code>
     */
    public static final int CMD_ID_CTRLPUSH_V1_VALUE = 1036;
    /**
     * <code>CMD_ID_PULL_CHAT = 1037;</code>
     */
    public static final int CMD_ID_PULL_CHAT_VALUE = 1037;
    /**
     * <code>CMD_ID_CTRL_SEND = 1039;</code>
     */
    public static final int CMD_ID_CTRL_SEND_VALUE = 1039;
    /**
     * <code>CMD_ID_CLIENT_EVENT_SEND = 1040;</code>
     */
    public static final int CMD_ID_CLIENT_EVENT_SEND_VALUE = 1040;
    /**
     * <code>CMD_ID_O2GPUSH = 2002;</code>
     */
    public static final int CMD_ID_O2GPUSH_VALUE = 2002;
    /**
     * <code>CMD_ID_O2GREAD_SEND = 2003;</code>
     */
    public static final int CMD_ID_O2GREAD_SEND_VALUE = 2003;
    /**
     * <code>CMD_ID_O2GREAD_PUSH = 2004;</code>
     */
    public static final int CMD_ID_O2GREAD_PUSH_VALUE = 2004;
    /**
     * <code>CMD_ID_O2GSEND = 2005;</code>
     */
    public static final int CMD_ID_O2GSEND_VALUE = 2005;
    /**
     * <code>CMD_ID_C2KF = 3002;</code>
     */
    public static final int CMD_ID_C2KF_VALUE = 3002;
    /**
     * <code>CMD_ID_KF2C = 3003;</code>
     */
    public static final int CMD_ID_KF2C_VALUE = 3003;
    /**
     * <code>CMD_ID_C2AI = 3004;</code>
     */
    public static final int CMD_ID_C2AI_VALUE = 3004;
    /**
     * <code>CMD_ID_AI2C = 3005;</code>
     */
    public static final int CMD_ID_AI2C_VALUE = 3005;
    /**
     * <code>CMD_ID_DISTRIBUTE_SEND = 3006;</code>
     */
    public static final int CMD_ID_DISTRIBUTE_SEND_VALUE = 3006;
    /**
     * <code>CMD_ID_DISTRIBUTE_PUSH = 3007;</code>
     */
    public static final int CMD_ID_DISTRIBUTE_PUSH_VALUE = 3007;
    /**
     * <code>CMD_ID_SCENE_END_SEND = 3008;</code>
     */
    public static final int CMD_ID_SCENE_END_SEND_VALUE = 3008;
    /**
     * <code>CMD_ID_SCENE_END_PUSH = 3009;</code>
     */
    public static final int CMD_ID_SCENE_END_PUSH_VALUE = 3009;
    /**
     * <code>CMD_ID_RATE = 3010;</code>
     */
    public static final int CMD_ID_RATE_VALUE = 3010;
    /**
     * <code>CMD_ID_HISTORY = 3011;</code>
     */
    public static final int CMD_ID_HISTORY_VALUE = 3011;
    /**
     * <code>CMD_ID_WELCOME = 3012;</code>
     */
    public static final int CMD_ID_WELCOME_VALUE = 3012;
    /**
     * <code>CMD_ID_SYSTEM_MSG = 3013;</code>
     */
    public static final int CMD_ID_SYSTEM_MSG_VALUE = 3013;
    /**
     * <code>CMD_ID_SYSTEM_MSG_FOR_KF = 3014;</code>
     */
    public static final int CMD_ID_SYSTEM_MSG_FOR_KF_VALUE = 3014;
    /**
     * <code>CMD_ID_RECALL = 3015;</code>
     */
    public static final int CMD_ID_RECALL_VALUE = 3015;
    /**
     * <code>CMD_ID_C2KF_CARD_MSG = 3016;</code>
     */
    public static final int CMD_ID_C2KF_CARD_MSG_VALUE = 3016;
    /**
     * <code>CMD_ID_KF2C_CARD_MSG = 3017;</code>
     */
    public static final int CMD_ID_KF2C_CARD_MSG_VALUE = 3017;
    /**
     * <code>CMD_ID_RECEIPT = 3018;</code>
     */
    public static final int CMD_ID_RECEIPT_VALUE = 3018;
    /**
     * <code>CMD_ID_DIRECT_SEND = 3019;</code>
     */
    public static final int CMD_ID_DIRECT_SEND_VALUE = 3019;
    /**
     * <code>CMD_ID_DIRECT_PUSH = 3020;</code>
     */
    public static final int CMD_ID_DIRECT_PUSH_VALUE = 3020;
    /**
     * <code>CMD_ID_USER_LOGIN_NOTIFY = 3021;</code>
     */
    public static final int CMD_ID_USER_LOGIN_NOTIFY_VALUE = 3021;
    /**
     * <code>CMD_ID_NOTIFY = 5001;</code>
     */
    public static final int CMD_ID_NOTIFY_VALUE = 5001;
    /**
     * <code>CMD_ID_SYNC = 5002;</code>
     */
    public static final int CMD_ID_SYNC_VALUE = 5002;
    /**
     * <code>CMD_ID_LIVESEND = 4001;</code>
     */
    public static final int CMD_ID_LIVESEND_VALUE = 4001;
    /**
     * <code>CMD_ID_LIVEPUSH = 4002;</code>
     */
    public static final int CMD_ID_LIVEPUSH_VALUE = 4002;
    /**
     * <code>CMD_ID_C2XS_VIDEO_SEND = 4003;</code>
     */
    public static final int CMD_ID_C2XS_VIDEO_SEND_VALUE = 4003;
    /**
     * <code>CMD_ID_C2XS_VIDEO_PUSH = 4004;</code>
     */
    public static final int CMD_ID_C2XS_VIDEO_PUSH_VALUE = 4004;
    /**
     * <code>CMD_ID_C2AISEND = 6001;</code>
     */
    public static final int CMD_ID_C2AISEND_VALUE = 6001;
    /**
     * <code>CMD_ID_C2AIPUSH = 6002;</code>
     */
    public static final int CMD_ID_C2AIPUSH_VALUE = 6002;
    /**
     * <code>CMD_ID_KF_NOTIFY = 8000;</code>
     */
    public static final int CMD_ID_KF_NOTIFY_VALUE = 8000;
    /**
     * <code>CMD_ID_KF_SYNC = 8001;</code>
     */
    public static final int CMD_ID_KF_SYNC_VALUE = 8001;
    /**
     * <code>CMD_ID_DOWN_LINK_MSG = 6500;</code>
     */
    public static final int CMD_ID_DOWN_LINK_MSG_VALUE = 6500;
    /**
     * <code>CMD_ID_UP_LINK_MSG = 6501;</code>
     */
    public static final int CMD_ID_UP_LINK_MSG_VALUE = 6501;
    /**
     * <code>CMD_ID_DOWN_LINK_CMD = 6502;</code>
     */
    public static final int CMD_ID_DOWN_LINK_CMD_VALUE = 6502;
    /**
     * <code>CMD_ID_UP_LINK_CMD = 6503;</code>
     */
    public static final int CMD_ID_UP_LINK_CMD_VALUE = 6503;
    /**
     * <code>CMD_ID_MSG_REQUEST = 6504;</code>
     */
    public static final int CMD_ID_MSG_REQUEST_VALUE = 6504;
    /**
     * <code>CMD_ID_MSG_PULL = 6505;</code>
     */
    public static final int CMD_ID_MSG_PULL_VALUE = 6505;


    /**
     * Returns the number passed to the constructor, for example 1001 for CMD_ID_AUTH, which is
     * what goes on the wire. UNRECOGNIZED makes it throw instead of returning -1, so code that
     * serializes a CmdID must rule that constant out first.
     */
    public final int getNumber() {
      // An identity comparison is enough here because each enum constant is a single instance.
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      // For every constant except UNRECOGNIZED this is the same number that forNumber maps back to
      // this constant. Changing a constructor argument without the matching switch case breaks
      // that round trip.
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static CmdID valueOf(int value) {
      // Kept for older callers and behaves exactly like forNumber, including returning null for an
      // unknown number.
      return forNumber(value);
    }

    /**
     * Maps a wire number back to its constant. An unknown number returns null rather than
     * UNRECOGNIZED, so every caller must handle null. For example, forNumber(1038) and
     * forNumber(-1) both reach the default branch and return null.
     */
    public static CmdID forNumber(int value) {
      // The cases follow declaration order, not numeric order. A switch matches by value, so the
      // order of the cases does not change any result; only the pairing of each number with its
      // constant matters.
      switch (value) {
        // 0 maps to CMD_ID_DEFAULT. In proto3 an enum field that was never set reads as its zero
        // value, so this is the constant such a field yields.
        case 0: return CMD_ID_DEFAULT;
        case 7: return CMD_ID_CUSTOM_HEART;
        case 1001: return CMD_ID_AUTH;
        case 1002: return CMD_ID_LOGOUT;
        case 1003: return CMD_ID_KICKOUT;
        // 6 appears here, after 1003, only because the constants are declared in that order. It
        // still maps to CMD_ID_KEEPALIVE like any other case.
        case 6: return CMD_ID_KEEPALIVE;
        case 1004: return CMD_ID_C2S;
        case 1005: return CMD_ID_S2C;
        case 1006: return CMD_ID_C2CSEND;
        case 1007: return CMD_ID_C2CPUSH;
        case 1008: return CMD_ID_C2GSEND;
        case 1009: return CMD_ID_C2GPUSH;
        case 1010: return CMD_ID_PULL;
        case 1011: return CMD_ID_CTRLSEND;
        case 1012: return CMD_ID_CTRLPUSH;
        case 1013: return CMD_ID_PULL_HISTORY;
        case 1014: return CMD_ID_SYNCSEND;
        case 1015: return CMD_ID_SYNCPUSH;
        case 1016: return CMD_ID_W2GPUSH;
        case 1017: return CMD_ID_CHAT_SYNCSEND;
        case 1018: return CMD_ID_CHAT_SYNCPUSH;
        case 1019: return CMD_ID_RECALL_SEND;
        case 1020: return CMD_ID_RECALL_PUSH;
        case 1021: return CMD_ID_RECEIPT_READ_SEND;
        case 1022: return CMD_ID_RECEIPT_READ_PUSH;
        case 1023: return CMD_ID_ORG_UPDATE_SEND;
        case 1024: return CMD_ID_ORG_UPDATE_PUSH;
        case 1025: return CMD_ID_C2C_RECEIPT_READ_SEND;
        case 1026: return CMD_ID_C2C_RECEIPT_READ_PUSH;
        case 1027: return CMD_ID_C2G_RECEIPT_READ_SEND;
        case 1028: return CMD_ID_NEW_PULL_OFFLINE_MSG;
        case 1029: return CMD_ID_NEW_PULL_OTHER_OFFLINE_MSG;
        case 1030: return CMD_ID_TYPING_SEND;
        case 1031: return CMD_ID_TYPING_PUSH;
        case 1032: return CMD_ID_CALL_SEND;
        case 1033: return CMD_ID_CALL_PUSH;
        case 1034: return CMD_ID_CALL_C2G_SEND;
        case 1035: return CMD_ID_CALL_C2G_PUSH;
        case 1036: return CMD_ID_CTRLPUSH_V1;
        case 1037: return CMD_ID_PULL_CHAT;
        // There is no case for 1038, which falls between CMD_ID_PULL_CHAT and CMD_ID_CTRL_SEND, so
        // forNumber(1038) returns null.
        case 1039: return CMD_ID_CTRL_SEND;
        case 1040: return CMD_ID_CLIENT_EVENT_SEND;
        // The numbers jump from 1040 to 2002. Any number in that gap, such as 2001, has no case
        // and returns null.
        case 2002: return CMD_ID_O2GPUSH;
        case 2003: return CMD_ID_O2GREAD_SEND;
        case 2004: return CMD_ID_O2GREAD_PUSH;
        case 2005: return CMD_ID_O2GSEND;
        case 3002: return CMD_ID_C2KF;
        case 3003: return CMD_ID_KF2C;
        case 3004: return CMD_ID_C2AI;
        case 3005: return CMD_ID_AI2C;
        case 3006: return CMD_ID_DISTRIBUTE_SEND;
        case 3007: return CMD_ID_DISTRIBUTE_PUSH;
        case 3008: return CMD_ID_SCENE_END_SEND;
        case 3009: return CMD_ID_SCENE_END_PUSH;
        case 3010: return CMD_ID_RATE;
        case 3011: return CMD_ID_HISTORY;
        case 3012: return CMD_ID_WELCOME;
        case 3013: return CMD_ID_SYSTEM_MSG;
        case 3014: return CMD_ID_SYSTEM_MSG_FOR_KF;
        case 3015: return CMD_ID_RECALL;
        case 3016: return CMD_ID_C2KF_CARD_MSG;
        case 3017: return CMD_ID_KF2C_CARD_MSG;
        case 3018: return CMD_ID_RECEIPT;
        case 3019: return CMD_ID_DIRECT_SEND;
        case 3020: return CMD_ID_DIRECT_PUSH;
        case 3021: return CMD_ID_USER_LOGIN_NOTIFY;
        // 5001 and 5002 come before the 4001 range because that is their declaration order. The
        // lookup result does not depend on it.
        case 5001: return CMD_ID_NOTIFY;
        case 5002: return CMD_ID_SYNC;
        case 4001: return CMD_ID_LIVESEND;
        case 4002: return CMD_ID_LIVEPUSH;
        case 4003: return CMD_ID_C2XS_VIDEO_SEND;
        case 4004: return CMD_ID_C2XS_VIDEO_PUSH;
        case 6001: return CMD_ID_C2AISEND;
        case 6002: return CMD_ID_C2AIPUSH;
        case 8000: return CMD_ID_KF_NOTIFY;
        case 8001: return CMD_ID_KF_SYNC;
        // The 6500–6505 range follows 8000 and 8001, matching declaration order. Each number in it
        // maps to exactly one constant, and no number is listed twice in this switch.
        case 6500: return CMD_ID_DOWN_LINK_MSG;
        case 6501: return CMD_ID_UP_LINK_MSG;
        case 6502: return CMD_ID_DOWN_LINK_CMD;
        case 6503: return CMD_ID_UP_LINK_CMD;
        case 6504: return CMD_ID_MSG_REQUEST;
        case 6505: return CMD_ID_MSG_PULL;
        // Any number without a case, including -1, yields null here.
        default: return null;
      }
    }

    /**
     * Exposes one shared number-to-constant map that the protobuf runtime can use to resolve enum
     * numbers. It gives the same answers as forNumber, including null for unknown numbers.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<CmdID>
        internalGetValueMap() {
      // Returns the same static instance on every call.
      return internalValueMap;
    }
    /**
     * A stateless anonymous EnumLiteMap. Because it holds no fields, one instance can be shared by
     * all callers and threads.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        CmdID> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<CmdID>() {
            // Called with a raw wire number. The result is whatever forNumber returns for it.
            public CmdID findValueByNumber(int number) {
              // Delegating keeps a single source of truth for the number mapping, so a new case
              // added to forNumber is seen here too.
              return CmdID.forNumber(number);
            }
          };

    /**
     * Finds this constant's descriptor by ordinal, not by number. For example, CMD_ID_KEEPALIVE is
     * the sixth constant declared, so it reads index 5 of the descriptor's value list, not
     * anything related to its number 6. Reordering the constants would therefore return the wrong
     * descriptor.
     */
    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // getDescriptor() is shared by all constants, so only ordinal() varies between calls.
      return getDescriptor().getValues().get(ordinal());
    }
    /**
     * Returns the same enum descriptor for every constant.
     */
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      // Delegates to the static getDescriptor so both paths give the same object.
      return getDescriptor();
    }
    /**
     * Returns the descriptor for the CmdID type itself.
     */
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      // Takes enum type index 0, the first enum in the file descriptor. Calling
      // MessageCmd.getFileDescriptor also makes the JVM initialize MessageCmd first, which runs
      // the static block that fills fileDescriptor.
      return com.cylavik.pigeon.protocol.protobuf.MessageCmd.getFileDescriptor().getEnumTypes().get(0);
    }

    /**
     * Caches values() once. In Java, values() builds a new array on every call, and
     * valueOf(EnumValueDescriptor) indexes this array on each lookup. The array includes
     * UNRECOGNIZED as its last element.
     */
    private static final CmdID[] VALUES = values();

    /**
     * Converts a descriptor value back into a constant. It is the inverse of getValueDescriptor
     * and uses the same assumption that declaration order equals descriptor order.
     */
    public static CmdID valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      // Compares descriptor objects by identity. A value descriptor from any other enum type is
      // rejected, even if it has matching names or numbers.
      if (desc.getType() != getDescriptor()) {
        // The exception reports a type mismatch rather than returning null, unlike forNumber's
        // handling of unknown numbers.
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // An index of -1 marks a value that is not among the declared values, and it is mapped to
      // the sentinel.
      if (desc.getIndex() == -1) {
        // This is the only place in this file that returns UNRECOGNIZED.
        return UNRECOGNIZED;
      }
      // Uses the descriptor index directly as an array position, so index 0 gives CMD_ID_DEFAULT
      // and index 5 gives CMD_ID_KEEPALIVE. This holds only while constant order matches
      // descriptor order.
      return VALUES[desc.getIndex()];
    }

    /**
     * The wire number, fixed at construction and never changed. UNRECOGNIZED holds -1 here, which
     * getNumber never returns.
     */
    private final int value;

    /**
     * Enum constructors run only for the constants declared above, so this is the only place a
     * number is attached to a constant.
     */
    private CmdID(int value) {
      // getNumber reads this value back.
      this.value = value;
    }
  }

  /**
   * Starts as null. The assigner in the static block sets it, and this file never changes it after
   * that. getFileDescriptor and CmdID.getDescriptor both read it.
   */
  private static com.google.protobuf.Descriptors.FileDescriptor
      fileDescriptor;
  static {
    // The serialized descriptor is split across several string literals and handed to the protobuf
    // runtime to parse. Each escape must stay exactly as written, because any change alters what
    // is parsed and can break the value order that getValueDescriptor and
    // valueOf(EnumValueDescriptor) depend on.
    java.lang.String[] descriptorData = {
      "\n\020messagecmd.proto\022\021protocol.protobuf*\331\017" +
      "\n\005CmdID\022\022\n\016CMD_ID_DEFAULT\020\000\022\027\n\023CMD_ID_CU" +
      "STOM_HEART\020\007\022\020\n\013CMD_ID_AUTH\020\351\007\022\022\n\rCMD_ID" +
      "_LOGOUT\020\352\007\022\023\n\016CMD_ID_KICKOUT\020\353\007\022\024\n\020CMD_" +
      "ID_KEEPALIVE\020\006\022\017\n\nCMD_ID_C2S\020\354\007\022\017\n\nCMD_I" +
      "D_S2C\020\355\007\022\023\n\016CMD_ID_C2CSEND\020\356\007\022\023\n\016CMD_ID" +
      "_C2CPUSH\020\357\007\022\023\n\016CMD_ID_C2GSEND\020\360\007\022\023\n\016CMD_" +
      "ID_C2GPUSH\020\361\007\022\020\n\013CMD_ID_PULL\020\362\007\022\024\n\017CMD_I" +
      "D_CTRLSEND\020\363\007\022\024\n\017CMD_ID_CTRLPUSH\020\364\007\022\030\n\023C" +
      "MD_ID_PULL_HISTORY\020\365\007\022\024\n\017CMD_ID_SYNCSEN",
      "D\020\366\007\022\024\n\017CMD_ID_SYNCPUSH\020\367\007\022\023\n\016CMD_ID_W2GP" +
      "USH\020\370\007\022\031\n\024CMD_ID_CHAT_SYNCSEND\020\371\007\022\031\n\024CMD" +
      "_ID_CHAT_SYNCPUSH\020\372\007\022\027\n\022CMD_ID_RECALL_SE" +
      "ND\020\373\007\022\027\n\022CMD_ID_RECALL_PUSH\020\374\007\022\035\n\030CMD_ID" +
      "_RECEIPT_READ_SEND\020\375\007\022\035\n\030CMD_ID_RECEIPT" +
      "_READ_PUSH\020\376\007\022\033\n\026CMD_ID_ORG_UPDATE_SEND\020" +
      "\377\007\022\033\n\026CMD_ID_ORG_UPDATE_PUSH\020\200\010\022!\n\034CMD_I" +
      "D_C2C_RECEIPT_READ_SEND\020\201\010\022!\n\034CMD_ID_C2C" +
      "_RECEIPT_READ_PUSH\020\202\010\022!\n\034CMD_ID_C2G_RECE" +
      "IPT_READ_SEND\020\203\010\022 \n\033CMD_ID_NEW_PULL_OFFL",
      "INE_MSG\020\204\010\022&\n!CMD_ID_NEW_PULL_OTHER_OFFLI" +
      "NE_MSG\020\205\010\022\027\n\022CMD_ID_TYPING_SEND\020\206\010\022\027\n\022CMD" +
      "_ID_TYPING_PUSH\020\207\010\022\025\n\020CMD_ID_CALL_SEND\020\210\010" +
      "\022\025\n\020CMD_ID_CALL_PUSH\020\211\010\022\031\n\024CMD_ID_CALL_C2G" +
      "_SEND\020\212\010\022\031\n\024CMD_ID_CALL_C2G_PUSH\020\213\010\022\027\n\022CM" +
      "D_ID_CTRLPUSH_V1\020\214\010\022\025\n\020CMD_ID_PULL_CHAT\020\215" +
      "\010\022\025\n\020CMD_ID_CTRL_SEND\020\217\010\022\035\n\030CMD_ID_CLIENT" +
      "_EVENT_SEND\020\220\010\022\023\n\016CMD_ID_O2GPUSH\020\322\017\022\030\n\023CM" +
      "D_ID_O2GREAD_SEND\020\323\017\022\030\n\023CMD_ID_O2GREAD_PU" +
      "SH\020\324\017\022\023\n\016CMD_ID_O2GSEND\020\325\017\022\020\n\013CMD_ID_C2K" +
      "F\020\272\027\022\020\n\013CMD_ID_KF2C\020\273\027\022\020\n\013CMD_ID_C2AI\020\274\027",
      "\022\020\n\013CMD_ID_AI2C\020\275\027\022\033\n\026CMD_ID_DISTRIBUTE_SE" +
      "ND\020\276\027\022\033\n\026CMD_ID_DISTRIBUTE_PUSH\020\277\027\022\032\n\025CM" +
      "D_ID_SCENE_END_SEND\020\300\027\022\032\n\025CMD_ID_SCENE_E" +
      "ND_PUSH\020\301\027\022\020\n\013CMD_ID_RATE\020\302\027\022\023\n\016CMD_ID_HI" +
      "STORY\020\303\027\022\023\n\016CMD_ID_WELCOME\020\304\027\022\026\n\021CMD_ID_" +
      "SYSTEM_MSG\020\305\027\022\035\n\030CMD_ID_SYSTEM_MSG_FOR_KF" +
      "\020\306\027\022\022\n\rCMD_ID_RECALL\020\307\027\022\031\n\024CMD_ID_C2KF_CAR" +
      "D_MSG\020\310\027\022\031\n\024CMD_ID_KF2C_CARD_MSG\020\311\027\022\023\n\016C" +
      "MD_ID_RECEIPT\020\312\027\022\027\n\022CMD_ID_DIRECT_SEND\020\313" +
      "\027\022\027\n\022CMD_ID_DIRECT_PUSH\020\314\027\022\035\n\030CMD_ID_USER_" +
      "LOGIN_NOTIFY\020\315\027\022\022\n\rCMD_ID_NOTIFY\020\211\'\022\020\n\013CM",
      "D_ID_SYNC\020\212\'\022\024\n\017CMD_ID_LIVESEND\020\241\037\022\024\n\017CMD" +
      "_ID_LIVEPUSH\020\242\037\022\033\n\026CMD_ID_C2XS_VIDEO_SEND" +
      "\020\243\037\022\033\n\026CMD_ID_C2XS_VIDEO_PUSH\020\244\037\022\024\n\017CMD_I" +
      "D_C2AISEND\020\361.\022\024\n\017CMD_ID_C2AIPUSH\020\362.\022\025\n\020C" +
      "MD_ID_KF_NOTIFY\020\300>\022\023\n\016CMD_ID_KF_SYNC\020\301>\022" +
      "\031\n\024CMD_ID_DOWN_LINK_MSG\020\3442\022\027\n\022CMD_ID_UP_" +
      "LINK_MSG\020\3452\022\031\n\024CMD_ID_DOWN_LINK_CMD\020\3462" +
      "\022\027\n\022CMD_ID_UP_LINK_CMD\020\3472\022\027\n\022CMD_ID_MSG_" +
      "REQUEST\020\3502\022\024\n\017CMD_ID_MSG_PULL\020\3512B0\n\"co" +
      "m.cylavik.pigeon.protocol.protobufB\nMessage" +
      "Cmdb\006proto3"
    };
    // Callback that receives the finished FileDescriptor from the protobuf runtime. Its only job
    // is to store that descriptor in the static field.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = 
        new com.google.protobuf.Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
      // The root argument is the descriptor built from descriptorData.
      public com.google.protobuf.ExtensionRegistry assignDescriptors(
          com.google.protobuf.Descriptors.FileDescriptor root) {
        // This assignment is what later gives getFileDescriptor a result.
        fileDescriptor = root;
        // Returning null means no extension registry is supplied for this file.
        return null;
      }
    };
    // Builds the file descriptor from the embedded strings. The dependency array is empty, so this
    // descriptor relies on no other file descriptor. Because this runs inside a static
    // initializer, any exception thrown while building would surface as an initialization error
    // for MessageCmd, and every later use of the class would then fail.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        }, assigner);
  }

  /**
   * Returns the descriptor stored by the assigner during static initialization. It is the entry
   * point that CmdID.getDescriptor uses.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getFileDescriptor() {
    // Returns the stored field as is, without building anything or making a copy.
    return fileDescriptor;
  }
}
