/*
 * Holds home entries bound from the "list" key, each with an id, a name, a number, a subscribe
 * text, a URL and an int mark.
 */
package com.cylavik.cspsdk.model.gson;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

/**
 * 首页入口
 *
 */
public class CustomEntryMode {

    @JSONField(name = "list")
    public ArrayList<EntryItem> entryItems;

    public static class EntryItem {

        public String id;
        public String name;
        public String number;
        public String subscribe;
        public String url;
        public int mark;
    }
}
