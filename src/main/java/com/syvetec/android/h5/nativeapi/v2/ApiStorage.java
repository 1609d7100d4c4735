/*
 * Serves a native API named "storage" over a key-value store. checkParams parses the JSON request
 * into the action, key and value fields, and execute, which must run after it on the same
 * instance, reads them to choose set, get, remove or clear. Every branch except clear returns a
 * string parsed as a JSON array inside a Result. An exception, or an action matching no branch,
 * yields error -30001.
 */
package com.syvetec.android.h5.nativeapi.v2;

import android.content.Context;
import android.text.TextUtils;

import com.torsavex.awesome.hybrid.nativeapi.Model;
import com.torsavex.awesome.hybrid.nativeapi.NativeApi;
import com.torsavex.awesome.hybrid.nativeapi.Response;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.alibaba.fastjson.JSON;
import storage.KeyValueStore;

/**
 * Native API "storage": set, get, remove and clear values in a key-value store.
 */
public class ApiStorage implements NativeApi {

    /**
     * Filled by checkParams; get and remove also overwrite value with the store's answer.
     */
    public String action;
    public String key;
    public String value;

    @Override
    public String getName() {
        return "storage";
    }

    @Override
    public boolean checkParams(String paramString) {
        AppMethodBeat.i(176117);
        try {
            JSONObject jsonObject = new JSONObject(paramString);
            // A request without "action" is rejected; a missing key or value becomes an empty
            // string through optString.
            if(!jsonObject.has("action")){
                AppMethodBeat.o(176117);
                return false;
            }
            action = jsonObject.optString("action");
            key = jsonObject.optString("key");
            value = jsonObject.optString("value");
        } catch (JSONException e) {
            // Malformed JSON rejects the request too.
            e.printStackTrace();
            AppMethodBeat.o(176117);
            return false;
        }
        AppMethodBeat.o(176117);
        return true;
    }

    @Override
    public Response execute(Context context) {
        AppMethodBeat.i(176120);
        try {
            KeyValueStore storageService = new KeyValueStore(context);
            if (TextUtils.equals(action, "set")) {
                storageService.put(key, value);
                // The value is echoed back only if it parses as a JSON array, e.g. "[1,2]" gives a
                // two-element list; otherwise the catch below returns an error although the put
                // has already happened.
                List<Object> list = JSON.parseArray(value, Object.class);
                Result result = new Result(list);
                Response response = Response.createSuccess(result);
                AppMethodBeat.o(176120);
                return response;
            } else if (TextUtils.equals(action, "get")) {
                // Parsed the same way as in set.
                value = storageService.get(key);
                List<Object> list = JSON.parseArray(value, Object.class);
                Result result = new Result(list);
                Response response = Response.createSuccess(result);
                AppMethodBeat.o(176120);
                return response;
            } else if (TextUtils.equals(action, "remove")) {
                // The string returned by remove becomes the result.
                value = storageService.remove(key);
                List<Object> list = JSON.parseArray(value, Object.class);
                Result result = new Result(list);
                Response response = Response.createSuccess(result);
                AppMethodBeat.o(176120);
                return response;
            } else if (TextUtils.equals(action, "clear")) {
                storageService.clear();
                // Clear reports success with a null list.
                Result result = new Result(null);
                Response response = Response.createSuccess(result);
                AppMethodBeat.o(176120);
                return response;
            }
        } catch (Exception e) {
            Response response = Response.createError(-30001, "execute fail");
            AppMethodBeat.o(176120);
            return response;
        }
        // Reached when action is none of the four names.
        Response response = Response.createError(-30001, "execute fail");
        AppMethodBeat.o(176120);
        return response;
    }

    public static class Result extends Model {
        public List<Object> value;

        public Result(List<Object> value) {
            this.value = value;
        }
    }
}
