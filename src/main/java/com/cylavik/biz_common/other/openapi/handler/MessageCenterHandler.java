/*
 * Opens the message list route whenever a request is bound; params and requestCode are not read.
 */
package com.cylavik.biz_common.other.openapi.handler;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.biz_common.other.openapi.OpenApiHandler;

public class MessageCenterHandler extends OpenApiHandler {

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public void handle(Context context, int requestCode) {
        if (request != null) {
            // The source extra is fixed to 'open_api' for every open through this handler.
            ARouter.getInstance().build("/message/list")
                    .withString("source", "open_api")
                    .navigation(context);
        }
    }
}
