/*
 * Data holder for a short car card: picture, title and price components plus one action for the
 * card, each null until set.
 */
package com.cylavik.im.imsdk.bean.kf;

/** A short car card: picture, title, price and what a tap does. */
public class Template19MsgBean {
    ComponentBean leftImg;
    ComponentBean title;
    /**
     * The price is a component, so its text comes as a string, not a number.
     */
    ComponentBean price;
    /**
     * Card-wide action, apart from the action field each component can carry.
     */
    ActionBean action;

    public ComponentBean getLeftImg() {
        return leftImg;
    }

    public void setLeftImg(ComponentBean leftImg) {
        this.leftImg = leftImg;
    }

    public ComponentBean getTitle() {
        return title;
    }

    public void setTitle(ComponentBean title) {
        this.title = title;
    }

    public ComponentBean getPrice() {
        return price;
    }

    public void setPrice(ComponentBean price) {
        this.price = price;
    }

    public ActionBean getAction() {
        return action;
    }

    public void setAction(ActionBean action) {
        this.action = action;
    }

}
