/*
 * Opens the promotion list route for an activity id or a mix key, passing a URL-decoded title.
 */
package com.cylavik.biz_common.other.openapi.handler;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.biz_common.other.openapi.OpenApiHandler;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class ActivityListHandler extends OpenApiHandler {

    @Override
    public boolean isValid() {
        // Valid when at least one of activityId or mixKey is non-empty; the other may be absent
        // and is passed on as null.
        return !TextUtils.isEmpty(request.getParams().getString("activityId")) || !TextUtils.isEmpty(request.getParams().getString("mixKey"));
    }

    @Override
    public void handle(Context context, int requestCode) {
        Bundle bundle = request.getParams();
        if (bundle != null) {
            String activityId = bundle.getString("activityId");
            String mixKey = bundle.getString("mixKey");
            String title = bundle.getString("title");
            try {
                if (!TextUtils.isEmpty(title)) {
                    // A title that fails to decode, such as one with a bare '%', is passed on raw,
                    // because the exception is caught before the assignment happens.
                    title = URLDecoder.decode(bundle.getString("title"), "UTF-8");
                }
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                e.printStackTrace();
            }
            ARouter.getInstance()
                    .build("/carlist/promotionList")
                    .withString("key_activity_id", activityId)
                    .withString("key_mix_key_id", mixKey)
                    .withString("key_title", title)
                    .navigation(context);
        }
    }
}
