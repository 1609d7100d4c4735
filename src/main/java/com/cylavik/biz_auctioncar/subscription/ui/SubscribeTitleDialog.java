/*
 * Wraps a bottom-anchored dialog for editing a subscription title, created through
 * DialogManager.Builder.show() in the constructor. The OK button passes the current text to the
 * confirm listener and then dismisses; the delete icon clears the text and then notifies the
 * delete listener. show() shows the dialog again, focuses the field and posts
 * ShowKeyboardRunnable, which calls back into toggleKeyboard and reads titleEdit, so both must
 * stay visible in the package. The setters for title, tip and tip visibility return this for
 * chaining.
 */
package com.cylavik.biz_auctioncar.subscription.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylavik.android.view.DialogManager;
import com.cylavik.biz_auctioncar.R;

public class SubscribeTitleDialog implements View.OnClickListener {

    EditText titleEdit;
    TextView okButton;
    ImageView deleteIcon;
    private Dialog dialog;

    private OnConfirmListener confirmListener;

    private View.OnClickListener deleteListener;

    private TextView titleText;
    private TextView tipText;

    public SubscribeTitleDialog(Context context) {
        // The context is cast to Activity, so any other Context throws ClassCastException here.
        DialogManager.Builder builder = new DialogManager.Builder((Activity) context);
        builder.setType(4);
        builder.setGravity(Gravity.BOTTOM);
        builder.setLayoutId(R.layout.dialog_subscribe_title_edit);
        dialog = builder.show();
        dialog.setCancelable(true);

        titleEdit = dialog.findViewById(R.id.et_title);
        okButton = dialog.findViewById(R.id.ok_btn);
        titleText = dialog.findViewById(R.id.title);
        tipText = dialog.findViewById(R.id.tip);

        deleteIcon = dialog.findViewById(R.id.iv_delete);

        okButton.setOnClickListener(this);
        deleteIcon.setOnClickListener(this);
        titleEdit.addTextChangedListener(new TitleTextWatcher(this));
    }

    public SubscribeTitleDialog(Context context, String title) {
        this(context);
        // The text watcher was attached in this(context), so it also sees this initial text.
        titleEdit.setText(title);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ok_btn) {
            if (confirmListener != null) {
                confirmListener.onConfirm(titleEdit.getText().toString());
            }
            // Dismisses whether or not a confirm listener is set.
            dismiss();
        } else if (id == R.id.iv_delete) {
            // The field is cleared before the delete listener runs, so the listener sees an empty
            // field.
            titleEdit.getText().clear();
            if (deleteListener != null) {
                deleteListener.onClick(v);
            }
        }
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
            titleEdit.requestFocus();
            // Posting delays the keyboard request so it runs on a later pass of the UI thread,
            // after the focus request.
            titleEdit.postDelayed(new ShowKeyboardRunnable(this), 10);
        }
    }

    public SubscribeTitleDialog setTitle(String title) {
        titleText.setText(title);
        return this;
    }

    public SubscribeTitleDialog setTip(String tip) {
        tipText.setText(tip);
        return this;
    }

    /** Told when the dialog is cancelled (back key or a tap outside). */
    public void setCancelListener(OnCancelListener cancelListener) {
        dialog.setOnCancelListener(d -> cancelListener.onCancel());
    }

    public SubscribeTitleDialog setTipVisible(boolean visible) {
        tipText.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    void toggleKeyboard(Context context, boolean show) {
        // Does nothing when the input method service is unavailable; hiding uses the field's
        // window token.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            if (show) {
                imm.showSoftInput(titleEdit, 0);
            } else {
                imm.hideSoftInputFromWindow(titleEdit.getWindowToken(), 0);
            }
        }
    }

    public void setConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setDeleteListener(View.OnClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        // Replaces any earlier dismiss listener; it also runs when the dialog is cancelled, since
        // a cancel dismisses the dialog.
        dialog.setOnDismissListener(listener);
    }

    public interface OnConfirmListener {
        void onConfirm(String name);
    }

    public interface OnCancelListener {
        void onCancel();
    }
}
