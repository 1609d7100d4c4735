/*
 * Parses the "filter" section of the options JSON into a list of More entries. Each entry gets its
 * display and field names, selection type and fold flag, range bounds when the type is "range",
 * and name/value tags from its filterValue array.
 */
package com.cylavik.cspsdk.model.options;

import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class FilterOptionModel {

    public String fieldName;
    public String displayName;
    private ArrayList<More> moreList;

    public ArrayList<More> getMoreList() {
        return moreList;
    }

    /**
     * A null array leaves moreList untouched; otherwise the list is replaced. An entry without a
     * filterValue array is skipped by continue and never added, even though its fields were read.
     */
    public void getMoreModel(JSONArray jsonArray) {
        if(jsonArray == null){
            return;
        }
        moreList = new ArrayList<More>();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject json = jsonArray.optJSONObject(i);
            More more = new More();
            more.displayName = json.optString("displayName");
            more.fieldName = json.optString("fieldName");
            more.selectType = json.optString("selectType");
            more.fold = json.optInt("fold");
            // Range entries also read min, max and minRatio. org.json's optDouble gives NaN for a
            // missing key, so absent bounds show up as NaN, not 0.
            if(TextUtils.equals(more.selectType, "range")){
                more.minNum = json.optDouble("min");
                more.maxNum = json.optDouble("max");
                more.minRatio = json.optDouble("minRatio");
                more.unit = json.optString("text");
            }
            JSONArray array = json.optJSONArray("filterValue");
            if(array == null){
                continue;
            }
            for (int j = 0; j < array.length(); j++) {
                Tag tag = new Tag();
                JSONObject obj = array.optJSONObject(j);
                tag.name = obj.optString("name");
                tag.value = obj.optString("value");
                more.nValueList.add(tag);
            }
            moreList.add(more);
        }
    }

    public void setMoreList(ArrayList<More> moreList) {
        this.moreList = moreList;
    }


}
