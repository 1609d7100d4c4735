/*
 * Holds a card made of a title and one WidgetItem, which bundles a title, an icon left of that
 * title, a corner label on the image, a list of price widgets and three bottom descriptions (left,
 * right and general).
 */
package com.cylavik.im.imsdk.bean.card.template;

import com.cylavik.im.imsdk.bean.card.WidgetBean;

import java.util.List;

/**
 * 多列卡片实体类
 */
public class TemplateMultiCard {

    /**
     * A single WidgetItem, not a list.
     */
    WidgetItem item;
    WidgetBean title;

    public WidgetItem getItem() {
        return item;
    }

    public WidgetBean getTitle() {
        return title;
    }

    public void setItem(WidgetItem item) {
        this.item = item;
    }

    public void setTitle(WidgetBean title) {
        this.title = title;
    }

    /**
     * Shares its name with the nested WidgetItem in TemplateRecommendListCard but is a different
     * type, so code outside must name the outer class, as in TemplateMultiCard.WidgetItem.
     */
    public class WidgetItem {
        WidgetBean desc; // 底部描述
        WidgetBean labelIcon; // 标题左侧图标
        WidgetBean leftDesc; // 底部左侧描述
        WidgetBean leftIcon; // 图片左上角标签
        /**
         * Price is the only list in the item, so it can hold several styled widgets while every
         * other part is one widget.
         */
        List<WidgetBean> price; // 价格显示
        WidgetBean rightDesc; // 底部右侧描述
        WidgetBean title; // 车源标题

        public WidgetBean getDesc() {
            return desc;
        }

        public WidgetBean getLabelIcon() {
            return labelIcon;
        }

        public WidgetBean getLeftDesc() {
            return leftDesc;
        }

        public WidgetBean getLeftIcon() {
            return leftIcon;
        }

        public List<WidgetBean> getPrice() {
            return price;
        }

        public WidgetBean getRightDesc() {
            return rightDesc;
        }

        public WidgetBean getTitle() {
            return title;
        }

        public void setDesc(WidgetBean desc) {
            this.desc = desc;
        }

        public void setLabelIcon(WidgetBean labelIcon) {
            this.labelIcon = labelIcon;
        }

        public void setLeftDesc(WidgetBean leftDesc) {
            this.leftDesc = leftDesc;
        }

        public void setLeftIcon(WidgetBean leftIcon) {
            this.leftIcon = leftIcon;
        }

        public void setPrice(List<WidgetBean> price) {
            this.price = price;
        }

        public void setRightDesc(WidgetBean rightDesc) {
            this.rightDesc = rightDesc;
        }

        public void setTitle(WidgetBean title) {
            this.title = title;
        }
    }
}
