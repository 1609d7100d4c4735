/*
 * Plain data holder for parsed subscription options. Each Option names a field, its selection type
 * and a fold flag, and groups Selected entries that each carry a list of NValue name/value pairs.
 */
package com.cylavik.cspsdk.model.gson;

import com.cylavik.cspsdk.model.options.NValue;

import java.util.ArrayList;

public class SubscribeModel {

    public ArrayList<Option> data = new ArrayList<>();

    public static class Option {
        public String name;
        public String key;
        public int fold;
        public String selectType;
        public ArrayList<Selected> list;
    }

    public static class Selected {
        public String name;
        public String id;
        public ArrayList<NValue> list;
    }
}
