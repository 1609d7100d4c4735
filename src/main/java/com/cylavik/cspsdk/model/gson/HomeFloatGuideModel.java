/*
 * Carries a floating guide for the home screen as fastjson reads it: an icon image with its URI,
 * and a toast title with its URI.
 */
package com.cylavik.cspsdk.model.gson;

import com.alibaba.fastjson.annotation.JSONField;

public class HomeFloatGuideModel {

    @JSONField(name = "iconImage")
    public String iconImage;

    @JSONField(name = "iconUri")
    public String iconUri;

    @JSONField(name = "toastTitle")
    public String toastTitle;

    @JSONField(name = "toastUri")
    public String toastUri;
}
