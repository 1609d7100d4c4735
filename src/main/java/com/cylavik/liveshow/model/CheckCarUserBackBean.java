package com.cylavik.liveshow.model;

import com.google.gson.k_2;

import ff.c_2;

import java.io.Serializable;
import java.util.List;

public class CheckCarUserBackBean implements Serializable {


    @c_2("headerIconType")
    public String headerIconType;

    @c_2("title")
    public String title;

    @c_2("dialogType")
    public int dialogType;

    @c_2("message")
    public String message;

    @c_2("btnList")
    public List<BtnListDTO> btnList;

    @c_2("module")
    public String module;

    @c_2("pageType")
    public String pageType;

    @c_2("clueId")
    public String clueId;

    @c_2("userId")
    public String userId;

    @c_2("imUid")
    public String imUid;

    @c_2("showClose")
    public int showClose;

    @c_2("reminderTime")
    public int reminderTime;

    @c_2("waitTime")
    public int waitTime;

    @c_2("action")
    public String action;

    /**
     * trackingExtra keeps the type k_2 as declared.
     */
    @c_2("trackingExtra")
    public k_2 trackingExtra;

    /**
     * transient, so fromSOP is left out of Java serialization and stays false after
     * deserialization.
     */
    public transient boolean fromSOP;

    public static class BtnListDTO {
        @c_2("btnType")
        public int btnType;

        @c_2("btnTitle")
        public String btnTitle;

        @c_2("btnDesc")
        public String btnDesc;

        @c_2("action")
        public String action;

        @c_2("closeRoomType")
        public String closeRoomType;

        /**
         * closeLiveType is int here but String in CheckFinishCarBean.BtnListDTO. The two are not
         * interchangeable.
         */
        @c_2("closeLiveType")
        public int closeLiveType;
    }
}
