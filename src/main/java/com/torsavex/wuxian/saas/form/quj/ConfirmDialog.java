/*
 * Provides a confirm dialog with a title, a scrolling message or custom content view, and OK and
 * cancel buttons. It is built through ConfirmDialog.Builder or by calling the setters directly.
 * Each button runs its listener first, then dismisses the dialog when mDismissOnClick is true. An
 * errorCode of -9999991 or -9999999 changes the OK button: setOkButtonText shows a fixed label
 * instead, and a click also opens ImageCheckActivity, so setErrorCode must come before
 * setOkButtonText, as build does. A nonzero width resizes the window when show runs.
 */
package com.torsavex.wuxian.saas.form.quj;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.base.BaseActivity;
import com.torsavex.wuxian.saas.business.imagecheck.ImageCheckActivity;
import com.torsavex.wuxian.saas.databinding.ExamineSaasDialogConfirmLayoutBinding;

public class ConfirmDialog extends Dialog {

    private ExamineSaasDialogConfirmLayoutBinding mBinding;
    private View.OnClickListener mOnOkClickListener;
    private View.OnClickListener mOnCancelClickListener;
    /**
     * Window width in pixels, applied by show. A value of 0 leaves the default window size.
     */
    private int width;
    private Context context;
    /**
     * Defaults to true. When false, the buttons run their listeners but leave the dialog open.
     */
    private boolean mDismissOnClick = true;
    private int errorCode;

