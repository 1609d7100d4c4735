/*
 * Holds search suggestions as hot and common car entries plus hot keyword tags, each built by hand
 * from an org.json JSONObject. Both entry classes are inner (non-static), so they must be created
 * through an outer instance, such as outer.new CarEntity(obj). Each constructor keeps the source
 * object and copies only keys that are present and not JSON null.
 */
package com.cylavik.cspsdk.model.entity;

import java.util.ArrayList;

import org.json.JSONObject;

public class SearchSuggestionEntity {
    public class CarEntity {
        public JSONObject mJsnObj;
        public String text;
        public String pinyin;
        public String type;
        public String value;
        public String minor; // 附加文本，可选
        public String selectType;    //筛选系类：0多选；1单选
        /**
         * A null object leaves every field null, including mJsnObj. A missing or null key keeps
         * its field null instead of the empty string optString would return. Numbers are turned
         * into text, so "type": 2 becomes "2".
         */
        public CarEntity(JSONObject jsnObj) {
            if (jsnObj == null) {
                return;
            }

            mJsnObj = jsnObj;

            if (!jsnObj.isNull("text")) {
                text = jsnObj.optString("text");
            }

            if (!jsnObj.isNull("pinyin")) {
                pinyin = jsnObj.optString("pinyin");
            }

            if (!jsnObj.isNull("type")) {
                type = jsnObj.optString("type");
            }

            if (!jsnObj.isNull("value")) {
                value = jsnObj.optString("value");
            }

            if (!jsnObj.isNull("minor")) {
                minor = jsnObj.optString("minor");
            }

            if (!jsnObj.isNull("selectType")) {
                selectType = jsnObj.optString("selectType");
            }
        }

        /**
         * Leaves every field null, including mJsnObj.
         */
        public CarEntity() {
        }
    }

    public class HotKeyWordTag {
        public JSONObject mJsnObj;
        public String filterValue;
        public String fieldName;
        public String displayName;
        public String selectType;    //筛选系类：0多选；1单选

        /**
         * Same rules as CarEntity: a null object or missing key leaves the field null, and present
         * values are read as text.
         */
        public HotKeyWordTag(JSONObject jsnObj) {
            if (jsnObj == null) {
                return;
            }
            mJsnObj = jsnObj;
            if (!jsnObj.isNull("filterValue")) {
                filterValue = jsnObj.optString("filterValue");
            }

            if (!jsnObj.isNull("fieldName")) {
                fieldName = jsnObj.optString("fieldName");
            }

            if (!jsnObj.isNull("displayName")) {
                displayName = jsnObj.optString("displayName");
            }

            if (!jsnObj.isNull("selectType")) {
                selectType = jsnObj.optString("selectType");
            }
        }
    }

    /**
     * All three lists start empty, so they are non-null until reassigned.
     */
    public ArrayList<CarEntity> hot = new ArrayList<CarEntity>();
    public ArrayList<CarEntity> common = new ArrayList<CarEntity>();
    public ArrayList<HotKeyWordTag> hotKeywords = new ArrayList<HotKeyWordTag>();

}
