/*
 * Provides a three-button dialog with a title and a scrolling message, configured through
 * chainable setters that each return the dialog. Every button runs its listener, if one is set,
 * and then always dismisses the dialog. show stretches the window to full width with its height
 * wrapped to the content, and does nothing for a finishing activity.
 */
package com.torsavex.wuxian.saas.form.quj;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.base.BaseActivity;
import com.torsavex.wuxian.saas.databinding.ExamineSaasDialogConfirmMoreLayoutBinding;

public class MoreButtonDialog extends Dialog {

    private ExamineSaasDialogConfirmMoreLayoutBinding mBinding;
    private View.OnClickListener mLeftClickListener;
    private View.OnClickListener mCenterClickListener;
    private View.OnClickListener mRightClickListener;
    private Context context;

    public MoreButtonDialog(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    /**
     * Listener fields are read at click time, so the set*ClickListener methods may be called after
     * this runs.
     */
    private void initView(Context context) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        mBinding = (ExamineSaasDialogConfirmMoreLayoutBinding) DataBindingUtil.inflate(mInflater,
                R.layout.examine_saas_dialog_confirm_more_layout, null, false);
        setContentView(mBinding.getRoot());

        mBinding.tvLeft.setOnClickListener(view -> {
            if (mLeftClickListener != null) {
                mLeftClickListener.onClick(view);

            }
            dismiss();
        });
        mBinding.tvCenter.setOnClickListener(view -> {
            if (mCenterClickListener != null) {
                mCenterClickListener.onClick(view);
            }
            dismiss();

        });
        mBinding.tvRight.setOnClickListener(view -> {
            if (mRightClickListener != null) {
                mRightClickListener.onClick(view);
            }
            dismiss();
        });

        mBinding.dialogContentMsg.setMovementMethod(ScrollingMovementMethod.getInstance());
    }


    /**
     * initView already attached click listeners, which make the views clickable, so calling this
     * afterwards is what turns a button off. A disabled button is also drawn with color_666F83
     * instead of ff00AE78.
     */
    public MoreButtonDialog setButtonClickable(boolean left, boolean center, boolean right) {
        mBinding.tvLeft.setClickable(left);
        mBinding.tvCenter.setClickable(center);
        mBinding.tvRight.setClickable(right);

        mBinding.tvLeft.setTextColor(getContext().getResources().getColor(left ? R.color.ff00AE78 : R.color.color_666F83));
        mBinding.tvCenter.setTextColor(getContext().getResources().getColor(center ? R.color.ff00AE78 : R.color.color_666F83));
        mBinding.tvRight.setTextColor(getContext().getResources().getColor(right ? R.color.ff00AE78 : R.color.color_666F83));
        return this;
    }

    /**
     * Sets all three labels at once; a null label leaves that button with no text.
     */
    public MoreButtonDialog setButtonText(String left, String center, String right) {
        mBinding.tvLeft.setText(left);
        mBinding.tvCenter.setText(center);
        mBinding.tvRight.setText(right);
        return this;
    }

    public MoreButtonDialog setCenterClickListener(View.OnClickListener CenterClickListener) {
        mCenterClickListener = CenterClickListener;
        return this;
    }

    public MoreButtonDialog setLeftClickListener(View.OnClickListener leftClickListener) {
        mLeftClickListener = leftClickListener;
        return this;
    }

    /**
     * With isHtml true, the message is parsed as HTML markup; otherwise it is shown literally.
     */
    public MoreButtonDialog setMessage(String msg, boolean isHtml) {
        mBinding.dialogContentMsg.setText(msg);
        if (isHtml) {
            mBinding.dialogContentMsg.setText(Html.fromHtml(msg.toString()));
        } else {
            mBinding.dialogContentMsg.setText(msg);
        }
        return this;
    }

    public MoreButtonDialog setRightClickListener(View.OnClickListener rightClickListener) {
        mRightClickListener = rightClickListener;
        return this;
    }

    /**
     * Null or empty text hides the title view.
     */
    public MoreButtonDialog setTitleText(String text) {
        if (TextUtils.isEmpty(text)) {
            mBinding.confirmTitle.setVisibility(View.GONE);
        } else {
            mBinding.confirmTitle.setText(text);
        }
        return this;
    }


    @Override
    public void show() {

        // A null context or a finishing activity skips showing. Exceptions from setup or show are
        // swallowed, so the dialog may silently not appear.
        if (context != null) {
            if (context instanceof BaseActivity && ((BaseActivity) context).isFinishing()) {
                return;
            }
            try {
                Window dialogWindow = getWindow();
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                // Full width and content height override the dialog theme's size each time the
                // dialog is shown.
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialogWindow.setAttributes(lp);
                super.show();
            } catch (Exception e) {
            }
        }
    }
}
