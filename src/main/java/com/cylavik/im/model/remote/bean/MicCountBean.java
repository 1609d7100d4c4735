/*
 * Holds one int count that Gson reads from the nowVoiceNum key; if the key is absent, it stays 0.
 */
package com.cylavik.im.model.remote.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MicCountBean implements Serializable {
    /**
     * nowVoiceNum : 1
     */

    @SerializedName("nowVoiceNum")
    public int nowVoiceNum;
}
