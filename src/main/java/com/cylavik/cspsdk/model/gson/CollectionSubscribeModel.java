/*
 * Holds a subscription result with a status, a title and condition items. toJsonString() turns
 * those items back into a JSON array string for the server.
 */
package com.cylavik.cspsdk.model.gson;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CollectionSubscribeModel {
    public static final int CODE_FULL_GROUP = 50010;   // 满团
    public static final int CODE_SUBSCRIBED = 50011;  //   车主已经收藏过
    @JSONField(name = "status")
    public int status;
    @JSONField(name = "title")
    public String title;
    @JSONField(name = "subscribe")
    public ArrayList<HomeSubscribeModel.ConditionItem> conditionList = new ArrayList<>();

    /**
     * 拼接jsonString 传递给服务端
     *
     * @return jsonString
     */
    public String toJsonString() {
        // Each non-null item becomes one object with its key and a one-element items array holding
        // its id. For example, key "brand" with id "12" gives {"key":"brand","items":["12"]}. Null
        // items are skipped, and an empty list gives "[]".
        JSONArray jsonArray = new JSONArray();
        try {
            for (HomeSubscribeModel.ConditionItem conditionItem : conditionList) {
                if (conditionItem != null) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("key", conditionItem.key);
                    JSONArray itemsArray = new JSONArray();
                    itemsArray.put(conditionItem.id);
                    jsonObject.put("items", itemsArray);
                    jsonArray.put(jsonObject);
                }
            }
        } catch (JSONException e) {
            // On a JSONException the objects completed so far are kept, and that partial array is
            // still returned.
            e.printStackTrace();
        }
        return jsonArray.toString();
    }
}
