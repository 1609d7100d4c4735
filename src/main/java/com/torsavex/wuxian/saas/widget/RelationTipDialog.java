/*
 * Shows a centered tip dialog with HTML-formatted text and one acknowledge button that closes it.
 * The text passes through the arguments under "content_text", and onCreate reads it back, so an
 * instance rebuilt through the no-argument constructor shows the same text. onCreateView binds the
 * text and button. onViewCreated sizes the window to the screen width minus 40 dp. onStop applies
 * the animation field as the window animation style.
 */
package com.torsavex.wuxian.saas.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.torsavex.awesome.utils.android.DensityUtil;
import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.base.BaseRxDialogFragment;
import com.torsavex.wuxian.saas.databinding.DialogRelationTipBinding;

public class RelationTipDialog extends BaseRxDialogFragment implements View.OnClickListener {
    private DialogRelationTipBinding binding;
    private String contentText;
    /**
     * Resource id 0, which onStop passes to setWindowAnimations.
     */
    private int animation = 0;

    public RelationTipDialog() {
    }

    /**
     * Also stores the text in the arguments, which onCreate reads back.
     */
    public RelationTipDialog(String contentText) {
        this.contentText = contentText;
        Bundle args = new Bundle();
        args.putString("content_text", contentText);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            contentText = getArguments().getString("content_text");
        }
        // Applies the full-screen dialog theme before the dialog window is created.
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_relation_tip, container, false);
        initView();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getDialog is null when the fragment is not shown as a dialog. In that case no window
        // styling is applied.
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null && window.getAttributes() != null) {
            setDialogStyle(window);
        }
    }

    private void initView() {
        // Html.fromHtml renders any markup in the text. Null or empty text leaves the layout's own
        // content.
        if (!TextUtils.isEmpty(contentText))
            binding.tvContent.setText(Html.fromHtml(contentText));
        binding.setButtonText("我知道了");
        // The fragment is the binding's click handler, and onClick reacts only to the tv_i_know
        // view.
        binding.setOnClickListener(this);
    }

    private void setDialogStyle(Window window) {
        window.getAttributes().gravity = Gravity.CENTER;
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Leaves a 40 dp margin in total. On a 1080 px screen at density 3, that is 1080 - 120 =
        // 960 px wide.
        attributes.width = DensityUtil.getScreenWidth() - DensityUtil.dip2px(40.0F);
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_i_know) {
            // Allowing state loss lets the dialog close even after the host's state has been
            // saved.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Both the dialog and its window are checked, since either may be absent at this point.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setWindowAnimations(animation);
        }
    }
}
