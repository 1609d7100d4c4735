/*
 * Models a sticker ("big expression") and the group it belongs to, filled from JSON.
 * parseEntityFromJSON builds a fresh standalone entity from one object. parseListFromJSON instead
 * fills the receiver's group fields and appends one child entity per exp_list element, copying the
 * group fields into each child. toString writes the fields back out in a JSON-like form.
 */
package com.cylavik.im.model.entity;

import com.tencent.mars.xlog.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BigExpEntity {
    /** 表情动画所属表情组名称 */
    protected String exp_group_name;
    /** 表情动画所属表情组ID */
    protected String exp_group_id;
    /** 表情动画所属表情组图标 */
    protected String exp_group_icon;
    /** 表情动画唯一标示 */
    protected String exp_id;
    /** 表情动画名称 */
    protected String exp_name;
    /** 表情动画链接 */
    protected String exp_url;
    /** 表情动画缩略图 */
    protected String exp_thumb;
    /** 表情动画宽度 */
    protected int width;
    /** 表情动画高度 */
    protected int height;
    /** 扩展字段 */
    protected String extra;
    //支持本地大图资源路径
    protected String native_preview;
    protected String native_large;
    /**
     * Filled only by parseListFromJSON; calling it twice on the same object appends again, so
     * duplicate entries accumulate.
     */
    protected List<BigExpEntity> expsList = new ArrayList<BigExpEntity>();
    //哪种类型的大表情
    public int msgType;

    /**
     * Returns a new instance and leaves the receiver untouched; missing keys become "" for strings
     * and 0 for width and height, for example {"exp_id":"a"} gives width 0 and exp_name "".
     */
    public BigExpEntity parseEntityFromJSON(String str) {
        BigExpEntity entity = null;
        try {
            JSONObject jsonObject = new JSONObject(str);
            entity = new BigExpEntity();
            entity.exp_id = jsonObject.optString("exp_id");
            entity.exp_name = jsonObject.optString("exp_name");
            entity.exp_url = jsonObject.optString("exp_url");
            entity.exp_thumb = jsonObject.optString("exp_thumb");
            entity.native_preview = jsonObject.optString("native_preview");
            entity.native_large = jsonObject.optString("native_large");
            entity.width = jsonObject.optInt("width");
            entity.height = jsonObject.optInt("height");
            entity.extra = jsonObject.optString("extra");
        } catch (JSONException e) {
            e.printStackTrace();
            Log.printErrStackTrace(BigExpEntity.class.getSimpleName(), e, "");
            // Null is how a caller learns the string was not valid JSON.
            entity = null;
        }
        return entity;
    }
    /**
     * Mutates and returns this for chaining; the group fields are read first so they are available
     * to copy into each child.
     */
    public BigExpEntity parseListFromJSON(String str) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            this.exp_group_id = jsonObject.optString("exp_group_id");
            this.exp_group_name = jsonObject.optString("exp_group_name");
            this.exp_group_icon = jsonObject.optString("exp_group_icon");
            // A missing or non-array exp_list yields null, so the loop is skipped while the group
            // fields stay set and expsList is left as it was.
            JSONArray jsonArray = jsonObject.optJSONArray("exp_list");
            for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
                // An element that is not a JSON object throws ClassCastException, which this catch
                // block does not handle.
                JSONObject json = (JSONObject) jsonArray.get(i);
                BigExpEntity expEntity = new BigExpEntity();
                expEntity.exp_id = json.optString("exp_id");
                expEntity.exp_name = json.optString("exp_name");
                expEntity.exp_url = json.optString("exp_url");
                expEntity.exp_thumb = json.optString("exp_thumb");
                expEntity.native_preview = json.optString("native_preview");
                expEntity.native_large = json.optString("native_large");
                expEntity.width = json.optInt("width");
                expEntity.height = json.optInt("height");
                expEntity.extra = json.optString("extra");

                // Copying the group fields lets each child be used on its own, without the parent.
                expEntity.exp_group_icon = exp_group_icon;
                expEntity.exp_group_name = exp_group_name;
                expEntity.exp_group_id = exp_group_id;
                expsList.add(expEntity);
            }
        } catch (JSONException e) {
            // Children added before the failing element remain in expsList.
            e.printStackTrace();
            Log.printErrStackTrace(BigExpEntity.class.getSimpleName(), e, "");
        }
        return this;
    }

    @Override
    public String toString() {
        return "{\"exp_group_id\":\"" + exp_group_id + "\", \"exp_group_name\":\"" + exp_group_name + "\", \"exp_group_icon\":\"" + exp_group_icon + "\"," +
                "\"exp_id\":\"" + exp_id + "\",\"exp_name\":\"" + exp_name + "\",\"exp_url\":\"" + exp_url + "\"," +
                "\"exp_thumb\":\"" + exp_thumb + "\",\"width\":\"" + width + "\",\"height\":\"" + height + "\",\"extra\":\"" + extra + "\"}";
    }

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

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
