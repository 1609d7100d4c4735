/*
 * Gson model with one field that wraps the sign data for a room: user uid, room id, user signature
 * and stream id. Each field is bound by @SerializedName to a JSON key of the same name. Both
 * classes are Serializable, so the object can pass through Java serialization.
 */
package com.cylavik.im.model.remote.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PlaybackDirectionModel implements Serializable {

    @SerializedName("signData")
    public SignDataBean signData;

    public static class SignDataBean implements Serializable {
        @SerializedName("userUid")
        public String userUid;
        @SerializedName("roomId")
        public String roomId;
        @SerializedName("userSig")
        public String userSig;
        @SerializedName("streamId")
        public String streamId;

    }
}
