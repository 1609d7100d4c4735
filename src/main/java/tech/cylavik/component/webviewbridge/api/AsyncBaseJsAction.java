/*
 * Base class for bridge actions that answer later. request first checks that the helper is
 * initialized and then validates parameters. It then passes the callback to the subclass's
 * asyncExecute instead of replying with a return value.
 */
package tech.cylavik.component.webviewbridge.api;

import android.app.Activity;

import tech.cylavik.component.webviewbridge.IJsToNativeAction;
import tech.cylavik.component.webviewbridge.WVJBWebViewClient;
import tech.cylavik.component.webviewbridge.WebViewBridgeHelper;

public abstract class AsyncBaseJsAction implements IJsToNativeAction {

    /**
     * A null callback is tolerated, and the error reply is simply dropped.
     */
    private void doCallback(WVJBWebViewClient.WVJBResponseCallback callback, Object object) {
        if (callback == null) {
            return;
        }
        callback.callback(object);
    }

    /**
     * Final and always null, so async subclasses must reply through the callback.
     */
    @Override
    public final Object execute(Activity activity) {
        return null;
    }

    @Override
    public void request(Activity activity, Object param, WVJBWebViewClient.WVJBResponseCallback callback) {
        // If the helper is not initialized, the caller gets the not-initialized object and neither
        // checkParams nor asyncExecute runs.
        if (!WebViewBridgeHelper.getsInstance().isInit()) {
            doCallback(callback, WebViewBridgeHelper.getsInstance().notInitObject());
            return;
        }

        // checkParams must run first, because subclasses store parsed parameters in fields that
        // asyncExecute reads.
        if (checkParams(param)) {
            asyncExecute(activity, callback);
        } else {
            doCallback(callback, WebViewBridgeHelper.getsInstance().paramsErrorObject());
        }
    }

    public abstract void asyncExecute(Activity activity, WVJBWebViewClient.WVJBResponseCallback callback);


}
