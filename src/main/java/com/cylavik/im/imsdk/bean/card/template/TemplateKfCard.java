/*
 * Holds a card with a top image, a header title given as a list of widgets, a list of labels and a
 * content widget below the header, a list of centre images and a list of bottom buttons.
 */
package com.cylavik.im.imsdk.bean.card.template;

import com.cylavik.im.imsdk.bean.card.WidgetBean;

import java.util.List;

/**
 * KfTemplate实体类
 */
public class TemplateKfCard {

    List<WidgetBean> bottomBtn; // 底部按钮
    /**
     * Several centre images can be set through this one list.
     */
    List<WidgetBean> centerImg; // 中间内容区域
    WidgetBean content; // 头下部第一行
    List<WidgetBean> label; // 头下部第一行左标签
    /**
     * The title is a list here, not one widget, so a header can hold several title or label
     * widgets.
     */
    List<WidgetBean> title; // 头部标题(可拓展为标签)
    WidgetBean topImg; // 顶部图片

    public List<WidgetBean> getBottomBtn() {
        return bottomBtn;
    }

    public List<WidgetBean> getCenterImg() {
        return centerImg;
    }

    public WidgetBean getContent() {
        return content;
    }

    public List<WidgetBean> getLabel() {
        return label;
    }

    public List<WidgetBean> getTitle() {
        return title;
    }

    public WidgetBean getTopImg() {
        return topImg;
    }

    public void setBottomBtn(List<WidgetBean> bottomBtn) {
        this.bottomBtn = bottomBtn;
    }

    public void setCenterImg(List<WidgetBean> centerImg) {
        this.centerImg = centerImg;
    }

    public void setContent(WidgetBean content) {
        this.content = content;
    }

    public void setLabel(List<WidgetBean> label) {
        this.label = label;
    }

    public void setTitle(List<WidgetBean> title) {
        this.title = title;
    }

    public void setTopImg(WidgetBean topImg) {
        this.topImg = topImg;
    }
}
