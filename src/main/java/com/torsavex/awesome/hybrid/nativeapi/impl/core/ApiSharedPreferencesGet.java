/*
 * Reads a stored string by key from PreferencesStore and returns it parsed as a JSON array.
 * checkParams takes "key", and verify requires it to be non-empty. execute rejects keys longer
 * than 128 bytes with -10006, reads the stored text, and parses it with fastjson into a list of
 * plain objects. An empty or missing value gives a Result whose list is null.
 */
package com.torsavex.awesome.hybrid.nativeapi.impl.core;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.torsavex.awesome.hybrid.nativeapi.Model;
import com.torsavex.awesome.hybrid.nativeapi.NativeApi;
import com.torsavex.awesome.hybrid.nativeapi.Request;
import com.torsavex.awesome.hybrid.nativeapi.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import q4.PreferencesStore;

public class ApiSharedPreferencesGet implements NativeApi {

    public static class Result extends Model {

        public List<Object> value;

        public Result(List<Object> value) {
            this.value = value;
        }
    }

    public static class Params extends Request {

        private String key;

        public static String getKey(Params params) {
            return params.key;
        }

        public static void setKey(Params params, String key) {
            params.key = key;
        }

        @Override
        public boolean verify() {
            return !TextUtils.isEmpty(key);
        }
    }

    public final Params params = new Params();

    @Override
    public String getName() {
        return "getSharePreferences";
    }

    @Override
    public boolean checkParams(String params) {
        try {
            JSONObject jObject  = new JSONObject(params);
            // optString gives "" when "key" is absent, which verify rejects; a body that is not
            // JSON leaves the earlier key in place.
            Params.setKey(this.params,jObject.optString("key"));
        } catch (JSONException e) {
            //Ignore
        }
        return this.params.verify();
    }

    @Override
    public Response execute(Context context) {
        // The length is counted in encoded bytes, so multi-byte characters count more than once;
        // e.g. 50 three-byte characters make 150 bytes and are rejected.
        if(Params.getKey(params).getBytes().length>128){
            return Response.createError(-10006,"check params fail");
        }
        String data = new PreferencesStore(context).get(Params.getKey(params));
        if (!TextUtils.isEmpty(data)) {
            // Stored text that is not a JSON array comes back as an empty list, not as an error.
            List<Object> list = parseList(data, Object.class);
            return Response.createSuccess(new Result(list));
        }

        return Response.createSuccess(new Result(null));
    }

    /**
     * Returns fastjson's array parse of text, or a new empty list when parsing throws.
     */
    public static <T> List<T> parseList(String text, Class<T> clazz) {
        List<T> lts;
        try {
            lts = JSON.parseArray(text, clazz);
        } catch (Exception e) {
            try {
                lts = new ArrayList<>();
            } catch (Exception e2) {
                lts = null;
            }
        }
        return lts;
    }

}
