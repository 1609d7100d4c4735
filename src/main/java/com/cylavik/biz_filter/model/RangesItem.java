/*
 * Holds one entry of a FilterRange's ranges list: a single string read from the JSON key value.
 */
package com.cylavik.biz_filter.model;

import com.alibaba.fastjson.annotation.JSONField;

public class RangesItem {
    @JSONField(name = "value")
    public String value;

    @Override
    public String toString() {
        return "RangesItem{" +
                "value = '" + value + '\'' +
                "}";
    }
}
