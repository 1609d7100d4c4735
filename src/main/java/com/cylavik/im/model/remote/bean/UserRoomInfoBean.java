package com.cylavik.im.model.remote.bean;

import com.google.gson.JsonObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserRoomInfoBean implements Serializable {
    @SerializedName("bizData")
    public JsonObject bizData;
    @SerializedName("callName")
    public String callName;
    @SerializedName("carDealer")
    public UserRoomBean.CarDealerBean carDealer;
    @SerializedName("clientUserNum")
    public String clientUserNum;
    @SerializedName("clueNum")
    public int clueNum;
    @SerializedName("hotSceneMoods")
    public String hotSceneMoods;
    @SerializedName("onlineNum")
    public int onlineNum;
    @SerializedName("roomId")
    public String roomId;
    @SerializedName("roomType")
    public String roomType;
    @SerializedName("status")
    public int status;
}
