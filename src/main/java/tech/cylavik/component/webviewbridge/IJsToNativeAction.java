package tech.cylavik.component.webviewbridge;

import android.app.Activity;

/**
 * One native action that H5 calls through the bridge by its action name.
 */
public interface IJsToNativeAction {

    String getActionName();

    /**
     * Reads and checks the call's data; false answers the page with a params error.
     */
    boolean checkParams(Object param);

    Object execute(Activity activity);

    void request(Activity activity, Object param, WVJBWebViewClient.WVJBResponseCallback callback);
}
