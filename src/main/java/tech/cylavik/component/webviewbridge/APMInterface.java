/*
 * Receives reports from page JavaScript. sendError only logs, sendResource hands the resource data
 * and the owning WebView to the listener set through setListener, and firstScreen logs the
 * reported time.
 */
package tech.cylavik.component.webviewbridge;

import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

/**
 * <p>
 *     APMInterface，用于APM采集资源性能，错误信息。
 * </p>
 */
public class APMInterface {

    private static final String TAG = "APMInterface";

    private WebView webView;

    private WVJBWebViewClient.WVonPageFinishedListener listener;

    public APMInterface(WebView webView) {
        this.webView = webView;
    }

    private long mNavigationStart = 0;

    @JavascriptInterface
    public void sendError(String error) {
        handleError(error);
    }

    public void handleError(String error) {
        Log.d(TAG, "AndroidObject,错误信息:" + error);
    }

    /**
     * JavascriptInterface methods run on a WebView background thread rather than the UI thread, so
     * the listener is called on that thread too.
     */
    @JavascriptInterface
    public void sendResource(String data) {
        //上报资源信息
        handleResource(data);
    }

    /**
     * setListener must have been called with a non-null listener before the page sends resources;
     * otherwise this throws NullPointerException.
     */
    public void handleResource(String data) {
        listener.onPageCompleted(webView, data);
    }


    @JavascriptInterface
    public void firstScreen(long time) {
        Log.d(TAG, "firstScreenLoaded: " + time);
        Log.d(TAG, "首屏时间： " + (time - mNavigationStart));
    }

    public void setListener(WVJBWebViewClient.WVonPageFinishedListener listener) {
        this.listener = listener;
    }
}
