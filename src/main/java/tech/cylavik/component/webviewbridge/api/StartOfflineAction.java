/*
 * JavaScript bridge action "offlineStart" that asks the cache proxy to start offline work with the
 * flag false, accepting any parameters.
 */
package tech.cylavik.component.webviewbridge.api;

import android.app.Activity;

import tech.cylavik.component.webviewbridge.WebViewBridgeHelper;

/**
 * start offline works
 */
public class StartOfflineAction extends BaseJsAction {

    @Override
    public String getActionName() {
        return "offlineStart";
    }

    @Override
    public boolean checkParams(Object params) {
        return true;
    }

    @Override
    public Object execute(Activity activity) {
        // Skipped when the activity or proxy is missing; returns null either way.
        if (activity != null && WebViewBridgeHelper.getsInstance().getWvCacheProxy() != null) {
            WebViewBridgeHelper.getsInstance().getWvCacheProxy().startByJsBridge(false);
        }
        return null;
    }
}
