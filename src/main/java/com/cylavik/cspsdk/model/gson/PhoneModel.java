/*
 * Holds one phone number string read from the JSON key phone.
 */
package com.cylavik.cspsdk.model.gson;

import com.alibaba.fastjson.annotation.JSONField;

public class PhoneModel {

    @JSONField(name = "phone")
    public String phone;
}
