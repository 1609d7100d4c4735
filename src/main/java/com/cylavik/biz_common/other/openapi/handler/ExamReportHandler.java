/*
 * Opens the exam report route for a required clueId, passing position and sourceType as integers.
 */
package com.cylavik.biz_common.other.openapi.handler;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.biz_common.other.openapi.OpenApiHandler;

public class ExamReportHandler extends OpenApiHandler {

    @Override
    public boolean isValid() {
        return !TextUtils.isEmpty(request.getParams().getString("clueId"));
    }

    @Override
    public void handle(Context context, int requestCode) {
        String id = request.getParams().getString("clueId");
        // An empty or missing position or sourceType becomes 0. A non-numeric value makes
        // Integer.parseInt throw NumberFormatException out of handle.
        int position = TextUtils.isEmpty(request.getParams().getString("position")) ? 0 : Integer.parseInt(request.getParams().getString("position"));
        int sourceType = !TextUtils.isEmpty(request.getParams().getString("sourceType")) ? Integer.parseInt(request.getParams().getString("sourceType")) : 0;
        Postcard card = ARouter.getInstance().build("/detail/examReport")
                .withString("id", id)
                .withInt("sourceType", sourceType)
                .withInt("position", position)
                .addFlags(337641472);
        // requestCode reaches the route only when the context is an Activity.
        if (context instanceof Activity) {
            card.navigation((Activity) context, requestCode);
        } else {
            card.navigation(context);
        }
    }
}
