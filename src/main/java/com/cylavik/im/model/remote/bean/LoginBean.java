/*
 * Holds the result of a login: a user id, a JWT token, a user name, and two int codes for the user
 * domain and client app, all stored and returned without checks.
 */
package com.cylavik.im.model.remote.bean;

public class LoginBean {

    private String uid;
    /**
     * jwtToken is kept as an opaque string; nothing here parses, validates or refreshes it.
     */
    private String jwtToken;
    private String userName;
    private int userDomain;
    /**
     * userDomain and clientAppId are primitives, so an unset value reads 0.
     */
    private int clientAppId;

    public int getClientAppId() {
        return clientAppId;
    }

    public String getJwtToken() {
        return jwtToken;
    }

    public String getUid() {
        return uid;
    }

    public int getUserDomain() {
        return userDomain;
    }

    public String getUserName() {
        return userName;
    }

    public void setClientAppId(int clientAppId) {
        this.clientAppId = clientAppId;
    }

    public void setJwtToken(String jwtToken) {
        this.jwtToken = jwtToken;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserDomain(int userDomain) {
        this.userDomain = userDomain;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        return "LoginBean{" +
                "uid='" + uid + '\'' +
                ", jwtToken='" + jwtToken + '\'' +
                ", userName='" + userName + '\'' +
                ", userDomain=" + userDomain +
                ", clientAppId=" + clientAppId +
                '}';
    }
}
