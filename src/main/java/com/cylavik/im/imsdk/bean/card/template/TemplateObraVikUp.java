/*
 * Holds a card with a top image, a label icon, a title with a list of descriptions, a corner mark
 * and text at the top right, two bottom rows, bottom content and a list of bottom buttons. It has
 * every field of TemplateObraVikDown except bottomImg, with the same types. Since the two classes
 * share no supertype, code handling both must call each class's getters separately.
 */
package com.cylavik.im.imsdk.bean.card.template;

import com.cylavik.im.imsdk.bean.card.WidgetBean;

import java.util.List;

/**
 * ObraVikUpTemplate实体类
 */
public class TemplateObraVikUp {

    /**
     * A list, so any number of bottom buttons can be set, including none.
     */
    List<WidgetBean> bottomBtn;
    /**
     * A single widget, separate from the two bottom rows below it.
     */
    WidgetBean bottomContent; // 底部内容
    List<WidgetBean> bottomLine1; // 底部左侧第一行
    List<WidgetBean> bottomLine2; // 底部左侧第二行
    List<WidgetBean> desc; // 标题的描述
    WidgetBean labelIcon; // 左上角标签
    WidgetBean mark; // 右上方角标
    WidgetBean rightText; // 右上方文字
    WidgetBean title; // 标题
    WidgetBean topImg; // 上方图片

    public List<WidgetBean> getBottomBtn() {
        return bottomBtn;
    }

    public WidgetBean getBottomContent() {
        return bottomContent;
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

    public WidgetBean getTopImg() {
        return topImg;
    }

    public void setBottomBtn(List<WidgetBean> bottomBtn) {
        this.bottomBtn = bottomBtn;
    }

    public void setBottomContent(WidgetBean bottomContent) {
        this.bottomContent = bottomContent;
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

    public void setTopImg(WidgetBean topImg) {
        this.topImg = topImg;
    }
}
