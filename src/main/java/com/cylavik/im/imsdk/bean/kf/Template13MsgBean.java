/*
 * Holds a card with a top image, a title, a list of price text components, a right text, a
 * description, a payment text, a label icon and an ActionBean for what the card does when acted
 * on. Values are stored and returned as given, and there is no toString override.
 */
package com.cylavik.im.imsdk.bean.kf;

import java.util.List;

public class Template13MsgBean {
    ComponentBean title;
    ComponentBean topImg;
    /**
     * A list, so a price can be built from several components, such as separate parts for the
     * amount and the unit.
     */
    List<ComponentBean> priceText;
    ComponentBean rightText;
    ComponentBean desc;
    ComponentBean paymentText;
    ComponentBean labelIcon;
    /**
     * Stays null unless setAction runs, so callers reading getAction must handle null.
     */
    ActionBean action;

    public ActionBean getAction() {
        return action;
    }

    public ComponentBean getDesc() {
        return desc;
    }

    public ComponentBean getLabelIcon() {
        return labelIcon;
    }

    public ComponentBean getPaymentText() {
        return paymentText;
    }

    public List<ComponentBean> getPriceText() {
        return priceText;
    }

    public ComponentBean getRightText() {
        return rightText;
    }

    public ComponentBean getTitle() {
        return title;
    }

    public ComponentBean getTopImg() {
        return topImg;
    }

    public void setAction(ActionBean action) {
        this.action = action;
    }

    public void setDesc(ComponentBean desc) {
        this.desc = desc;
    }

    public void setLabelIcon(ComponentBean labelIcon) {
        this.labelIcon = labelIcon;
    }

    public void setPaymentText(ComponentBean paymentText) {
        this.paymentText = paymentText;
    }

    public void setPriceText(List<ComponentBean> priceText) {
        this.priceText = priceText;
    }

    public void setRightText(ComponentBean rightText) {
        this.rightText = rightText;
    }

    public void setTitle(ComponentBean title) {
        this.title = title;
    }

    public void setTopImg(ComponentBean topImg) {
        this.topImg = topImg;
    }
}
