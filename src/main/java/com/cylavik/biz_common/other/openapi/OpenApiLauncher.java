/*
 * Opens an openapi URL: it parses the URL into a request, resolves its handler, merges any extra
 * params into it, and dispatches with the given request code.
 */
package com.cylavik.biz_common.other.openapi;

import android.app.Activity;
import android.text.TextUtils;

import app.ui.CollectionUtils;

import java.util.Map;

public class OpenApiLauncher {

    /**
     * Set after the first dispatch. Later calls on the same instance return before dispatching, so
     * each launcher opens at most one URL.
     */
    private boolean dispatched = false;

    public void open(Activity activity, String openUrl) {
        open(activity, openUrl, -1);
    }

    public void open(Activity activity, String openUrl, int requestCode) {
        open(activity, openUrl, requestCode, null);
    }

    public void open(Activity activity, String openUrl, int requestCode, Map<String, String> failParams) {
        if (activity == null || TextUtils.isEmpty(openUrl)) {
            return;
        }
        OpenApiDispatcher dispatcher = new OpenApiDispatcher();
        OpenApiRequest openApiRequest = new OpenApiRequest(openUrl);
        OpenApiHandler openApiHandler = dispatcher.resolve(openApiRequest);
        if (dispatched) {
            return;
        }
        // Extra entries are written into the same Bundle the handler reads, and they overwrite
        // parsed keys of the same name.
        if (!CollectionUtils.isEmpty(failParams) && openApiRequest.getParams() != null) {
            for(Map.Entry<String, String> entry: failParams.entrySet()) {
                openApiRequest.getParams().putString(entry.getKey(), entry.getValue());
            }
        }
        if(openApiHandler != null) {
            openApiHandler.dispatch(activity, requestCode);
            dispatched = true;
        }
    }
}
