/*
 * Base class for synchronous bridge actions. request checks that the helper is initialized, then
 * validates parameters, then sends whatever execute returns straight back through the callback.
 */
package tech.cylavik.component.webviewbridge.api;

import android.app.Activity;

import tech.cylavik.component.webviewbridge.IJsToNativeAction;
import tech.cylavik.component.webviewbridge.WVJBWebViewClient;
import tech.cylavik.component.webviewbridge.WebViewBridgeHelper;

public abstract class BaseJsAction implements IJsToNativeAction {

    public static final int ERROR_UNKNOW = 32000;

    private void doCallback(WVJBWebViewClient.WVJBResponseCallback callback, Object object) {
        if (callback == null) {
            return;
        }
        callback.callback(object);
    }

    @Override
    public void request(Activity activity, Object param, WVJBWebViewClient.WVJBResponseCallback callback) {
        // If the helper is not initialized, request replies with the not-initialized object before
        // any parameters are parsed.
        if (!WebViewBridgeHelper.getsInstance().isInit()) {
            doCallback(callback, WebViewBridgeHelper.getsInstance().notInitObject());
            return;
        }

        if (checkParams(param)) {
            // execute runs on the calling thread. Its return value, even null, goes to the
            // callback unchanged.
            doCallback(callback, execute(activity));
        } else {
            doCallback(callback, WebViewBridgeHelper.getsInstance().paramsErrorObject());
        }
    }
}
