package com.cylavik.liveshow.model;

import ff.c_2;

import java.io.Serializable;

public class GptButtonModel implements Serializable {
    @c_2("url")
    public String url;
    @c_2("urlV2")
    public String urlV2;
    @c_2("name")
    public String name;
    /**
     * code has no access modifier, so only classes in this package can read or set it.
     */
    @c_2("code")
    int code;
}
