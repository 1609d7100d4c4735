/*
 * Opens the /hybrid/h5 route with a url, an optional title and a title-bar setting read from the
 * request params. handle URL-decodes the url and title, builds an ARouter postcard, adds a
 * new-task flag for push launches, and then navigates.
 */
package com.cylavik.biz_common.other.openapi.handler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.biz_common.other.openapi.OpenApiHandler;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * 跳转到内嵌H5
 */
public class H5PageAction extends OpenApiHandler {

    @Override
    public void handle(Context context, int code) {
        Bundle bundle = request.getParams();
        if (bundle == null) {
            return;
        }
        String url = bundle.getString("url");
        String title = bundle.getString("title");
        boolean isPush = bundle.getBoolean("ispush", false); //是否为从通知栏打开
        String showtitlebar = bundle.getString("showTitleBar");
        try {
            // Decodes as UTF-8, so "a%20b" becomes "a b"; the title is decoded only when it is
            // non-empty.
            url = URLDecoder.decode(url, "UTF-8");
            if (!TextUtils.isEmpty(title)) {
                title = URLDecoder.decode(title, "UTF-8");
            }
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        Postcard card = ARouter.getInstance()
                .build("/hybrid/h5")
                .withString("url", url)
                .withString("extra_title", title)
                .withString("extra_show_title", showtitlebar);
        if (isPush) {
            card.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Only an Activity can receive a result, so the request code is passed only in this
        // branch.
        if (context instanceof Activity) {
            card.navigation((Activity) context, code);
        } else {
            card.navigation(context);
        }
    }

    @Override
    public boolean isValid() {
        // Accepts only params that carry a non-empty url string.
        return !TextUtils.isEmpty(request.getParams().getString("url"));
    }
}
