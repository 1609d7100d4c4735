/*
 * Holds a single content string bound from the JSON key "content".
 */
package com.cylavik.cspsdk.model.gson;

import com.alibaba.fastjson.annotation.JSONField;

public class ContentModel {
    @JSONField(name = "content")
    public String content;
}
