package com.cylavik.im.dealersdk.chatpanel.data;

/** One tab of the expression panel's group bar: its icon, and whether it is the shown group. */
public class IconGroupData {
    public int iconRes;
    public boolean selected;

    public IconGroupData(int iconRes) {
        this.iconRes = iconRes;
    }
}
