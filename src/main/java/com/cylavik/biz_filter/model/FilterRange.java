/*
 * Holds a range filter's configuration parsed from JSON: min, max and step kept as strings, plus a
 * list of RangesItem entries. toString prints every field.
 */
package com.cylavik.biz_filter.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class FilterRange {
    @JSONField(name = "min")
    public String min;
    @JSONField(name = "ranges")
    public List<RangesItem> ranges;
    @JSONField(name = "max")
    public String max;
    @JSONField(name = "step")
    public String step;

    @Override
    public String toString() {
        return "FilterRange{" +
                "min = '" + min + '\'' +
                ",ranges = '" + ranges + '\'' +
                ",max = '" + max + '\'' +
                ",step = '" + step + '\'' +
                "}";
    }
}
