/*
 * Data holder for an invitation card: picture, title and description components plus one card-wide
 * action, each null until set.
 */
package com.cylavik.im.imsdk.bean.kf;

/** An invitation to see a car: picture, title, description and what a tap does. */
public class Template25MsgBean {
    ComponentBean image;
    ComponentBean title;
    /**
     * desc is a full component, so it brings its own text style and colour.
     */
    ComponentBean desc;
    /**
     * Separate from the action field each component carries.
     */
    ActionBean action;

    public ComponentBean getImage() {
        return image;
    }

    public void setImage(ComponentBean image) {
        this.image = image;
    }

    public ComponentBean getTitle() {
        return title;
    }

    public void setTitle(ComponentBean title) {
        this.title = title;
    }

    public ComponentBean getDesc() {
        return desc;
    }

    public void setDesc(ComponentBean desc) {
        this.desc = desc;
    }

    public ActionBean getAction() {
        return action;
    }

    public void setAction(ActionBean action) {
        this.action = action;
    }

}
