/*
 * Converts the subscription selection map to and from other forms. The map holds one NValue per
 * group key. For most keys, value and name are comma-joined ids and labels at matching indices.
 * For "brandId" they are parallel JSON arrays: value holds objects with brandId and tagId, name
 * holds objects with brand_name and tag_name, and tagId and tag_name are themselves comma-joined.
 * applyResponse fills the map from a settings response. The getters turn it into chip entities,
 * the remove methods drop one chip's selection, and toBrandEntities flattens it into item lists.
 */
package com.cylavik.biz_auctioncar.subscription.settings.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.cylavik.cspsdk.model.gson.SubscribeSettingsModel;
import com.cylavik.cspsdk.model.options.NValue;
import com.cylavik.cspsdk.network.base.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectedUtils {

    /**
     * Pairs value[i] with name[i] by index and splits each tagId and tag_name into chips. For
     * example, tagId "1,2" with tag_name "A,B" yields (1,A) and (2,B). If a JSONException is
     * thrown, the chips added so far are returned.
     */
    public static List<Entity> getBrandEntities(LinkedHashMap<String, NValue> selectedMap) {
        List<Entity> entities = new ArrayList<>();
        NValue brandEntity = selectedMap.get("brandId");
        if (brandEntity != null && !TextUtils.isEmpty(brandEntity.value) && brandEntity.value.length() > 0) {
            JSONArray jsonArray;
            try {
                jsonArray = new JSONArray(brandEntity.value);
                // If the names array is shorter than the values array, get(i) throws and the loop
                // stops at that brand.
                JSONArray jsonName = new JSONArray(brandEntity.name);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = (JSONObject) jsonArray.get(i);
                    JSONObject nameObject = (JSONObject) jsonName.get(i);
                    String tagName = nameObject.optString("tag_name");
                    String tagId = object.optString("tagId");
                    addEntities(tagName, tagId, entities);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return entities;
    }


    public static List<Entity> getSiteEntities(LinkedHashMap<String, NValue> selectedMap) {
        List<Entity> entities = new ArrayList<>();
        // A chip list is built only when both value and name are non-empty. A value of exactly
        // "-1" yields no chips.
        if (selectedMap.containsKey("siteId") && selectedMap.get("siteId") != null && !TextUtils.isEmpty(selectedMap.get("siteId").value) && !TextUtils.isEmpty(selectedMap.get("siteId").name) && !TextUtils.equals("-1", selectedMap.get("siteId").value)) {
            addEntities(selectedMap.get("siteId").name, selectedMap.get("siteId").value, entities);
        }
        return entities;
    }

    /**
     * Creates one BrandEntity per entry with a non-empty value, in map order. Non-brand values are
     * split on commas, so "3,7" becomes ["3","7"].
     */
    public static List<BrandEntity> toBrandEntities(LinkedHashMap<String, NValue> selectedMap) {
        List<BrandEntity> brandEntities = new ArrayList<>();
        if (selectedMap.size() > 0) {
            for (Map.Entry<String, NValue> entry : selectedMap.entrySet()) {
                String key = entry.getKey();
                NValue value = entry.getValue();
                if (!TextUtils.isEmpty(value.value)) {
                    BrandEntity brandEntity = new BrandEntity();
                    brandEntity.key = key;
                    if ("brandId".equals(key)) {
                        try {
                            JSONArray jsonArray = new JSONArray(value.value);
                            List<String> items = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                String brandId = object.getString("brandId");
                                // get(...).toString() matches "-1" whether tagId is stored as a
                                // string or a number. Such a brand becomes the single item "5,-1".
                                if (object.get("tagId").toString().equals("-1")) {
                                    String item = brandId + "," + "-1";
                                    items.add(item);
                                } else {
                                    // Each tag becomes a "brandId,tagId" pair. For example, brand
                                    // 5 with tagId "1,2" gives "5,1" and "5,2".
                                    String[] tagIds = object.getString("tagId").split(",");
                                    for (String tagId : tagIds) {
                                        String item = brandId + "," + tagId;
                                        items.add(item);
                                    }
                                }
                            }
                            // If parsing throws, items stays null, but the entity is still added
                            // below.
                            brandEntity.items = items;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Arrays.asList returns a fixed-size list, so callers cannot add to or
                        // remove from these items.
                        brandEntity.items = Arrays.asList(value.value.split(","));
                    }

                    brandEntities.add(brandEntity);
                }
            }
        }
        return brandEntities;
    }

    /**
     * Joins the item ids and descs with commas at matching indices. For example, (3,"A") and
     * (7,"B") give value "3,7" and name "A,B". A group with no items writes nothing, so its key
     * stays absent after applyResponse removes it.
     */
    private static void putItemSelection(SubscribeSettingsModel.OutItem item, LinkedHashMap<String, NValue> selectedMap) {
        if (item != null && item.items != null && item.items.size() > 0) {
            StringBuilder itemIdBuilder = new StringBuilder();
            StringBuilder itemDescBuilder = new StringBuilder();
            for (SubscribeSettingsModel.InItem inItem : item.items) {
                itemIdBuilder.append(TextUtils.isEmpty(itemIdBuilder.toString()) ? inItem.id : "," + inItem.id);
                itemDescBuilder.append(TextUtils.isEmpty(itemDescBuilder.toString()) ? inItem.desc : "," + inItem.desc);
            }
            NValue nValue = new NValue();
            nValue.name = itemDescBuilder.toString();
            nValue.value = itemIdBuilder.toString();
            selectedMap.put(item.key, nValue);
        }
    }

    /**
     * Splits both strings on commas and adds chips only when the counts match. For example, names
     * "A,B" with ids "1" add nothing. An empty name or id also adds nothing.
     */
    private static void addEntities(String tagName, String tagId, List<Entity> entities) {
        if (!TextUtils.isEmpty(tagName) && !TextUtils.isEmpty(tagId)) {
            String[] tagNames = tagName.split(",");
            String[] tagIds = tagId.split(",");
            if (tagIds.length == tagNames.length) {
                for (int index = 0; index < tagNames.length; index++) {
                    Entity entity = new Entity(tagIds[index], tagNames[index]);
                    entities.add(entity);
                }
            }
        }
    }


    /**
     * Holds a group key with its flattened item strings, as built by toBrandEntities.
     */
    public static class BrandEntity implements Serializable {
        public String key;
        public List<String> items;
    }

    /**
     * Holds one chip: the id used for removal and the name shown.
     */
    public static class Entity implements Serializable {
        public String id;
        public String name;

        Entity(String tagId, String tagName) {
            id = tagId;
            name = tagName;
        }
    }

    /**
     * 删除
     *
     * @param selectedMap selectedMap
     * @param id          selectedId
     */
    public static void removeSiteSelection(LinkedHashMap<String, NValue> selectedMap, String id) {
        // Rebuilds both lists, skipping every index whose id equals the given id, so duplicates
        // are all dropped. For example, value "1,2,3" with name "A,B,C" and id "2" gives "1,3" and
        // "A,C". If the counts differ, nothing changes. An emptied entry is removed from the map.
        if (selectedMap != null && selectedMap.containsKey("siteId") && selectedMap.get("siteId") != null) {
            NValue nValue = selectedMap.get("siteId");
            if (nValue == null) {
                return;
            }
            String[] sites = nValue.name.split(",");
            String[] values = nValue.value.split(",");
            if (sites.length == values.length) {
                StringBuilder valueBuilder = new StringBuilder();
                StringBuilder siteBuilder = new StringBuilder();
                for (int i = 0; i < sites.length; i++) {
                    if (!TextUtils.equals(values[i], id)) {
                        valueBuilder.append(TextUtils.isEmpty(valueBuilder.toString()) ? values[i] : "," + values[i]);
                        siteBuilder.append(TextUtils.isEmpty(siteBuilder.toString()) ? sites[i] : "," + sites[i]);
                    }
                }
                nValue.value = valueBuilder.toString();
                nValue.name = siteBuilder.toString();
                if (TextUtils.isEmpty(nValue.value) && TextUtils.isEmpty(nValue.name)) {
                    selectedMap.remove("siteId");
                } else {
                    selectedMap.put("siteId", nValue);
                }
            }
        }
    }

    /**
     * Drops the series of the given id and name from its brand; a brand left with no series is
     * dropped, and the entry is removed when no brand is left. For example, removing (2,B) from
     * brand 5 with tagId "1,2" and tag_name "A,B" leaves tagId "1" and tag_name "A".
     */
    public static void removeBrandSelection(LinkedHashMap<String, NValue> selectedMap, String name, String id) {
        NValue nValue = selectedMap.get("brandId");
        if (nValue == null || TextUtils.isEmpty(nValue.value)) {
            return;
        }
        try {
            JSONArray values = new JSONArray(nValue.value);
            JSONArray names = new JSONArray(nValue.name);
            JSONArray keptValues = new JSONArray();
            JSONArray keptNames = new JSONArray();
            for (int i = 0; i < values.length(); i++) {
                JSONObject value = values.getJSONObject(i);
                JSONObject tagName = names.getJSONObject(i);
                List<String> tagIds = new ArrayList<>(Arrays.asList(value.optString("tagId").split(",")));
                List<String> tagNames = new ArrayList<>(Arrays.asList(tagName.optString("tag_name").split(",")));
                // Only the first matching tag id is checked. Its name at the same index must also
                // match, otherwise the brand is kept unchanged.
                int index = tagIds.indexOf(id);
                if (index >= 0 && tagIds.size() == tagNames.size() && TextUtils.equals(tagNames.get(index), name)) {
                    tagIds.remove(index);
                    tagNames.remove(index);
                }
                // A brand left with no tags is dropped from both arrays, which keeps their indices
                // paired.
                if (!tagIds.isEmpty()) {
                    value.put("tagId", TextUtils.join(",", tagIds));
                    tagName.put("tag_name", TextUtils.join(",", tagNames));
                    keptValues.put(value);
                    keptNames.put(tagName);
                }
            }
            if (keptValues.length() == 0) {
                selectedMap.remove("brandId");
            } else {
                // The kept JSON objects are the same ones that were edited in place above, now
                // written back as strings.
                nValue.value = keptValues.toString();
                nValue.name = keptNames.toString();
                selectedMap.put("brandId", nValue);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Gathers list1, list2 and more in that order. Each group key is removed before being
     * rewritten, so a group with no items ends up absent. A later group with the same key
     * overwrites an earlier one. If the response has no groups at all, the map is left untouched.
     */
    public static void applyResponse(BaseResponse<SubscribeSettingsModel> response, LinkedHashMap<String, NValue> map) {
        if (response != null && response.data != null) {
            List<SubscribeSettingsModel.OutItem> items = new ArrayList<>();
            if (response.data.list1 != null) {
                items.addAll(response.data.list1);
            }
            if (response.data.list2 != null) {
                items.addAll(response.data.list2);
            }
            if (response.data.more != null) {
                items.addAll(response.data.more);
            }

            if (items.size() == 0) {
                return;
            }
            for (SubscribeSettingsModel.OutItem item : items) {
                map.remove(item.key);
                if (TextUtils.equals("brandId", item.key)) {
                    applyBrandSelection(item, map);
                } else {
                    putItemSelection(item, map);
                }
            }
        }
    }

    /**
     * Accumulates one brand's data while grouping: key gathers comma-joined tag ids and names
     * gathers comma-joined descs.
     */
    public static class BrandGetEntity implements Serializable {
        public String key;
        public String names;
    }

    public static class BrandGetIdEntity implements Serializable {
        public String brandId;
        public String tagId;

        public BrandGetIdEntity(String brandId, String tagId) {
            this.brandId = brandId;
            this.tagId = tagId;
        }
    }

    public static class BrandGetNameEntity implements Serializable {
        public String brand_name;
        public String tag_name;

        public BrandGetNameEntity(String brandId, String tagId) {
            this.brand_name = brandId;
            this.tag_name = tagId;
        }
    }

    /**
     * Each InItem id must be "brandId,tagId". Ids that do not split into exactly two parts are
     * skipped. Items are grouped by brand: "5,1"(A), "5,2"(B) and "8,4"(C) give tagId "1,2" with
     * tag_name "A,B" for brand 5, and tagId "4" with tag_name "C" for brand 8.
     */
    private static void applyBrandSelection(SubscribeSettingsModel.OutItem item, LinkedHashMap<String, NValue> selectedMap) {
        try {
            if (item != null && item.items != null && item.items.size() > 0) {
                List<BrandGetIdEntity> brandGetIdEntities = new ArrayList<>();
                List<BrandGetNameEntity> brandGetNameEntities = new ArrayList<>();
                Map<String, BrandGetEntity> items = new HashMap<>();
                for (SubscribeSettingsModel.InItem inItem : item.items) {
                    String[] infos = inItem.id.split(",");
                    if (infos.length == 2) {
                        BrandGetEntity entity = items.get(infos[0]);
                        if (entity == null) {
                            entity = new BrandGetEntity();
                            entity.key = infos[1];
                            entity.names = inItem.desc;
                            items.put(infos[0], entity);
                        } else {
                            entity.key = entity.key + "," + infos[1];
                            entity.names = entity.names + "," + inItem.desc;
                            items.put(infos[0], entity);
                        }
                    }
                }
                // Both arrays are filled in the same pass, so index i refers to the same brand in
                // each. Brand order follows HashMap iteration, not input order.
                for (Map.Entry<String, BrandGetEntity> entry : items.entrySet()) {
                    BrandGetIdEntity getIdEntity = new BrandGetIdEntity(entry.getKey(), entry.getValue().key);
                    brandGetIdEntities.add(getIdEntity);
                    BrandGetNameEntity getNameEntity = new BrandGetNameEntity(entry.getKey(), entry.getValue().names);
                    brandGetNameEntities.add(getNameEntity);
                }
                // When no item had a valid id, both arrays are empty and "[]" is still stored
                // under "brandId".
                NValue nValue = new NValue();
                nValue.value = JSON.toJSONString(brandGetIdEntities);
                nValue.name = JSON.toJSONString(brandGetNameEntities);
                selectedMap.put("brandId", nValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
