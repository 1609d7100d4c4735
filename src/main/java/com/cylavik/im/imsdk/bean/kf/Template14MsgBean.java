/*
 * Holds a card with one title and a list of MultiItemBean rows. Each row has its own left icon,
 * title, description, label icon, price list, left and right descriptions and an ActionBean, so
 * rows can lead to different actions. Neither class overrides toString.
 */
package com.cylavik.im.imsdk.bean.kf;

import java.util.List;

public class Template14MsgBean {
    ComponentBean title;
    /**
     * Stays null until setItem runs, so getItem returns null, not an empty list, on a fresh
     * instance.
     */
    List<MultiItemBean> item;

    public List<MultiItemBean> getItem() {
        return item;
    }

    public ComponentBean getTitle() {
        return title;
    }

    public void setItem(List<MultiItemBean> item) {
        this.item = item;
    }

    public void setTitle(ComponentBean title) {
        this.title = title;
    }


    /**
     * This is an inner class, so each row holds a reference to a Template14MsgBean and must be
     * created through one, as outer.new MultiItemBean(). Inside it, title means the row's own
     * field, and the card's title would need Template14MsgBean.this.title.
     */
    public class MultiItemBean {
        private ComponentBean leftIcon;
        private ComponentBean title;
        private ComponentBean desc;
        private ComponentBean labelIcon;
        /**
         * A list of price components per row, stored by reference like the outer item list.
         */
        private List<ComponentBean> price;
        private ComponentBean leftDesc;
        private ComponentBean rightDesc;
        private ActionBean action;

        public ActionBean getAction() {
            return action;
        }

        public ComponentBean getDesc() {
            return desc;
        }

        public ComponentBean getLabelIcon() {
            return labelIcon;
        }

        public ComponentBean getLeftDesc() {
            return leftDesc;
        }

        public ComponentBean getLeftIcon() {
            return leftIcon;
        }

        public List<ComponentBean> getPrice() {
            return price;
        }

        public ComponentBean getRightDesc() {
            return rightDesc;
        }

        public ComponentBean getTitle() {
            return title;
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

        public void setLeftDesc(ComponentBean leftDesc) {
            this.leftDesc = leftDesc;
        }

        public void setLeftIcon(ComponentBean leftIcon) {
            this.leftIcon = leftIcon;
        }

        public void setPrice(List<ComponentBean> price) {
            this.price = price;
        }

        public void setRightDesc(ComponentBean rightDesc) {
            this.rightDesc = rightDesc;
        }

        public void setTitle(ComponentBean title) {
            this.title = title;
        }
    }
}
