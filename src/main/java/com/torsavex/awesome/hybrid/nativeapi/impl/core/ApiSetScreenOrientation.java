/*
 * Locks the hosting Activity to landscape or portrait, as the page asks. checkParams reads a
 * required "orientation" string. execute sets landscape only for "horizontal" and portrait for any
 * other value, then returns an empty success model. The context given to execute must be an
 * Activity.
 */
package com.torsavex.awesome.hybrid.nativeapi.impl.core;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;

import com.torsavex.awesome.hybrid.nativeapi.Model;
import com.torsavex.awesome.hybrid.nativeapi.NativeApi;
import com.torsavex.awesome.hybrid.nativeapi.Request;
import com.torsavex.awesome.hybrid.nativeapi.Response;

import org.json.JSONObject;

public class ApiSetScreenOrientation implements NativeApi {

    public static class Params extends Request {
        public String orientation;

        @Override
        public boolean verify() {
            return !TextUtils.isEmpty(orientation);
        }
    }

    public final Params params = new Params();

    @Override
    public String getName() {
        return "setScreenOrientation";
    }

    @Override
    public final boolean checkParams(String params) {
        try {
            JSONObject jObject = new JSONObject(params);
            // getString throws when the key is missing, so orientation keeps its earlier value
            // before verify runs.
            this.params.orientation = jObject.getString("orientation");
        } catch (Exception e) {
            //Ignore
        }
        return this.params.verify();
    }

    @Override
    public Response execute(Context context) {
        // The comparison is exact, so "Horizontal" or "landscape" fall through to portrait.
        if ("horizontal".equals(params.orientation)) {
            ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        return Response.createSuccess(new Model());
    }

}
