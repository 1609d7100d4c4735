/*
 * Holds a card with a title widget and one content item, where the item pairs a top image with the
 * text below it. Each part is a WidgetBean kept by reference and may be null.
 */
package com.cylavik.im.imsdk.bean.card.template;

import com.cylavik.im.imsdk.bean.card.WidgetBean;

/**
 * AfterSaleTemplate实体类
 */
public class TemplateAfterSaleCard {

    AfterSaleItem item; // 内容展示区域
    WidgetBean title; // 卡片title

    public AfterSaleItem getItem() {
        return item;
    }

    public WidgetBean getTitle() {
        return title;
    }

    public void setItem(AfterSaleItem item) {
        this.item = item;
    }

    public void setTitle(WidgetBean title) {
        this.title = title;
    }

    /**
     * A non-static inner class, so each AfterSaleItem needs an enclosing TemplateAfterSaleCard
     * instance to be created, as in card.new AfterSaleItem().
     */
    public class AfterSaleItem {
        WidgetBean bottomText; // 图片下方文字
        WidgetBean topImg; // 上方图片

        public WidgetBean getBottomText() {
            return bottomText;
        }

        public WidgetBean getTopImg() {
            return topImg;
        }

        public void setBottomText(WidgetBean bottomText) {
            this.bottomText = bottomText;
        }

        public void setTopImg(WidgetBean topImg) {
            this.topImg = topImg;
        }
    }
}
