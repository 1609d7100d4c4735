/*
 * Describes one entrance with a title, an image, a URL, text, a notice count and a login flag.
 */
package com.cylavik.cspsdk.model.gson;

public class Entrance {
    public String id;
    public String title;
    public String image;
    public String url;
    public String text;
    /**
     * isShow() depends only on the sign of notice, so 0 and negative counts both hide the notice.
     */
    public int notice;
    // 是否需要登录显示, 默认为0,1 为需要
    public int needLogin;

    public boolean isNeedLogin() {
        // 默认为 0， 1表示需要
        return 1 == needLogin;
    }

    public boolean isShow() {
        // 不大于0表示不显示 消息通知
        return notice > 0;
    }
}
