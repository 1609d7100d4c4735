/*
 * Holds a single card with a top image, a title with an icon to its left, a description, text on
 * the right, a price given as a list of widgets and a text line under the price.
 */
package com.cylavik.im.imsdk.bean.card.template;

import com.cylavik.im.imsdk.bean.card.WidgetBean;

import java.util.List;

/**
 * SingleTemplate BEAN
 */
public class TemplateSingleCard {

    WidgetBean desc; // 描述
    WidgetBean labelIcon; // 标题左侧ICON
    WidgetBean paymentText; // 价格下方文本
    /**
     * The only list on this card, so the price can be made of several widgets, while paymentText,
     * the text under the price, is one widget.
     */
    List<WidgetBean> priceText; // 价格
    WidgetBean rightText; // 右侧文字
    WidgetBean title; // 标题
    WidgetBean topImg; // 上方图片

    public WidgetBean getDesc() {
        return desc;
    }

    public WidgetBean getLabelIcon() {
        return labelIcon;
    }

    public WidgetBean getPaymentText() {
        return paymentText;
    }

    public List<WidgetBean> getPriceText() {
        return priceText;
    }

    public WidgetBean getRightText() {
        return rightText;
    }

    public WidgetBean getTitle() {
        return title;
    }

    public WidgetBean getTopImg() {
        return topImg;
    }

    public void setDesc(WidgetBean desc) {
        this.desc = desc;
    }

    public void setLabelIcon(WidgetBean labelIcon) {
        this.labelIcon = labelIcon;
    }

    public void setPaymentText(WidgetBean paymentText) {
        this.paymentText = paymentText;
    }

    public void setPriceText(List<WidgetBean> priceText) {
        this.priceText = priceText;
    }

    public void setRightText(WidgetBean rightText) {
        this.rightText = rightText;
    }

    public void setTitle(WidgetBean title) {
        this.title = title;
    }

    public void setTopImg(WidgetBean topImg) {
        this.topImg = topImg;
    }
}
