/*
 * Holds a list of query tool entries and gives both the holder and each entry value equality, so
 * two parsed lists can be compared. Entries compare by id and all four strings, where
 * TextUtils.equals counts two nulls as equal. Each hashCode mixes the same fields that its equals
 * compares.
 */
package com.cylavik.biz_cardetail.main.entity;

import android.text.TextUtils;

import app.ui.CollectionUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class QueryToolsEntity implements Serializable {
    public static final String MAINTENANCE_QUERY_TITLE = "maintenanceQuery";
    public List<Item> list;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        QueryToolsEntity that = (QueryToolsEntity) o;
        return CollectionUtils.isEqual(list, that.list);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode over one element gives 31 plus the list's hash, or 31 when list is null.
        return Arrays.hashCode(new Object[]{list});
    }

    public static class Item implements Serializable {
        public String iconUrl;
        public String text;
        /**
         * fastjson fills linkUrl from the JSON key url.
         */
        @JSONField(name = "url")
        public String linkUrl;
        public String title;
        public int id;

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Matching on getClass means an instance of a subclass never equals an Item.
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            Item item = (Item) o;
            return id == item.id &&
                    TextUtils.equals(iconUrl, item.iconUrl) &&
                    TextUtils.equals(text, item.text) &&
                    TextUtils.equals(linkUrl, item.linkUrl) &&
                    TextUtils.equals(title, item.title);
        }

        @Override
        public int hashCode() {
            return Arrays.hashCode(new Object[]{iconUrl, text, linkUrl, title, id});
        }
    }
}
