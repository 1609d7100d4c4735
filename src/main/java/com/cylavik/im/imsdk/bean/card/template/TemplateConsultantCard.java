/*
 * Holds the widgets of a card with a title, a left column (image, top-left label, title and
 * bottom-left description), a right column (image and a list of descriptions), a list of info rows
 * and a list of bottom buttons. Single parts are WidgetBeans and repeated parts are lists of them;
 * all stay null until set.
 */
package com.cylavik.im.imsdk.bean.card.template;

import com.cylavik.im.imsdk.bean.card.WidgetBean;

import java.util.List;

/**
 * ConsultantTemplate实体类
 */
public class TemplateConsultantCard {

    /**
     * List setters store the caller's list itself and getters hand that same list back, so changes
     * made to it after setting show up in the card.
     */
    List<WidgetBean> bottomBtn; // 底部按钮
    List<WidgetBean> infoList; // 信息展示区域
    WidgetBean leftDesc; // 左侧左下角描述
    WidgetBean leftImg; // 左侧图片
    WidgetBean leftLabel; // 左侧左上角标签
    WidgetBean leftTitle; // 左下方title
    /**
     * Unlike leftDesc, the right side takes any number of descriptions.
     */
    List<WidgetBean> rightDesc; // 右上方描述
    WidgetBean rightImg; // 右上方图片
    WidgetBean title; // 卡片标题

    public List<WidgetBean> getBottomBtn() {
        return bottomBtn;
    }

    public List<WidgetBean> getInfoList() {
        return infoList;
    }

    public WidgetBean getLeftDesc() {
        return leftDesc;
    }

    public WidgetBean getLeftImg() {
        return leftImg;
    }

    public WidgetBean getLeftLabel() {
        return leftLabel;
    }

    public WidgetBean getLeftTitle() {
        return leftTitle;
    }

    public List<WidgetBean> getRightDesc() {
        return rightDesc;
    }

    public WidgetBean getRightImg() {
        return rightImg;
    }

    public WidgetBean getTitle() {
        return title;
    }

    public void setBottomBtn(List<WidgetBean> bottomBtn) {
        this.bottomBtn = bottomBtn;
    }

    public void setInfoList(List<WidgetBean> infoList) {
        this.infoList = infoList;
    }

    public void setLeftDesc(WidgetBean leftDesc) {
        this.leftDesc = leftDesc;
    }

    public void setLeftImg(WidgetBean leftImg) {
        this.leftImg = leftImg;
    }

    public void setLeftLabel(WidgetBean leftLabel) {
        this.leftLabel = leftLabel;
    }

    public void setLeftTitle(WidgetBean leftTitle) {
        this.leftTitle = leftTitle;
    }

    public void setRightDesc(List<WidgetBean> rightDesc) {
        this.rightDesc = rightDesc;
    }

    public void setRightImg(WidgetBean rightImg) {
        this.rightImg = rightImg;
    }

    public void setTitle(WidgetBean title) {
        this.title = title;
    }
}
