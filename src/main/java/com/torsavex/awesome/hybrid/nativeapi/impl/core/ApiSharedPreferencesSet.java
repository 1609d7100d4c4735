/*
 * Stores a string under a key in PreferencesStore for the page. checkParams reads "key" and
 * "data", and only the key has to be non-empty. execute enforces a 128-byte limit on the key
 * (-10006) and a 131072-byte limit on the data (-10007), then writes the value and returns an
 * empty success model. The get API reads these values back only as JSON arrays; other text comes
 * back as an empty list.
 */
package com.torsavex.awesome.hybrid.nativeapi.impl.core;

import android.content.Context;

import com.torsavex.awesome.hybrid.nativeapi.Model;
import com.torsavex.awesome.hybrid.nativeapi.NativeApi;
import com.torsavex.awesome.hybrid.nativeapi.Request;
import com.torsavex.awesome.hybrid.nativeapi.Response;

import org.json.JSONException;
import org.json.JSONObject;

import q4.PreferencesStore;

public class ApiSharedPreferencesSet implements NativeApi {

    public static class Params extends Request {

        private String key;

        private String data;

        public static String getData(Params params) {
            return params.data;
        }

        public static String getKey(Params params) {
            return params.key;
        }

        public static void setData(Params params, String data) {
            params.data = data;
        }

        public static void setKey(Params params, String key) {
            params.key = key;
        }

        @Override
        public boolean verify() {
            // data is not checked here, so an empty value passes.
            return key != null && !key.isEmpty();
        }
    }

    public final Params params = new Params();

    @Override
    public String getName() {
        return "setSharePreferences";
    }

    @Override
    public boolean checkParams(String params) {
        try {
            JSONObject jObject  = new JSONObject(params);
            Params.setKey(this.params,jObject.optString("key"));
            // A missing "data" becomes "", so the key is stored with an empty value, which the get
            // API then reports as a null list.
            Params.setData(this.params,jObject.optString("data"));
        } catch (JSONException e) {
            //Ignore
        }
        return this.params.verify();
    }

    @Override
    public Response execute(Context context) {
        // The 128-byte key limit is the same one the get API checks, so any key stored here can be
        // read back.
        if(Params.getKey(params).getBytes().length>128){
            return Response.createError(-10006,"check params fail");
        }

        // 131072 bytes is 128 KiB of encoded text; e.g. 50,000 three-byte characters make 150,000
        // bytes and are rejected.
        if(Params.getData(params).getBytes().length>131072){
            return Response.createError(-10007,"check params fail");
        }

        new PreferencesStore(context).set(Params.getKey(params),Params.getData(params));
        return Response.createSuccess(new Model());
    }

}
