/*
 * Converts between a map of selected filter values (field name to NValue list) and a serializable
 * filter object that fastjson writes as JSON. convertDataToJson rebuilds list from such a map,
 * merging the brandId and tagId selections into one "brand" entry whose items are linked by parent
 * and child values. convertDataToMap reverses that, splitting the brand entry back into brandId
 * and tagId by whether an item has a parent. getQueryMap and getMixKeyFromQuery only read the
 * query field as a JSON object. convertDataToJson overwrites both list and query, so it replaces
 * any previously parsed state.
 */
package com.cylavik.biz_common.model;

import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.cylavik.cspsdk.model.options.NValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.CollectionUtils;

public class OpenFilterParam implements Serializable {

    /**
     * JSON object text; it is cleared to an empty string by convertDataToJson and parsed by
     * getQueryMap and getMixKeyFromQuery.
     */
    @JSONField(name = "query")
    public String query;
    /**
     * One entry per filter field, except that brand and tag selections share a single entry named
     * "brand".
     */
    @JSONField(name = "list")
    public ArrayList<OptionData> list;

    public static class OptionData implements Serializable {
        @JSONField(name = "fieldName")
        public String fieldName;
        @JSONField(name = "options")
        public ArrayList<OptionItem> options;

        /**
         * Sets fieldName to key and, only for a non-empty list, replaces options with one
         * OptionItem per NValue in list order; for null or empty input options keeps its previous
         * value (null on a new instance). Returns this so the caller can create and fill it in one
         * expression.
         */
        public OptionData convert(String key, List<NValue> value) {
            fieldName = key;
            if (!CollectionUtils.isEmpty(value)) {
                options = new ArrayList<>();
                for (NValue val : value) {
                    OptionItem item = new OptionItem(val.displayName, val.value, val.parentDisplayName);
                    options.add(item);
                }
            }
            return this;
        }

        /**
         * Excluded from serialization so fastjson does not treat this as a getter and emit an
         * extra "brand" property.
         */
        @JSONField(serialize = false)
        public boolean isBrand() {
            return "brand".equals(fieldName);
        }

    }


    public static class OptionItem implements Serializable {
        @JSONField(name = "value")
        public String value;
        /**
         * Has no JSONField annotation, so fastjson uses the field name itself; it keeps the name
         * without the appended parent name, and convertDataToMap restores displayName from it.
         */
        public String childName;
        @JSONField(name = "parentDisplayName")
        public String parentDisplayName;
        @JSONField(name = "name")
        public String name;
        /**
         * parent and child are set only by convertDataToJson when both a brand and a tag are
         * selected; a non-empty parent marks an item as the tag.
         */
        @JSONField(name = "parent")
        public String parent;
        @JSONField(name = "child")
        public String child;

        /**
         * Example: name "其他" with parentDisplayName "A" gives name "其他A" and childName "其他"; any
         * other name, or an empty parent name, leaves name unchanged.
         */
        public OptionItem(String name, String value, String parentDisplayName) {
            // 名称为“其他”时拼接父级名称
            this.name = name + (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(parentDisplayName) && "其他".equals(name) ? parentDisplayName : "");
            this.value = value;
            this.childName = name;
            this.parentDisplayName = parentDisplayName;
        }

        /**
         * No-argument constructor so deserializers can create empty items and fill the fields
         * afterwards.
         */
        public OptionItem() {
        }
    }

    @JSONField(serialize = false, deserialize = false)
    public String getMixKeyFromQuery() {
        try {
            JSONObject jsonObject = new JSONObject(query);
            return jsonObject.optString("mixKey");
        } catch (JSONException e) {
        }
        return "";
    }

