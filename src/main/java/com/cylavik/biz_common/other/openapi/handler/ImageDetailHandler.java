/*
 * Opens the picture detail route for a required clueId, with a numeric type and index and three
 * optional string fields.
 */
package com.cylavik.biz_common.other.openapi.handler;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.biz_common.other.openapi.OpenApiHandler;

public class ImageDetailHandler extends OpenApiHandler {

    @Override
    public boolean isValid() {
        return !TextUtils.isEmpty(request.getParams().getString("clueId"));
    }

    @Override
    public void handle(Context context, int requestCode) {
        Bundle bundle = request.getParams();
        if (bundle != null) {
            String clueId = bundle.getString("clueId");
            int type = 0;
            int index = 0;
            // These three default to empty strings when absent or null, so the route never
            // receives null for them.
            String imgIndexStr = bundle.getString("imgIndexStr", "");
            String imageSubType = bundle.getString("imageSubType", "");
            String reportStatus = bundle.getString("reportStatus", "");
            // Each number is parsed in its own try block, so a missing or bad type still lets
            // index parse, and a failed parse leaves 0. For example, type 'x' and index '3' give
            // type 0 and index 3.
            try {
                type = Integer.parseInt(bundle.getString("type"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                index = Integer.parseInt(bundle.getString("index"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            ARouter.getInstance()
                    .build("/detail/picDetail")
                    .withString("clueId", clueId)
                    .withInt("type", type)
                    .withInt("index", index)
                    .withString("imgIndexStr", imgIndexStr)
                    .withString("imageSubType", imageSubType)
                    .withString("reportStatus", reportStatus)
                    .navigation(context);
        }

    }

}
