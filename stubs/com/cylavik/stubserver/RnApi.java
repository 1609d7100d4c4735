// Stand-in for the server calls of the app's React Native pages: the search suggestions for a keyword,
// matched against the car names in rn_search_names.json (a name that holds the keyword, or whose pinyin
// starts with it).
package com.cylavik.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.Locale;

public class RnApi {

    static Object route(StubServer.Request r) throws IOException {
        String path = r.path.startsWith("/") ? r.path.substring(1) : r.path;
        switch (path) {
            case "apicenter/search/suggestion":
                return suggestions(r.get("keyword"));
            default:
                return null;
        }
    }

    private static Object suggestions(String keyword) throws IOException {
        JSONArray found = new JSONArray();
        String key = keyword == null ? "" : keyword.trim().toLowerCase(Locale.ROOT);
        if (!key.isEmpty()) {
            for (Object o : (JSONArray) StubServer.load("rn_search_names.json")) {
                JSONObject name = (JSONObject) o;
                if (name.getString("text").contains(key) || name.getString("pinyin").startsWith(key)) {
                    found.add(name);
                }
            }
        }
        return StubServer.obj("suggestions", found);
    }
}
