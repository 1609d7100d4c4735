/*
 * Converts brand and city selections between the adapter's selectable tag sections and the string
 * forms held in NValue objects. For brands, buildBrandMap writes two parallel JSON arrays under
 * the key brandId: ids and icons go in value, names go in name. restoreBrandTags reads that same
 * shape back, marking matching items selected and appending new selected items for ids not already
 * listed. For cities, joinCityIds produces a comma-separated id string, and restoreCityTags splits
 * comma-separated value and name strings in parallel. In both directions id -1 means the catch-all
 * choice and cuts short the rest, while the mark helpers set the items' selected flags in place.
 */
package com.cylavik.android.main.selecttag.tags;

import android.text.TextUtils;

import com.cylavik.android.main.selecttag.SelectTagAdapter;
import com.cylavik.cspsdk.model.gson.SelectTagModel;
import com.cylavik.cspsdk.model.options.NValue;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 将NValue解析为品牌标签以及将品牌标签组装成NValue提供给外界的操作类
 *
 */

public class TagValueCodec {

    /**
     * 解析品牌id集合， 并将品牌置为选中状态
     *
     * @param params
     */
    public static void restoreBrandTags(HashMap<String, NValue> params, SelectTagAdapter.TagSection<SelectTagAdapter.SelectableItem> brandTags) {
        // Without a parameter map or a section there is nothing to restore, so it returns with no
        // selection changed.
        if (params == null || brandTags == null) return;
        // 品牌恢复
        NValue nValue = params.get("brandId");
        // An absent or empty brandId entry selects the -1 catch-all item instead.
        if (nValue == null || TextUtils.isEmpty(nValue.value)) {
            markBrandSelected(brandTags, "-1");
            return;
        }
        try {

            // value and name must be JSON arrays in the same order, as buildBrandMap writes them:
            // entry i of value holds brandId, tagId and icon, and entry i of name holds
            // brand_name. A JSONException here or in the loop ends the restore, and entries
            // already handled stay selected. This includes name having fewer entries than value.
            JSONArray brandId = new JSONArray(nValue.value);
            JSONArray brandName = new JSONArray(nValue.name);
            int length = brandId.length();
            for (int i = 0; i < length; ++i) {
                JSONObject brandIdObject = (JSONObject) brandId.get(i);
                JSONObject brandNameObject = (JSONObject) brandName.get(i);
                // getString throws when brandId or tagId is missing, so an entry needs both keys
                // present and non-empty to be restored. The optString calls below then read the
                // same keys without throwing.
                if (!(brandIdObject == null || TextUtils.isEmpty(brandIdObject.getString("brandId")) || TextUtils.isEmpty(brandIdObject.getString("tagId")))) {
                    String id = brandIdObject.optString("brandId");
                    String icon = brandIdObject.optString("icon");
                    String name = brandNameObject.optString("brand_name");
                    // Example: value [{"brandId":1199,"tagId":"-1"}] selects the existing default
                    // item with id 1199. An id not found in the section gets a new selected item
                    // appended to the end.
                    if (!markBrandSelected(brandTags, id)) {
                        //品牌非列表展示, 重新为其构建一个品牌标签即可
                        SelectTagModel.BrandTag tag = new SelectTagModel.BrandTag();
                        // A non-numeric brandId throws NumberFormatException, which stops
                        // processing of the remaining entries.
                        tag.id = Integer.parseInt(id);
                        tag.name = name;
                        tag.icon = icon;
                        SelectTagAdapter.SelectableItem<SelectTagModel.BrandTag> item = new SelectTagAdapter.SelectableItem<>(tag.name, tag);
                        item.selected.set(true);
                        brandTags.items.add(item);
                    }
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * 将选中的品牌组装为品牌数据
     * @param brandTags
     * @return
     */
    public static HashMap<String, NValue> buildBrandMap(SelectTagAdapter.TagSection<SelectTagAdapter.SelectableItem> brandTags) {
        HashMap<String, NValue> params = new HashMap<>();
        NValue brandNvalue = new NValue();
        JSONArray id = new JSONArray();
        JSONArray names = new JSONArray();
        // Only selected items contribute. Both arrays grow in step, so index i of value and index
        // i of name describe the same brand, which restoreBrandTags relies on.
        for (SelectTagAdapter.SelectableItem selectableItem : brandTags.items) {
            if (!selectableItem.selected.get()) {
                continue;
            }
            SelectTagModel.BrandTag brandTag = null;
            try {
                brandTag = (SelectTagModel.BrandTag) selectableItem.data;
            } catch (ClassCastException e) {
                //有错误直接退出
                e.printStackTrace();
                // On a non-brand item the loop stops, but the entries gathered so far are still
                // returned.
                break;
            }
            // If the -1 catch-all is selected the result is an empty map, dropping any other
            // brands. restoreBrandTags then finds no brandId and reselects -1.
            if (brandTag.id == -1) return new HashMap<>();
            try {
                JSONObject brandIdObject = new JSONObject();
                brandIdObject.put("brandId", brandTag.id);
                // tagId is written as the string -1 so that restoreBrandTags, which skips entries
                // with an empty tagId, accepts the entry.
                brandIdObject.put("tagId", "-1");
                brandIdObject.put("icon", brandTag.icon);
                id.put(brandIdObject);
                // value and name are rewritten from the whole array after every add, so each holds
                // all brands gathered so far.
                brandNvalue.value = id.toString();

                JSONObject brandNameObject = new JSONObject();
                brandNameObject.put("brand_name", brandTag.name);
                brandNameObject.put("tag_name", brandTag.name);
                names.put(brandNameObject);
                brandNvalue.name = names.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        // With no brand selected, the map still holds brandId, with an NValue whose value and name
        // were never assigned here.
        params.put("brandId", brandNvalue);

        return params;
    }

    /**
     * 根据id判断是否存在于brandtags中, 并且标记为选中
     * @param brandTags
     * @param id
     * @return
     */
    private static boolean markBrandSelected(SelectTagAdapter.TagSection<SelectTagAdapter.SelectableItem> brandTags, String id) {
        // Linear scan in which only the first item with a matching id is marked. A true result
        // tells restoreBrandTags not to append a new tag.
        for (int i = 0; i < brandTags.items.size(); ++i) {
            SelectTagAdapter.SelectableItem brandTag = null;
            try {
                brandTag = brandTags.items.get(i);
            } catch (ClassCastException e) {
                //有错误直接退出
                e.printStackTrace();
                return true;
            }

            // The item id is compared as text via id + "", so "1199" matches but "01199" does not.
            if (TextUtils.equals(id, ((SelectTagModel.BrandTag) brandTag.data).id + "")) {
                brandTag.selected.set(true);
                return true;
            }
        }
        return false;
    }

    /**
     * 将所有选中的城市id拼接为一个字符串
     * @param cityTags
     * @return
     */
    public static String joinCityIds(SelectTagAdapter.TagSection<SelectTagAdapter.SelectableItem> cityTags) {
        // Example: selected ids 13 and 12 give "13,12," with a trailing comma, and no selection
        // gives an empty string.
        StringBuilder sb = new StringBuilder();
        for (SelectTagAdapter.SelectableItem selectableItem : cityTags.items) {
            if (!selectableItem.selected.get()) {
                continue;
            }
            SelectTagModel.CityTag cityTag = null;
            try {
                cityTag = (SelectTagModel.CityTag) selectableItem.data;
            } catch (ClassCastException e) {
                //有错误直接退出
                e.printStackTrace();
                // break returns only the ids gathered before the non-city item.
                break;
            }
            int cityId = cityTag.id;
            // A selected -1 entry makes the whole result "-1", discarding ids already appended.
            if (cityId == -1) {
                return "-1";
            }

            sb.append(cityId);
            sb.append(",");
        }
        return sb.toString();
    }

    /**
     * 从NValue中解析出城市标签并将其置为选态
     * @param nValue
     * @param cityTags
     */
    public static void restoreCityTags(NValue nValue, SelectTagAdapter.TagSection<SelectTagAdapter.SelectableItem> cityTags) {
        //城市选择
        if (nValue == null || TextUtils.isEmpty(nValue.value) || TextUtils.isEmpty(nValue.name)) return;
        // split drops trailing empty strings, so "13,12," from joinCityIds yields two ids. names
        // must split into the same count, or nothing is restored.
        String[] names = nValue.name.split(",");
        String[] values = nValue.value.split(",");
        //如果不相等直接返回
        if (names.length != values.length) return;
        for (int i = 0; i < values.length; ++i) {
            String value = values[i];
            try {
                int id = Integer.parseInt(value);
                String name = names[i];
                // For -1 the catch-all entry is marked and any remaining ids are ignored.
                if (id == -1) {
                    markCitySelected(cityTags, id);
                    return;
                }
                // A city id not found in the section is appended as a new selected item carrying
                // the paired name.
                if (!markCitySelected(cityTags, id)) {
                    //如果城市非列表展示, 重新为其构建一个城市标签即可
                    SelectTagModel.CityTag tag = new SelectTagModel.CityTag();
                    tag.name = name;
                    tag.id = id;
                    SelectTagAdapter.SelectableItem<SelectTagModel.CityTag> item = new SelectTagAdapter.SelectableItem<>(name, tag);
                    item.selected.set(true);
                    cityTags.items.add(item);
                }

            } catch (NumberFormatException e) {
                // A non-numeric id stops the restore, keeping selections already made for earlier
                // ids.
                e.printStackTrace();
                return;
            }

        }
    }

    /**
     * 根据id标识城市选中
     * @param cityTags
     * @param id
     * @return
     */
    public static boolean markCitySelected(SelectTagAdapter.TagSection<SelectTagAdapter.SelectableItem> cityTags, int id) {
        // Compares ids as ints and marks only the first match. A false result lets restoreCityTags
        // append a new item.
        for (int i = 0; i < cityTags.items.size(); ++i) {
            SelectTagAdapter.SelectableItem cityTag = null;
            try {
                cityTag = cityTags.items.get(i);
            } catch (ClassCastException e) {
                //有错误直接退出
                e.printStackTrace();
                return true;
            }

            if (id == ((SelectTagModel.CityTag) cityTag.data).id) {
                cityTag.selected.set(true);
                return true;
            }
        }
        return false;
    }
}
