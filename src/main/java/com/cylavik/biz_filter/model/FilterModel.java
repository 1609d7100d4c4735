/*
 * Groups a list of FilterItem entries, read from the JSON key filterValue, under a field name and
 * display name.
 */
package com.cylavik.biz_filter.model;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Iterator;
import java.util.List;

import utils.ListUtils;

public class FilterModel {
    @JSONField(name = "fieldName")
    public String fieldName;
    @JSONField(name = "displayName")
    public String displayName;
    @JSONField(name = "filterValue")
    public List<FilterItem> filterValues;

    /**
     * 删除指定fieldName项
     *
     * @param delFieldName 需要删除的项
     */
    public void deleteFilterValues(String delFieldName) {
        // Returns with no change when the list is empty or no name is given. Every item whose
        // fieldName matches is removed, not just the first one.
        if (ListUtils.isEmpty(filterValues) || TextUtils.isEmpty(delFieldName))
            return;
        // Removing through the iterator avoids the ConcurrentModificationException that a list
        // remove inside a for-each loop would throw.
        Iterator<FilterItem> filterItemIterator = filterValues.iterator();
        while (filterItemIterator.hasNext()) {
            FilterItem item = filterItemIterator.next();
            if (delFieldName.equals(item.fieldName)) {
                filterItemIterator.remove();
            }
        }
    }
}
