/*
 * Holds tab bar settings read by fastjson: a map from string keys to tab items, each with a title,
 * selected and unselected images and font colours, and a bubble with content and colour.
 */
package com.cylavik.cspsdk.model.gson;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Map;

public class GlobleConfig {

    public static class TabItem {
        @JSONField(name = "title")
        public String mTitle;

        @JSONField(name = "selectedImgUrl")
        public String mSelectedImgUrl;

        @JSONField(name = "unSelectedImgUrl")
        public String mUnSelectedImgUrl;

        @JSONField(name = "selectedFontColor")
        public String mSelectedFontColor;

        @JSONField(name = "unselectedFontColor")
        public String mUnselectedFontColor;

        @JSONField(name = "bubble")
        public Bubble bubble;
    }

    public static class Bubble {
        @JSONField(name = "content")
        public String mContent;

        @JSONField(name = "color")
        public String mColor;
    }

    /**
     * Keys are the JSON object's property names.
     */
    @JSONField(name = "tabs")
    public Map<String, TabItem> mTabs;
}
