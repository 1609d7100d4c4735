/*
 * Holds a user's icon, mobile number, uid, display name and an extra string, with plain accessors
 * and a toString that prints all five quoted.
 */
package com.cylavik.im.model.remote.bean;

public class LiveUserInfoBean {

    private String icon;
    private String mobile;
    private String uid;
    private String userName;
    /**
     * extra is an uninterpreted string whose structure, if any, is left for callers to parse. It
     * stays null until set.
     */
    private String extra;

    public String getExtra() {
        return extra;
    }

    public String getIcon() {
        return icon;
    }

    public String getMobile() {
        return mobile;
    }

    public String getUid() {
        return uid;
    }

    public String getUserName() {
        return userName;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        // A null field prints as 'null' inside its quotes.
        return "LiveUserInfoBean{" +
                "icon='" + icon + '\'' +
                ", mobile='" + mobile + '\'' +
                ", uid='" + uid + '\'' +
                ", userName='" + userName + '\'' +
                ", extra='" + extra + '\'' +
                '}';
    }
}
