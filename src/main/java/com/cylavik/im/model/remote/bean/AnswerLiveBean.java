/*
 * Gson model carrying a room id, a signature and a user id. The JSON key imUid fills the userId
 * field.
 */
package com.cylavik.im.model.remote.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AnswerLiveBean implements Serializable {

    @SerializedName("roomId")
    public String roomId;

    @SerializedName("signature")
    public String signature;

    @SerializedName("imUid")
    public String userId;
}
