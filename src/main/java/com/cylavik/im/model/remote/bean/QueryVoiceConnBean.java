/*
 * Gson model that wraps a list of voice connection entries. Each entry holds connection id, clue
 * id and title, user id, nickname, avatar and apply time, all as strings.
 */
package com.cylavik.im.model.remote.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class QueryVoiceConnBean implements Serializable {

    @SerializedName("connList")
    public List<ConnListBean> connList;

    public static class ConnListBean implements Serializable {
        @SerializedName("connId")
        public String connId;
        @SerializedName("clueId")
        public String clueId;
        @SerializedName("clueTitle")
        public String clueTitle;
        /**
         * The Java field name differs from its JSON key: {"imUid":"42"} fills userId with "42",
         * and Gson writes userId back out under imUid.
         */
        @SerializedName("imUid")
        public String userId;
        @SerializedName("userNickname")
        public String userNickname;
        @SerializedName("userAvatar")
        public String userAvatar;
        @SerializedName("applyTime")
        public String applyTime;
    }

}
