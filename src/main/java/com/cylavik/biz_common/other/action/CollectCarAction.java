/*
 * Broadcasts car and series ids on the default EventBus as one CollectCarData object. Ids arrive
 * by one of two paths. From the web page, checkParams parses the bridge params into carData, and
 * asyncExecute then posts it and replies with a fixed success object. From native code, collect
 * fills a fresh action and posts directly. Subscribers receive the same carData instance the
 * action holds.
 */
package com.cylavik.biz_common.other.action;

import android.app.Activity;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import app.ui.CollectionUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.webviewbridge.WVJBWebViewClient;
import tech.cylavik.component.webviewbridge.api.AsyncBaseJsAction;

public class CollectCarAction extends AsyncBaseJsAction {

    public static class CollectCarData {
        public ArrayList<String> carIds = new ArrayList<>();
        public ArrayList<String> seriesIds = new ArrayList<>();

        /**
         * Turns the lists into an org.json object by way of a fastjson string; returns null if
         * re-parsing throws.
         */
        public JSONObject toJson() {
            try {
                return new JSONObject(JSON.toJSONString(this));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    private CollectCarData carData = new CollectCarData();

    /**
     * Does nothing when both lists are empty; otherwise only the non-empty lists are appended.
     * Example: carIds ["a","b"] with an empty seriesIds posts carIds ["a","b"] and seriesIds [].
     */
    public static void collect(List<String> carIds,List<String> seriesIds) {
        if (CollectionUtils.isEmpty(carIds)&&CollectionUtils.isEmpty(seriesIds)) {
            return;
        }
        CollectCarAction action = new CollectCarAction();
        if(!CollectionUtils.isEmpty(carIds)){
            action.addCarIds(carIds);
        }
        if(!CollectionUtils.isEmpty(seriesIds)){
            action.addSeriesIds(seriesIds);
        }

        action.postEvent();
    }


    @Override
    public boolean checkParams(Object params) {
        // params must be a JSONObject, since this cast sits outside the try. Parsing replaces
        // carData, and the call passes only if at least one list has an entry. Any parsing
        // exception returns false.
        JSONObject object = (JSONObject) params;
        try {
            carData = JSON.parseObject(object.toString(), CollectCarData.class);
            if(carData.carIds.size()>0||carData.seriesIds.size()>0){
                return true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void asyncExecute(Activity activity, WVJBWebViewClient.WVJBResponseCallback callback) {
        postEvent();
        if (callback != null) {
            callback.callback(buildResponse());
        }
    }

    public void postEvent() {
        EventBus.getDefault().post(carData);
    }

    @Override
    public String getActionName() {
        return "collectCar";
    }

    private void addCarIds(List<String> carIds) {
        carData.carIds.addAll(carIds);
    }

    private void addSeriesIds(List<String> seriesIds) {
        carData.seriesIds.addAll(seriesIds);
    }

    /**
     * <RESPONSE DATA>: {
     * "success": "1",
     * "message": "success"
     * }
     */

    private JSONObject buildResponse() {
        JSONObject object = new JSONObject();
        try {
            object.put("success", "1");
            object.put("message", "success");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }
}
