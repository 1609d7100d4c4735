/*
 * Holds a card with a title, a list of rows and a bottom image, where each row is a LocationItem
 * pairing a left text widget with a right text widget.
 */
package com.cylavik.im.imsdk.bean.card.template;

import com.cylavik.im.imsdk.bean.card.WidgetBean;

import java.util.List;

/**
 * LocationTemplate实体类
 */
public class TemplateLocationCard {

    WidgetBean bottomImg; // 底部图片
    /**
     * Rows keep the list's order, and the list is stored as passed in.
     */
    List<LocationItem> list; // 列表内容
    WidgetBean title; // 卡片title

    public WidgetBean getBottomImg() {
        return bottomImg;
    }

    public List<LocationItem> getList() {
        return list;
    }

    public WidgetBean getTitle() {
        return title;
    }

    public void setBottomImg(WidgetBean bottomImg) {
        this.bottomImg = bottomImg;
    }

    public void setList(List<LocationItem> list) {
        this.list = list;
    }

    public void setTitle(WidgetBean title) {
        this.title = title;
    }

    /**
     * Inner, not static, so each row must be built from an enclosing TemplateLocationCard
     * instance.
     */
    public class LocationItem {
        WidgetBean leftText;
        WidgetBean rightText;

        public WidgetBean getLeftText() {
            return leftText;
        }

        public WidgetBean getRightText() {
            return rightText;
        }

        public void setLeftText(WidgetBean leftText) {
            this.leftText = leftText;
        }

        public void setRightText(WidgetBean rightText) {
            this.rightText = rightText;
        }
    }
}
