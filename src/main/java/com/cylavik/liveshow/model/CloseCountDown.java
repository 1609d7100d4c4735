package com.cylavik.liveshow.model;

import ff.c_2;

import java.io.Serializable;

public class CloseCountDown implements Serializable {

    // 类型 0 普通模式  1 开始倒计时
    @c_2("contentType")
    public int contentType;

    // 消息
    @c_2("noticeMsg")
    public String noticeMsg;

    // 倒计时时间
    @c_2("countDown")
    public long countDown;
}
