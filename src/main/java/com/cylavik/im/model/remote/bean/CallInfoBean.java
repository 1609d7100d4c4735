package com.cylavik.im.model.remote.bean;

import com.google.gson.JsonObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * bizData is kept as an untyped JsonObject, so callers read its members themselves.
 */
public class CallInfoBean implements Serializable {
    @SerializedName(value = "userAvatar")
    public String userAvatar;

    @SerializedName(value = "userName")
    public String userName;

    @SerializedName(value = "bizData")
    public JsonObject bizData;
}
