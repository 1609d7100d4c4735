/*
 * Opens the quick car-selection route for the allFastMarket action. It is always valid and uses
 * neither the params nor requestCode.
 */
package com.cylavik.biz_common.other.openapi.handler;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.biz_common.other.openapi.OpenApiHandler;

/**
 * 快速选车
 */

public class QuickCarHandler extends OpenApiHandler {

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public void handle(Context context, int requestCode) {
        ARouter.getInstance().build("/car/quickCar").navigation(context);
    }

}
