/*
 * Holds a signature, a room ID and a user ID, which fastjson reads from JSON keys of the same
 * names.
 */
package com.cylavik.liveshow.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class AnswerLiveResult implements Serializable {
    @JSONField(name = "signature")
    public String signature;

    @JSONField(name = "roomId")
    public String roomId;

    @JSONField(name = "userId")
    public String userId;
}
