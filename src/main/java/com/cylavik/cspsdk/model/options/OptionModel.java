/*
 * Parses the top-level options JSON array into typed sub-models and a flat field list.
 * parseFromJSON reads each element twice. It reads it once through OptionFiled for optionList,
 * which excludes "quickfilter". It reads it again as a JSONObject and routes it by fieldName:
 * "order" to the sort model, "quickfilter" to the label model, "brand" to BrandOptionModel and
 * "filter" to FilterOptionModel. Unknown names are logged. The getters return whatever the most
 * recent parse set.
 */
package com.cylavik.cspsdk.model.options;

import android.text.TextUtils;

import com.cylavik.cspsdk.network.base.JsonParsable;

import com.cylavik.cspsdk.common.Logger;
import com.cylavik.cspsdk.network.base.JSONProtocol;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OptionModel implements JsonParsable,JSONProtocol{

    private SortOptionModel sortModel;
    private SortOptionModel labelModel;
    private BrandOptionModel brandModel;
    private FilterOptionModel filterModel;
    public ArrayList<OptionFiled> optionList = new ArrayList<>();

    public SortOptionModel getSortModel() {
        return sortModel;
    }

    public SortOptionModel getLabelModel() {
        return labelModel;
    }

    public BrandOptionModel getBrandModel() {
        return brandModel;
    }

    public FilterOptionModel getFilterModel() {
        return filterModel;
    }


    /**
     * optionList is appended to and never cleared, so parsing twice on one instance duplicates its
     * entries. If a later element has the same fieldName as an earlier one, its sub-model replaces
     * the earlier one.
     */
    public boolean parseFromJSON(String jsonStr) {
        if (TextUtils.isEmpty(jsonStr)) {
            return false;
        }
        try {
            JSONArray jsonArray = new JSONArray(jsonStr);
            for (int i = 0; i < jsonArray.length(); i++) {
                OptionFiled optionFiled = new OptionFiled();
                optionFiled.parseFromJSON(jsonArray.getString(i));
                // The quick filter is left out of the flat list because it is exposed separately
                // through getLabelModel.
                if(!TextUtils.equals("quickfilter",optionFiled.fieldName)){
                    optionList.add(optionFiled);
                }
                JSONObject json = jsonArray.getJSONObject(i);
                if(json != null){
                    String fieldName = json.optString("fieldName");
                    // optString returns an empty string, never null, for a missing key, so equals
                    // is called on a non-null value; an empty name falls through to the log
                    // branch.
                    if(fieldName.equals("order")){
                        SortOptionModel sortModel = new SortOptionModel();
                        sortModel.fieldName = fieldName;
                        sortModel.displayName = json.optString("displayName");
                        sortModel.parseFromJSON(json.optString("filterValue"));
                        setSortModel(sortModel);
                    }else if(fieldName.equals("quickfilter")){
                        SortOptionModel labelModel = new SortOptionModel();
                        labelModel.fieldName = fieldName;
                        labelModel.displayName = json.optString("displayName");
                        labelModel.parseFromJSON(json.optString("filterValue"));
                        setLabelModel(labelModel);
                    }else if(fieldName.equals("brand")){
                        BrandOptionModel brandModel = new BrandOptionModel();
                        brandModel.getBrandModel(json);
                        setBrandModel(brandModel);
                    }else if(fieldName.equals("filter")){
                        FilterOptionModel filterModel = new FilterOptionModel();
                        filterModel.fieldName = fieldName;
                        filterModel.displayName = json.optString("displayName");
                        filterModel.getMoreModel(json.optJSONArray("filterValue"));
                        setFilterModel(filterModel);
                    }else{
                        Logger.error("display name is not defined : ",fieldName);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    @Override
    public boolean parseFromJSONProtocol(String jsonStr) {
        return parseFromJSON(jsonStr);
    }

    public void setSortModel(SortOptionModel sortModel) {
        this.sortModel = sortModel;
    }

    public void setLabelModel(SortOptionModel labelModel) {
        this.labelModel = labelModel;
    }

    public void setBrandModel(BrandOptionModel brandModel) {
        this.brandModel = brandModel;
    }

    public void setFilterModel(FilterOptionModel filterModel) {
        this.filterModel = filterModel;
    }


}
