/*
 * Describes how a filter's option list is shown: fold text and fold line count, a column count in
 * displayCloum, the options themselves, and multiType. FilterItem.onOptionChanged reads multiType
 * to decide whether selecting one option clears the others.
 */
package com.cylavik.biz_filter.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class FilterOption {
    @JSONField(name = "foldText")
    public String foldText;
    @JSONField(name = "foldLines")
    public int foldLines;
    @JSONField(name = "displayCloum")
    public int displayCloum;
    @JSONField(name = "options")
    public List<OptionsItem> options;
    @JSONField(name = "multiType")
    public boolean multiType;

    @Override
    public String toString() {
        return "FilterOption{" +
                "foldText = '" + foldText + '\'' +
                ",foldLines = '" + foldLines + '\'' +
                ",displayCloum = '" + displayCloum + '\'' +
                ",options = '" + options + '\'' +
                ",multiType = '" + multiType + '\'' +
                "}";
    }
}
