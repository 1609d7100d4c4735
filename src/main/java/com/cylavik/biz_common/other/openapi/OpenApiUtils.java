/*
 * Entry point for opening a link. openapi URLs go to OpenApiLauncher, and anything else, whether
 * http or not, goes to UrlOpener.
 */
package com.cylavik.biz_common.other.openapi;

import android.app.Activity;
import android.text.TextUtils;

import app.link.UrlOpener;

public class OpenApiUtils {

    /**
     * 打开OpenApi，如果是http开头的url，就按不规范处理
     *
     * @param activity
     * @param url
     */
    public static void open(Activity activity, String url) {
        open(activity, url, "");
    }

    /**
     * 打开OpenApi，如果是http开头的url，就按不规范处理
     *
     * @param activity
     * @param url
     * @param referId
     */
    public static void open(Activity activity, String url, String referId) {
        // referId is not passed on; both shorter overloads end up in the int overload with request
        // code -1.
        open(activity, url, -1);
    }

    /**
     * 打开OpenApi，如果是http开头的url，就按不规范处理
     *
     * @param activity 上下文
     * @param url      地址
     * @param code     请求码
     */
    public static void open(Activity activity, String url, int code) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        // The prefix test is exact, so a URL with an uppercase scheme is not treated as openapi.
        if (OpenApiRequest.isOpenApiUrl(url)) {
            new OpenApiLauncher().open(activity, url, code);
        } else {
            new UrlOpener(url).open(activity, code);
        }
    }

    /**
     * True for an openapi URL or for any string starting with 'http'.
     */
    public static boolean isOpenApiOrHttp(String url) {
        return OpenApiRequest.isOpenApiUrl(url) || OpenApiRequest.isHttpUrl(url);
    }
}
