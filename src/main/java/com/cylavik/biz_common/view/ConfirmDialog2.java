/*
 * Wraps a platform AlertDialog behind a fluent Builder. The Builder's setters only record the
 * title, message, button labels, listeners and cancelability, and create() or build() turns that
 * state into a new dialog. A negative button exists only if negativeText is non-null when create()
 * runs, which setNegativeText or any negative-listener setter arranges. Button clicks are routed
 * through click(), which hands the listener the dialog's own button view.
 */
package com.cylavik.biz_common.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

/**
 * A confirm dialog of the live pages: title, message, a positive and a negative button, each
 * running its listener before the dialog closes. The Builder takes each part under the names its
 * callers use (setContent/message, setConfirm.../setPositive..., setCancel.../setNegative...).
 */
public class ConfirmDialog2 extends AlertDialog {

    /**
     * Protected, so screens get instances through Builder.create(); the dialog has no buttons
     * until create() adds them.
     */
    protected ConfirmDialog2(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence message;
        /**
         * Preset, so a dialog built with no positive settings still gets a positive button; a null
         * or empty value set later falls back to the same label in create().
         */
        private CharSequence positiveText = "确定";
        /**
         * Null means no negative button at all; create() checks this before adding one.
         */
        private CharSequence negativeText;
        private View.OnClickListener positiveListener;
        private View.OnClickListener negativeListener;
        /**
         * True lets a back press or an outside tap close the dialog.
         */
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder title(CharSequence title) {
            return setTitle(title);
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setContent(CharSequence message) {
            return setMessage(message);
        }

        public Builder message(CharSequence message) {
            return setMessage(message);
        }

        public Builder setPositiveText(CharSequence text) {
            this.positiveText = text;
            return this;
        }

        public Builder setConfirmText(CharSequence text) {
            return setPositiveText(text);
        }

        public Builder positiveText(CharSequence text) {
            return setPositiveText(text);
        }

        public Builder setNegativeText(CharSequence text) {
            this.negativeText = text;
            return this;
        }

        public Builder setCancelText(CharSequence text) {
            return setNegativeText(text);
        }

        public Builder negativeText(CharSequence text) {
            return setNegativeText(text);
        }

        public Builder setPositiveListener(View.OnClickListener listener) {
            this.positiveListener = listener;
            return this;
        }

        public Builder setPositiveClickListener(View.OnClickListener listener) {
            return setPositiveListener(listener);
        }

        public Builder setConfirmListener(View.OnClickListener listener) {
            return setPositiveListener(listener);
        }

        public Builder onPositive(View.OnClickListener listener) {
            return setPositiveListener(listener);
        }

        /**
         * Also supplies the default negative label when none is set, so passing only a listener
         * makes the button appear; a label set afterwards replaces it, and one set before is kept.
         */
        public Builder setNegativeListener(View.OnClickListener listener) {
            this.negativeListener = listener;
            if (negativeText == null) {
                negativeText = "取消";
            }
            return this;
        }

        public Builder setCancelListener(View.OnClickListener listener) {
            return setNegativeListener(listener);
        }

        public Builder onNegative(View.OnClickListener listener) {
            return setNegativeListener(listener);
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            return setCancelable(cancelable);
        }

        /**
         * Each call builds a fresh dialog from the current builder state. Example:
         * setCancelText("") with no listener gives a negative button with the default label,
         * because the text is non-null but empty.
         */
        public ConfirmDialog2 create() {
            ConfirmDialog2 dialog = new ConfirmDialog2(context);
            // An empty title is left unset, so the dialog shows no title area.
            if (!TextUtils.isEmpty(title)) {
                dialog.setTitle(title);
            }
            dialog.setMessage(message);
            dialog.setCancelable(cancelable);
            // The lambdas ignore their own dialog argument and use the captured instance, so
            // click() can look up that instance's button.
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, TextUtils.isEmpty(positiveText) ? "确定" : positiveText,
                    (d, which) -> click(positiveListener, dialog, which));
            if (negativeText != null) {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, TextUtils.isEmpty(negativeText) ? "取消" : negativeText,
                        (d, which) -> click(negativeListener, dialog, which));
            }
            return dialog;
        }

        public ConfirmDialog2 build() {
            return create();
        }

        /**
         * The listener receives the clicked Button view, not the dialog; with no listener the
         * button just closes the dialog.
         */
        private static void click(View.OnClickListener listener, ConfirmDialog2 dialog, int which) {
            if (listener != null) {
                listener.onClick(dialog.getButton(which));
            }
        }
    }
}
