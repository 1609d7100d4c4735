/*
 * Opens the PDF viewer route with a required url and an optional title, both URL-decoded first.
 */
package com.cylavik.biz_common.other.openapi.handler;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.biz_common.other.openapi.OpenApiHandler;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class PdfHandler extends OpenApiHandler {

    @Override
    public boolean isValid() {
        // Only url is checked; title may be absent and is then passed on as null.
        return !TextUtils.isEmpty(request.getParams().getString("url"));
    }

    @Override
    public void handle(Context context, int requestCode) {
        String title = request.getParams().getString("title");
        String url = request.getParams().getString("url");
        // url is decoded before title. If url fails, both stay raw; if only title fails, url is
        // decoded and title stays raw.
        try {
            url = URLDecoder.decode(url, "UTF-8");
            if (!TextUtils.isEmpty(title)) {
                title = URLDecoder.decode(title, "UTF-8");
            }
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        Postcard card = ARouter.getInstance().build("/common/pdf")
                .withString("title", title)
                .withString("url", url);
        // requestCode is used only when the context is an Activity.
        if( context instanceof Activity) {
            card.navigation((Activity)context, requestCode);
        } else {
            card.navigation(context);
        }
    }
}
