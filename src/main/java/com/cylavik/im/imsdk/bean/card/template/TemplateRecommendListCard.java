/*
 * Holds a card with a title, an image and text on the right, and one WidgetItem made of a left
 * icon, a title and a list of description widgets.
 */
package com.cylavik.im.imsdk.bean.card.template;

import com.cylavik.im.imsdk.bean.card.WidgetBean;

import java.util.List;

/**
 * RecommendTemplate实体类
 */
public class TemplateRecommendListCard {

    WidgetItem item; // 列表内容
    WidgetBean rightImg; // 右侧图片
    WidgetBean rightText; // 右侧文字
    WidgetBean title; // 标题

    public WidgetItem getItem() {
        return item;
    }

    public WidgetBean getRightImg() {
        return rightImg;
    }

    public WidgetBean getRightText() {
        return rightText;
    }

    public WidgetBean getTitle() {
        return title;
    }

    public void setItem(WidgetItem item) {
        this.item = item;
    }

    public void setRightImg(WidgetBean rightImg) {
        this.rightImg = rightImg;
    }

    public void setRightText(WidgetBean rightText) {
        this.rightText = rightText;
    }

    public void setTitle(WidgetBean title) {
        this.title = title;
    }

    /**
     * Not the same type as TemplateMultiCard.WidgetItem, though the names match; this one has only
     * three parts. Being a non-static inner class, it needs an enclosing card to be created.
     */
    public class WidgetItem {
        /**
         * Desc is a list, so an item can carry several description widgets.
         */
        List<WidgetBean> desc; // 描述
        WidgetBean leftIcon; // ICON
        WidgetBean title; // 车源的title

        public List<WidgetBean> getDesc() {
            return desc;
        }

        public WidgetBean getLeftIcon() {
            return leftIcon;
        }

        public WidgetBean getTitle() {
            return title;
        }

        public void setDesc(List<WidgetBean> desc) {
            this.desc = desc;
        }

        public void setLeftIcon(WidgetBean leftIcon) {
            this.leftIcon = leftIcon;
        }

        public void setTitle(WidgetBean title) {
            this.title = title;
        }
    }
}
