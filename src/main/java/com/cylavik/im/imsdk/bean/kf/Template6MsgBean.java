/*
 * Holds the parts of a card-style message as a mutable bean: single ComponentBean slots for
 * images, labels and the title, ComponentBean lists for the description and bottom rows, and an
 * ActionBean for a tap on the whole card. It has no logic beyond get/set pairs and toString, so
 * every field starts as null and stays null until its setter runs. Setters store the reference
 * they are given, so a list handed in is the same list the getter later returns.
 */
package com.cylavik.im.imsdk.bean.kf;

import java.util.List;

public class Template6MsgBean {
    //顶部图片
    private ComponentBean topImg;
    //顶部label
    private ComponentBean labelIcon;
    //角标
    private ComponentBean mark;
    //大标题
    private ComponentBean title;
    //描述
    private List<ComponentBean> desc;
    //底部第一行
    private ComponentBean  bottomContent;
    //底部第2行
    private List<ComponentBean> bottomLine1;
    //底部第3行
    private List<ComponentBean> bottomLine2;
    //底部按钮
    private List<ComponentBean> bottomBtn;
    //点击卡片的动作
    private ActionBean action;

    /**
     * Returns null if setAction was never called; nothing here fills in a default action.
     */
    public ActionBean getAction() {
        return action;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it also change this
     * bean.
     */
    public List<ComponentBean> getBottomBtn() {
        return bottomBtn;
    }

    public ComponentBean getBottomContent() {
        return bottomContent;
    }

    public List<ComponentBean> getBottomLine1() {
        return bottomLine1;
    }

    public List<ComponentBean> getBottomLine2() {
        return bottomLine2;
    }

    public List<ComponentBean> getDesc() {
        return desc;
    }

    public ComponentBean getLabelIcon() {
        return labelIcon;
    }

    public ComponentBean getMark() {
        return mark;
    }

    /**
     * rightText is declared further down, after the setters; Java lets a method use a field whose
     * declaration comes later in the class.
     */
    public ComponentBean getRightText() {
        return rightText;
    }

    public ComponentBean getTitle() {
        return title;
    }

    public ComponentBean getTopImg() {
        return topImg;
    }

    public void setAction(ActionBean action) {
        this.action = action;
    }

    public void setBottomBtn(List<ComponentBean> bottomBtn) {
        this.bottomBtn = bottomBtn;
    }

    public void setBottomContent(ComponentBean bottomContent) {
        this.bottomContent = bottomContent;
    }

    public void setBottomLine1(List<ComponentBean> bottomLine1) {
        this.bottomLine1 = bottomLine1;
    }

    public void setBottomLine2(List<ComponentBean> bottomLine2) {
        this.bottomLine2 = bottomLine2;
    }

    public void setDesc(List<ComponentBean> desc) {
        this.desc = desc;
    }

    public void setLabelIcon(ComponentBean labelIcon) {
        this.labelIcon = labelIcon;
    }

    public void setMark(ComponentBean mark) {
        this.mark = mark;
    }

    public void setRightText(ComponentBean rightText) {
        this.rightText = rightText;
    }

    public void setTitle(ComponentBean title) {
        this.title = title;
    }

    public void setTopImg(ComponentBean topImg) {
        this.topImg = topImg;
    }

    //右上角label
    private ComponentBean rightText;

    /**
     * The printed text covers nine fields; action and rightText do not appear in it.
     */
    @Override
    public String toString() {
        return "Template6MsgBean{" +
                "topImg=" + topImg +
                ", labelIcon=" + labelIcon +
                ", mark=" + mark +
                ", title=" + title +
                ", desc=" + desc +
                ", bottomContent=" + bottomContent +
                ", bottomLine1=" + bottomLine1 +
                ", bottomLine2=" + bottomLine2 +
                ", bottomBtn=" + bottomBtn +
                '}';
    }
}
