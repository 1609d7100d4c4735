/*
 * JS bridge action named closeCurrentWebView that finishes the Activity it is given, accepts any
 * parameters, and returns no result.
 */
package com.cylavik.paysdk.ui.api;

import android.app.Activity;

import com.tencent.matrix.trace.core.AppMethodBeat;

import tech.cylavik.component.webviewbridge.api.BaseJsAction;

/**
 * 关闭当前Activity
 */
public class PayCloseCurrentWebViewAction extends BaseJsAction {
    @Override
    public boolean checkParams(Object params) {
        return true;
    }

    @Override
    public Object execute(Activity activity) {
        AppMethodBeat.i(6781);
        // A null activity makes the call do nothing.
        if (activity != null) {
            activity.finish();
        }
        AppMethodBeat.o(6781);
        return null;
    }

    @Override
    public String getActionName() {
        return "closeCurrentWebView";
    }
}
