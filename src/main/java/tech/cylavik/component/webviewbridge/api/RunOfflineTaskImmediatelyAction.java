/*
 * JavaScript bridge action "runOfflineTaskImmediately" that asks the cache proxy to start its
 * offline work with the flag true, accepting any parameters.
 */
package tech.cylavik.component.webviewbridge.api;

import android.app.Activity;

import tech.cylavik.component.webviewbridge.WebViewBridgeHelper;

/**
 * run offline tasks manual
 */
public class RunOfflineTaskImmediatelyAction extends BaseJsAction {

    @Override
    public String getActionName() {
        return "runOfflineTaskImmediately";
    }

    @Override
    public boolean checkParams(Object params) {
        return true;
    }

    @Override
    public Object execute(Activity activity) {
        // Does nothing when there is no activity or no registered proxy; the result is null in
        // every case.
        if (activity != null && WebViewBridgeHelper.getsInstance().getWvCacheProxy() != null) {
            WebViewBridgeHelper.getsInstance().getWvCacheProxy().startByJsBridge(true);
        }
        return null;
    }
}
