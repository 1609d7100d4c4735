/*
 * Holds a Gson-mapped close notice: a content type that picks plain or countdown mode, the message
 * text, and the countdown value as a long.
 */
package com.cylavik.liveshow.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CloseCountDown implements Serializable {

    // 类型 0 普通模式  1 开始倒计时
    @SerializedName("contentType")
    public int contentType;

    // 消息
    @SerializedName("noticeMsg")
    public String noticeMsg;

    // 倒计时时间
    @SerializedName("countDown")
    public long countDown;
}
