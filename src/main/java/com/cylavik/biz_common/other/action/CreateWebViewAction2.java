/*
 * Handles the page's "createWebView" bridge call by opening a new H5 page through ARouter.
 * checkParams stores url, showTitleBar and title from the params and rejects a missing or empty
 * url. execute then resolves that url against the current WebView address and hands it, with a
 * title, to openH5. execute always returns null.
 */
package com.cylavik.biz_common.other.action;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.WebView;

import app.ui.ToastUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.android.biz_common.R;

import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONObject;

import tech.cylavik.component.webviewbridge.api.BackAction;

/**
 * H5打开新的H5
 *
 */

public class CreateWebViewAction2 extends BackAction {

    private String url;
    /** 是否显示title */
    private boolean showTitleBar;
    /** title */
    private String title;
    private WebView webView;

    public CreateWebViewAction2(WebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean checkParams(Object params) {
        JSONObject object = (JSONObject) params;
        url = object.optString("url");
        showTitleBar = object.optBoolean("showTitleBar");
        title = object.optString("title");
        return !TextUtils.isEmpty(url);
    }

    /**
     * Relative urls resolve as in java.net.URL: from a page at /a/b.html, "c.html" becomes
     * /a/c.html, while an absolute url replaces the base. Nothing opens when there is no WebView,
     * the WebView has no current URL, or either URL is malformed.
     */
    @Override
    public Object execute(Activity context) {
        if (webView != null) {
            String baseUrl = webView.getUrl();
            if (!TextUtils.isEmpty(baseUrl)) {
                URL base = null;
                try {
                    base = new URL(baseUrl);
                    URL target = null;
                    target = new URL(base, url);
                    // 如果非空，使用title
                    if (showTitleBar && !TextUtils.isEmpty(title)) {
                        openH5(context, target.toString(), title);
                    } else {
                        openH5(context, target.toString(), "");
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

            }
        }
        return null;
    }

    @Override
    public String getActionName() {
        return "createWebView";
    }


    /**
     * extra_show_title is sent as the text "true" or "false". An empty url shows a toast instead
     * of navigating.
     */
    private void openH5(Activity context, String url, String title) {
        if (!TextUtils.isEmpty(url)) {
            ARouter.getInstance().build("/hybrid/h5")
                    .withString("url", url)
                    .withString("extra_title", title)
                    .withString("extra_show_title", String.valueOf(showTitleBar))
                    .navigation(context);
        } else {
            ToastUtil.makeSimpleToast(context, context.getString(R.string.h5_is_empty)).show();
        }
    }

}
