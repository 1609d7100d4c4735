/*
 * Data holder for a car-picking card: a title component and a list of car entries. Each entry is
 * made of separate components plus two actions. Nothing here checks content, and any part stays
 * null until its setter runs.
 */
package com.cylavik.im.imsdk.bean.kf;

import java.util.List;

/** A card to pick one car: title and the cars. */
public class Template18MsgBean {
    ComponentBean title;
    /**
     * Cars in list order; null until setList is called.
     */
    List<SingleProductItem> list;

    public ComponentBean getTitle() {
        return title;
    }

    public void setTitle(ComponentBean title) {
        this.title = title;
    }

    public List<SingleProductItem> getList() {
        return list;
    }

    public void setList(List<SingleProductItem> list) {
        this.list = list;
    }

    /** One car of the card: picture, title, mark, price, coupon flag, down payment, texts and buttons. */
    public static class SingleProductItem {
        /**
         * Several bottom text components in a list, unlike the single components that follow.
         */
        List<ComponentBean> bottomText;
        ComponentBean leftImg;
        /**
         * Action for the entry as a whole; changeAction below is a second, separate action.
         */
        ActionBean action;
        ComponentBean title;
        /**
         * mark, productPrice and downPayment are each a ComponentBean, so every one has its own
         * text, colour and size.
         */
        ComponentBean mark;
        ComponentBean productPrice;
        /**
         * coupon is held as a full component, not a boolean.
         */
        ComponentBean coupon;
        ComponentBean downPayment;
        /**
         * The two bottom buttons are distinct components, each able to carry its own action field.
         */
        ComponentBean bottomLeftBtn;
        ComponentBean bottomRightBtn;
        /**
         * A second action stored alongside action; both are plain fields with no link between
         * them.
         */
        ActionBean changeAction;

        public List<ComponentBean> getBottomText() {
            return bottomText;
        }

        public void setBottomText(List<ComponentBean> bottomText) {
            this.bottomText = bottomText;
        }

        public ComponentBean getLeftImg() {
            return leftImg;
        }

        public void setLeftImg(ComponentBean leftImg) {
            this.leftImg = leftImg;
        }

        public ActionBean getAction() {
            return action;
        }

        public void setAction(ActionBean action) {
            this.action = action;
        }

        public ComponentBean getTitle() {
            return title;
        }

        public void setTitle(ComponentBean title) {
            this.title = title;
        }

        public ComponentBean getMark() {
            return mark;
        }

        public void setMark(ComponentBean mark) {
            this.mark = mark;
        }

        public ComponentBean getProductPrice() {
            return productPrice;
        }

        public void setProductPrice(ComponentBean productPrice) {
            this.productPrice = productPrice;
        }

        public ComponentBean getCoupon() {
            return coupon;
        }

        public void setCoupon(ComponentBean coupon) {
            this.coupon = coupon;
        }

        public ComponentBean getDownPayment() {
            return downPayment;
        }

        public void setDownPayment(ComponentBean downPayment) {
            this.downPayment = downPayment;
        }

        public ComponentBean getBottomLeftBtn() {
            return bottomLeftBtn;
        }

        public void setBottomLeftBtn(ComponentBean bottomLeftBtn) {
            this.bottomLeftBtn = bottomLeftBtn;
        }

        public ComponentBean getBottomRightBtn() {
            return bottomRightBtn;
        }

        public void setBottomRightBtn(ComponentBean bottomRightBtn) {
            this.bottomRightBtn = bottomRightBtn;
        }

        public ActionBean getChangeAction() {
            return changeAction;
        }

        public void setChangeAction(ActionBean changeAction) {
            this.changeAction = changeAction;
        }
    }
}
