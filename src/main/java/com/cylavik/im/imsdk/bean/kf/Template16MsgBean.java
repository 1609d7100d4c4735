/*
 * Data holder for a store card, filled by its setters; each part is a ComponentBean and stays null
 * until set.
 */
package com.cylavik.im.imsdk.bean.kf;

/** A store card: its top picture, title and what a tap does. */
public class Template16MsgBean {
    ComponentBean topImg;
    ComponentBean title;
    /**
     * The card-wide action, separate from the action field each component carries.
     */
    ActionBean action;

    public ComponentBean getTopImg() {
        return topImg;
    }

    public void setTopImg(ComponentBean topImg) {
        this.topImg = topImg;
    }

    public ComponentBean getTitle() {
        return title;
    }

    public void setTitle(ComponentBean title) {
        this.title = title;
    }

    public ActionBean getAction() {
        return action;
    }

    public void setAction(ActionBean action) {
        this.action = action;
    }

}
