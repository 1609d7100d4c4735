/*
 * Collects dialog settings in a Builder and applies them all in create(): the setters only store
 * values, and create() fills the dialog_simple layout, hides its progress bar, picks the one- or
 * two-button panel and wires the shown buttons. Changing the builder after create() does not touch
 * a dialog already made, and each create() call makes a new dialog.
 */
package com.cylavik.android.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.cylavik.tech_ui.R;

/**
 * Title, message and one or two buttons on the dialog_simple layout. Style 1 shows only the
 * positive button, style 2 both; without a style, both show when a negative button is set. Any
 * button runs its listener and then closes the dialog.
 */
public class CommonDialog extends Dialog {

    /**
     * Package-private, so outside this package dialogs come only from Builder.create().
     */
    CommonDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        /**
         * Stays 0 until set, meaning no style was chosen; the button count then follows whether a
         * negative button was given.
         */
        private int style;
        private int iconType;
        private String title;
        private String message;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        private String positiveText;
        private String negativeText;
        private View.OnClickListener positiveListener;
        private View.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setStyle(int style) {
            this.style = style;
            return this;
        }

        /**
         * Another name for setStyle; 1 and 2 are the only values create() tells apart.
         */
        public Builder setType(int type) {
            return setStyle(type);
        }

        /** Kept for the callers; the simple layout has no icon. */
        public Builder setIconType(int iconType) {
            this.iconType = iconType;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /** Two buttons (a style of 2) or one. */
        public Builder setButtonCount(int count) {
            // Any count other than 1 or 2 acts as no style, so a count of 3 with a negative button
            // still gives two buttons.
            return setStyle(count);
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            canceledOnTouchOutside = cancel;
            return this;
        }

        public Builder setPositiveButton(String text, View.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, View.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public CommonDialog create() {
            CommonDialog dialog = new CommonDialog(context);
            // The no-title feature has to be requested before setContentView, or the platform
            // throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_simple);
            Window window = dialog.getWindow();
            if (window != null) {
                // Removes the window's default background so only the layout's own drawing shows.
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
            dialog.setCancelable(cancelable);
            // Closing on an outside touch also needs cancelable: after setCancelable(false) the
            // dialog never closes on an outside touch, whatever setCanceledOnTouchOutside said.
            dialog.setCanceledOnTouchOutside(cancelable && canceledOnTouchOutside);
            dialog.findViewById(R.id.progressbar).setVisibility(View.GONE);
            // A null or empty title hides the whole title panel instead of showing a blank line.
            if (TextUtils.isEmpty(title)) {
                dialog.findViewById(R.id.title_panel).setVisibility(View.GONE);
            } else {
                ((TextView) dialog.findViewById(R.id.title)).setText(title);
            }
            ((TextView) dialog.findViewById(R.id.message)).setText(message);
            // Style 2 with no negative button gives two buttons, and the left one gets its default
            // text. Style 1 with a negative button gives one button. Style 0 with negativeText
            // "No" gives two buttons.
            boolean twoButtons = style == 2 || (style != 1 && negativeText != null);
            dialog.findViewById(R.id.two_btn_panel).setVisibility(twoButtons ? View.VISIBLE : View.GONE);
            dialog.findViewById(R.id.one_btn_panel).setVisibility(twoButtons ? View.GONE : View.VISIBLE);
            if (twoButtons) {
                bindButton(dialog, R.id.left_btn, negativeText, R.string.logout_cancle, negativeListener);
                bindButton(dialog, R.id.right_btn, positiveText, R.string.logout_confirm, positiveListener);
            } else {
                bindButton(dialog, R.id.one_btn, positiveText, R.string.logout_confirm, positiveListener);
            }
            return dialog;
        }

        /** A button given no word gets the usual one (取消 / 确定). */
        private void bindButton(Dialog dialog, int id, String text, int defaultText, View.OnClickListener listener) {
            TextView button = dialog.findViewById(id);
            button.setText(TextUtils.isEmpty(text) ? context.getString(defaultText) : text);
            // The listener runs before dismiss, so it still sees the dialog showing; a null
            // listener just closes the dialog.
            button.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            });
        }
    }
}