    public ConfirmDialog(Context context) {
        super(context);
        this.errorCode = 0;
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        mBinding = (ExamineSaasDialogConfirmLayoutBinding) DataBindingUtil.inflate(mInflater,
                R.layout.examine_saas_dialog_confirm_layout, null, false);
        mBinding.dialogContentMsg.setMovementMethod(ScrollingMovementMethod.getInstance());
        setContentView(mBinding.getRoot());
        // Listeners are read at click time, so setOnCancelClickListener and setOnOkClickListener
        // may be called after the view is built.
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

            // Runs whether or not the dialog was dismissed above.
            if (isImageError()) {
                ImageCheckActivity.startPage(getContext());
            }
        });

        mBinding.dialogContentMsg.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    // Error codes that lead the user to the image upload check page
    private boolean isImageError() {
        // Any other code, including the default 0, leaves the OK button unchanged.
        if (errorCode == -9999991 || errorCode == -9999999
        ) {
            return true;
        }
        return false;
    }

    public int getWidth() {
        return width;
    }

    /**
     * Hides or shows both buttons and viewLine together; ivDivider is handled by setIsSingleButton
     * instead.
     */
    public void setButtonVisibility(int visibility) {
        mBinding.cancelButton.setVisibility(visibility);
        mBinding.okButton.setVisibility(visibility);
        mBinding.viewLine.setVisibility(visibility);
    }

    public void setCancelButtonText(CharSequence text) {
        mBinding.cancelButton.setText(text);
    }

    /**
     * Clears any views already in the container first, so repeated calls replace the content
     * rather than stack it.
     */
    public void setContent(View view) {
        mBinding.dialogContentContainer.removeAllViews();
        mBinding.dialogContentContainer.addView(view);
    }

    /**
     * TextView.setTextSize takes the size in sp.
     */
    public void setContentTextSize(int size) {
        mBinding.dialogContentMsg.setTextSize(size);
    }

    public void setDismissOnClick(boolean dismissOnClick) {
        this.mDismissOnClick = dismissOnClick;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Hides the cancel button together with ivDivider so that the OK button stands alone.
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

    /**
     * With isHtml true, the text is parsed as HTML, so markup such as <b> becomes styling;
     * otherwise it is shown as given.
     */
    public void setMessage(CharSequence msg, boolean isHtml) {
        mBinding.dialogContentMsg.setText(msg);
        if (isHtml) {
            mBinding.dialogContentMsg.setText(Html.fromHtml(msg.toString()));
        } else {
            mBinding.dialogContentMsg.setText(msg);
        }

    }

    public void setOkButtonText(CharSequence text) {
        // When errorCode is an image error, the given text is ignored, so this depends on
        // errorCode being set first.
        if (isImageError()) {
            mBinding.okButton.setText("图片上传检测");
            return;
        }
        mBinding.okButton.setText(text);
    }

    public void setOnCancelClickListener(View.OnClickListener listener) {
        mOnCancelClickListener = listener;
    }

    public void setOnOkClickListener(View.OnClickListener listener) {
        mOnOkClickListener = listener;
    }

    public void setTitleText(CharSequence text) {
        // Null or empty text hides the title view.
        if (TextUtils.isEmpty(text)) {
            mBinding.confirmTitle.setVisibility(View.GONE);
        } else {
            mBinding.confirmTitle.setText(text);
        }
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public void show() {

        // Skips showing for a finishing activity, since that activity's window is going away.
        if (context != null) {
            if (context instanceof BaseActivity && ((BaseActivity) context).isFinishing()) {
                return;
            }
            try {
                // With width 0, the window keeps its theme layout. Otherwise the padding is
                // stripped, and the window is centered on a transparent background and given
                // exactly that width.
                if (getWidth() != 0) {
                    Window window = getWindow();
                    window.getDecorView().setPadding(0, 0, 0, 0);
                    window.setGravity(Gravity.CENTER);
                    window.setBackgroundDrawableResource(R.color.transparent);
                    window.setWindowAnimations(R.style.myWindowAnimation);
                    WindowManager.LayoutParams lp = window.getAttributes();
                    lp.width = getWidth();
                    window.setAttributes(lp);

                }
                // Any exception from the window setup or from showing is swallowed, so the dialog
                // then simply does not appear.
                super.show();
            } catch (Exception e) {
            }

        }


    }

    /**
     * Collects options and applies them in build. Fields left unset keep their defaults: no title,
     * no message, the layout's button texts, dismissOnClick true, width 0 and errorCode 0.
     */
    public static class Builder {

        private String cancelBtnText;
        private boolean isSingleBtn;
        private CharSequence title;
        private CharSequence msg;
        private boolean isHtml;
        private String okBtnText;
        private int contentTextSize;
        private View.OnClickListener onOkClickListener;
        private View.OnClickListener onCancelClickListener;
        private Context context;
        private boolean dismissOnClick = true;
        private int errorCode;

        public Builder(Context context) {
            this.context = context;
        }

        public ConfirmDialog build() {
            ConfirmDialog mConfirmDialog = new ConfirmDialog(context);
            // Applied first so that setOkButtonText below can see an image error code. For
            // example, errorCode -9999991 with okBtnText set shows the fixed label, while a null
            // okBtnText skips the call and keeps the layout text.
            mConfirmDialog.setErrorCode(errorCode);
            mConfirmDialog.setIsSingleButton(isSingleBtn);
            mConfirmDialog.setTitleText(title);
            // Empty or null messages are skipped, which leaves the layout's message text.
            if (!TextUtils.isEmpty(msg)) {
                mConfirmDialog.setMessage(msg, isHtml);
            }
            mConfirmDialog.setOnOkClickListener(onOkClickListener);
            mConfirmDialog.setOnCancelClickListener(onCancelClickListener);

            if (!TextUtils.isEmpty(okBtnText)) {
                mConfirmDialog.setOkButtonText(okBtnText);
            }

            if (!TextUtils.isEmpty(cancelBtnText)) {
                mConfirmDialog.setCancelButtonText(cancelBtnText);
            }

            // Zero or negative sizes keep the layout's text size.
            if (contentTextSize > 0) {
                mConfirmDialog.setContentTextSize(contentTextSize);
            }

            mConfirmDialog.setDismissOnClick(dismissOnClick);
            mConfirmDialog.setWidth(width);
            return mConfirmDialog;
        }

        public Builder isHtml(boolean isHtml) {
            this.isHtml = isHtml;
            return this;

        }

        public Builder setCancelBtnText(String cancelBtnText) {
            this.cancelBtnText = cancelBtnText;
            return this;
        }

        public Builder setContentTextSize(int contentTextSize) {
            this.contentTextSize = contentTextSize;
            return this;
        }

        public Builder setDismissOnClick(boolean dismissOnClick) {
            this.dismissOnClick = dismissOnClick;
            return this;
        }

        public Builder setErrorCode(int errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        public Builder setMsg(CharSequence msg) {
            this.msg = msg;
            return this;
        }

        public Builder setOkBtnText(String okBtnText) {
            this.okBtnText = okBtnText;
            return this;
        }

        public Builder setOnCancelClickListener(View.OnClickListener onCancelClickListener) {
            this.onCancelClickListener = onCancelClickListener;
            return this;
        }

        public Builder setOnOkClickListener(View.OnClickListener onOkClickListener) {
            this.onOkClickListener = onOkClickListener;
            return this;
        }

        public Builder setSingleBtn(boolean singleBtn) {
            this.isSingleBtn = singleBtn;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }


        private int width = 0;
    }
}
