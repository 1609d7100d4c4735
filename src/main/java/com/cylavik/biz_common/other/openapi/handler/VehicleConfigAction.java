/*
 * Routes to /detail/vehicleConfig with the clueId and position strings from the request params; a
 * missing key is forwarded as null.
 */
package com.cylavik.biz_common.other.openapi.handler;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.biz_common.other.openapi.OpenApiHandler;

public class VehicleConfigAction extends OpenApiHandler {

    @Override
    public void handle(Context context, int code) {
        if (request == null || request.getParams() == null) {
            return;
        }
        Bundle bundle = request.getParams();
        String clueId = bundle.getString("clueId");
        String position = bundle.getString("position");

        ARouter.getInstance()
                .build("/detail/vehicleConfig")
                .withString("clueId", clueId)
                .withString("position", position)
                .navigation(context);
    }

    @Override
    public boolean isValid() {
        // Accepts every request; handle returns without navigating when the request or its params
        // are null.
        return true;
    }
}
