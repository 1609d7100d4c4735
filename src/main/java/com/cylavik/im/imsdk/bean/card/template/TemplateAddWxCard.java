/*
 * Groups the four widgets of one card template: a title, an image, a description and a bottom
 * button. Each is a WidgetBean stored and returned as the same reference, and any of them stays
 * null until set.
 */
package com.cylavik.im.imsdk.bean.card.template;

import com.cylavik.im.imsdk.bean.card.WidgetBean;

/**
 * AddWxTemplate实体类
 */
public class TemplateAddWxCard {

    /**
     * The fields are package-private, so code in this package can skip the accessors.
     */
    WidgetBean bottomBtn; // 下方按钮
    WidgetBean desc; // 卡片描述
    WidgetBean image; // 卡片图片
    WidgetBean title; // 卡片title

    public WidgetBean getBottomBtn() {
        return bottomBtn;
    }

    public WidgetBean getDesc() {
        return desc;
    }

    public WidgetBean getImage() {
        return image;
    }

    public WidgetBean getTitle() {
        return title;
    }

    public void setBottomBtn(WidgetBean bottomBtn) {
        this.bottomBtn = bottomBtn;
    }

    public void setDesc(WidgetBean desc) {
        this.desc = desc;
    }

    public void setImage(WidgetBean image) {
        this.image = image;
    }

    public void setTitle(WidgetBean title) {
        this.title = title;
    }
}
