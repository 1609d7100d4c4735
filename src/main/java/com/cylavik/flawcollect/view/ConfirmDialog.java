/*
 * A confirmation dialog with OK and cancel buttons, built from a data-bound layout. The setters
 * write title, message and button texts straight into the bound views. The click handlers
 * installed at construction first run any caller listener and then dismiss the dialog, unless
 * dismissal was turned off. setIsSingleButton hides the cancel button together with its divider.
 * The nested Builder collects options and applies them to a new dialog in build; blank texts are
 * skipped so that the layout's own texts stay.
 */
package com.cylavik.flawcollect.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.cylavik.flawcollect_core.R;
import com.cylavik.flawcollect_core.databinding.FlawDialogConfirmLayoutBinding;

public class ConfirmDialog extends Dialog {

    /**
     * Created in initView during construction; every setter below depends on it.
     */
    private FlawDialogConfirmLayoutBinding mBinding;

    private View.OnClickListener mOnOkClickListener;
    private View.OnClickListener mOnCancelClickListener;
    /**
     * Read on each button click: when true, the dialog closes after the listener runs; when false,
     * closing is up to the listener.
     */
    private boolean mDismissOnClick = true;

    public ConfirmDialog(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Inflated with no parent; setContentView then makes the dialog window its parent.
     */
    private void initView(Context context) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.flaw_dialog_confirm_layout, null, false);
        // Lets the message view scroll when its text is longer than the view.
        mBinding.dialogContentMsg.setMovementMethod(ScrollingMovementMethod.getInstance());
        setContentView(mBinding.getRoot());

        // The listener fields are read at click time, not here, so listeners set after
        // construction still take effect.
        mBinding.cancelButton.setOnClickListener(view -> {
            if (mOnCancelClickListener != null) {
                mOnCancelClickListener.onClick(view);
            }
            if (mDismissOnClick) {
                dismiss();
            }
        });
        mBinding.okButton.setOnClickListener(view -> {
            if (mOnOkClickListener != null) {
                mOnOkClickListener.onClick(view);
            }
            if (mDismissOnClick) {
                dismiss();
            }
        });
    }

    /**
     * The divider is toggled together with the cancel button, so no separator is left when only
     * the OK button shows.
     */
    public void setIsSingleButton(boolean isSingleButton) {
        if (isSingleButton) {
            mBinding.cancelButton.setVisibility(View.GONE);
            mBinding.ivDivider.setVisibility(View.GONE);
        } else {
            mBinding.cancelButton.setVisibility(View.VISIBLE);
            mBinding.ivDivider.setVisibility(View.VISIBLE);
        }
    }

    public void setTitleText(CharSequence str) {
        mBinding.confirmTitle.setText(str);
    }

    public void setMessage(CharSequence str) {
        mBinding.dialogContentMsg.setText(str);
    }

    public void setOkButtonText(CharSequence str) {
        mBinding.okButton.setText(str);
    }

    public void setOnOkClickListener(View.OnClickListener onOkClickListener) {
        mOnOkClickListener = onOkClickListener;
    }

    public void setOnCancelClickListener(View.OnClickListener onCancelClickListener) {
        mOnCancelClickListener = onCancelClickListener;
    }

    public void setCancelButtonText(CharSequence str) {
        mBinding.cancelButton.setText(str);
    }

    public void setDismissOnClick(boolean dismissOnClick) {
        mDismissOnClick = dismissOnClick;
    }

    /**
     * Unset fields stay null or false; build turns the collected values into setter calls on a new
     * dialog.
     */
    public static class Builder {

        private Context context;
        private CharSequence title;
        private CharSequence msg;
        private View.OnClickListener onOkClickListener;
        private View.OnClickListener onCancelClickListener;

        private String okBtnText;
        private String cancelBtnText;
        private boolean isSingleBtn;
        private boolean dismissOnClick = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setMsg(CharSequence msg) {
            this.msg = msg;
            return this;
        }

        public Builder setOnOkClickListener(View.OnClickListener onLeftClickListener) {
            this.onOkClickListener = onLeftClickListener;
            return this;
        }

        public Builder setOnCancelClickListener(
                View.OnClickListener onRightClickListener) {
            this.onCancelClickListener = onRightClickListener;
            return this;
        }

        public Builder setOkBtnText(String okBtnText) {
            this.okBtnText = okBtnText;
            return this;
        }

        public Builder setCancelBtnText(String cancelBtnText) {
            this.cancelBtnText = cancelBtnText;
            return this;
        }

        public Builder setSingleBtn(boolean singleBtn) {
            this.isSingleBtn = singleBtn;
            return this;
        }

        /**
         * TextUtils.isEmpty treats null and empty alike, so a missing text leaves the layout's
         * text in place. The listeners are passed on even when null, and a null listener means a
         * click only dismisses.
         */
        public ConfirmDialog build() {
            ConfirmDialog confirmDialog = new ConfirmDialog(context);
            confirmDialog.setIsSingleButton(isSingleBtn);
            if (!TextUtils.isEmpty(title)) {
                confirmDialog.setTitleText(title);
            }
            if (!TextUtils.isEmpty(msg)) {
                confirmDialog.setMessage(msg);
            }
            confirmDialog.setOnOkClickListener(onOkClickListener);
            confirmDialog.setOnCancelClickListener(onCancelClickListener);
            if (!TextUtils.isEmpty(okBtnText)) {
                confirmDialog.setOkButtonText(okBtnText);
            }
            if (!TextUtils.isEmpty(cancelBtnText)) {
                confirmDialog.setCancelButtonText(cancelBtnText);
            }
            confirmDialog.setDismissOnClick(dismissOnClick);
            return confirmDialog;
        }
    }
}
