/*
 * Shows a one-button message dialog for the "alert" bridge call. checkParams fills the shared
 * params from a JSON string and must run before execute, which builds the dialog from those
 * params. execute returns at once with code 1 and message "executing". The real answer, a Result
 * with confirm true, reaches the caller later through the callback when the confirm button is
 * tapped, so setCallback must have been called by then.
 */
package com.torsavex.awesome.hybrid.nativeapi.impl.core;

import android.content.Context;
import android.text.TextUtils;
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
 * <li>alert</li>
 * </ul>
 */
public class ApiAlert implements NativeApi {
    public final Params params = new Params();
    /**
     * Set through setCallback; onConfirm calls it with no null check.
     */
    @NonNull
    public Callback2 callback;

    private void onConfirm(View view) {
        callback.onResult(Response.createSuccess(new Result(true)));
    }

    @Override
    public final String getName() {
        return "alert";
    }

    @Override
    public void setCallback(Callback2 callback) {
        this.callback = callback;
    }

    @Override
    public final boolean checkParams(String data) {
        // optString yields an empty string for a missing key, so JSON without content fails
        // verify. A parse error is swallowed, and verify then judges whatever params already held.
        try {
            JSONObject json = new JSONObject(data);
            params.title = json.optString("title");
            params.content = json.optString("content");
            params.confirmText = json.optString("confirmText");
            params.confirmColor = json.optString("confirmColor");
        } catch (Exception ignore) {

        }
        return params.verify();
    }

    @Override
    public Response execute(Context context) {
        new MessageDialog.MessageDialogBuilder(context, true)
                .setTitle(params.title)
                .setContent(params.content)
                .setConfirmText(params.confirmText)
                .setConfirmColor(params.confirmColor)
                .setConfirmListener(view -> onConfirm(view))
                .build()
                .show();
        // Code 1 marks the call as still running; the outcome arrives through callback on confirm.
        return Response.createErrorWithData(1, "executing", null);
    }

    public static class Params extends Request {
        public String title;
        public String content;
        public boolean mask;
        public String confirmText;
        public String confirmColor;

        @Override
        public boolean verify() {
            return !TextUtils.isEmpty(content);
        }
    }

    public static class Result extends Model {
        public final boolean confirm;

        public Result(boolean confirm) {
            this.confirm = confirm;
        }
    }
}
