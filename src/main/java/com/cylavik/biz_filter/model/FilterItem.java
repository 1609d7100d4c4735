/*
 * Holds one filter field's configuration as parsed from JSON, together with the user's local
 * selection state, which is kept out of JSON output. Option selections live in an
 * insertion-ordered map keyed by "displayName,value". Range choices live in rangeValue/rangeName,
 * and single-button choices in singleButtonValue. onOptionChanged, onRangeChanged and
 * onSingleButtonChanged apply single UI events. updateFilterItem and updateHistoryItem rebuild the
 * state from a value list or a cached string, then rewrite each option's selected flag to match
 * the map. getOptionSelectedValue and hasSelection read the state back.
 */
package com.cylavik.biz_filter.model;

import params.FilterParamHelper;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.cylavik.cspsdk.model.options.NValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.ui.CollectionUtils;

import utils.ListUtils;

public class FilterItem {
    @JSONField(name = "filterRange")
    public FilterRange filterRange;
    @JSONField(name = "displayType")
    public String displayType;
    @JSONField(name = "filterOption")
    public FilterOption filterOption;
    @JSONField(name = "fieldName")
    public String fieldName;
    @JSONField(name = "subTitle")
    public String subTitle;
    @JSONField(name = "displayName")
    public String displayName;
    @JSONField(name = "placeholder")
    public String placeholder;
    @JSONField(name = "unit")
    public String unit;

    @JSONField(serialize = false)
    public boolean selected;
    /**
     * Keyed by "displayName,value": displayName "SUV" with value "3" gives "SUV,3". LinkedHashMap
     * keeps selection order, and getOptionSelectedValue returns values in that order.
     */
    @JSONField(serialize = false)
    public Map<String, NValue> optionSelectedValue = new LinkedHashMap<>();
    @JSONField(serialize = false)
    public String rangeValue;
    @JSONField(serialize = false)
    public String rangeName;
    public NValue singleButtonValue;

    /**
     * Joins the selected values with commas in insertion order, so selections with values "3" then
     * "5" give "3,5". When no option is selected it returns rangeValue instead, which may be empty
     * or null.
     */
    public String getOptionSelectedValue() {
        if (CollectionUtils.isEmpty(optionSelectedValue)) {
            return rangeValue;
        }
        StringBuilder builder = new StringBuilder();
        for (NValue nValue : optionSelectedValue.values()) {
            builder.append(nValue.value);
            builder.append(",");
        }
        // Removes the comma appended after the last value.
        if (builder.length() > 0) {
            builder.setLength(builder.length() - 1);
        }
        return builder.toString();
    }

    @JSONField(serialize = false)
    public boolean hasSelection() {
        return !CollectionUtils.isEmpty(optionSelectedValue) ||
                !TextUtils.isEmpty(rangeValue) ||
                singleButtonValue != null;
    }

    public void onOptionChanged(OptionsItem option) {
        // Does nothing when the item has no option configuration.
        if (filterOption == null) {
            return;
        }
        if (option.selected) {
            // In single-select mode (multiType false) the map is cleared first, so at most one
            // option stays selected. Deselecting removes only the matching key.
            if (!filterOption.multiType) {
                optionSelectedValue.clear();
            }

            optionSelectedValue.put(String.format("%s,%s", option.displayName, option.value), option);
        } else {
            optionSelectedValue.remove(String.format("%s,%s", option.displayName, option.value));
        }
    }

    /**
     * Sets the range choice to empty strings rather than null, so hasSelection then reports no
     * range.
     */
    public void onRangeBackToDefault() {
        rangeValue = "";
        rangeName = "";
    }

    /**
     * Stores only the value; rangeName keeps whatever it held before.
     */
    public void onRangeChanged(String valueId) {
        rangeValue = valueId;
    }

    public void onSingleButtonChanged(NValue value) {
        this.singleButtonValue = value;
    }

