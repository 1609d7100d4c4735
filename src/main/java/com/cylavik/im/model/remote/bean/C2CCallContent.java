/*
 * Gson model of a one-to-one call event: trace and channel ids, an int action code, an int time,
 * and the caller and callee ids with their tokens. Each field reads from either the underscored
 * key or the plain key, and is written back under the underscored one. Only action, callFrom and
 * time have getters; the other public fields are read directly.
 */
package com.cylavik.im.model.remote.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class C2CCallContent implements Serializable {

    /**
     * The no-argument constructor leaves every string null and every int 0, so each field is
     * filled by assignment or by Gson.
     */
    public C2CCallContent() {

    }

    @SerializedName(value = "callTraceId_", alternate = {"callTraceId"})
    public String callTraceId;

    @SerializedName(value = "callChannelId_", alternate = {"callChannelId"})
    public String callChannelId;

    /**
     * action is a bare int here, unlike the ActionType enum in C2GCallContent, so no mapping to
     * named actions happens in this class.
     */
    @SerializedName(value = "action_", alternate = {"action"})
    public int action;

    @SerializedName(value = "time_", alternate = {"time"})
    public int time;

    @SerializedName(value = "callFrom_", alternate = {"callFrom"})
    public String callFrom;

    @SerializedName(value = "callTo_", alternate = {"callTo"})
    public String callTo;

    @SerializedName(value = "callFromToken_", alternate = {"callFromToken"})
    public String callFromToken;

    @SerializedName(value = "callToToken_", alternate = {"callToToken"})
    public String callToToken;

    public int getAction() {
        return action;
    }

    public String getCallFrom() {
        return callFrom;
    }

    public int getTime() {
        return time;
    }

    @Override
    public String toString() {
        return "C2CCallContent{" +
                "callTraceId='" + callTraceId + '\'' +
                ", callChannelId='" + callChannelId + '\'' +
                ", action=" + action +
                ", time=" + time +
                ", callFrom='" + callFrom + '\'' +
                ", callTo='" + callTo + '\'' +
                ", callFromToken='" + callFromToken + '\'' +
                ", callToToken='" + callToToken + '\'' +
                '}';
    }
}
