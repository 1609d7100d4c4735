/*
 * Process-wide store of the currently chosen filter values, keyed by field name, kept in insertion
 * order. getInstance returns the single Options object, and the maps are static as well. getParams
 * creates the working map lazily. cloneParams keeps a cached shallow snapshot of it until
 * clearCloneParams drops it. params2Str serializes entries as fieldName/name/value objects, and
 * restoreParams reads the same shape back from AppPrefs into the working map.
 */
package com.cylavik.cspsdk.model.options;

import android.content.Context;
import android.text.TextUtils;

import com.cylavik.cspsdk.common.AppPrefs;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Options {

    /**
     * LinkedHashMap keeps the order in which fields were chosen, and params2Str writes entries in
     * that order.
     */
    private static LinkedHashMap<String, NValue> mParams;
    private static LinkedHashMap<String, NValue> cloneParams;

    /**
     * The holder class is loaded on the first getInstance call, so the instance is created lazily
     * and exactly once by the JVM's class initialization.
     */
    private static class OptionsHolder {
        private static final Options options = new Options();
    }

    public static final Options getInstance() {
        return OptionsHolder.options;
    }

    private Options() {

    }

    /**
     * Always ends with no snapshot, so the next cloneParams call copies the working map afresh.
     * LinkedHashMap.clone is shallow, so clearing the snapshot leaves the working map's entries in
     * place.
     */
    public void clearCloneParams() {
        if(cloneParams == null){
            cloneParams = cloneParams();
        }
        cloneParams.clear();
        cloneParams = null;
    }

    public void clearParams() {
        if(mParams == null){
            return;
        }
        mParams.clear();
    }

    /**
     * Returns the cached snapshot if one exists, even if the working map has changed since. The
     * copy is shallow: both maps hold the same NValue objects, so edits to an NValue show through
     * both.
     */
    public LinkedHashMap<String, NValue> cloneParams() {
        if(cloneParams == null){
            cloneParams = (LinkedHashMap<String, NValue>) getParams().clone();
        }
        return cloneParams;
    }

    public LinkedHashMap<String, NValue> getParams() {
        if (mParams == null) {
            mParams = new LinkedHashMap<>();
        }
        return mParams;
    }

    /**
     * Returns "" when there are no params. Otherwise it returns a JSON array such as
     * [{"fieldName":"brand","name":"X","value":"1"}]. NValue fields that are null are left out of
     * the object, because JSONObject.put removes the key for a null value.
     */
    public String params2Str() {
        JSONArray jsonArray = null;
        if(mParams == null || mParams.isEmpty()){
            return "";
        }
        try {
            jsonArray = new JSONArray();
            Iterator<Map.Entry<String, NValue>> iter = mParams.entrySet().iterator();
            while (iter.hasNext()) {
                JSONObject jsonObject = new JSONObject();
                Map.Entry<String, NValue> entry = iter.next();
                String key = entry.getKey();
                NValue val = entry.getValue();
                jsonObject.put("fieldName", key);
                jsonObject.put("name", val.name);
                jsonObject.put("value", val.value);
                jsonArray.put(jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonArray.toString();
    }

    public void putAllParams(Map<String, NValue> params) {
        getParams().putAll(params);
    }

    /**
     * Merges saved entries into the working map; it does not clear it first. An entry missing
     * name, value or fieldName throws, and the catch ends the loop, so entries read before the bad
     * one stay in the map.
     */
    public void restoreParams(Context context) {
        String optionsStr = AppPrefs.getInstance().getOptions();
        if (!TextUtils.isEmpty(optionsStr)) {
            if (mParams == null) mParams = new LinkedHashMap<>();
            try {
                JSONArray jsonArray = new JSONArray(optionsStr);
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        NValue nValue = new NValue();
                        nValue.name = jsonArray.optJSONObject(i).getString("name");
                        nValue.value = jsonArray.optJSONObject(i).getString("value");
                        mParams.put(jsonArray.optJSONObject(i).getString("fieldName"), nValue);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setParams(LinkedHashMap<String, NValue> params) {
        mParams = params;
    }

}
