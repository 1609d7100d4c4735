/*
 * Single-method listener for opening a URL with a title and string parameters.
 */
package com.torsavex.wuxian.saas.base;

import android.content.Context;

import java.util.Map;

public interface OpenWebViewListener {
    void openWebView(Context context, String url, String title, Map<String, String> params);

}
