/*
 * Holds a JWT token and an SSO token as strings, and without a toString override, printing it
 * shows only the class name and hash.
 */
package com.cylavik.im.model.remote.bean;

public class TokenBean {
    private String jwtToken;
    private String ssoToken;

    public String getJwtToken() {
        return this.jwtToken;
    }

    public String getSsoToken() {
        return this.ssoToken;
    }

    public void setJwtToken(String jwtToken) {
        this.jwtToken = jwtToken;
    }

    public void setSsoToken(String ssoToken) {
        this.ssoToken = ssoToken;
    }
}
