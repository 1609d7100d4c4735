/*
 * Holds a card with a label icon, a title, a list of description widgets under it, a corner mark
 * and text at the top right, two bottom rows given as lists and a bottom icon. Apart from
 * bottomImg, each field also exists with the same type in TemplateObraVikUp, which adds a top
 * image, bottom content and bottom buttons.
 */
package com.cylavik.im.imsdk.bean.card.template;

import com.cylavik.im.imsdk.bean.card.WidgetBean;

import java.util.List;

/**
 * ObraVikDownTemplate实体类
 */
public class TemplateObraVikDown {

    WidgetBean bottomImg; // 底部ICON
    List<WidgetBean> bottomLine1; // 底部第一行
    List<WidgetBean> bottomLine2; // 底部第二行
    /**
     * Desc is a list here, whereas several other cards in this package keep desc as one widget.
     */
    List<WidgetBean> desc; // 标题下描述
    WidgetBean labelIcon; // label
    /**
     * Mark and rightText are separate widgets, so either can be null on its own.
     */
    WidgetBean mark; // 右上方角标
    WidgetBean rightText; // 右上方文字
    WidgetBean title; // 标题

    public WidgetBean getBottomImg() {
        return bottomImg;
    }

    public List<WidgetBean> getBottomLine1() {
        return bottomLine1;
    }

    public List<WidgetBean> getBottomLine2() {
        return bottomLine2;
    }

    public List<WidgetBean> getDesc() {
        return desc;
    }

    public WidgetBean getLabelIcon() {
        return labelIcon;
    }

    public WidgetBean getMark() {
        return mark;
    }

    public WidgetBean getRightText() {
        return rightText;
    }

    public WidgetBean getTitle() {
        return title;
    }

    public void setBottomImg(WidgetBean bottomImg) {
        this.bottomImg = bottomImg;
    }

    public void setBottomLine1(List<WidgetBean> bottomLine1) {
        this.bottomLine1 = bottomLine1;
    }

    public void setBottomLine2(List<WidgetBean> bottomLine2) {
        this.bottomLine2 = bottomLine2;
    }

    public void setDesc(List<WidgetBean> desc) {
        this.desc = desc;
    }

    public void setLabelIcon(WidgetBean labelIcon) {
        this.labelIcon = labelIcon;
    }

    public void setMark(WidgetBean mark) {
        this.mark = mark;
    }

    public void setRightText(WidgetBean rightText) {
        this.rightText = rightText;
    }

    public void setTitle(WidgetBean title) {
        this.title = title;
    }
}
