/*
 * Builds a bottom-anchored, non-cancelable DialogPlus sheet whose body comes from the subclass's
 * createContentView, placed inside a shared layout with a title, a close icon and a confirm
 * button. The constructor does all the setup, so every field stays null when the context is not a
 * live Activity, and the other methods guard against that. A second, lazily made, centered loading
 * dialog calls onLoadingFinished when it is dismissed; subclasses use this as the hook to react
 * once a request completes. The confirm button runs onConfirm and then closes both dialogs.
 */
package com.cylavik.biz_common.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.DisplayUtils;

import com.cylavik.android.biz_common.R;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;

public abstract class BaseDialog {

    ViewGroup rootView;
    protected View contentView;
    protected DialogPlus dialog;
    protected Context context;
    /**
     * Cap on the sheet height, set to 80% of the screen height; for example, a 2000px screen gives
     * 1600.
     */
    int maxHeight;
    protected DialogPlus loadingDialog;
    private TextView confirmButton;

    public BaseDialog(Context context) {
        // Without a live Activity the constructor stops here and leaves rootView, dialog and
        // context null, so subclasses must check dialog before showing.
        if (!isActivityAlive(context)) {
            return;
        }

        this.context = context;
        rootView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.dialog_base_bottom_title, null);
        maxHeight = (int) (DisplayUtils.getScreenHeight(context) * 0.8f);
        // The listener clamps the sheet to maxHeight on its first layout pass and then removes
        // itself.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new DialogLayoutListener(this));
        contentView = createContentView(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, (int) DisplayUtils.dpToPx(50f), 0, (int) DisplayUtils.dpToPx(50f));
        contentView.setLayoutParams(params);
        rootView.addView(contentView, 0);

        DialogPlusBuilder builder = DialogPlus.newDialog(context);
        builder.setContentHolder(new ViewHolder(rootView));
        builder.setGravity(Gravity.BOTTOM);
        builder.setCancelable(false);
        dialog = builder.create();
        confirmButton = rootView.findViewById(R.id.btnButton);
        confirmButton.setText(getConfirmText());
        // Default handler: onConfirm runs first, then dismissDialog; setConfirmButton replaces
        // this whole handler.
        confirmButton.setOnClickListener(v -> {
            onConfirm();
            dismissDialog();
        });

        rootView.findViewById(R.id.imgClose).setOnClickListener(v -> dismissDialog());
    }

    public abstract View createContentView(Context context);

    public void onConfirm() {

    }

    public String getConfirmText() {
        return "知道了";
    }

    protected void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    protected void adjustHeight() {
        // Unlike the layout listener, this sets a fixed height of maxHeight even when the content
        // is shorter, and it does nothing until the root has layout params.
        if (rootView != null && rootView.getLayoutParams() != null && maxHeight > 0) {
            rootView.getLayoutParams().height = maxHeight;
        }
    }

    protected void showLoading() {
        // The loading dialog is created once and reused; its dismiss listener calls
        // onLoadingFinished, so any dismissal of a showing loading dialog runs that hook.
        if (loadingDialog == null) {
            DialogPlusBuilder builder = DialogPlus.newDialog(context);
            builder.setContentHolder(new ViewHolder(R.layout.progress_bar_loading));
            builder.setBackgroundColorResId(R.color.transparent);
            builder.setOverlayBackgroundResource(android.R.color.transparent);
            builder.setOnDismissListener(dialog -> onLoadingFinished());
            builder.setGravity(Gravity.CENTER);
            builder.setExpanded(false);
            loadingDialog = builder.create();
        }
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    protected void dismissDialog() {
        // Closing the loading dialog first means a spinner that is still showing also fires
        // onLoadingFinished here.
        dismissLoading();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    protected boolean isActivityAlive(Context context) {
        // Only a real Activity passes; any other context, including one that merely wraps an
        // Activity, returns false.
        if ((context instanceof Activity)) {
            Activity activity = (Activity)context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }

        return false;
    }

    protected void setTitle(CharSequence title) {
        setTextOf(rootView, R.id.title, title);
    }

    protected void setConfirmText(CharSequence title) {
        setTextOf(rootView, R.id.btnButton, title);
    }

    private void setTextOf(ViewGroup rootView, int id, CharSequence title) {
        // Empty text is ignored, so a blank title or button text from the server keeps the
        // layout's current text.
        if (rootView == null || TextUtils.isEmpty(title) || id == -1) {
            return;
        }

        TextView titleView = rootView.findViewById(id);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * Replaces the default confirm handler, so onConfirm and the automatic dismiss no longer run
     * unless the new listener calls them; empty text leaves everything unchanged.
     */
    protected void setConfirmButton(String text, View.OnClickListener listener) {
        if (confirmButton == null || TextUtils.isEmpty(text)) {
            return;
        }

        confirmButton.setText(text);
        confirmButton.setOnClickListener(listener);
    }

    public void onLoadingFinished() {

    }

    /**
     * 用于根据布局生成DataBinding对象
     * @param container 提供Context的View
     * @param childLayoutResId 布局ID
     * @return 生成的DataBinding对象
     */
    protected <T extends ViewDataBinding> T inflateBinding(View container, int childLayoutResId) {
        // No parent and no attach, so the returned root gets no layout params from a parent and
        // adapters set params themselves. T is unchecked, so the layout must match the binding
        // type the caller expects.
        return DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), childLayoutResId, null, false);
    }
}
