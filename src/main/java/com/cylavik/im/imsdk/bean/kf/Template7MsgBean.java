/*
 * Carries the fields of another card layout: a title, a description and two bottom rows as
 * ComponentBean lists, single slots for the bottom image, top label, corner mark and right-side
 * text, and an ActionBean for a tap on the card. It is a plain mutable bean with null defaults and
 * no checks, so readers must handle any part that was never set.
 */
package com.cylavik.im.imsdk.bean.kf;

import java.util.List;

public class Template7MsgBean {
    //大标题
    private ComponentBean title;
    //描述
    private List<ComponentBean> desc;
    //底部第2行
    private List<ComponentBean> bottomLine1;
    //底部第3行
    private List<ComponentBean> bottomLine2;
    //右上角label
    private ComponentBean rightText;
    //底部图片
    private ComponentBean bottomImg;
    //顶部label
    private ComponentBean labelIcon;
    //右上角角标
    private ComponentBean  mark;
    //点击卡片的动作
    private ActionBean action;

    public ActionBean getAction() {
        return action;
    }

    public ComponentBean getBottomImg() {
        return bottomImg;
    }

    /**
     * The list is returned as stored, neither copied nor wrapped, so edits through it change this
     * bean.
     */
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

    public ComponentBean getRightText() {
        return rightText;
    }

    public ComponentBean getTitle() {
        return title;
    }

    public void setAction(ActionBean action) {
        this.action = action;
    }

    /**
     * Stores the reference without copying or checking it, so passing null clears the bottom
     * image.
     */
    public void setBottomImg(ComponentBean bottomImg) {
        this.bottomImg = bottomImg;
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



    /**
     * The string lists seven fields; rightText and action are left out, so two beans that print
     * the same can still differ in those two.
     */
    @Override
    public String toString() {
        return "Template7MsgBean{" +
                "title=" + title +
                ", desc=" + desc +
                ", bottomLine1=" + bottomLine1 +
                ", bottomLine2=" + bottomLine2 +
                ", bottomImg=" + bottomImg +
                ", labelIcon=" + labelIcon +
                ", mark=" + mark +
                '}';
    }
}
