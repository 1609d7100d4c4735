/*
 * Modal spinner dialog with a message, built from its own layout and style. The static helpers
 * create, configure and show it in one call.
 */
package com.torsavex.galaxy.upgradeview2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

final class LoadingDialog extends Dialog {

    private Context context;

    public LoadingDialog(Context context) {
        super(context, R.style.progress_spinner);
        this.context = context;
        setContentView(R.layout.com_upgradeview2_progress_view);
    }

    public static LoadingDialog createAndShow(Context context, CharSequence message, boolean cancelable) {
        return createAndShowWithListener(context, message, cancelable, null);
    }

    /**
     * Acts only for an Activity context that is neither finishing nor destroyed, and only while
     * showing, so repeated or late dismiss calls do nothing.
     */
    @Override
    public void dismiss() {
        if (context != null && context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            if (this.isShowing()) {
                super.dismiss();
            }
        }
    }

    /**
     * Starts the spinner on each focus change; the spinner view's background must be an
     * AnimationDrawable or the cast fails.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ImageView spinnerImageView = (ImageView) findViewById(R.id.iv_progress_spinner);
        AnimationDrawable spinner = (AnimationDrawable) spinnerImageView.getBackground();
        spinner.start();
    }

    /**
     * Uses the same guard as dismiss: a non-Activity context, a finishing or destroyed activity,
     * or a dialog already showing makes show do nothing.
     */
    @Override
    public void show() {
        if (context != null && context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            if (!this.isShowing()) {
                super.show();
            }
        }
    }

    public static LoadingDialog createAndShowWithListener(Context context, CharSequence message, boolean cancelable, DialogInterface.OnCancelListener dialogCancelListener) {
        LoadingDialog progressDialog = new LoadingDialog(context);

        // A null or empty message falls back to the R.string.loading text.
        if (TextUtils.isEmpty(message)) {
            message = context.getString(R.string.loading);
        }

        TextView tvM = (TextView) progressDialog.findViewById(R.id.tv_progress_message);
        tvM.setText(message);
        // Outside touches never cancel the dialog. A back-press cancel follows the cancelable flag
        // and calls the given listener, which may be null.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(cancelable);
        progressDialog.setOnCancelListener(dialogCancelListener);
        progressDialog.show();
        return progressDialog;
    }
}
