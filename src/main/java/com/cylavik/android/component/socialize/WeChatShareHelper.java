/*
 * Starts WeChat shares of a web page, either to a chat or to the timeline. It keeps the caller's
 * listener in a static field so BaseWXEntryActivity can report the outcome. Both methods follow
 * the same steps. If WeChat is not installed, they show a toast. Otherwise they register the app,
 * and only if registration succeeds do they store the listener and send the message.
 */
package com.cylavik.android.component.socialize;

import android.app.Activity;
import android.graphics.Bitmap;

import app.ui.ToastUtil;

import com.cylavik.base_library.R;

public class WeChatShareHelper {

    private static ShareResponseListener listener;

    public static void shareToSession(Activity context, ShareResponseListener icv, String title, String description, Bitmap bitmap, String url) {
        if (WeChatApi.getInstance(context).isWeChatInstalled()) {
            // If registration fails, nothing else happens: no toast is shown and the listener is
            // never called.
            if (WeChatApi.getInstance(context).registerApp()) {
                // The listener is stored before sending so that it is in place when the response
                // activity reads it. A later share replaces it, so only the most recent caller is
                // notified.
                listener = icv;
                WeChatApi.getInstance(context).sendWebpage(title, description, bitmap, url, false);
            }
        } else {
            ToastUtil.makeSimpleToast(context, context.getString(R.string.wechat_is_not_installed)).show();
        }
    }

    public static void shareToTimeline(Activity context, ShareResponseListener icv, String title, String description, Bitmap bitmap, String url) {
        if (WeChatApi.getInstance(context).isWeChatInstalled()) {
            if (WeChatApi.getInstance(context).registerApp()) {
                listener = icv;
                WeChatApi.getInstance(context).sendWebpage(title, description, bitmap, url, true);
            }
        } else {
            ToastUtil.makeSimpleToast(context, context.getString(R.string.wechat_is_not_installed)).show();
        }
    }

    public static ShareResponseListener getListener() {
        return listener;
    }

}
