/*
 * Carries one notice message, read by Gson from the noticeMsg key, and prints it quoted in
 * toString.
 */
package com.cylavik.im.model.remote.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LiveStopNoticeBean implements Serializable {
    @SerializedName("noticeMsg")
    public String noticeMsg;

    @Override
    public String toString() {
        return "LiveStopNoticeBean{" +
                "noticeMsg='" + noticeMsg + '\'' +
                '}';
    }
}
