/*
 * Opens the full-screen image preview. checkParams parses urls, a start index and a loop flag into
 * the shared params. execute forwards them as intent extras to ApiPreviewImageActivity, which
 * reads them under the same keys.
 */
package com.torsavex.awesome.hybrid.nativeapi.impl.previewimage;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.annotation.JSONField;
import com.torsavex.awesome.hybrid.nativeapi.Model;
import com.torsavex.awesome.hybrid.nativeapi.NativeApi;
import com.torsavex.awesome.hybrid.nativeapi.Request;
import com.torsavex.awesome.hybrid.nativeapi.Response;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiPreviewImage implements NativeApi {
    public final Params params = new Params();


    @Override
    public boolean checkParams(String json) {
        // Params is reused across calls, so the list is emptied first; otherwise urls from an
        // earlier request would remain.
        params.urls.clear();
        try {
            JSONObject jsonObject = new JSONObject(json);
            // A missing index reads as 0 and a missing loop as false.
            params.index = jsonObject.optInt("index");
            params.loop = jsonObject.optBoolean("loop");
            JSONArray array = jsonObject.optJSONArray("urls");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    // Empty entries are skipped, so urls ["a", "", "b"] keep two items.
                    if (!array.getString(i).isEmpty()) {
                        params.urls.add(array.getString(i));
                    }
                }
            }
        } catch (JSONException e) {
        }
        // Even after a parse error the urls read so far are kept, and the request passes only if
        // at least one remains.
        return params.verify();
    }

    @Override
    public Response execute(Context context) {
        Intent intent = new Intent(context, ApiPreviewImageActivity.class);
        intent.putStringArrayListExtra("urls", params.urls);
        intent.putExtra("loop", params.loop);
        intent.putExtra("index", params.index);
        context.startActivity(intent);
        //预览返回成功
        return Response.createErrorWithData(0, "ok", new Model());
    }

    @Override
    public String getName() {
        return "previewImage";
    }


    public static class Params extends Request {
        @JSONField(name = "urls")
        private ArrayList<String> urls;
        private int index;
        private boolean loop;

        private Params() {
            urls = new ArrayList<>();
        }

        @Override
        public boolean verify() {
            return !urls.isEmpty();
        }
    }
}
