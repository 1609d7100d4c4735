/*
 * Fastjson-mapped credentials and settings for a live room: room id and type, user uid and
 * signature, order id, start type and scene, stream id, definition, play status and push stream
 * config.
 */
package com.cylavik.liveshow.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class SignData implements Serializable {

    @JSONField(name = "roomId")
    public String roomId;
    @JSONField(name = "userUid")
    public String userUid;
    @JSONField(name = "userSig")
    public String userSig;
    @JSONField(name = "orderId")
    public String orderId;
    @JSONField(name = "roomType")
    public int roomType;
    @JSONField(name = "startType")
    public int startType;
    @JSONField(name = "startScene")
    public int startScene;
    @JSONField(name = "roomExt")
    public String roomExt;
    @JSONField(name = "streamId")
    public String streamId;
    @JSONField(name = "definitionType")
    public String definitionType;
    @JSONField(name = "playStatus")
    public String playStatus;
    @JSONField(name = "anchorPushStreamConfig")
    public AnchorPushStreamConfig anchorPushStreamConfig;
    /**
     * No annotation, so fastjson binds it by the field name nativeExtra.
     */
    public String nativeExtra;
}
