/*
 * Holds Gson-mapped notice data: a title, a description and three long values for the current
 * time, a receive time offset and a start time. It has no behavior of its own.
 */
package com.cylavik.liveshow.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BookingModel implements Serializable {

    @SerializedName("noticeTitle")
    public String noticeTitle;

    @SerializedName("noticeDesc")
    public String noticeDesc;

    @SerializedName("currentTime")
    public long currentTime;

    @SerializedName("receiveTimeOffset")
    public long receiveTimeOffset;

    @SerializedName("startTime")
    public long startTime;
}
