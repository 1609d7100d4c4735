package com.cylavik.cspsdk.model.options;

import com.alibaba.fastjson.annotation.JSONField;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The search suggestions for a keyword: each a text (a brand or series name) with its pinyin. The
 * names known to the app (NAME_MODEL_LIST, from the search config) are matched locally.
 */
public class CarSearchModel {

    public static final List<Suggestion> NAME_MODEL_LIST = new ArrayList<>();

    @JSONField(name = "suggestions")
    public List<Suggestion> suggestions = new ArrayList<>();

    /** Where the suggestions came from ("server" or "local"); not sent by the server. */
    @JSONField(serialize = false, deserialize = false)
    public String statusCode;

    /** The suggestions as JS reads them: one map each (a Bundle, as React Native's lists take maps). */
    public List<Object> convertSuggestions() {
        List<Object> list = new ArrayList<>();
        for (Suggestion suggestion : suggestions) {
            Bundle map = new Bundle();
            map.putString("text", suggestion.text == null ? "" : suggestion.text);
            map.putString("pinyin", suggestion.pinyin == null ? "" : suggestion.pinyin);
            list.add(map);
        }
        return list;
    }

    public static class Suggestion {
        @JSONField(name = "text")
        public String text;

        @JSONField(name = "pinyin")
        public String pinyin;
    }
}
