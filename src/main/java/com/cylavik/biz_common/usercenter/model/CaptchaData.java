/*
 * Captcha result mapped by fastjson: the JSON keys appid, ret, bizState, randstr and ticket fill
 * the fields annotated with them.
 */
package com.cylavik.biz_common.usercenter.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class CaptchaData implements Serializable {

    @JSONField(name = "appid")
    public String appId;

    @JSONField(name = "ret")
    public int result;

    @JSONField(name = "bizState")
    public BizStateModel bizStateModel;
    
    @JSONField(name = "randstr")
    public String randStr;

    @JSONField(name = "ticket")
    public String ticket;
}
