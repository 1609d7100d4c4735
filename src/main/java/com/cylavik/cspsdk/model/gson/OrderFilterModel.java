/*
 * Holds the order filter options taken from the JSON key filter; each option offers its text and
 * value through INameValueModel.
 */
package com.cylavik.cspsdk.model.gson;

import com.alibaba.fastjson.annotation.JSONField;
import com.cylavik.cspsdk.model.INameValueModel;

import java.util.ArrayList;

/**
 * 订单筛选model
 */

public class OrderFilterModel {
    @JSONField(name = "filter")
    public ArrayList<FilterItem> filterItems;

    public static class FilterItem implements INameValueModel {
        @JSONField(name = "text")
        public String text;
        @JSONField(name = "value")
        public String value;

        @Override
        public String getName() {
            // The option's display text serves as its name.
            return text;
        }

        @Override
        public String getValue() {
            return value;
        }
    }
}
