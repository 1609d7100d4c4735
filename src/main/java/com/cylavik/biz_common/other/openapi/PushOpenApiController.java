/*
 * Turns a push payload, a JSON object with 'action' and 'params', into a navigation. When the app
 * is in the background, it starts the main route and passes the payload rebuilt as an openapi URL
 * in the 'openapi' extra. In the foreground, it resolves and dispatches the request at once with
 * an 'ispush' flag added.
 */
package com.cylavik.biz_common.other.openapi;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import app.ui.ActivityTracker;
import com.alibaba.android.arouter.launcher.ARouter;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;

/**
 * 推送数据→解析→跳转
 */
public class PushOpenApiController {

    public void handlePush(Context context, String jsonOrigin) {
        if (context == null || TextUtils.isEmpty(jsonOrigin)) {
            Log.i("PushController", "check origin json fail " + jsonOrigin);
            return;
        }
        // Malformed JSON becomes an empty object, so the request gets an empty action and resolves
        // to the do-nothing default handler.
        JSONObject rawJson = parseJson(jsonOrigin);
        OpenApiRequest request = new OpenApiRequest(rawJson);
        if (ActivityTracker.getInstance().isInBackground()) {
            ARouter.getInstance().build("/car/main")
                    .withAction("syvetec.android.intent.action.push")
                    .withString("openapi", buildOpenUrl(request))
                    .addFlags(276824064)
                    .navigation(context);
        } else {
            // This flag is added only on the foreground path; the background URL carries just the
            // payload's own params.
            request.getParams().putBoolean("ispush", true);
            new OpenApiDispatcher()
                    .resolve(request)
                    .dispatch(context);
        }
    }

    private JSONObject parseJson(String json) {
        JSONObject rawJson;
        try {
            rawJson = new JSONObject(json);
        } catch (JSONException e) {
            Log.e("PushController", "get JSONObject error, " + e.getMessage());
            rawJson = new JSONObject();
        }
        return rawJson;
    }

    private String buildOpenUrl(OpenApiRequest request) {
        String action = request.getAction();
        Bundle bundle = request.getParams();
        Iterator<String> iterator = bundle.keySet().iterator();
        StringBuilder builder = new StringBuilder();
        while (iterator.hasNext()) {
            String key = iterator.next();
            String value = bundle.getString(key);
            try {
                value = URLEncoder.encode(value, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                Log.e("PushController", "extract openUrl error, " + e.getMessage());
            }
            builder.append("&");
            builder.append(key);
            builder.append("=");
            builder.append(value);
        }
        String subParams = "";
        if (!TextUtils.isEmpty(builder.toString())) {
            subParams = "?" + new StringBuilder(builder.substring(1));
        }
        return "syvetec://openapi/" + action + subParams;
    }
}
