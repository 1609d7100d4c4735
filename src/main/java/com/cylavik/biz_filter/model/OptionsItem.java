/*
 * Extends NValue with icon fields and local UI flags that are left out of serialization. Two
 * factories build local items. foldInstance makes a pseudo-option for an expand/collapse control,
 * and historyInstance copies an NValue into an OptionsItem.
 */
package com.cylavik.biz_filter.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.cylavik.cspsdk.model.options.NValue;

public class OptionsItem extends NValue {
    @JSONField(name = "selectedIcon")
    public String selectedIcon;
    @JSONField(name = "defaultIcon")
    public String defaultIcon;

    //本地参数。是否选中
    @JSONField(serialize = false)
    public boolean selected;
    //本地参数。是否对应展开折叠按钮
    @JSONField(serialize = false)
    public boolean isFoldType;
    //本地参数。是否展开
    @JSONField(serialize = false)
    public boolean isFold;

    /**
     * Sets only displayName and the fold flags, leaving value and the other NValue fields at their
     * defaults. isFoldType marks the item as the fold control rather than a real option.
     */
    @JSONField(serialize = false)
    public static OptionsItem foldInstance(String displayName, boolean isFold) {
        OptionsItem foldItem = new OptionsItem();
        foldItem.displayName = displayName;
        foldItem.isFold = isFold;
        foldItem.isFoldType = true;
        return foldItem;
    }

    /**
     * Copies the listed NValue fields and relinks the neighbours: the child's parentValue and the
     * parent's childValue are rewritten to point at the new copy. After the call they no longer
     * refer to nValue.
     */
    @JSONField(serialize = false)
    public static OptionsItem historyInstance(NValue nValue) {
        OptionsItem optionsItem = new OptionsItem();
        optionsItem.displayName = nValue.displayName;
        optionsItem.value = nValue.value;
        optionsItem.fieldName = nValue.fieldName;
        optionsItem.selectType = nValue.selectType;

        optionsItem.parentDisplayName = nValue.parentDisplayName;
        optionsItem.childValue = nValue.childValue;
        if (optionsItem.childValue != null) {
            optionsItem.childValue.parentValue = optionsItem;
        }
        optionsItem.parentValue = nValue.parentValue;
        if (optionsItem.parentValue != null) {
            optionsItem.parentValue.childValue = optionsItem;
        }
        return optionsItem;
    }

    @Override
    public String toString() {
        return "OptionsItem{" +
                "selectedIcon = '" + selectedIcon + '\'' +
                ",defaultIcon = '" + defaultIcon + '\'' +
                ",name = '" + fieldName + '\'' +
                ",value = '" + value + '\'' +
                "}";
    }
}
