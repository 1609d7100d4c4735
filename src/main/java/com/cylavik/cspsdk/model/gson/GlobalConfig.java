/*
 * Holds a map of tab entries keyed by string, read from a top-level tabs object. Fastjson fills
 * each field from the JSON key named in its JSONField annotation. Each tab can be written back out
 * as JSON through org.json, and both classes give a readable text form for logging.
 */
package com.cylavik.cspsdk.model.gson;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GlobalConfig {

    /**
     * One tab entry; index stays -1 when the source JSON carries no index key.
     */
    public static class TabItem {
        @JSONField(name = "index")
        public int index = -1;

        @JSONField(name = "title")
        public String title;

        @JSONField(name = "selectedFontColor")
        public String selectedFontColor;

        @JSONField(name = "unselectedFontColor")
        public String unselectedFontColor;

        @JSONField(name = "selectedImgUrl")
        public String selectedImgUrl;

        @JSONField(name = "unSelectedImgUrl")
        public String unSelectedImgUrl;

        @JSONField(name = "initLoadGif")
        public String initLoadGif;

        @JSONField(name = "linkUrl")
        public String linkUrl;

        /**
         * Builds the JSON text with org.json rather than fastjson; a field left null is put as
         * null, which org.json treats as removing the key, so null fields are absent from the
         * output.
         */
        public String toJSONString() {
            JSONObject json = new JSONObject();
            // A JSONException is caught and ignored, so the method still returns the keys put
            // before the failure.
            try {
                json.put("index", index);
                json.put("title", title);
                json.put("selectedFontColor", selectedFontColor);
                json.put("unselectedFontColor", unselectedFontColor);
                json.put("selectedImgUrl", selectedImgUrl);
                json.put("unSelectedImgUrl", unSelectedImgUrl);
                json.put("initLoadGif", initLoadGif);
                json.put("linkUrl", linkUrl);
            } catch (JSONException e) {
                //do nothing
            }
            return json.toString();
        }

        @Override
        public String toString() {
            return "TabItem{" +
                    "index=" + index +
                    ", title='" + title + '\'' +
                    ", selectedFontColor='" + selectedFontColor + '\'' +
                    ", unselectedFontColor='" + unselectedFontColor + '\'' +
                    ", selectedImgUrl='" + selectedImgUrl + '\'' +
                    ", unSelectedImgUrl='" + unSelectedImgUrl + '\'' +
                    ", initLoadGif='" + initLoadGif + '\'' +
                    ", linkUrl='" + linkUrl + '\'' +
                    '}';
        }
    }

    @JSONField(name = "tabs")
    public Map<String, TabItem> mTabs;

    @Override
    public String toString() {
        // The map's own toString prints each value through TabItem.toString, so every tab's fields
        // appear in full.
        return "GlobalConfig{" +
                "mTabs=" + mTabs +
                '}';
    }
}
