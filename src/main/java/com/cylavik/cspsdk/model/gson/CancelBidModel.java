package com.cylavik.cspsdk.model.gson;

import com.alibaba.fastjson.annotation.JSONField;

public class CancelBidModel {
    /**
     * Defaults to 0 when the key is missing.
     */
    public int deductAmount;

    /**
     * 提示语
     */
    @JSONField(name = "msg")
    public String text;
}
