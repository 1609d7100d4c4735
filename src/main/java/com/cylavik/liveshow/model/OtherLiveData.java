package com.cylavik.liveshow.model;

import com.google.gson.k_2;

import ff.c_2;

import java.io.Serializable;

public class OtherLiveData implements Serializable {

    @c_2("action")
    public String action;
    /**
     * extras stays as k_2 rather than a typed model, so its shape is not fixed here.
     */
    @c_2("extras")
    public k_2 extras;
}
