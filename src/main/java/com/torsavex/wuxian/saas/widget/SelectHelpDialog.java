/*
 * Shows a bottom-anchored sheet of action buttons as a DialogFragment, and each button dismisses
 * the sheet before its action runs. Clear, print and fill-data are forwarded to an
 * OnItemClickListener given through setListener, while change and upload call UploadImageService
 * and ImageCheckActivity directly. onCreateView inflates the layout, wires the clicks and caps the
 * content height after the first layout pass; onStart then styles the dialog window, which exists
 * only by that point. showSafety shows the sheet only while the host activity's isResume flag is
 * set.
 */
package com.torsavex.wuxian.saas.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.base.BaseActivity;
import com.torsavex.wuxian.saas.business.imagecheck.ImageCheckActivity;
import com.torsavex.wuxian.saas.databinding.DialogSelectHelpBinding;
import com.torsavex.wuxian.saas.report.UploadImageService;
import com.torsavex.wuxian.saas.util.LogUtil;

public class SelectHelpDialog extends DialogFragment implements View.OnClickListener {
    private DialogSelectHelpBinding mBinding;
    private OnItemClickListener listener;
    private Context context;

    public SelectHelpDialog() {
    }

    public SelectHelpDialog(@NonNull Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id; dismiss() always runs before the action, so the sheet is already
        // closing when the action starts. Listener callbacks are skipped when no listener has been
        // set.
        if (view.getId() == R.id.tv_close) {
            dismiss();
        } else if (view.getId() == R.id.tv_change) {
            dismiss();
            UploadImageService.getInstance().changeBiz();
        } else if (view.getId() == R.id.tv_upload) {
            dismiss();
            ImageCheckActivity.startPage(getContext());
        } else if (view.getId() == R.id.tv_clear) {
            dismiss();
            if (listener != null) {
                listener.onClear();
            }
        } else if (view.getId() == R.id.tv_out) {
            dismiss();
            if (listener != null) {
                listener.onPrintData();
            }
        } else if (view.getId() == R.id.tv_fill_data) {
            dismiss();
            if (listener != null) {
                listener.fillDebugData();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root gets the container's default layout params until
        // the listener below replaces them.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_select_help, null, false);
        // Runs once after the first layout: the listener removes itself on entry, so later
        // relayouts, including the one requestLayout triggers, do not resize again.
        mBinding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 在这个方法中获取视图的高度
                mBinding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this); // 移除监听器，避免多次调用
                // 获取视图的实际高度
                if (mBinding.getRoot().getMeasuredHeight() > 0) {
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT);
                    // Caps the measured height at 800 px: a 1200 px sheet is set to 800, a 500 px
                    // sheet keeps 500. If the first pass measured 0, no cap is applied, and none
                    // will be later because the listener is already gone.
                    params.height = mBinding.getRoot().getMeasuredHeight() <= 800 ? mBinding.getRoot().getMeasuredHeight() : 800;
                    mBinding.getRoot().setLayoutParams(params);
                    mBinding.getRoot().requestLayout();
                }
            }
        });
        // The fill-data entry gets a click listener only when LogUtil.isDebug is set; otherwise
        // tapping it does nothing.
        if (LogUtil.isDebug) {
            mBinding.tvFillData.setOnClickListener(this);
        }
        mBinding.tvUpload.setOnClickListener(this);
        mBinding.tvChange.setOnClickListener(this);
        mBinding.tvClose.setOnClickListener(this);
        mBinding.tvClear.setOnClickListener(this);
        mBinding.tvOut.setOnClickListener(this);
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog exists by onStart, so window changes here apply before it appears; a touch
        // outside the sheet dismisses it.
        getDialog().setCanceledOnTouchOutside(true);
        Window window = getDialog().getWindow();
        // Zero decor padding, a transparent background and a match-parent width together let the
        // content span edge to edge at the bottom.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setWindowAnimations(R.style.myWindowAnimation);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void fillDebugData();

        void onClear();

        void onPrintData();
    }

    /**
     * Shows only when the activity is non-null and its isResume flag is true; otherwise the
     * request is dropped, not queued.
     */
    public void showSafety(BaseActivity context, @Nullable String tag) {
        if (context != null) {
            if (context.isResume) {
                show(context.getSupportFragmentManager(), tag);
            }
        }
    }
}
