package com.cylavik.liveshow.model;

import com.google.gson.JsonElement;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OtherLiveData implements Serializable {

    @SerializedName("action")
    public String action;
    /**
     * extras stays as JsonElement rather than a typed model, so its shape is not fixed here.
     */
    @SerializedName("extras")
    public JsonElement extras;
}
