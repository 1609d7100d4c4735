/*
 * Carries the phone number read from the JSON field callPhone.
 */
package com.cylavik.cspsdk.model.gson;

import com.alibaba.fastjson.annotation.JSONField;

public class HomePhoneModel {

    @JSONField(name = "callPhone")
    public String callPhone;

}
