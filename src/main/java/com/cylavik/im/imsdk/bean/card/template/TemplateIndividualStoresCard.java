package com.cylavik.im.imsdk.bean.card.template;

import com.cylavik.im.imsdk.bean.card.WidgetBean;

/** The look of a store card: its top picture's and title's styles. */
public class TemplateIndividualStoresCard {
    private WidgetBean topImg;
    private WidgetBean title;

    public WidgetBean getTopImg() {
        return topImg;
    }

    public void setTopImg(WidgetBean topImg) {
        this.topImg = topImg;
    }

    public WidgetBean getTitle() {
        return title;
    }

    public void setTitle(WidgetBean title) {
        this.title = title;
    }
}
