/*
 * Group details for a QR code: name, number, image, icon and an existence marker, all held as
 * strings with accessors. In toString, groupName, groupImg and groupIcon are quoted, but groupNum
 * and isExist are not, so a value like isExist=1 appears bare.
 */
package com.cylavik.im.model.remote.bean;

public class QrGroupInfoBean {

    private String groupName;

    public String getGroupName() {
        return groupName;
    }

    public String getGroupNum() {
        return groupNum;
    }

    /**
     * groupImg and groupIcon are two separate fields, and nothing here relates one to the other.
     */
    public String getGroupImg() {
        return groupImg;
    }

    /**
     * isExist is a String, not a boolean, so callers compare its text.
     */
    public String getIsExist() {
        return isExist;
    }

    public String getGroupIcon() {
        return groupIcon;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupNum(String groupNum) {
        this.groupNum = groupNum;
    }

    public void setGroupImg(String groupImg) {
        this.groupImg = groupImg;
    }

    public void setIsExist(String isExist) {
        this.isExist = isExist;
    }

    public void setGroupIcon(String groupIcon) {
        this.groupIcon = groupIcon;
    }

    private String groupNum;
    private String groupImg;
    private String isExist;
    private String groupIcon;

    @Override
    public String toString() {
        return "QrGroupInfoBean{" +
                "groupName='" + groupName + '\'' +
                ", groupNum=" + groupNum +
                ", groupImg='" + groupImg + '\'' +
                ", isExist=" + isExist +
                ", groupIcon='" + groupIcon + '\'' +
                '}';
    }
}
