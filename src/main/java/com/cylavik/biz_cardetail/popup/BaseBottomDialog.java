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
import com.orhanobut.dialogplus.A;
import com.orhanobut.dialogplus.g_2;
import com.orhanobut.dialogplus.h;
import com.orhanobut.dialogplus.u;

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
    protected g_2 dialogPlus;


    /**
     * Builds the dialog without a dismiss listener.
     */
    public BaseBottomDialog(Context context) {
        this(context, null);
    }

    /**
     * createContentView runs inside this constructor, before the subclass constructor body.
     * Subclass fields assigned there are still unset during that call.
     */
    public BaseBottomDialog(Context context, u onDismissListener) {
        rootView = LayoutInflater.from(context).inflate(R.layout.bottom_dialog, null);
        contentLayout = rootView.findViewById(R.id.content_layout);
        buttonsLayout = rootView.findViewById(R.id.ll_buttons);
        // The close, cancel and OK buttons are looked up inside the content layout, not the root
        // view.
        closeButton = contentLayout.findViewById(R.id.iv_close);
        cancelButton = contentLayout.findViewById(R.id.tv_cancel_btn);
        okButton = contentLayout.findViewById(R.id.tv_ok_btn);
        // Index 1 places the subclass content after the first child of content_layout.
        contentLayout.addView(createContentView(context), 1);

        h builder = g_2.a(context);
        builder.a(new A(rootView));
        builder.b(Gravity.BOTTOM);
        builder.b(false);
        builder.a(onDismissListener);
        dialogPlus = builder.a();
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
     * By default all three buttons dismiss, through onClick.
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
            dialogPlus.d();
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
            dialogPlus.a();
        }
    }

    /**
     * 设置确定按钮
     */
    public void setOkButton(String okBtnText, View.OnClickListener onClickListener) {
        if (!TextUtils.isEmpty(okBtnText)) {
            okButton.setText(okBtnText);
        }
        okButton.setOnClickListener(onClickListener);
    }
}
