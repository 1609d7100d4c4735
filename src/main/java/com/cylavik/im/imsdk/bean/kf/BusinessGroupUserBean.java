/*
 * Pairs a business user's identity (uid, user name, icon and an int client app id) with a group's
 * domain, name and icon. It is a plain state holder: setters accept any value, including null, and
 * getters return it unchanged. The toString method prints all seven fields in declaration order.
 */
package com.cylavik.im.imsdk.bean.kf;

public class BusinessGroupUserBean {
    private String businessUid;
    /**
     * The only primitive field, so it reads as 0 until set, while the string fields read as null.
     */
    private int clientAppId;
    private String businessUserName;
    private String domain;
    private String groupName;
    private String groupIcon;
    private String icon;

    public String getBusinessUid() {
        return businessUid;
    }

    public String getBusinessUserName() {
        return businessUserName;
    }

    public int getClientAppId() {
        return clientAppId;
    }

    public String getDomain() {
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

    public void setBusinessUid(String businessUid) {
        this.businessUid = businessUid;
    }

    public void setBusinessUserName(String businessUserName) {
        this.businessUserName = businessUserName;
    }

    public void setClientAppId(int clientAppId) {
        this.clientAppId = clientAppId;
    }

    public void setDomain(String domain) {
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

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and clientAppId is not; a null string
        // therefore prints as 'null' inside the quotes.
        return "BusinessGroupUserBean{" +
                "businessUid='" + businessUid + '\'' +
                ", clientAppId=" + clientAppId +
                ", businessUserName='" + businessUserName + '\'' +
                ", domain='" + domain + '\'' +
                ", groupName='" + groupName + '\'' +
                ", groupIcon='" + groupIcon + '\'' +
                ", icon='" + icon + '\'' +
                '}';
    }
}
