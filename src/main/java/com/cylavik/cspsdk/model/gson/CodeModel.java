/*
 * Carries a business code and message plus a captcha code and URL; it can be built empty or with a
 * message and code.
 */
package com.cylavik.cspsdk.model.gson;

import com.alibaba.fastjson.annotation.JSONField;

public class CodeModel {
    public int bizCode;
    public String bizMsg;
    @JSONField(name = "captchaCode")
    public int captchaCode;
    @JSONField(name = "captchaUrl")
    public String captchaUrl;

    public CodeModel(String bizMsg, int bizCode) {
        this.bizMsg = bizMsg;
        this.bizCode = bizCode;
    }

    public CodeModel() {

    }
}
