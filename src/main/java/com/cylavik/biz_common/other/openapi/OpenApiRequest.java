/*
 * Builds a request, made of an action name plus a Bundle of string params, either from an openapi
 * URL or from a JSON object with 'action' and 'params' keys.
 */
package com.cylavik.biz_common.other.openapi;

import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONObject;

import java.util.Iterator;

public class OpenApiRequest implements OpenApiParams {

    private String action;
    private Bundle params;

    public OpenApiRequest(String openUrl) {
        params = new Bundle();
        // Drops one trailing slash so that it ends up in neither the action nor the last value.
        if (openUrl.endsWith("/")) {
            openUrl = openUrl.substring(0, openUrl.length() - 1);
        }
        int keyStart = openUrl.length();
        // keyEnd always stays at the full length. keyStart moves to the first '?' if there is one;
        // otherwise no query is parsed.
        int keyEnd = openUrl.length();
        if (openUrl.contains("?")) {
            keyStart = openUrl.indexOf("?");
        }
        action = openUrl.substring(0, keyStart);
        action = action.replace("syvetec://openapi/", "");
        if (openUrl.contains("?")) {
            String[] keyValues = openUrl.substring(keyStart + 1, keyEnd).split("&");
            for (String keyValue : keyValues) {
                // Only pairs that split into exactly two parts are kept: 'a=1' is stored, while
                // 'a', 'a=' and 'a=1=2' are skipped. Values are stored undecoded.
                if (keyValue.split("=").length == 2) {
                    params.putString(keyValue.split("=")[0], keyValue.split("=")[1]);
                }
            }
        }
    }

    public static boolean isOpenApiUrl(String openUrl) {
        return !TextUtils.isEmpty(openUrl) && openUrl.startsWith("syvetec://openapi/");
    }

    public static boolean isHttpUrl(String openUrl) {
        return !TextUtils.isEmpty(openUrl) && openUrl.startsWith("http");
    }

    @Override
    public Bundle getParams() {
        return params;
    }

    @Override
    public String getAction() {
        return action;
    }

    /**
     * A null rawJson leaves the action null. Missing or non-object 'params' leaves the Bundle
     * empty, and non-string values are stored in their optString form.
     */
    public OpenApiRequest(JSONObject rawJson) {
        params = new Bundle();
        if (rawJson != null) {
            action = rawJson.optString("action");
            if (rawJson.has("params")) {
                JSONObject expressParams = rawJson.optJSONObject("params");
                if (expressParams != null) {
                    Iterator<String> keys = expressParams.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        params.putString(key, expressParams.optString(key));
                    }
                }
            }
        }
    }
}
