/*
 * Logs the user out through the web page unless the injected user info already has an empty token.
 * execute returns success at once in that case; otherwise it registers for "logout_finish", sends
 * "logout" with the extra map parsed in checkParams, and returns a pending response. When the
 * event fires, accept reports success if the token has become empty. Otherwise it expects a
 * Boolean payload: true gives success and false gives error -20001.
 */
package com.torsavex.awesome.hybrid.nativeapi.impl.core;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.core.util.Consumer;

import com.torsavex.awesome.hybrid.nativeapi.Model;
import com.torsavex.awesome.hybrid.nativeapi.NativeApi;
import com.torsavex.awesome.hybrid.nativeapi.Response;
import com.torsavex.awesome.hybrid.webview.expend.BridgeWebView;

import java.util.Iterator;
import java.util.Map;

import javax.inject.Provider;

import org.json.JSONObject;

public class ApiLogout implements NativeApi, Consumer {
    @NonNull
    private Callback2 callback;

    private Map<String,String> extra;

    public Provider<UserInfo> userInfoProvider;

    public BridgeWebView webview;

    public ApiLogout(){
        extra = new ArrayMap<>();
    }

    @Override
    public void setCallback(@NonNull Callback2 callback) {
        this.callback = callback;
    }

    @Override
    public String getName() {
        return "logout";
    }

    @Override
    public boolean checkParams(String params) {
        try {
            JSONObject jObject  = new JSONObject(params);
            String json = jObject.optString("extra");
            JSONObject temp = new JSONObject(json);
            Iterator<String> iterator = temp.keys();
            while (iterator.hasNext()){
                String key = iterator.next();
                extra.put(key,temp.optString(key));
            }
        } catch (Exception e) {
            //Ignore
        }
        return true;
    }

    @Override
    public Response execute(Context context) {
        // A null provider or null user info fails this test, so those cases also go through the
        // web page.
        if(userInfoProvider != null &&
                userInfoProvider.get() != null &&
                TextUtils.isEmpty(userInfoProvider.get().token))
            return Response.createSuccess(new Model());
        else {
            // Registration comes before send so that a finish event raised during the send is not
            // missed.
            webview.getBridge().register("logout_finish", this);
            webview.getBridge().send("logout", extra);
            return Response.createErrorWithData(1, "executing", null);
        }
    }

    @Override
    public void accept(Object o) {
        // An empty token when the event arrives means success, whatever the payload.
        if(userInfoProvider != null &&
                userInfoProvider.get() != null &&
                TextUtils.isEmpty(userInfoProvider.get().token)){
            webview.getBridge().unregister("logout_finish", this);
            callback.onResult(Response.createSuccess(new Model()));
            return;
        }

        // Only a Boolean payload ends the request; any other payload leaves this listener
        // registered for a later event.
        if(o instanceof Boolean){
            if((boolean)o)
                callback.onResult(Response.createSuccess(new Model()));
            else
                callback.onResult(Response.createError(-20001,"logout fail"));

            webview.getBridge().unregister("logout_finish", this);
        }
    }

    public String getGroup() {
        return "default";
    }

}
