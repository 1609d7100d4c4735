/*
 * Base class for one action's handler. A request is bound first; dispatch then checks it and runs
 * the subclass's handle. Subclasses supply isValid, which reads the bound request's params, and
 * handle, which performs the navigation.
 */
package com.cylavik.biz_common.other.openapi;

import android.content.Context;

import com.cylavik.cspsdk.common.Logger;

public abstract class OpenApiHandler {

    protected OpenApiParams request;

    public void setRequest(OpenApiParams request) {
        this.request = request;
    }

    public abstract boolean isValid();

    public abstract void handle(Context context, int requestCode);

    public void dispatch(Context context, int requestCode) {
        if (request == null) {
            Logger.debug("OPEN_API", "request is null");
            return;
        }
        if (!isValid()) {
            Logger.debug("OPEN_API", "open api params is error");
            return;
        }
        handle(context, requestCode);
    }

    public void dispatch(Context context) {
        dispatch(context, -1);
    }
}
