/*
 * Holds a card with a title, a left column (image, title, label and description), a right image
 * with a list of right descriptions, bottom buttons, an info list and a crmPhone string. It has
 * only getters and setters. Without a toString override, logging an instance prints just the class
 * name and hash code.
 */
package com.cylavik.im.imsdk.bean.kf;

import java.util.List;

public class Template12MsgBean {
    /**
     * The fields are package-private, so classes in this package can set them without going
     * through the setters.
     */
    ComponentBean title;
    ComponentBean leftImg;
    ComponentBean leftTitle;
    ComponentBean leftLabel;
    ComponentBean leftDesc;
    ComponentBean rightImg;
    List<ComponentBean> rightDesc;
    List<ComponentBean> bottomBtn;
    /**
     * This is the only field that is not a component. It is a plain string that is stored without
     * any format check.
     */
    String crmPhone;
    /**
     * A list like rightDesc and bottomBtn; each stays null until its setter runs.
     */
    List<ComponentBean> infoList;

    public List<ComponentBean> getBottomBtn() {
        return bottomBtn;
    }

    public String getCrmPhone() {
        return crmPhone;
    }

    public List<ComponentBean> getInfoList() {
        return infoList;
    }

    public ComponentBean getLeftDesc() {
        return leftDesc;
    }

    public ComponentBean getLeftImg() {
        return leftImg;
    }

    public ComponentBean getLeftLabel() {
        return leftLabel;
    }

    public ComponentBean getLeftTitle() {
        return leftTitle;
    }

    public List<ComponentBean> getRightDesc() {
        return rightDesc;
    }

    public ComponentBean getRightImg() {
        return rightImg;
    }

    public ComponentBean getTitle() {
        return title;
    }

    public void setBottomBtn(List<ComponentBean> bottomBtn) {
        this.bottomBtn = bottomBtn;
    }

    public void setCrmPhone(String crmPhone) {
        this.crmPhone = crmPhone;
    }

    public void setInfoList(List<ComponentBean> infoList) {
        this.infoList = infoList;
    }

    public void setLeftDesc(ComponentBean leftDesc) {
        this.leftDesc = leftDesc;
    }

    public void setLeftImg(ComponentBean leftImg) {
        this.leftImg = leftImg;
    }

    public void setLeftLabel(ComponentBean leftLabel) {
        this.leftLabel = leftLabel;
    }

    public void setLeftTitle(ComponentBean leftTitle) {
        this.leftTitle = leftTitle;
    }

    public void setRightDesc(List<ComponentBean> rightDesc) {
        this.rightDesc = rightDesc;
    }

    public void setRightImg(ComponentBean rightImg) {
        this.rightImg = rightImg;
    }

    public void setTitle(ComponentBean title) {
        this.title = title;
    }
}
