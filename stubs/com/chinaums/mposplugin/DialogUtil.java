// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

/** The plug-in's waiting, progress and message dialogs (one waiting dialog at a time). */
public class DialogUtil {
    private static ProgressDialog loading;

    public static void showLoading(Context context, String message, boolean cancelable) {
        dismissLoading();
        loading = ProgressDialog.show(context, null, message, true, cancelable);
    }

    public static void dismissLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        loading = null;
    }

    public static void dismiss() {
        dismissLoading();
    }

    public static void showProgress(Context context, int messageId, boolean cancelable) {
        showLoading(context, context.getString(messageId), cancelable);
    }

    public static void updateProgress(Context context, int messageId, String extra) {
        if (loading != null) {
            loading.setMessage(context.getString(messageId) + extra);
        }
    }

    public static void dismissProgress() {
        dismissLoading();
    }

    public static void showMessage(Context context, String message) {
        new AlertDialog.Builder(context).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    public static void showMessage(Context context, int messageId) {
        showMessage(context, context.getString(messageId));
    }

    public static void showAlert(Context context, String message, Runnable onOk) {
        new AlertDialog.Builder(context).setMessage(message).setCancelable(false)
                .setPositiveButton(android.R.string.ok, (d, w) -> onOk.run()).show();
    }

    public static void showDialog(Context context, String message, Runnable onOk) {
        showAlert(context, message, onOk);
    }

    public static void showDialog(Context context, int messageId, Runnable onOk) {
        showAlert(context, context.getString(messageId), onOk);
    }

    public static void showToast(Context context, int messageId) {
        Toast.makeText(context, messageId, Toast.LENGTH_SHORT).show();
    }

    public static void hideProgress() {
        dismissLoading();
    }

    public static void showLoading(Context context, int messageId, boolean cancelable) {
        showLoading(context, context.getString(messageId), cancelable);
    }

    public static void showSingleButtonDialog(Context context, String message, String button, Runnable onOk) {
        new AlertDialog.Builder(context).setMessage(message).setCancelable(false)
                .setPositiveButton(button, (d, w) -> onOk.run()).show();
    }

    public static void showMessageDialog(Context context, int messageId, Runnable onOk) {
        showAlert(context, context.getString(messageId), onOk);
    }

    /** A titled message with an OK that runs onOk (and a cancel that only closes it). */
    public static class ConfirmDialog {
        private final AlertDialog.Builder builder;

        public ConfirmDialog(Context context, String title, String message, Runnable onOk) {
            builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(false)
                    .setPositiveButton(android.R.string.ok, (d, w) -> onOk.run()).setNegativeButton(android.R.string.cancel, null);
        }

        public void show() {
            builder.show();
        }
    }
}
