/*
 * Fastjson-mapped popup request raised by a clue call: the page to show, a business id, a priority
 * for ordering, tracking data, and the title, message and sound for a local push.
 */
package com.cylavik.liveshow.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.JsonElement;

import java.io.Serializable;

/**
 * 线索通讯调用弹窗实体类
 */
public class PopCallModel implements Serializable{

    /**
     * Fixed so that Java serialization of stored or passed instances keeps matching after fields
     * are added or removed.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 线上弹窗
     */
    @JSONField(name = "showUrl")
    public String showUrl;

    /**
     * 业务id
     */
    @JSONField(name = "businessId")
    public String businessId;

    /**
     * 优先级,值越大优先级越高
     */
    @JSONField(name = "showPriority")
    public int showPriority;

    /**
     * trackingInfo字段用来拼接埋点
     */
    @JSONField(name = "trackingInfo")
    public JsonElement trackingInfo;

    /**
     * 本地推送提示文案
     */
    @JSONField(name = "localPushMessage")
    public String localPushMessage;

    /**
     * 本地推送提示Title
     */
    @JSONField(name = "localPushTitle")
    public String localPushTitle;

    /**
     * 本地推送提示铃声文件名称
     */
    @JSONField(name = "localPushSoundName")
    public String localPushSoundName;

    /**
     * h5的key
     */
    @JSONField(name = "pageKey")
    public String pageKey;
}