    public String convertDataToJson(
            HashMap<String, List<NValue>> maps) {
        // On a null or empty map list and query are left as they were.
        if (maps == null || maps.isEmpty())
            return "";

        Iterator<Map.Entry<String, List<NValue>>> iterator

                = maps.entrySet().iterator();

        // Resets list and clears query before filling, so a previously held query is not written
        // out.
        list = new ArrayList<>();
        query = "";
        List<NValue> brandValue = null;
        List<NValue> tagValue = null;

        while (iterator.hasNext()) {
            Map.Entry<String, List<NValue>> mapEntry = iterator.next();
            String key = mapEntry.getKey();
            // tagId and brandId are held back to be merged into one entry; every other key becomes
            // its own OptionData, in the HashMap's iteration order, which is unspecified.
            if (key.equals("tagId"))
                tagValue = mapEntry.getValue();
            else if (key.equals("brandId"))
                brandValue = mapEntry.getValue();
            else {
                OptionData data = new OptionData().convert(key, mapEntry.getValue());
                list.add(data);
            }
        }

        // Only the first element of the brand and tag lists is used; further elements are ignored.
        OptionData data = new OptionData();
        data.fieldName = "brand";
        data.options = new ArrayList<>();
        OptionItem brandItem = null;
        if (!CollectionUtils.isEmpty(brandValue)) {
            NValue brand = brandValue.get(0);
            if (brand != null) {
                brandItem = new OptionItem(brand.displayName, brand.value, brand.parentDisplayName);
                data.options.add(brandItem);
            }
        }
        if (!CollectionUtils.isEmpty(tagValue)) {
            NValue tag = tagValue.get(0);
            if (tag != null) {
                OptionItem tagItem = new OptionItem(tag.displayName, tag.value, tag.parentDisplayName);
                // Example: brand value "b1" and tag value "t1" give brandItem.child = "t1" and
                // tagItem.parent = "b1", which is how convertDataToMap tells the tag from the
                // brand.
                if (brandItem != null) {
                    brandItem.child = tagItem.value;
                    tagItem.parent = brandItem.value;

                }
                data.options.add(tagItem);
            }
        }
        // The brand entry is added, always last in list, only when a brand or tag item was
        // produced.
        if (!CollectionUtils.isEmpty(data.options)) {
            list.add(data);
        }
        // Serializes the whole object, with query as an empty string; isBrand and the two query
        // readers are excluded by their annotations.
        return JSON.toJSONString(this);
    }

    public LinkedHashMap<String, List<NValue>> convertDataToMap() {
        // LinkedHashMap keeps the order of list; a null or empty list gives an empty map.
        LinkedHashMap<String, List<NValue>> selectedMaps = new LinkedHashMap<>();
        if (CollectionUtils.isEmpty(list)) {
            return selectedMaps;
        }

        for (OptionData json : list) {
            if (CollectionUtils.isEmpty(json.options))
                continue;
            // Items without a parent become brandId and items with one become tagId; if several
            // items fall in one group, the last one wins.
            if (json.isBrand()) {// 品牌 父子级 添加 BrandId TagId,区分品牌和子品牌
                NValue brandId = null, tagId = null;
                for (OptionItem item : json.options) {
                    if (TextUtils.isEmpty(item.parent)) {
                        brandId = new NValue();
                        brandId.value = item.value;
                        // displayName comes from childName, so the "其他" suffix added to name is
                        // not carried back.
                        brandId.displayName = item.childName;
                        brandId.parentDisplayName = item.parentDisplayName;
                        brandId.fieldName = "brandId";
                    } else {
                        tagId = new NValue();
                        tagId.value = item.value;
                        tagId.displayName = item.childName;
                        tagId.parentDisplayName = item.parentDisplayName;
                        tagId.fieldName = "tagId";
                    }
                }
                // Links brand and tag in both directions, matching the parent/child links written
                // by convertDataToJson.
                if (brandId != null && tagId != null) {
                    brandId.childValue = tagId;
                    tagId.parentValue = brandId;
                }
                if (brandId != null) {
                    List<NValue> value = new ArrayList<>();
                    value.add(brandId);
                    selectedMaps.put("brandId", value);
                }
                if (tagId != null) {
                    List<NValue> value = new ArrayList<>();
                    value.add(tagId);
                    selectedMaps.put("tagId", value);
                }
            } else {
                List<NValue> value = new ArrayList<>();
                for (OptionItem item : json.options) {
                    NValue nValue = new NValue();
                    nValue.value = item.value;
                    nValue.displayName = item.childName;
                    nValue.fieldName = json.fieldName;
                    nValue.parentDisplayName = item.parentDisplayName;
                    value.add(nValue);
                }
                // If two entries share a fieldName, the later one replaces the earlier in the map.
                selectedMaps.put(json.fieldName, value);
            }
        }

        return selectedMaps;
    }

    /**
     * Query参数转map
     */
    @JSONField(serialize = false, deserialize = false)
    public Map<String, String> getQueryMap() {
        // Each top-level key maps to String.valueOf its value, so nested objects become their JSON
        // text. Only the "query" key is Base64-encoded, using the platform default charset and
        // NO_WRAP. Example: {"query":"abc","city":1} gives query = "YWJj" and city = "1". Empty or
        // unparseable query text gives an empty map.
        Map<String, String> mapShuaiXuan = new HashMap<>();
        if (!TextUtils.isEmpty(query)) {
            try {
                JSONObject jsonObject = new JSONObject(query);
                Iterator<String> iterator = jsonObject.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    String value = String.valueOf(jsonObject.get(key));
                    if ("query".equals(key)) {
                        mapShuaiXuan.put(key, Base64.encodeToString(value.getBytes(), Base64.NO_WRAP));
                    } else {
                        mapShuaiXuan.put(key, value);
                    }
                }
            } catch (JSONException e) {
            }

        }
        return mapShuaiXuan;
    }

}
