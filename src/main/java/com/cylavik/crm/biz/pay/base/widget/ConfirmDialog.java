package com.cylavik.crm.biz.pay.base.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

/** A message with 确定 (and 取消 when asked); 确定 runs the listener, if any, and closes. */
public class ConfirmDialog extends AlertDialog {

    public ConfirmDialog(Context context, String title, String message, final View.OnClickListener onConfirm,
                         boolean cancelable) {
        super(context);
        setTitle(title);
        setMessage(message);
        setButton(BUTTON_POSITIVE, "确定", (dialog, which) -> {
            if (onConfirm != null) {
                onConfirm.onClick(null);
            }
        });
        if (cancelable) {
            setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> dismiss());
        }
    }
}
