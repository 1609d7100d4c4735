/*
 * Gson model of a group call event: trace and channel ids, the action, the caller, a list of
 * affected user ids, and the channel's users with a status and token for each. On input a key may
 * have a trailing underscore or not; on output the underscored form is used. Action and user
 * status are enums matched by serialized names such as "0" and "1". Each constant also keeps the
 * same number as its int value.
 */
package com.cylavik.im.model.remote.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class C2GCallContent implements Serializable {
    @SerializedName(value = "callTraceId_", alternate = {"callTraceId"})
    public String callTraceId;

    @SerializedName(value = "callChannelId_", alternate = {"callChannelId"})
    public String callChannelId;

    /**
     * Gson matches the incoming value against the constants' serialized names, so "4" becomes
     * ANSWER. A code with no matching constant leaves action null.
     */
    @SerializedName(value = "action_", alternate = {"action"})
    public ActionType action;
    @SerializedName(value = "callFrom_", alternate = {"callFrom"})
    public String callFrom;

    /**
     * Both lists stay null when their key is absent. Their getters hand out the stored list
     * itself, so changes made through a getter change this object.
     */
    @SerializedName(value = "affectUsers_", alternate = {"affectUsers"})
    public ArrayList<String> affectUsers;

    @SerializedName(value = "channelUsers_", alternate = {"channelUsers"})
    public ArrayList<ChannelUser> channelUsers;

    /**
     * Each constant's serialized name and getValue number are equal, for example NO_ANSWER is "9"
     * and 9. A new constant needs both set the same way.
     */
    public enum ActionType {
        @SerializedName("0")
        CALL(0), // 发起通话
        @SerializedName("1")
        CANCEL(1), // 发起者取消
        @SerializedName("2")
        TIMEOUT_CANCEL(2), // 通话超时取消
        @SerializedName("3")
        REJECT(3), // 拒接
        @SerializedName("4")
        ANSWER(4), // 接听
        @SerializedName("5")
        HANG_UP(5), // 挂断
        @SerializedName("6")
        BUSY(6),
        @SerializedName("7")
        INVITE(7), // 邀请
        @SerializedName("8")
        JOIN(8), // 加入
        @SerializedName("9")
        NO_ANSWER(9), // 无应答
        @SerializedName("10")
        SYNC(10), // 多端同步
        @SerializedName("11")
        END(11);

        private final int value;

        ActionType(final int newValue) {
            value = newValue;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Uses the same scheme as ActionType: SHOW_WAIT_JOIN is "0" and 0, and SHOW_IN_CHANNEL is "1"
     * and 1.
     */
    public enum ChannelUserStatus {
        /**
         * 通话参与用户等待加入
         */
        @SerializedName("0")
        SHOW_WAIT_JOIN(0),

        /**
         * 通话参与用户会话中
         */
        @SerializedName("1")
        SHOW_IN_CHANNEL(1);

        private final int value;

        ChannelUserStatus(final int newValue) {
            value = newValue;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * One participant in the channel: userId, status and token. Each has an underscored primary
     * key and a plain alternate.
     */
    public static class ChannelUser {
        @SerializedName(value = "userId_", alternate = {"userId"})
        public String userId;
        public ChannelUser() {

        }

        public ChannelUserStatus getStatus() {
            return status;
        }

        public String getToken() {
            return token;
        }

        public String getUserId() {
            return userId;
        }

        @SerializedName(value = "status_", alternate = {"status"})
        public ChannelUserStatus status;

        @SerializedName(value = "token_", alternate = {"token"})
        public String token;
    }

    public C2GCallContent() {

    }

    public ActionType getAction() {
        return action;
    }

    public ArrayList<String> getAffectUsers() {
        return affectUsers;
    }

    public String getCallChannelId() {
        return callChannelId;
    }

    public String getCallFrom() {
        return callFrom;
    }

    public String getCallTraceId() {
        return callTraceId;
    }

    public ArrayList<ChannelUser> getChannelUsers() {
        return channelUsers;
    }

    /**
     * action prints as its constant name, such as HANG_UP, not as its numeric code.
     */
    @Override
    public String toString() {
        return "C2GCallContent{" +
                "callTraceId='" + callTraceId + '\'' +
                ", callChannelId='" + callChannelId + '\'' +
                ", action=" + action +
                ", callFrom='" + callFrom + '\'' +
                ", affectUsers=" + affectUsers +
                ", channelUsers=" + channelUsers +
                '}';
    }
}
