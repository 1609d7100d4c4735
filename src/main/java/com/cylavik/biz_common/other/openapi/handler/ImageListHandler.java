/*
 * Opens the picture browser route for a required clueId, with type, section and referId.
 */
package com.cylavik.biz_common.other.openapi.handler;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.biz_common.other.openapi.OpenApiHandler;

public class ImageListHandler extends OpenApiHandler {

    @Override
    public boolean isValid() {
        return !TextUtils.isEmpty(request.getParams().getString("clueId"));
    }

    @Override
    public void handle(Context context, int requestCode) {
        Bundle bundle = request.getParams();
        if (bundle != null) {
            String clueId = bundle.getString("clueId");
            // referId may be null and is passed through as is.
            String referId = bundle.getString("referId");
            // type has no fallback: a missing or non-numeric type makes parseInt throw
            // NumberFormatException out of handle.
            int type = Integer.parseInt(bundle.getString("type"));
            // section, unlike type, falls back to 0 when empty or absent.
            int section = !TextUtils.isEmpty(bundle.getString("section")) ? Integer.parseInt(bundle.getString("section")) : 0;
            ARouter.getInstance()
                    .build("/detail/picBrowser")
                    .withString("clueId", clueId)
                    .withString("referId", referId)
                    .withInt("type", type)
                    .withInt("section", section)
                    .navigation(context);
        }

    }
}
