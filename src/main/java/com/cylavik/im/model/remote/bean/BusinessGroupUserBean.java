/*
 * Describes a user's place in a business group: business uid and name, client app id, domain, uid,
 * group name and icon, user icon, and two int status codes. All ten fields are private. Each has
 * one getter and one setter that copy the value straight through. toString prints every field,
 * quoting the strings.
 */
package com.cylavik.im.model.remote.bean;

public class BusinessGroupUserBean {
    private String businessUid;
    private int clientAppId;
    private String businessUserName;
    private int domain;
    private String uid;
    private String groupName;
    private String groupIcon;
    private String icon;
    /**
     * muteStatus and status are raw ints. Nothing here limits their range, and both read 0 until
     * set.
     */
    private int muteStatus;
    private int status;

    public String getBusinessUid() {
        return businessUid;
    }

    public String getBusinessUserName() {
        return businessUserName;
    }

    public int getClientAppId() {
        return clientAppId;
    }

    public int getDomain() {
        return domain;
    }

    public String getGroupIcon() {
        return groupIcon;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getIcon() {
        return icon;
    }

    public int getMuteStatus() {
        return muteStatus;
    }

    public int getStatus() {
        return status;
    }

    public String getUid() {
        return uid;
    }

    public void setBusinessUid(String businessUid) {
        this.businessUid = businessUid;
    }

    public void setBusinessUserName(String businessUserName) {
        this.businessUserName = businessUserName;
    }

    public void setClientAppId(int clientAppId) {
        this.clientAppId = clientAppId;
    }

    public void setDomain(int domain) {
        this.domain = domain;
    }

    public void setGroupIcon(String groupIcon) {
        this.groupIcon = groupIcon;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setMuteStatus(int muteStatus) {
        this.muteStatus = muteStatus;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * String fields are wrapped in single quotes and ints are not. So a missing name prints as
     * businessUserName='null', while an unset domain prints as domain=0.
     */
    @Override
    public String toString() {
        return "BusinessGroupUserBean{" +
                "businessUid='" + businessUid + '\'' +
                ", clientAppId=" + clientAppId +
                ", businessUserName='" + businessUserName + '\'' +
                ", domain=" + domain +
                ", uid='" + uid + '\'' +
                ", groupName='" + groupName + '\'' +
                ", groupIcon='" + groupIcon + '\'' +
                ", icon='" + icon + '\'' +
                ", muteStatus=" + muteStatus +
                ", status=" + status +
                '}';
    }
}
