/*
 * Holds a subscription check result: a flag string from the JSON key flag, a title and a message.
 */
package com.cylavik.cspsdk.model.gson;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 订阅功能检查的返回Model
 */
public class SubscribeCheckModel {
    @JSONField(name = "flag")
    public String flag;
    public String title;
    public String message;
}
