/*
 * Holds a home page activity entry: its title, a banner image with a link, and a menu text with a
 * link, each read from the matching JSON key.
 */
package com.cylavik.cspsdk.model.gson;

import com.alibaba.fastjson.annotation.JSONField;

/** 首页活动入口
 */

public class PromotionModel {
    @JSONField(name = "activityTitle")
    public String activityTitle;
    @JSONField(name = "bannerImg")
    public String bannerImg;
    @JSONField(name = "bannerLink")
    public String bannerLink;
    @JSONField(name = "menuText")
    public String menuText;
    @JSONField(name = "menuLink")
    public String menuLink;

}
