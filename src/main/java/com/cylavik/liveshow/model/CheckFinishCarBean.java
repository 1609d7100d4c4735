/*
 * Holds a Gson-mapped dialog with a header icon type, title, message, dialog type and button list.
 * It has no behavior of its own.
 */
package com.cylavik.liveshow.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CheckFinishCarBean implements Serializable {


    @SerializedName("headerIconType")
    public String headerIconType;

    @SerializedName("title")
    public String title;

    @SerializedName("message")
    public String message;

    @SerializedName("dialogType")
    public int dialogType;

    @SerializedName("btnList")
    public List<BtnListDTO> btnList;

    public static class BtnListDTO implements Serializable {
        @SerializedName("btnType")
        public int btnType;

        @SerializedName("btnTitle")
        public String btnTitle;

        @SerializedName("btnDesc")
        public String btnDesc;

        /**
         * closeLiveType is a String here, but the int field of the same name in
         * CheckCarUserBackBean.BtnListDTO is not. The two button classes are therefore not
         * interchangeable when parsing the same JSON.
         */
        @SerializedName("closeLiveType")
        public String closeLiveType;
    }
}
