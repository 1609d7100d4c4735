/*
 * Parses JSON into items that carry ids, URLs, a size and extra text, plus the group they belong
 * to. parseEntityFromJSON builds one new, separate item from a single JSON object.
 * parseListFromJSON instead fills this object's group fields and appends one new item per element
 * of "exp_list" to expsList, copying the group fields into each. Both use the org.json opt
 * getters, so a missing key yields "" for strings and 0 for ints rather than an error. toString
 * renders the fields back as JSON-like text.
 */
package com.cylavik.im.model.entity.greenEntity;

import com.tencent.mars.xlog.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BigExpEntity {

    protected String exp_id;
    protected String exp_name;
    protected String exp_url;
    protected String exp_thumb;
    protected String native_preview;
    protected String native_large;
    protected int width;
    protected int height;
    protected String extra;
    protected String exp_group_id;
    protected String exp_group_name;
    protected String exp_group_icon;

    /**
     * None of the methods here assign it, so it stays 0 unless callers set it directly.
     */
    public int msgType;

    //将表情列表从Entity中传出去
    protected List<BigExpEntity> expsList = new ArrayList<>();

    public String getExp_group_icon() {
        return exp_group_icon;
    }

    public String getExp_group_id() {
        return exp_group_id;
    }

    public String getExp_group_name() {
        return exp_group_name;
    }

    public String getExp_id() {
        return exp_id;
    }

    public String getExp_name() {
        return exp_name;
    }

    public String getExp_thumb() {
        return exp_thumb;
    }

    public String getExp_url() {
        return exp_url;
    }

    /**
     * Returns the list itself, not a copy, so callers' changes alter this object's contents.
     */
    public List<BigExpEntity> getExpsList() {
        return expsList;
    }

    public String getExtra() {
        return extra;
    }

    public int getHeight() {
        return height;
    }

    public String getNative_large() {
        return native_large;
    }

    public String getNative_preview() {
        return native_preview;
    }

    public int getWidth() {
        return width;
    }

    /**
     * Ignores this instance's state and returns a fresh object whose group fields stay null; for
     * {"exp_id":"7","width":120} the result has exp_id "7", width 120, height 0 and exp_name "".
     */
    public BigExpEntity parseEntityFromJSON(String data) {

        BigExpEntity entity = null;
        try {
            // The constructor throws JSONException when data is not a JSON object, which leads to
            // the null return below.
            JSONObject jsonData = new JSONObject(data);

            entity = new BigExpEntity();
            entity.exp_id = jsonData.optString("exp_id");
            entity.exp_name = jsonData.optString("exp_name");
            entity.exp_url = jsonData.optString("exp_url");
            entity.exp_thumb = jsonData.optString("exp_thumb");
            entity.native_preview = jsonData.optString("native_preview");
            entity.native_large = jsonData.optString("native_large");
            entity.width = jsonData.optInt("width");
            entity.height = jsonData.optInt("height");
            entity.extra = jsonData.optString("extra");

        } catch (JSONException e) {
            e.printStackTrace();

            Log.printErrStackTrace(BigExpEntity.class.getSimpleName(), e, "");
            // Callers must handle a null result for input that is not a JSON object.
            entity = null;
        }
        return entity;
    }

    /**
     * Mutates and returns this; items are appended, never cleared, so parsing the same text twice
     * lists every item twice, while the group fields simply take the latest values.
     */
    public BigExpEntity parseListFromJSON(String data) {
        try {
            JSONObject jsonData = new JSONObject(data);

            this.exp_group_id = jsonData.optString("exp_group_id");
            this.exp_group_name = jsonData.optString("exp_group_name");
            this.exp_group_icon = jsonData.optString("exp_group_icon");

            // optJSONArray gives null when the key is absent or not an array, and the exps != null
            // check then makes the loop run zero times.
            JSONArray exps = jsonData.optJSONArray("exp_list");
            for (int i = 0; exps != null && i < exps.length(); i++) {
                JSONObject obj = (JSONObject) exps.get(i);

                BigExpEntity entity = new BigExpEntity();
                entity.exp_id = obj.optString("exp_id");
                entity.exp_name = obj.optString("exp_name");
                entity.exp_url = obj.optString("exp_url");
                entity.exp_thumb = obj.optString("exp_thumb");
                entity.native_preview = obj.optString("native_preview");
                entity.native_large = obj.optString("native_large");
                entity.width = obj.optInt("width");
                entity.height = obj.optInt("height");
                entity.extra = obj.optString("extra");

                // Each item gets its own copy of the group fields, so it still knows its group
                // after being taken out of the list.
                entity.exp_group_icon = this.exp_group_icon;
                entity.exp_group_name = this.exp_group_name;
                entity.exp_group_id = this.exp_group_id;

                expsList.add(entity);
            }

        } catch (JSONException e) {
            // Whatever was assigned before the exception stays in place, and this is still
            // returned.
            e.printStackTrace();

            Log.printErrStackTrace(BigExpEntity.class.getSimpleName(), e, "");

        }
        return this;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public String toString() {
        // Values are inserted as-is; width and height appear as quoted strings, so width 120
        // prints as "width":"120", and a null field prints as "null". msgType and expsList are not
        // included.
        return "{\"exp_group_id\":\"" + this.exp_group_id
                + "\", \"exp_group_name\":\"" + this.exp_group_name
                + "\", \"exp_group_icon\":\"" + this.exp_group_icon
                + "\","
                + "\"exp_id\":\"" + this.exp_id
                + "\",\"exp_name\":\"" + this.exp_name
                + "\",\"exp_url\":\"" + this.exp_url
                + "\",\"exp_thumb\":\"" + this.exp_thumb
                + "\",\"width\":\"" + width
                + "\",\"height\":\"" + height
                + "\",\"extra\":\"" + this.extra
                + "\"}";
    }
}
