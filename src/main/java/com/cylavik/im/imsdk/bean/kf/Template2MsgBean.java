/*
 * Holds a card with a left image, a title and a description, lists for right text, two bottom
 * lines and bottom buttons, and an ActionBean. All values are stored by reference with no checks,
 * and there is no toString override, so logging shows only the class name and hash code.
 */
package com.cylavik.im.imsdk.bean.kf;

import java.util.List;

public class Template2MsgBean {
    private ComponentBean leftImg;
    private ComponentBean title;
    private ComponentBean desc;
    private List<ComponentBean> rightText;
    /**
     * Each bottom line has its own list, so which line a component belongs to comes from the field
     * it is in, not from a list index.
     */
    private List<ComponentBean> bottomLine1;
    private List<ComponentBean> bottomLine2;
    private List<ComponentBean> bottomBtn;
    /**
     * Null unless set; the card then carries no action for readers of getAction.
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
}
