/*
 * Bottom-anchored DialogPlus sheet that shows styled auto-bid rules text. Back and outside taps do
 * not close it; only the close icon or a dismiss() call does.
 */
package com.cylavik.biz_cardetail.popup;

import android.content.Context;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cylavik.biz_cardetail.R;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;

/**
 * 自动代拍规则弹框,不使用BaseBottomDialog
 */
public class AutoBidRulesDialog implements View.OnClickListener {
    /**
     * DialogPlus实例
     */
    private DialogPlus dialogPlus;

    public AutoBidRulesDialog(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_auto_bid_rules, null);
        DialogPlusBuilder builder = DialogPlus.newDialog(context);
        builder.setContentHolder(new ViewHolder(rootView));
        builder.setGravity(Gravity.BOTTOM);
        // Not cancelable, so the close icon or dismiss() is the only way out.
        builder.setCancelable(false);
        dialogPlus = builder.create();

        // These fields are declared below the constructor but assigned here, before any setter can
        // run.
        rulesTitle = rootView.findViewById(R.id.tv_rules_title);
        rulesText = rootView.findViewById(R.id.tv_rules_text);
        closeButton = rootView.findViewById(R.id.iv_close);

        closeButton.setOnClickListener(this);
    }

    /**
     * 弹窗顶部标题
     */
    private TextView rulesTitle;

    /**
     * 自动代拍规则
     */
    private TextView rulesText;

    /**
     * 弹窗关闭按钮
     */
    private View closeButton;

    /**
     * Takes a Spanned so callers can pass pre-styled text, which is shown as is.
     */
    public void setRulesText(Spanned spanned){
        rulesText.setText(spanned);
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
        // Only the close icon is registered with this listener.
        if (id == R.id.iv_close) {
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
}
