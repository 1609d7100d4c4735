/*
 * Holds a single callId string, which fastjson reads from the callId key.
 */
package com.cylavik.liveshow.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class ClientDateModel implements Serializable {
    @JSONField(name = "callId")
    public String callId;
}
