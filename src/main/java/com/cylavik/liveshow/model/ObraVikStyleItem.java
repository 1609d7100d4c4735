/*
 * Holds the style for one tag: its title text, text color and background color, which fastjson
 * reads from title, color and bg_color.
 */
package com.cylavik.liveshow.model;

import com.alibaba.fastjson.annotation.JSONField;

public class ObraVikStyleItem {
    @JSONField(name = "title")
    public String title;

    @JSONField(name = "color")
    public String color;

    @JSONField(name = "bg_color")
    public String bgColor;
}
