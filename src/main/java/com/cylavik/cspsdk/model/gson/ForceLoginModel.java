/*
 * Holds the isForceLogin int bound from the JSON key of the same name.
 */
package com.cylavik.cspsdk.model.gson;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 强制登录返回实体类
 *
 */
public class ForceLoginModel {
    @JSONField(name = "isForceLogin")
    public int isForceLogin;
}