    @Override
    public String toString() {
        return "FilterItem{" +
                "filterRange=" + filterRange +
                ", displayType='" + displayType + '\'' +
                ", filterOption=" + filterOption +
                ", fieldName='" + fieldName + '\'' +
                ", subTitle='" + subTitle + '\'' +
                ", displayName='" + displayName + '\'' +
                ", placeholder='" + placeholder + '\'' +
                ", unit='" + unit + '\'' +
                ", selected=" + selected +
                ", optionSelectedValue=" + optionSelectedValue +
                ", rangeValue='" + rangeValue + '\'' +
                ", rangeName='" + rangeName + '\'' +
                ", singleButtonValue=" + singleButtonValue +
                '}';
    }

    /**
     * Discards all previous selection state and rebuilds it from params. A null list is treated as
     * empty, which leaves nothing selected and every option flag false.
     */
    public void updateFilterItem(List<NValue> params) {
        optionSelectedValue.clear();
        rangeValue = "";
        rangeName = "";
        singleButtonValue = null;
        if (params == null) {
            params = new ArrayList<>();
        }
        for (int m = 0; m < params.size(); m++) {
            NValue value = params.get(m);
            // For "range" only the first value is used. "rangeOption" also takes just the first
            // value but records it in the map too, so the matching option is marked selected
            // below.
            if ("range".equals(displayType)) {
                rangeValue = value.value;
                rangeName = value.displayName;
                break;
            }
            if ("rangeOption".equals(displayType)) {
                rangeValue = value.value;
                rangeName = value.displayName;
                optionSelectedValue.put(String.format("%s,%s", rangeName, rangeValue), value);
                break;
            }

            // For "singleButton" each value overwrites the previous one, so the last entry wins.
            // Every other display type adds all of its values to the map.
            if ("singleButton".equals(displayType)) {
                singleButtonValue = value;
            } else {
                optionSelectedValue.put(String.format("%s,%s", value.displayName, value.value), value);
            }
        }
        // Without options there are no selected flags to sync, so the method stops after
        // rebuilding the state.
        if (filterOption == null || ListUtils.isEmpty(filterOption.options)) {
            return;
        }
        // Sets each option's selected flag by whether its "displayName,value" key is in the map,
        // so options absent from params become unselected.
        for (int n = 0; n < filterOption.options.size(); n++) {
            OptionsItem item = filterOption.options.get(n);
            if (optionSelectedValue.containsKey(
                    String.format("%s,%s", item.displayName, item.value))) {
                item.selected = true;
            } else {
                item.selected = false;
            }
        }
    }

    /**
     * 历史记录-更新选中状态
     */
    public void updateHistoryItem(String cacheValues) {
        // Unlike updateFilterItem, this resets only the option map; rangeValue, rangeName and
        // singleButtonValue keep their values.
        optionSelectedValue.clear();
        LinkedHashMap<String, List<NValue>> selectedValues = FilterParamHelper.INSTANCE.parseSelectedValues(cacheValues);

        // Flattens every parsed list into one lookup keyed by "displayName,value". Null lists are
        // skipped, and a later duplicate key replaces an earlier one.
        Map<String, NValue> selectedMap = new HashMap<>();

        for (Map.Entry<String, List<NValue>> entry : selectedValues.entrySet()) {
            if (entry.getValue() == null) continue;
            for (NValue nValue : entry.getValue()) {
                selectedMap.put(String.format("%s,%s", nValue.displayName, nValue.value), nValue);
            }
        }

        // Restores only cached values that match one of this item's options, and drops the rest.
        // The map stores the parsed NValue, not the OptionsItem.
        for (int i = 0; i < filterOption.options.size(); i++) {
            OptionsItem item = filterOption.options.get(i);
            NValue selected = selectedMap.get(String.format("%s,%s", item.displayName, item.value));
            if (selected != null) {
                optionSelectedValue.put(String.format("%s,%s", item.displayName, item.value), selected);
                item.selected = true;
            } else {
                item.selected = false;
            }
        }
    }
}
