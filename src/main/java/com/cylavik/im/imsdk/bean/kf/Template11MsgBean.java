/*
 * Holds a card with a single top image and content component, plus lists of center images, titles,
 * labels and bottom buttons. The lists are stored by reference, so changes a caller makes after
 * calling a setter show through the getters.
 */
package com.cylavik.im.imsdk.bean.kf;

import java.util.List;

public class Template11MsgBean {
    private ComponentBean topImg;
    private List<ComponentBean> centerImg;
    /**
     * Here the title is a list, so one card can carry several title components; the same holds for
     * label.
     */
    private List<ComponentBean> title;
    private List<ComponentBean> label;
    private ComponentBean content;
    private List<ComponentBean> bottomBtn;

    public List<ComponentBean> getBottomBtn() {
        return bottomBtn;
    }

    public List<ComponentBean> getCenterImg() {
        return centerImg;
    }

    public ComponentBean getContent() {
        return content;
    }

    public List<ComponentBean> getLabel() {
        return label;
    }

    public List<ComponentBean> getTitle() {
        return title;
    }

    public ComponentBean getTopImg() {
        return topImg;
    }

    public void setBottomBtn(List<ComponentBean> bottomBtn) {
        this.bottomBtn = bottomBtn;
    }

    public void setCenterImg(List<ComponentBean> centerImg) {
        this.centerImg = centerImg;
    }

    public void setContent(ComponentBean content) {
        this.content = content;
    }

    public void setLabel(List<ComponentBean> label) {
        this.label = label;
    }

    public void setTitle(List<ComponentBean> title) {
        this.title = title;
    }

    public void setTopImg(ComponentBean topImg) {
        this.topImg = topImg;
    }

    @Override
    public String toString() {
        // Prints all six fields in declaration order, with each list shown through its elements'
        // toString.
        return "Template11MsgBean{" +
                "topImg=" + topImg +
                ", centerImg=" + centerImg +
                ", title=" + title +
                ", label=" + label +
                ", content=" + content +
                ", bottomBtn=" + bottomBtn +
                '}';
    }
}
