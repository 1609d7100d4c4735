/*
 * Holds display data for a group in a domain: its name, icon, label, a per-user icon and a
 * free-form business_data string. Nothing in the class parses or validates any field. Callers set
 * the values through setters and read them back unchanged through getters.
 */
package com.cylavik.im.imsdk.bean.kf;

public class ImGroupDomainDataBean {

    private String domain;
    private String groupName;
    private String groupIcon;
    private String groupUserIcon;
    private String groupLabel;
    /**
     * The underscore form of this name carries into its accessors, getBusiness_data and
     * setBusiness_data, so code that looks for camel-case accessors will not find them. The value
     * stays a raw string here.
     */
    private String business_data;

    public String getBusiness_data() {
        return business_data;
    }

    public String getDomain() {
        return domain;
    }

    public String getGroupIcon() {
        return groupIcon;
    }

    public String getGroupLabel() {
        return groupLabel;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupUserIcon() {
        return groupUserIcon;
    }

    public void setBusiness_data(String business_data) {
        this.business_data = business_data;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setGroupIcon(String groupIcon) {
        this.groupIcon = groupIcon;
    }

    public void setGroupLabel(String groupLabel) {
        this.groupLabel = groupLabel;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupUserIcon(String groupUserIcon) {
        this.groupUserIcon = groupUserIcon;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, each string in single quotes, with
        // business_data last.
        return "ImGroupDomainDataBean{" +
                "domain='" + domain + '\'' +
                ", groupName='" + groupName + '\'' +
                ", groupIcon='" + groupIcon + '\'' +
                ", groupUserIcon='" + groupUserIcon + '\'' +
                ", groupLabel='" + groupLabel + '\'' +
                ", business_data='" + business_data + '\'' +
                '}';
    }
}
