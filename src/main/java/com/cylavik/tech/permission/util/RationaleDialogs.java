/*
 * Builds the permission rationale dialog. A Builder collects title, content, button texts, color,
 * listeners and cancelability, and create() passes it to one shared RationaleDialogs instance.
 * That instance inflates a transparent, centered dialog at 80% of the screen width and binds the
 * builder's values to the title, content and two buttons. Clicks go through PositiveClickListener
 * and NegativeClickListener, which dismiss the dialog before calling the builder's listeners. The
 * instance keeps no per-dialog state; every value comes from the builder passed in.
 */
package com.cylavik.tech.permission.util;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.cylavik.tech.permission.R;

import app.ui.DisplayUtils;

/**
 * Rationale 对话框构造
 */
public class RationaleDialogs {

    private static volatile RationaleDialogs instance = null;

    /**
     * 单例模式
     *
     * @return RationaleDialogs
     */
    static synchronized RationaleDialogs getInstance() {
        if (instance == null) {
            instance = new RationaleDialogs();
        }
        return instance;
    }

    /**
     * 构造对话框
     *
     * @param builder 对话框Builder
     * @return 对话框
     */
    protected Dialog createRationaleDialog(Builder builder) {
        Dialog dialog = createBaseDialog(builder.activity);
        dialog.setCancelable(builder.cancelable);

        TextView mTitleTextView = dialog.findViewById(R.id.rationaleTitleTv);
        mTitleTextView.setText(builder.title);
        // A null or empty title uses INVISIBLE rather than GONE, so the title view still takes its
        // space in the layout.
        mTitleTextView.setVisibility(TextUtils.isEmpty(builder.title) ? View.INVISIBLE : View.VISIBLE);

        TextView mContentTextView = dialog.findViewById(R.id.rationaleContentTv);
        mContentTextView.setText(builder.content);

        TextView mPositiveButton = dialog.findViewById(R.id.rationalePositiveTv);
        mPositiveButton.setText(builder.positiveText);
        // The color is an int color value passed straight to setTextColor; it stays 0 if
        // setPositiveButton was never called.
        mPositiveButton.setTextColor(builder.positiveColor);
        mPositiveButton.setOnClickListener(new PositiveClickListener(this, dialog, builder));

        TextView mNegativeButton = dialog.findViewById(R.id.rationaleNegativeTv);
        mNegativeButton.setText(builder.negativeText);
        // The negative button gets no color and keeps the color from the layout.
        mNegativeButton.setOnClickListener(new NegativeClickListener(this, dialog, builder));

        return dialog;
    }

    /**
     * 基础对话框
     *
     * @param activity Activity
     * @return 对话框
     */
    private Dialog createBaseDialog(Activity activity) {
        Dialog dialog = new Dialog(activity, R.style.Permission_Theme_Dialog_Transparent);

        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER);
            // requestFeature has to run before content is added, which is why setContentView comes
            // after this block.
            dialogWindow.requestFeature(Window.FEATURE_NO_TITLE);
            dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);

            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // The width is truncated to an int; for example, a 1080-pixel screen gives 864.
            lp.width = (int) (DisplayUtils.getScreenWidth(activity) * 0.8);

            dialogWindow.getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        dialog.setContentView(R.layout.permissionsdk_dialog_rationale);

        return dialog;
    }

    /**
     * Rationale对话框Builder
     */
    public static class Builder {
        final Activity activity;
        String content;
        String title;

        String positiveText;
        int positiveColor;
        String negativeText;

        /**
         * Unless setCancelable(true) is called, back press and outside touches do not close the
         * dialog.
         */
        boolean cancelable = false;

        View.OnClickListener positiveListener;
        View.OnClickListener negativeListener;

        public Builder(Activity activity) {
            this.title = null;
            this.activity = activity;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setPositiveButton(String text, int color, View.OnClickListener listener) {
            this.positiveText = text;
            this.positiveColor = color;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, View.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Each call builds a new Dialog from the builder's current values; the dialog is not shown
         * here.
         */
        public Dialog create() {
            return RationaleDialogs.getInstance().createRationaleDialog(this);
        }
    }
}
