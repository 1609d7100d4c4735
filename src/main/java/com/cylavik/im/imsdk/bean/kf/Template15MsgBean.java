/*
 * Holds a simple card with an image, a title, a description and one bottom button component. Here
 * the button is a single component, not a list, and the accessors store and return it unchanged.
 */
package com.cylavik.im.imsdk.bean.kf;

public class Template15MsgBean {
    ComponentBean image;
    ComponentBean title;
    ComponentBean desc;
    ComponentBean bottomBtn;

    public ComponentBean getBottomBtn() {
        return bottomBtn;
    }

    public ComponentBean getDesc() {
        return desc;
    }

    public ComponentBean getImage() {
        return image;
    }

    public ComponentBean getTitle() {
        return title;
    }

    public void setBottomBtn(ComponentBean bottomBtn) {
        this.bottomBtn = bottomBtn;
    }

    public void setDesc(ComponentBean desc) {
        this.desc = desc;
    }

    public void setImage(ComponentBean image) {
        this.image = image;
    }

    public void setTitle(ComponentBean title) {
        this.title = title;
    }
}
