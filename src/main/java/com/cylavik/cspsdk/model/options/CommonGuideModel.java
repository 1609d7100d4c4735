package com.cylavik.cspsdk.model.options;

/**
 * A page's guide bar (scene 62 home, 63 auction list, 64 detail): its text, optional icon and
 * button, the link it opens and whether it may be closed.
 */
public class CommonGuideModel {
    public int id;
    public int type;
    public String text;
    public String icon;
    public String buttonName;
    public boolean close;
    public String url;
    public boolean isLogin;
    public String clueId;
}
