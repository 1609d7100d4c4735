/*
 * Serializable list of query-report items; two entities compare equal through ListUtils.isEqual on
 * their lists, and each Item has its own value equality over a few identifying fields.
 */
package com.cylavik.biz_cardetail.main.entity;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import utils.ListUtils;

public class QueryReportEntity implements Serializable {

    public static final String MAINTENANCE_QUERY_TITLE = "maintenanceQuery";

    public List<Item> list;

    /**
     * One report entry; equality and hashing use only id, icon, btnUrl and title, so items
     * differing in description, refer, type or login flags count as equal.
     */
    public static class Item implements Serializable {
        public String icon;
        /**
         * Maps the JSON key btnUrl onto this field when parsed with fastjson.
         */
        @JSONField(name = "btnUrl")
        public String btnUrl;
        public String title;
        public String description;
        public int btnCheckLogin;
        public String refer;
        public int id;
        public int type;// 类型，见 TYPE_H5、TYPE_WB
        public static int TYPE_H5 = 1;
        public static int TYPE_WB = 2;
        public int guideCheckLogin;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Item item = (Item) o;
            return id == item.id && TextUtils.equals(icon, item.icon) && TextUtils.equals(btnUrl, item.btnUrl) && TextUtils.equals(title, item.title);
        }

        @Override
        public int hashCode() {
            // Hashes exactly the four fields that equals compares, so equal items land in the same
            // hash.
            return Arrays.hashCode(new Object[]{icon, btnUrl, title, id});
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        QueryReportEntity that = (QueryReportEntity) o;
        return ListUtils.isEqual(list, that.list);
    }

    @Override
    public int hashCode() {
        // The hash follows the list's own hashCode, which combines each Item's hash; a null list
        // contributes 0.
        return Arrays.hashCode(new Object[]{list});
    }
}
