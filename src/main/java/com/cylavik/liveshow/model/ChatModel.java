/*
 * Describes a group chat through Gson: name, owner, announcement, creator, business ID, type and
 * scene, owner and creator domains, message-extra style values, a member-change flag and a trace
 * ID. It has no behavior of its own.
 */
package com.cylavik.liveshow.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChatModel implements Serializable {

    @SerializedName("groupName")
    public String groupName;

    @SerializedName("groupOwner")
    public String groupOwner;

    @SerializedName("updateMessageExtraType")
    public int updateMessageExtraType;

    @SerializedName("messageExtra")
    public String messageExtra;

    @SerializedName("businessId")
    public String businessId;

    @SerializedName("from")
    public String from;

    @SerializedName("fromDomain")
    public int fromDomain;

    /**
     * This is a String, not a list. Gson's String adapter rejects a JSON array or object here, so
     * any list must arrive as encoded text.
     */
    @SerializedName("imGroupDomainDataList")
    public String imGroupDomainDataList;

    @SerializedName("isChangeGroupMembers")
    public int isChangeGroupMembers;

    /**
     * The same rule applies: the member list must arrive as a JSON string, not an array.
     */
    @SerializedName("businessUserList")
    public String businessUserList;

    @SerializedName("traceId")
    public String traceId;

    @SerializedName("businessType")
    public String businessType;

    @SerializedName("createUserDomain")
    public int createUserDomain;

    @SerializedName("ownerDomain")
    public int ownerDomain;

    @SerializedName("createUser")
    public String createUser;

    @SerializedName("businessSceneId")
    public String businessSceneId;

    @SerializedName("announcement")
    public String announcement;

}
