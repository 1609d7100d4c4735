/*
 * Holds a card title and one content widget; both fields are private, so unlike most cards in this
 * package they are reached only through the accessors.
 */
package com.cylavik.im.imsdk.bean.card.template;

import com.cylavik.im.imsdk.bean.card.WidgetBean;

/**
 * 猜你想问 卡片解析
 */
public class TemplateGuessAskCard {

    private WidgetBean item; // 内容展示区域
    private WidgetBean title; // 卡片title

    public WidgetBean getItem() {
        return item;
    }

    public WidgetBean getTitle() {
        return title;
    }

    public void setItem(WidgetBean item) {
        this.item = item;
    }

    public void setTitle(WidgetBean title) {
        this.title = title;
    }
}
