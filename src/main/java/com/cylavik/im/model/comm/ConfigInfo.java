package com.cylavik.im.model.comm;

/**
 * Process-wide cache of the signed-in IM account, filled by IMLibManager from preferences and
 * setters; accountInfo is the long link's account record.
 */
public class ConfigInfo {
    public static String uid;
    public static String jwtToken;
    public static long jwtTokenTime;
    public static String guid;
    public static String sceneId;
    public static String userName;
    public static String userAvatar;
    public static String externalRootPath;
    public static AccountInfo accountInfo = new AccountInfo();

    /**
     * Account record handed to the long link; uin is the numeric uid.
     */
    public static class AccountInfo {
        public long uin;
    }
}
