/*
 * Gson model for a look request. It holds identifiers, a signature, a stream id and an RTMP URL,
 * plus four int codes: roomType, streamType, autoConnection and status. None of the int codes is
 * interpreted or range-checked here.
 */
package com.cylavik.im.model.remote.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestLookBean implements Serializable {

    @SerializedName("imUid")
    public String imUid;
    @SerializedName("roomId")
    public String roomId;
    @SerializedName("carDealer")
    public String carDealer;
    @SerializedName("signature")
    public String signature;
    @SerializedName("streamId")
    public String streamId;
    @SerializedName("roomType")
    public int roomType;
    @SerializedName("streamType")
    public int streamType;
    @SerializedName("autoConnection")
    public int autoConnection;
    @SerializedName("rtmpUrl")
    public String rtmpUrl;
    @SerializedName("status")
    public int status;
}
