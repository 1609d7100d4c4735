/*
 * Holds a registration response, mapping the JSON keys user_id, pai_token and expires_in onto
 * userId, token and expiresIn.
 */
package com.cylavik.cspsdk.model.gson;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 注册
 */
public class RegisterModel {

    @JSONField(name = "user_id")
    public String userId;

    @JSONField(name = "pai_token")
    public String token;

    @JSONField(name = "expires_in")
    public long expiresIn;
}
