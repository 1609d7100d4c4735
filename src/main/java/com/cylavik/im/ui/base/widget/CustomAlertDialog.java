/*
 * The setters only store options. show builds an AlertDialog from them, then takes over the
 * confirm button's click after the dialog is showing. That lets the dialog decide for itself
 * whether confirming closes it.
 */
package com.cylavik.im.ui.base.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;

/**
 * The IM screens' message dialog: a message with one button (confirm) or two (cancel, confirm).
 * Confirming runs the confirm listener and closes the dialog.
 */
public class CustomAlertDialog {
    public enum Style {
        ONE_BUTTON, TWO_BUTTON
    }

    private final Context mContext;
    private final Style mStyle;
    private CharSequence mMessage;
    /**
     * These are the default confirm and cancel labels. Only the confirm label has a setter.
     */
    private CharSequence mConfirmText = "确定";
    private CharSequence mCancelText = "取消";
    /**
     * Colours are strings handed to Color.parseColor, for example "#FF3300". A null colour keeps
     * the theme's colour.
     */
    private String mConfirmColor;
    private String mCancelColor;
    private boolean mCancelable = true;
    private boolean mAutoDismiss = true;
    private View.OnClickListener mConfirmListener;
    /**
     * Null until show is called. Each call to show builds a new dialog and replaces this one.
     */
    private AlertDialog mDialog;

    public CustomAlertDialog(Context context, Style style) {
        mContext = context;
        mStyle = style;
    }

    public void setMessage(CharSequence message) {
        mMessage = message;
    }

    public void setConfirmText(CharSequence text) {
        mConfirmText = text;
    }

    public void setConfirmColor(String color) {
        mConfirmColor = color;
    }

    public void setCancelColor(String color) {
        mCancelColor = color;
    }

    public void setCancelable(boolean cancelable) {
        mCancelable = cancelable;
    }

    /** Whether confirming also closes the dialog (it does unless set false). */
    public void setAutoDismiss(boolean autoDismiss) {
        mAutoDismiss = autoDismiss;
    }

    public void setConfirmListener(View.OnClickListener listener) {
        mConfirmListener = listener;
    }

    public void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext).setMessage(mMessage).setCancelable(mCancelable)
                .setPositiveButton(mConfirmText, null);
        if (mStyle == Style.TWO_BUTTON) {
            // In ONE_BUTTON style there is no negative button. The negative button's null listener
            // lets the dialog's default click close it.
            builder.setNegativeButton(mCancelText, null);
        }
        mDialog = builder.create();
        mDialog.show();
        Button confirm = mDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        tint(confirm, mConfirmColor);
        // tint returns without doing anything when the button or the colour is null.
        tint(mDialog.getButton(AlertDialog.BUTTON_NEGATIVE), mCancelColor);
        confirm.setOnClickListener(v -> {
            if (mConfirmListener != null) {
                mConfirmListener.onClick(v);
            }
            // When autoDismiss is false, the dialog stays open after confirm until dismiss is
            // called.
            if (mAutoDismiss) {
                mDialog.dismiss();
            }
        });
    }

    public boolean isShowing() {
        // Returns false before the first show.
        return mDialog != null && mDialog.isShowing();
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    private static void tint(Button button, String color) {
        if (button == null || color == null) {
            return;
        }
        try {
            button.setTextColor(Color.parseColor(color));
        } catch (RuntimeException ignored) {
            // a malformed colour keeps the default
        }
    }
}
