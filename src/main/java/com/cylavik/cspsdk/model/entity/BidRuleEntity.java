/*
 * Bid rules as titled sections, each with child items. convertData flattens them into one mixed
 * list of title strings and RuleItem rows, tagging each row with its section index.
 */
package com.cylavik.cspsdk.model.entity;

import java.util.ArrayList;
import java.util.List;

public class BidRuleEntity {
    public List<RuleItem> rules;

    /**
     * For rules [A with items a1 and a2, B with none], the result is [A.title, a1, a2, B.title]. A
     * null or empty rules list gives a new empty list.
     */
    public List<Object> convertData() {
        List<Object> list = new ArrayList<>();

        if(rules == null || rules.isEmpty()) {
            return list;
        }

        for(int i = 0; i < rules.size(); i++) {
            list.add(rules.get(i).title);
            if(rules.get(i).itemList != null) {
                for(RuleItem item : rules.get(i).itemList) {
                    // Changes the child in place, so a1 and a2 get type 0 and B's children would
                    // get 1.
                    item.type = i;
                    list.add(item);
                }
            }
        }

        return list;
    }

    public static class RuleItem {
        public String title; //标题
        public String text;  //正文
        public String linkUrl; //跳转链接

        public List<RuleItem> itemList;  //子Item

        public int type;

        public String buildText() {
            return title + ": " + text;
        }
    }
}
