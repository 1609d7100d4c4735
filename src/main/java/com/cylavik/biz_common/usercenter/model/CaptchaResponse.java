/*
 * Top-level captcha reply mapped by fastjson: a type, a token and the nested captchaData object
 * read as CaptchaData.
 */
package com.cylavik.biz_common.usercenter.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class CaptchaResponse implements Serializable {

    @JSONField(name = "captchaType")
    public String captchaType;

    @JSONField(name = "token")
    public String token;

    @JSONField(name = "captchaData")
    public CaptchaData data;
}
