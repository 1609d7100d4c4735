/*
 * Holds a captcha prompt: title texts, a button label, an imageKey, and the image as base64 text
 * read from JSON key image.
 */
package com.cylavik.cspsdk.model.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class CpatchaEntity {
    public String title;
    public String subTitle;
    public String button;
    @JSONField(name = "image")
    public String base64ImageData;
    public String imageKey;
}
