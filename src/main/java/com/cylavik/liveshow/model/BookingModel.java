package com.cylavik.liveshow.model;

import ff.c_2;

import java.io.Serializable;

public class BookingModel implements Serializable {

    @c_2("noticeTitle")
    public String noticeTitle;

    @c_2("noticeDesc")
    public String noticeDesc;

    @c_2("currentTime")
    public long currentTime;

    @c_2("receiveTimeOffset")
    public long receiveTimeOffset;

    /**
     * The three time fields are long, so values beyond int range fit.
     */
    @c_2("startTime")
    public long startTime;
}
