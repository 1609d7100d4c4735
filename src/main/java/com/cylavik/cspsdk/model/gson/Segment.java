/*
 * Describes one page segment with a template, a title and a list of data beans, each of which can
 * carry a badge and car items. getBeanByPosition finds a bean by its own position field rather
 * than by its index in the list.
 */
package com.cylavik.cspsdk.model.gson;

import app.ui.CollectionUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class Segment {

    public int id;
    public String title;
    public String subTitle;
    public String position;
    public String subTitleUri;
    public int template;
    public List<DataBean> data;
    public int action;
    public Slogan slogan;

    public DataBean getBeanByPosition(int curPosition) {
        // Returns null when CollectionUtils.isEmpty reports data as empty.
        if (CollectionUtils.isEmpty(data)) {
            return null;
        }
        // A linear scan that skips null entries and returns the first match: with positions [0, 2,
        // 2] and curPosition 2, the bean at index 1 is returned; with no match the result is null.
        for (DataBean dataBean : data) {
            if (dataBean != null && dataBean.position == curPosition) {
                return dataBean;
            }
        }
        return null;
    }

    public static class DataBean {

        public int position;
        public String title;
        @JSONField(name = "abstracts")
        public String abstracts;
        public String subTitle;
        public String imgUrl;
        public String uri;
        public String eventId;
        public String jumpType;
        public String prefixImage;
        public String address;

        public String id;

        public String titleColor;

        public String subTitleColor;
        @JSONField(name = "badge")
        public Badge badge;

        public String onSaleCarNum;

        /**
         * Inside a bean, the JSON key data fills items with CarItem entries; it is separate from
         * the segment's own data list.
         */
        @JSONField(name = "data")
        public List<CarItem> items;
        
        public String mixKey;
        
        

    }

    public static class Badge {
        public String content;
        
        public String color;
    }

    public static class CarItem {
        public String title;
        public String carId;
        public String clueId;
        public String uri;
        public String eventId;
    }

    public static class Slogan {
        public String title;
        public String imgUrl;
        public String uri;
        public String eventId;
        public String jumpType;
        public String id;
    }
}
