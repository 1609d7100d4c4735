/*
 * Builds a modal confirmation dialog with a title, a scrollable message and either a
 * cancel/confirm pair or a single acknowledge button. The constructor is private, so instances
 * come only from Builder.build(), which gathers texts and listeners and applies them through the
 * dialog's private setters. Every button runs its listener, if one was set, and then dismisses.
 * Because the dialog is not cancelable, those buttons are the user's only way to close it. In
 * portrait the window is sized to 80% of the screen width.
 */
package com.torsavex.wuxian.saas.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.torsavex.awesome.utils.android.DensityUtil;
import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.databinding.LayoutSimpleDialogBinding;

/**
 * Description：通用的dialog
 */
public class SimpleDialog extends Dialog {
    private View.OnClickListener onCancelClickListener;
    private View.OnClickListener onConfirmClickListener;
    private LayoutSimpleDialogBinding binding;

    /**
     * initView must run first: it creates the binding that every setter uses and calls
     * setContentView before the window width is adjusted.
     */
    private SimpleDialog(@NonNull Context context) {
        super(context);
        initView(context);
        initDialogWidthAndHeight(context);
    }


    private void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_simple_dialog, null, false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(binding.getRoot());
        // Back presses and outside touches do not close the dialog.
        setCancelable(false);
        // 设置滚动
        binding.tvDialogMessage.setMovementMethod(ScrollingMovementMethod.getInstance());
        // The listener runs before dismiss(), so it still sees the dialog open; with a null
        // listener the button only closes.
        binding.btnDialogCancel.setOnClickListener(v -> {
            if (onCancelClickListener != null) {
                onCancelClickListener.onClick(v);
            }
            dismiss();
        });
        binding.btnDialogConfirm.setOnClickListener(v -> {
            if (onConfirmClickListener != null) {
                onConfirmClickListener.onClick(v);
            }
            dismiss();
        });
        // The acknowledge button shares onConfirmClickListener with the confirm button.
        binding.btnDialogKnow.setOnClickListener(v -> {
            if (onConfirmClickListener != null) {
                onConfirmClickListener.onClick(v);
            }
            dismiss();
        });

    }

    /**
     * An empty or null name keeps the layout's default text and stores no listener, so that button
     * only dismisses.
     */
    private void setCancelButton(String cancelButtonName, View.OnClickListener onCancelClickListener) {
        if (!TextUtils.isEmpty(cancelButtonName)) {
            binding.btnDialogCancel.setText(cancelButtonName);
            this.onCancelClickListener = onCancelClickListener;
        }
    }

    private void setConfirmButton(String confirmButtonName, View.OnClickListener onConfirmClickListener) {
        if (!TextUtils.isEmpty(confirmButtonName)) {
            binding.btnDialogConfirm.setText(confirmButtonName);
            this.onConfirmClickListener = onConfirmClickListener;
        }
    }

    /**
     * A non-empty name switches to single-button mode by hiding rlButton and showing llButton;
     * with an empty name the two-button row stays.
     */
    private void setJustConfirmButton(String confirmButtonName, View.OnClickListener onConfirmClickListener) {
        if (!TextUtils.isEmpty(confirmButtonName)) {
            binding.btnDialogKnow.setText(confirmButtonName);
            this.onConfirmClickListener = onConfirmClickListener;
            binding.rlButton.setVisibility(View.GONE);
            binding.llButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Gravity is applied even when the message is empty; if the builder never set a message it is
     * 0.
     */
    private void setMessage(String dialogMessage, int gravity) {
        if (!TextUtils.isEmpty(dialogMessage)) {
            binding.tvDialogMessage.setText(dialogMessage);
        }
        binding.tvDialogMessage.setGravity(gravity);
    }

    /**
     * A null or empty title hides the title view instead of leaving a blank line.
     */
    private void setTitle(String dialogTitle) {
        if (TextUtils.isEmpty(dialogTitle)) {
            binding.tvDialogTitle.setVisibility(View.GONE);
        } else {
            binding.tvDialogTitle.setText(dialogTitle);
        }
    }

    /**
     * Only portrait changes the width, to 0.8 of DensityUtil's screen width truncated to int, e.g.
     * 1080 px gives 864 px; in landscape the window keeps its default width.
     */
    public void initDialogWidthAndHeight(Context context) {
        if (getWindow() != null) {
            int screenOrientation = context.getResources().getConfiguration().orientation;
            WindowManager.LayoutParams params = getWindow().getAttributes();
            if (screenOrientation == Configuration.ORIENTATION_PORTRAIT) {
                params.width = (int) (DensityUtil.getScreenWidth() * 0.8);
            }
            getWindow().setAttributes(params);
        }
    }

    public static class Builder {
        private final Context context;
        /**
         * Both setConfirmButton and setJustConfirmButton write this single confirm listener, so
         * whichever is called last is the one both buttons use.
         */
        private View.OnClickListener onCancelClickListener, onConfirmClickListener;
        private String confirmButtonName, cancelButtonName, dialogTitle, dialogMessage, knowButtonName;
        private int messageGra;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * setJustConfirmButton is applied last, so when both a confirm name and a know name are
         * given, the dialog ends in single-button mode.
         */
        public SimpleDialog build() {
            SimpleDialog simpleDialog = new SimpleDialog(this.context);
            simpleDialog.setTitle(dialogTitle);
            simpleDialog.setMessage(dialogMessage, messageGra);
            simpleDialog.setCancelButton(cancelButtonName, onCancelClickListener);
            simpleDialog.setConfirmButton(confirmButtonName, onConfirmClickListener);
            simpleDialog.setJustConfirmButton(knowButtonName, onConfirmClickListener);
            return simpleDialog;
        }

        public Builder setCancelButton(String cancelButtonName, View.OnClickListener onCancelClickListener) {
            this.cancelButtonName = cancelButtonName;
            this.onCancelClickListener = onCancelClickListener;
            return this;
        }

        public Builder setConfirmButton(String confirmButtonName, View.OnClickListener onConfirmClickListener) {
            this.confirmButtonName = confirmButtonName;
            this.onConfirmClickListener = onConfirmClickListener;
            return this;
        }

        public Builder setJustConfirmButton(String knowButtonName, View.OnClickListener onConfirmClickListener) {
            this.knowButtonName = knowButtonName;
            this.onConfirmClickListener = onConfirmClickListener;
            return this;
        }

        public Builder setMessage(String dialogMessage) {
            // Defaults the message alignment to start and top.
            setMessage(dialogMessage, Gravity.START | Gravity.TOP);
            return this;
        }

        public Builder setMessage(String dialogMessage, int gravity) {
            messageGra = gravity;
            this.dialogMessage = dialogMessage;
            return this;
        }

        public Builder setTitle(String dialogTitle) {
            this.dialogTitle = dialogTitle;
            return this;
        }
    }

}
