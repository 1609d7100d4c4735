/*
 * JavaScript bridge action "offlineStop" that tells the cache proxy to stop offline work,
 * accepting any parameters.
 */
package tech.cylavik.component.webviewbridge.api;

import android.app.Activity;

import tech.cylavik.component.webviewbridge.WebViewBridgeHelper;

public class StopOfflineAction extends BaseJsAction {

    @Override
    public String getActionName() {
        return "offlineStop";
    }

    @Override
    public boolean checkParams(Object params) {
        return true;
    }

    @Override
    public Object execute(Activity activity) {
        // The proxy is looked up here on each call; nothing happens if it or the activity is null.
        if (activity != null && WebViewBridgeHelper.getsInstance().getWvCacheProxy() != null) {
            WebViewBridgeHelper.getsInstance().getWvCacheProxy().stopByJsBridge();
        }
        return null;
    }
}
