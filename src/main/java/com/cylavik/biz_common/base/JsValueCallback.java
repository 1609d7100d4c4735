/*
 * Receives the JSON-encoded result of the page's takeOverAnimationEvent call started in
 * PageLoadListener. Any answer other than "true", including "null" when the function is missing,
 * reveals the content and the web view.
 */
package com.cylavik.biz_common.base;

import android.view.View;
import android.webkit.ValueCallback;

class JsValueCallback implements ValueCallback<String> {
    final Html5Fragment.PageLoadListener pageListener;

    JsValueCallback(Html5Fragment.PageLoadListener pageLoadListener) {
        this.pageListener = pageLoadListener;
    }

    @Override
    public void onReceiveValue(String str) {
        // The page did not take over the loading animation, so reveal the content here.
        if (!"true".equals(str) && this.pageListener.fragment.loadingView != null && this.pageListener.fragment.webView != null) {
            this.pageListener.fragment.loadingView.showContent();
            this.pageListener.fragment.webView.setVisibility(View.VISIBLE);
        }
    }

}
