/*
 * Handles the "login" bridge action, which answers JavaScript later. asyncExecute remembers the
 * callback and calls the subclass's openLoginActivity. The subclass reports the outcome by calling
 * onSuccess, which sends either the success object or the error object. Every parameter is
 * accepted.
 */
package tech.cylavik.component.webviewbridge.api;

import android.app.Activity;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.webviewbridge.WVJBWebViewClient;

//这个Action继承AsyncBaseJsAction，背后生成JS调用时需要有callback，不是简单的方法调用执行
public abstract class BaseLoginAction extends AsyncBaseJsAction {

    /**
     * Callback from the latest login request. A later request replaces it, and onSuccess answers
     * through it.
     */
    private WVJBWebViewClient.WVJBResponseCallback callback;

    @Override
    public void asyncExecute(final Activity activity, final WVJBWebViewClient.WVJBResponseCallback callback) {
        if (activity == null) {
            Log.d("LoginAction", "activity is null");
            return;
        } else {
            // The callback is stored only when an activity exists, so a request with a null
            // activity never gets a reply.
            this.callback = callback;
        }

        openLoginActivity(activity);
    }

    public abstract void openLoginActivity(Activity activity);

    /**
     * Subclasses can override this and getSuccessCallBack to change what onSuccess sends.
     */
    public JSONObject getErrorCallBack() {
        JSONObject object = new JSONObject();
        try {
            object.put("error", "error");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    public JSONObject getSuccessCallBack() {
        JSONObject object = new JSONObject();
        try {
            object.put("user_id", "123");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Must be called after asyncExecute has stored the callback. If called earlier, the result is
     * only logged.
     */
    public void onSuccess(boolean isSuccess) {
        if (callback == null) {
            Log.d("LoginAction", "callback is null");
            return;
        } else {
            if (isSuccess) {
                callback.callback(getSuccessCallBack());
            } else {
                callback.callback(getErrorCallBack());
            }
        }
    }

    @Override
    public boolean checkParams(Object param) {
        return true;
    }

    @Override
    public String getActionName() {
        return "login";
    }

}
