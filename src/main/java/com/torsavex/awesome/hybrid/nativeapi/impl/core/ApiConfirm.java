/*
 * Shows a message dialog for the "confirm" bridge call and reports which control the user used.
 * checkParams copies the JSON fields into params, and execute then builds and shows the dialog,
 * keeps it in the dialog field, and returns code 1 with "executing" at once. Each listener later
 * sends one Result through the callback with exactly one of confirm, cancel and close set to true.
 */
package com.torsavex.awesome.hybrid.nativeapi.impl.core;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.torsavex.awesome.hybrid.nativeapi.Model;
import com.torsavex.awesome.hybrid.nativeapi.NativeApi;
import com.torsavex.awesome.hybrid.nativeapi.Request;
import com.torsavex.awesome.hybrid.nativeapi.Response;

import org.json.JSONObject;

import hybridcommon.MessageDialog;

/**
 * <ul>
 * <li>confirm</li>
 * </ul>
 */
public final class ApiConfirm implements NativeApi {
    public final Params params = new Params();
    public MessageDialog dialog;
    /**
     * Must be set through setCallback before any button is tapped, since every listener calls it
     * directly.
     */
    @NonNull
    public Callback2 callback;

    private void onCancel(View view) {
        callback.onResult(Response.createSuccess(new Result(false, true, false)));
    }

    private void onConfirm(View view) {
        callback.onResult(Response.createSuccess(new Result(true, false, false)));
    }

    /**
     * Reports the same Result as onConfirm: confirm true, cancel and close false.
     */
    private void onSecondaryConfirm(View view) {
        callback.onResult(Response.createSuccess(new Result(true, false, false)));
    }

    private void onClose(View view) {
        callback.onResult(Response.createSuccess(new Result(false, false, true)));
    }

    @Override
    public String getName() {
        return "confirm";
    }

    @Override
    public void setCallback(Callback2 callback) {
        this.callback = callback;
    }

    @Override
    public boolean checkParams(String data) {
        // Missing keys become empty strings and showCloseBtn becomes false. A parse error is
        // swallowed, and because verify always returns true the call is accepted either way.
        try {
            JSONObject json = new JSONObject(data);
            params.viewId = json.optString("viewId");
            params.title = json.optString("title");
            params.content = json.optString("content");
            params.confirmText = json.optString("confirmText");
            params.confirmColor = json.optString("confirmColor");
            params.cancelText = json.optString("cancelText");
            params.cancelColor = json.optString("cancelColor");
            params.contentRichText = json.optString("contentRichText");
            params.showCloseBtn = json.optBoolean("showCloseBtn");
        } catch (Exception ignore) {
        }
        return params.verify();
    }

    @Override
    public Response execute(Context context) {
        // The confirm params feed the positive button's text and colour, and the positive and
        // confirm listeners both end in a Result with confirm true.
        dialog = new MessageDialog.MessageDialogBuilder(context, false)
                .setTitle(params.title)
                .setShowCloseButton(params.showCloseBtn)
                .setContentRichText(params.contentRichText)
                .setContent(params.content)
                .setCancelText(params.cancelText)
                .setCancelColor(params.cancelColor)
                .setCancelListener(view -> onCancel(view))
                .setConfirmListener(view -> onConfirm(view))
                .setPositiveText(params.confirmText)
                .setPositiveColor(params.confirmColor)
                .setPositiveListener(view -> onSecondaryConfirm(view))
                .setCloseListener(view -> onClose(view))
                .build();
        dialog.show();
        // Code 1 marks the call as still running; the answer comes through callback when a button
        // is used.
        return Response.createErrorWithData(1, "executing", null);
    }

    public static class Params extends Request {
        public String viewId;
        public String title;
        public String content;
        public String confirmText;
        public String confirmColor;
        public String cancelText;
        public String cancelColor;
        public String contentRichText;
        public boolean showCloseBtn;
        public boolean mask;

        @Override
        public boolean verify() {
            return true;
        }
    }

    public static class Result extends Model {
        public boolean confirm;
        public boolean cancel;
        public boolean close;

        public Result(boolean confirm, boolean cancel, boolean close) {
            this.confirm = confirm;
            this.cancel = cancel;
            this.close = close;
        }
    }
}
