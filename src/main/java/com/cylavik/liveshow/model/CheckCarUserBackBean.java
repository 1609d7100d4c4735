/*
 * Describes a dialog through Gson: header icon type, title, message, dialog type and a button
 * list, plus clue, user and IM identifiers, a close flag, timing ints, an action and tracking
 * data. Each button carries a type, title, description, action and two close types. It has no
 * behavior of its own.
 */
package com.cylavik.liveshow.model;

import com.google.gson.JsonElement;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CheckCarUserBackBean implements Serializable {


    @SerializedName("headerIconType")
    public String headerIconType;

    @SerializedName("title")
    public String title;

    @SerializedName("dialogType")
    public int dialogType;

    @SerializedName("message")
    public String message;

    @SerializedName("btnList")
    public List<BtnListDTO> btnList;

    @SerializedName("module")
    public String module;

    @SerializedName("pageType")
    public String pageType;

    @SerializedName("clueId")
    public String clueId;

    @SerializedName("userId")
    public String userId;

    @SerializedName("imUid")
    public String imUid;

    @SerializedName("showClose")
    public int showClose;

    @SerializedName("reminderTime")
    public int reminderTime;

    @SerializedName("waitTime")
    public int waitTime;

    @SerializedName("action")
    public String action;

    /**
     * trackingExtra keeps the type JsonElement as declared.
     */
    @SerializedName("trackingExtra")
    public JsonElement trackingExtra;

    /**
     * Because this field is transient, Gson and Java serialization both skip it. It keeps its
     * default false unless code sets it after parsing.
     */
    public transient boolean fromSOP;

    public static class BtnListDTO implements Serializable {
        @SerializedName("btnType")
        public int btnType;

        @SerializedName("btnTitle")
        public String btnTitle;

        @SerializedName("btnDesc")
        public String btnDesc;

        @SerializedName("action")
        public String action;

        @SerializedName("closeRoomType")
        public String closeRoomType;

        /**
         * closeLiveType is an int here, while closeRoomType is a String.
         */
        @SerializedName("closeLiveType")
        public int closeLiveType;
    }
}
