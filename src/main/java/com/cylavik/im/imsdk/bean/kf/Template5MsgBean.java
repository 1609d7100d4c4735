package com.cylavik.im.imsdk.bean.kf;

import java.util.List;

/**
 * Holds a card with a title, a description, a right label and a list of bottom buttons. The
 * accessors store and return references unchanged. The toString method prints title, desc and
 * bottomBtn.
 */
public class Template5MsgBean {
    private ComponentBean title;
    private ComponentBean desc;
    private ComponentBean rightLabel;
    /**
     * Stored by reference, so later changes to the caller's list appear through getBottomBtn.
     */
    private List<ComponentBean> bottomBtn;

    public List<ComponentBean> getBottomBtn() {
        return bottomBtn;
    }

    public ComponentBean getDesc() {
        return desc;
    }

    public ComponentBean getRightLabel() {
        return rightLabel;
    }

    public ComponentBean getTitle() {
        return title;
    }

    public void setBottomBtn(List<ComponentBean> bottomBtn) {
        this.bottomBtn = bottomBtn;
    }

    public void setDesc(ComponentBean desc) {
        this.desc = desc;
    }

    public void setRightLabel(ComponentBean rightLabel) {
        this.rightLabel = rightLabel;
    }

    public void setTitle(ComponentBean title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "Template5MsgBean{" +
                "title=" + title +
                ", desc=" + desc +
                ", bottomBtn=" + bottomBtn +
                '}';
    }
}
