/*
 * Maps six JSON keys, each named the same as its field, onto public fields with no logic: voiceId
 * is a long and the rest are int or String.
 */
package com.cylavik.im.model.remote.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VoiceConnBean implements Serializable {
    @SerializedName("resultStatus")
    public int resultStatus;
    @SerializedName("toastMessage")
    public String toastMessage;
    @SerializedName("userNickName")
    public String userNickName;
    @SerializedName("voiceId")
    public long voiceId;
    @SerializedName("voiceStatusDes")
    public String voiceStatusDes;
    @SerializedName("waitTime")
    public int waitTime;
}
