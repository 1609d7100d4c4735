/*
 * Holds the same fields as Template2MsgBean: a left image, a title and a description, lists for
 * right text, two bottom lines and bottom buttons, and an ActionBean. Values are stored and
 * returned by reference without validation. It also overrides toString for logging.
 */
package com.cylavik.im.imsdk.bean.kf;

import java.util.List;

public class Template3MsgBean {
    private ComponentBean leftImg;
    private ComponentBean title;
    private ComponentBean desc;
    private List<ComponentBean> rightText;
    /**
     * The two bottom-line lists are kept apart, so the placement of their components comes from
     * the field chosen.
     */
    private List<ComponentBean> bottomLine1;
    private List<ComponentBean> bottomLine2;
    private List<ComponentBean> bottomBtn;
    /**
     * Only set through setAction, so it stays null unless a caller assigns it.
     */
    private ActionBean action;

    public ActionBean getAction() {
        return action;
    }

    public List<ComponentBean> getBottomBtn() {
        return bottomBtn;
    }

    public List<ComponentBean> getBottomLine1() {
        return bottomLine1;
    }

    public List<ComponentBean> getBottomLine2() {
        return bottomLine2;
    }

    public ComponentBean getDesc() {
        return desc;
    }

    public ComponentBean getLeftImg() {
        return leftImg;
    }

    public List<ComponentBean> getRightText() {
        return rightText;
    }

    public ComponentBean getTitle() {
        return title;
    }

    public void setAction(ActionBean action) {
        this.action = action;
    }

    public void setBottomBtn(List<ComponentBean> bottomBtn) {
        this.bottomBtn = bottomBtn;
    }

    public void setBottomLine1(List<ComponentBean> bottomLine1) {
        this.bottomLine1 = bottomLine1;
    }

    public void setBottomLine2(List<ComponentBean> bottomLine2) {
        this.bottomLine2 = bottomLine2;
    }

    public void setDesc(ComponentBean desc) {
        this.desc = desc;
    }

    public void setLeftImg(ComponentBean leftImg) {
        this.leftImg = leftImg;
    }

    public void setRightText(List<ComponentBean> rightText) {
        this.rightText = rightText;
    }

    public void setTitle(ComponentBean title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Prints the seven component fields in declaration order, with the lists shown through
        // their elements' toString.
        return "Template3MsgBean{" +
                "leftImg=" + leftImg +
                ", title=" + title +
                ", desc=" + desc +
                ", rightText=" + rightText +
                ", bottomLine1=" + bottomLine1 +
                ", bottomLine2=" + bottomLine2 +
                ", bottomBtn=" + bottomBtn +
                '}';
    }
}
