/*
 * Banner entry filled by fastjson, with the JSON keys image and url mapped onto imgUrl and link.
 * getUrl returns link unless it is null or empty, and otherwise returns uri.
 */
package com.cylavik.cspsdk.model;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

public class BannerModel {


    public String id;

    @JSONField(name = "imageBottom")
    public String imageBottom;

    @JSONField(name = "image")
    public String imgUrl;

    @JSONField(name = "action")
    public int action;

    @JSONField(name = "url")
    public String link;

    @JSONField(name = "uri")
    public String uri;

    public String getUrl() {
        if(!TextUtils.isEmpty(link))
            return link;
        else
            return uri;
    }

}
