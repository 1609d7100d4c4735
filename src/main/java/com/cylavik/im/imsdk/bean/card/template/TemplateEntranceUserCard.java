/*
 * Holds the widgets of a card made of an icon, a main title, a subtitle, a list of texts to the
 * subtitle's right, two bottom rows and a list of bottom buttons. Field names and types are the
 * same as in TemplateEntranceSystemCard, so a change to one layout may need the same change in the
 * other.
 */
package com.cylavik.im.imsdk.bean.card.template;

import com.cylavik.im.imsdk.bean.card.WidgetBean;

import java.util.List;

public class TemplateEntranceUserCard {

    /**
     * Lists are stored and returned as given, with no copy and no null check.
     */
    List<WidgetBean> bottomBtn; // 底部按钮
    List<WidgetBean> bottomLine1; // 底部第一行
    List<WidgetBean> bottomLine2; // 底部第二行
    WidgetBean desc; // 副标题
    WidgetBean leftImg; // 左侧图标
    List<WidgetBean> rightText; // 副标题右侧文字
    WidgetBean title; // 主标题

    public List<WidgetBean> getBottomBtn() {
        return bottomBtn;
    }

    public List<WidgetBean> getBottomLine1() {
        return bottomLine1;
    }

    public List<WidgetBean> getBottomLine2() {
        return bottomLine2;
    }

    public WidgetBean getDesc() {
        return desc;
    }

    public WidgetBean getLeftImg() {
        return leftImg;
    }

    public List<WidgetBean> getRightText() {
        return rightText;
    }

    public WidgetBean getTitle() {
        return title;
    }

    public void setBottomBtn(List<WidgetBean> bottomBtn) {
        this.bottomBtn = bottomBtn;
    }

    public void setBottomLine1(List<WidgetBean> bottomLine1) {
        this.bottomLine1 = bottomLine1;
    }

    public void setBottomLine2(List<WidgetBean> bottomLine2) {
        this.bottomLine2 = bottomLine2;
    }

    public void setDesc(WidgetBean desc) {
        this.desc = desc;
    }

    public void setLeftImg(WidgetBean leftImg) {
        this.leftImg = leftImg;
    }

    public void setRightText(List<WidgetBean> rightText) {
        this.rightText = rightText;
    }

    public void setTitle(WidgetBean title) {
        this.title = title;
    }

}
