/*
 * Flattens a SettingPageModel into the row list the settings adapter shows, each row tagged with a
 * TYPE and holding its value. For each group, buildItems adds an optional header, one switch or
 * text row per SettingItemModel, an optional footer, and a divider between groups but not after
 * the last. isTextItem and isSwitchItem let the activities select rows whose value is a
 * SettingItemModel before casting.
 */
package com.cylavik.android.main.mine.setting;

import android.text.TextUtils;

import app.ui.CollectionUtils;

import com.cylavik.cspsdk.model.gson.SettingGroupModel;
import com.cylavik.cspsdk.model.gson.SettingItemModel;
import com.cylavik.cspsdk.model.gson.SettingPageModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SettingItem {

    public TYPE type;
    /**
     * Holds the text for HEADER and FOOTER rows and the SettingItemModel for switch and text rows;
     * DIVIDER rows leave it null.
     */
    public Object value;

    /**
     * Example: two groups, the first with header H, a switch item A and a text item B, the second
     * with a text item C and footer F, give HEADER, TEXT_WITH_SWITCH, TEXT_WITH_TEXT, DIVIDER,
     * TEXT_WITH_TEXT, FOOTER.
     */
    public static List<SettingItem> buildItems(SettingPageModel model) {
        if (model == null || CollectionUtils.isEmpty(model.items)) {
            // Collections.emptyList is immutable, so callers must not add to the result in this
            // case.
            return Collections.emptyList();
        }
        List<SettingItem> data = new ArrayList<>();
        for (int i = 0, size = model.items.size(); i < size; i++) {
            SettingGroupModel groupModel = model.items.get(i);
            if (!TextUtils.isEmpty(groupModel.header)) {
                SettingItem item = new SettingItem();
                item.type = TYPE.HEADER;
                item.value = groupModel.header;
                data.add(item);
            }

            for (int j = 0, jsize = groupModel.items.size(); j < jsize; j++) {
                SettingItemModel itemModel = groupModel.items.get(j);
                SettingItem itemViewModel = new SettingItem();
                if (itemModel.isSwitchMode()) {
                    itemViewModel.type = TYPE.TEXT_WITH_SWITCH;
                } else {
                    itemViewModel.type = TYPE.TEXT_WITH_TEXT;
                }
                itemViewModel.value = itemModel;
                data.add(itemViewModel);
            }

            if (!TextUtils.isEmpty(groupModel.footer)) {
                SettingItem itemViewModel = new SettingItem();
                itemViewModel.type = TYPE.FOOTER;
                itemViewModel.value = groupModel.footer;
                data.add(itemViewModel);
            }

            if (i != size - 1) {
                SettingItem itemViewModel = new SettingItem();
                itemViewModel.type = TYPE.DIVIDER;
                data.add(itemViewModel);
            }
        }
        return data;
    }

    /**
     * The instanceof check keeps the casts in the activities from failing when a row's type and
     * value disagree.
     */
    public boolean isTextItem() {
        return type != null && value != null && type == TYPE.TEXT_WITH_TEXT && value instanceof SettingItemModel;
    }

    public boolean isSwitchItem() {
        return type != null && value != null && type == TYPE.TEXT_WITH_SWITCH && value instanceof SettingItemModel;
    }

    public enum TYPE {
        HEADER(1),

        FOOTER(2),

        TEXT_WITH_TEXT(3),

        TEXT_WITH_SWITCH(4),

        DIVIDER(5);

        private int code;

        TYPE(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        /**
         * Unknown codes fall back to DIVIDER, so getType(9) returns DIVIDER just as getType(5)
         * does.
         */
        public static TYPE getType(int code) {
            for (TYPE t : TYPE.values()) {
                if (t.getCode() == code) {
                    return t;
                }
            }
            return DIVIDER;
        }
    }


}
