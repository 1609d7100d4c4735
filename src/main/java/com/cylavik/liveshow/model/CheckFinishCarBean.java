package com.cylavik.liveshow.model;

import ff.c_2;

import java.io.Serializable;
import java.util.List;

public class CheckFinishCarBean implements Serializable {


    @c_2("headerIconType")
    public String headerIconType;

    @c_2("title")
    public String title;

    @c_2("message")
    public String message;

    @c_2("dialogType")
    public int dialogType;

    @c_2("btnList")
    public List<BtnListDTO> btnList;

    public static class BtnListDTO implements Serializable {
        @c_2("btnType")
        public int btnType;

        @c_2("btnTitle")
        public String btnTitle;

        @c_2("btnDesc")
        public String btnDesc;

        /**
         * closeLiveType is String here, unlike the int in CheckCarUserBackBean.BtnListDTO.
         */
        @c_2("closeLiveType")
        public String closeLiveType;
    }
}
