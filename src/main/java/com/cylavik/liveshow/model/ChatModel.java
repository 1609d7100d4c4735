package com.cylavik.liveshow.model;

import ff.c_2;

import java.io.Serializable;

public class ChatModel implements Serializable {

    @c_2("groupName")
    public String groupName;

    @c_2("groupOwner")
    public String groupOwner;

    @c_2("updateMessageExtraType")
    public int updateMessageExtraType;

    @c_2("messageExtra")
    public String messageExtra;

    @c_2("businessId")
    public String businessId;

    @c_2("from")
    public String from;

    @c_2("fromDomain")
    public int fromDomain;

    /**
     * imGroupDomainDataList and businessUserList are held as String here, unlike the typed lists
     * in CreateImModel.
     */
    @c_2("imGroupDomainDataList")
    public String imGroupDomainDataList;

    @c_2("isChangeGroupMembers")
    public int isChangeGroupMembers;

    @c_2("businessUserList")
    public String businessUserList;

    @c_2("traceId")
    public String traceId;

    @c_2("businessType")
    public String businessType;

    /**
     * The int domain and type fields read 0 when the key is absent.
     */
    @c_2("createUserDomain")
    public int createUserDomain;

    @c_2("ownerDomain")
    public int ownerDomain;

    @c_2("createUser")
    public String createUser;

    @c_2("businessSceneId")
    public String businessSceneId;

    @c_2("announcement")
    public String announcement;

}
