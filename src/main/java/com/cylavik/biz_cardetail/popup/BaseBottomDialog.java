/*
 * Base for bottom sheets: it inflates a shared frame with a close icon and cancel and OK buttons.
 * It inserts the subclass's view into that frame and wraps everything in a non-cancelable,
 * bottom-anchored DialogPlus. By default all three buttons just dismiss; setOkButton replaces the
 * OK handler. createContentView runs inside the base constructor, before any subclass field is
 * assigned, so implementations must work only from the context argument.
 */
package com.cylavik.biz_cardetail.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.biz_cardetail.R;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;

/**
 * DialogPlus底部弹窗封装
 */
public abstract class BaseBottomDialog implements View.OnClickListener {
    /**
     * 最外层View
     */
    private View rootView;
    /**
     * 最外层View下的内容布局
     */
    private ViewGroup contentLayout;
    /**
     * "取消"和"确定"按钮布局
     */
    private LinearLayout buttonsLayout;
    /**
     * 关闭view
     */
    private View closeButton;
    /**
     * "取消"按钮
     */
    private TextView cancelButton;
    /**
     * "确定"按钮
     */
    private TextView okButton;
    /**
     * DialogPlus实例
     */
    protected DialogPlus dialogPlus;


    public BaseBottomDialog(Context context) {
        this(context, null);
    }

    public BaseBottomDialog(Context context, OnDismissListener onDismissListener) {
        rootView = LayoutInflater.from(context).inflate(R.layout.bottom_dialog, null);
        contentLayout = rootView.findViewById(R.id.content_layout);
        buttonsLayout = rootView.findViewById(R.id.ll_buttons);
        // The buttons are looked up inside contentLayout, so the shared layout must keep them
        // under that view.
        closeButton = contentLayout.findViewById(R.id.iv_close);
        cancelButton = contentLayout.findViewById(R.id.tv_cancel_btn);
        okButton = contentLayout.findViewById(R.id.tv_ok_btn);
        // Index 1 puts the subclass view right after the frame's first child. The frame must
        // already have at least one child, or addView throws IndexOutOfBoundsException.
        contentLayout.addView(createContentView(context), 1);

        DialogPlusBuilder builder = DialogPlus.newDialog(context);
        builder.setContentHolder(new ViewHolder(rootView));
        builder.setGravity(Gravity.BOTTOM);
        builder.setCancelable(false);
        // A null listener is accepted, as the one-argument constructor passes.
        builder.setOnDismissListener(onDismissListener);
        dialogPlus = builder.create();
        bindClicks();
    }

    /**
     * 设置按钮的边距
     */
    public void setButtonsMargin(int left, int top, int right, int bottom) {
        if (buttonsLayout != null) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) buttonsLayout.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.setMargins(left, top, right, bottom);
            }
        }
    }

    /**
     * 子类创建自己的ContentView，添加到内容布局上
     */
    public abstract View createContentView(Context context);

    /**
     * Protected so a subclass can rebind or add handlers; the constructor calls it after the
     * dialog is built.
     */
    protected void bindClicks() {
        closeButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
    }

    /**
     * 显示弹窗
     */
    public void showDialog() {
        if (dialogPlus != null) {
            dialogPlus.show();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.tv_cancel_btn) {
            dismiss();
        } else if (id == R.id.tv_ok_btn) {
            dismiss();
        }
    }

    /**
     * 隐藏弹窗
     */
    public void dismiss() {
        if (dialogPlus != null) {
            dialogPlus.dismiss();
        }
    }

    /**
     * 设置确定按钮
     */
    public void setOkButton(String okBtnText, View.OnClickListener onClickListener) {
        // Empty or null text keeps the layout's label. The listener always replaces the default
        // dismiss, so OK closes the sheet only if the new listener calls dismiss().
        if (!TextUtils.isEmpty(okBtnText)) {
            okButton.setText(okBtnText);
        }
        okButton.setOnClickListener(onClickListener);
    }
}
