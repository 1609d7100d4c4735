/*
 * Shows or hides a single loading dialog for the "loading" bridge call. checkParams reads show,
 * title and maxTime. execute then creates the dialog on first use, sets its text, and either shows
 * it and arms a timer or dismisses it. DismissLoadingTask, posted on the main handler, closes the
 * dialog after maxTime seconds if nothing else has, so a page that never sends hide does not leave
 * it open.
 */
package com.torsavex.awesome.hybrid.nativeapi.impl.core;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import com.torsavex.awesome.hybrid.nativeapi.Model;
import com.torsavex.awesome.hybrid.nativeapi.NativeApi;
import com.torsavex.awesome.hybrid.nativeapi.Request;
import com.torsavex.awesome.hybrid.nativeapi.Response;

import org.json.JSONObject;

import hybridcommon.AppUtils;
import hybridcommon.LoadingDialog2;

/**
 * <ul>
 * <li>loading</li>
 * </ul>
 */
public class ApiLoading implements NativeApi {
    public final Params params = new Params();
    public LoadingDialog2 loadingDialog;
    private final DismissLoadingTask dismissLoadingTask = new DismissLoadingTask();

    @Override
    public String getName() {
        return "loading";
    }

    @Override
    public final boolean checkParams(String data) {
        // Malformed JSON makes the call fail. verify is not used, so an empty title is accepted,
        // and the defaults are an empty title and maxTime of 20 seconds.
        try {
            JSONObject json = new JSONObject(data);
            params.show = json.optBoolean("show");
            params.title = json.optString("title", "");
            params.maxTime = json.optInt("maxTime", 20);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    @Override
    public Response execute(Context context) {

        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2(context);
        }
        if (loadingDialog != null) {
            loadingDialog.setLoadingText(params.title);

            if (params.show) {
                loadingDialog.show();
                // Removing the pending task first keeps a single timer, so each show restarts the
                // countdown; maxTime 20 posts it 20000 ms ahead.
                AppUtils.getMainHandler().removeCallbacks(dismissLoadingTask);
                AppUtils.getMainHandler().postDelayed(dismissLoadingTask, params.maxTime * 1000);

            } else {
                // The dialog is dropped only if it was showing, and a hidden one is kept for
                // reuse. A pending timer stays posted and then finds nothing to close.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
            }
        }
        return Response.createSuccess(new Model());
    }

    /**
     * An inner class, so it can read and clear the outer loadingDialog; the local copy holds the
     * reference for the null and showing checks.
     */
    public class DismissLoadingTask implements Runnable {
        @Override
        public void run() {
            try {
                Dialog dialog = loadingDialog;
                if (dialog != null && dialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
            } catch (Exception ignore) {

            }
        }
    }

    public static class Params extends Request {
        public String title;
        public boolean show;
        public int maxTime;

        @Override
        public boolean verify() {
            return !TextUtils.isEmpty(title);
        }
    }
}
