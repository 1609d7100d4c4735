/*
 * Holds per-domain display data for a group: a domain code, a name, a label, two icon fields and
 * an opaque business string. Accessors are plain, and toString lists all six fields.
 */
package com.cylavik.im.model.remote.bean;

public class ImGroupDomainDataBean {

    /**
     * domain : 0
     * groupName : 正式号?组货群1
     * groupLabel : 组货-热销区
     * businessData : string
     */

    private int domain;
    /**
     * groupIcon and groupUserIcon have no entry in the sample above, so data shaped like that
     * sample leaves them null.
     */
    private String groupIcon;
    private String groupName;
    private String groupUserIcon;
    private String groupLabel;
    /**
     * businessData is kept as a raw string. Any structure inside it is left for callers to parse.
     */
    private String businessData;

    public String getBusinessData() {
        return businessData;
    }

    public int getDomain() {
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

    public void setBusinessData(String businessData) {
        this.businessData = businessData;
    }

    public void setDomain(int domain) {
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
        // domain prints bare. The five text fields print quoted, with null shown as 'null'.
        return "ImGroupDomainDataBean{" +
                "domain=" + domain +
                ", groupIcon='" + groupIcon + '\'' +
                ", groupName='" + groupName + '\'' +
                ", groupUserIcon='" + groupUserIcon + '\'' +
                ", groupLabel='" + groupLabel + '\'' +
                ", businessData='" + businessData + '\'' +
                '}';
    }
}
