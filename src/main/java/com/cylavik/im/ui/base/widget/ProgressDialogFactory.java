package com.cylavik.im.ui.base.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;

/** The IM screens' loading dialog, and the conversation list's long-press menu. */
public final class ProgressDialogFactory {
    private ProgressDialogFactory() {
    }

    public static ProgressDialog create(Context context, boolean cancelable) {
        return create(context, cancelable, null);
    }

    public static ProgressDialog createWithMessage(Context context, boolean cancelable, String message) {
        return create(context, cancelable, message);
    }

    public static ProgressDialog create(Context context, boolean cancelable, String message) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        if (message != null) {
            dialog.setMessage(message);
        }
        return dialog;
    }

    /**
     * The menu of a conversation: pin it to the top (or unpin it, as topText says), or delete it.
     * Each choice runs its action.
     */
    public static void showConvMenuDialog(Activity activity, String title, String topText, final Runnable topAction,
                                          final Runnable deleteAction) {
        String[] items = {topText, "删除"};
        new AlertDialog.Builder(activity).setTitle(title).setItems(items, (dialog, which) -> {
            Runnable action = which == 0 ? topAction : deleteAction;
            if (action != null) {
                action.run();
            }
        }).show();
    }
}
