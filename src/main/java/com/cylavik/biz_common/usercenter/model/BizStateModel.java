/*
 * Holds the app code and scene that CaptchaData's bizState object maps to through fastjson.
 */
package com.cylavik.biz_common.usercenter.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class BizStateModel implements Serializable {

    @JSONField(name = "appCode")
    public String appCode;
    
    @JSONField(name = "appScene")
    public String appScene;
}
