/*
 * Data holder for an order card: five components (picture, car title, price, card title, bottom
 * button) and one card-wide action, each null until set.
 */
package com.cylavik.im.imsdk.bean.kf;

/** An order card of a car: its picture, car title, price, card title, button and action. */
public class Template20MsgBean {
    ComponentBean leftImg;
    /**
     * carTitle names the car, while title below is the card's own heading; the two are separate
     * fields.
     */
    ComponentBean carTitle;
    ComponentBean price;
    ComponentBean title;
    /**
     * The button is a ComponentBean with its own action field, apart from the card's action.
     */
    ComponentBean bottomBtn;
    ActionBean action;

    public ComponentBean getLeftImg() {
        return leftImg;
    }

    public void setLeftImg(ComponentBean leftImg) {
        this.leftImg = leftImg;
    }

    public ComponentBean getCarTitle() {
        return carTitle;
    }

    public void setCarTitle(ComponentBean carTitle) {
        this.carTitle = carTitle;
    }

    public ComponentBean getPrice() {
        return price;
    }

    public void setPrice(ComponentBean price) {
        this.price = price;
    }

    public ComponentBean getTitle() {
        return title;
    }

    public void setTitle(ComponentBean title) {
        this.title = title;
    }

    public ComponentBean getBottomBtn() {
        return bottomBtn;
    }

    public void setBottomBtn(ComponentBean bottomBtn) {
        this.bottomBtn = bottomBtn;
    }

    public ActionBean getAction() {
        return action;
    }

    public void setAction(ActionBean action) {
        this.action = action;
    }

}
