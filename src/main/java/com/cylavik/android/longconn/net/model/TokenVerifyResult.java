/*
 * Serializable data holder for a token verification response; each field is bound to the JSON key
 * named in its JsonName annotation.
 */
package com.cylavik.android.longconn.net.model;

import serialization.JsonName;

import java.io.Serializable;

public class TokenVerifyResult implements Serializable {

    @JsonName("businessUid")
    public String businessUid;
    @JsonName("imUserName")
    public String imUserName;
    @JsonName("jwtToken")
    public String jwtToken;
    @JsonName("liveId")
    public String liveId;
    @JsonName("status")
    public boolean status;

}
