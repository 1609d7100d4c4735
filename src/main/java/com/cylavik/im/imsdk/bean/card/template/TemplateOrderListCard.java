/*
 * Holds a card with a title, one order item and a single bottom button, where the item is an
 * OrderItem with a left icon, a title, a list of description widgets and a right label. Both
 * classes override toString to print their parts, so a card prints as one nested line built from
 * WidgetBean.toString.
 */
package com.cylavik.im.imsdk.bean.card.template;

import com.cylavik.im.imsdk.bean.card.WidgetBean;

import java.util.List;

/**
 * OrderListTemplate实体类
 */
public class TemplateOrderListCard {

    WidgetBean bottomBtn; // 底部按钮
    OrderItem item; // 列表的内容
    WidgetBean title; // 卡片title

    public WidgetBean getBottomBtn() {
        return bottomBtn;
    }

    public OrderItem getItem() {
        return item;
    }

    public WidgetBean getTitle() {
        return title;
    }

    public void setBottomBtn(WidgetBean bottomBtn) {
        this.bottomBtn = bottomBtn;
    }

    public void setItem(OrderItem item) {
        this.item = item;
    }

    public void setTitle(WidgetBean title) {
        this.title = title;
    }

    /**
     * Prints title before bottomBtn and item, not in field order; a null part prints as null, and
     * WidgetBean.toString leaves out each widget's own title and subTitle.
     */
    @Override
    public String toString() {
        return "TemplateOrderListCard{" +
                "title=" + title +
                ", bottomBtn=" + bottomBtn +
                ", item=" + item +
                '}';
    }

    /**
     * Inner and non-static, so an OrderItem is created through an enclosing card instance.
     */
    public class OrderItem {
        List<WidgetBean> desc;
        WidgetBean leftIcon;
        WidgetBean rightLabel;
        WidgetBean title;

        public List<WidgetBean> getDesc() {
            return desc;
        }

        public WidgetBean getLeftIcon() {
            return leftIcon;
        }

        public WidgetBean getRightLabel() {
            return rightLabel;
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

        public void setRightLabel(WidgetBean rightLabel) {
            this.rightLabel = rightLabel;
        }

        public void setTitle(WidgetBean title) {
            this.title = title;
        }

        /**
         * Desc prints through the list's own toString, for example as [WidgetBean{...},
         * WidgetBean{...}] for a two-element ArrayList.
         */
        @Override
        public String toString() {
            return "OrderItem{" +
                    "leftIcon=" + leftIcon +
                    ", title=" + title +
                    ", desc=" + desc +
                    ", rightLabel=" + rightLabel +
                    '}';
        }
    }
}
