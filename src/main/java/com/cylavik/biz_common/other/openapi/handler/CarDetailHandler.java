/*
 * Opens the car detail route for a required carId, forwarding the bid, push, source and refer
 * fields.
 */
package com.cylavik.biz_common.other.openapi.handler;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.biz_common.other.openapi.OpenApiHandler;

public class CarDetailHandler extends OpenApiHandler {

    @Override
    public boolean isValid() {
        Bundle bundle = request.getParams();
        return bundle != null && !TextUtils.isEmpty(bundle.getString("carId"));
    }

    @Override
    public void handle(Context context, int requestCode) {
        Bundle bundle = request.getParams();
        // 'refer_id' takes priority; 'referId' is read only when the first is missing or empty,
        // and an empty string is passed if both are.
        String referId = bundle.getString("refer_id", "");
        if (TextUtils.isEmpty(referId)) {
            referId = bundle.getString("referId", "");
        }
        // pushType defaults to "0" when the key is absent.
        Postcard card = ARouter.getInstance()
                .build("/detail/carDetail")
                .withString("isBid", bundle.getString("isBid"))
                .withString("carId", bundle.getString("carId"))
                .withString("pushType", bundle.getString("pushType", "0"))
                .withString("source", bundle.getString("source"))
                .withString("refer_id", referId)
                .addFlags(337641472);
        // From an Activity, the route opens for a result with requestCode; otherwise the code is
        // dropped.
        if (context instanceof Activity) {
            card.navigation((Activity) context, requestCode);
        } else {
            card.navigation(context);
        }
    }
}
