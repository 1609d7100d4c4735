/*
 * A one-button notice dialog. The setters only store the texts and the click handler. show
 * inflates the layout, fills the title, message, button and tip, and hides each view whose text is
 * null or empty; it then shows the dialog and returns it. The button runs the stored handler
 * before dismissing, and the close icon only dismisses.
 */
package com.cylavik.biz_common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.cylavik.biz_cardetail.databinding.LayoutQueryRankDialogBinding;

/**
 * A centred notice built on layout_query_rank_dialog: a title, a message, one button and a tip
 * under it; the close icon and the button close it. A text left empty hides its view.
 */
public class CommonDialogBuilder {

    private final Activity activity;
    private String title;
    private String message;
    private String buttonText;
    private String tip;
    private View.OnClickListener onButtonClick;

    public CommonDialogBuilder(Activity activity) {
        this.activity = activity;
    }

    public CommonDialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommonDialogBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public CommonDialogBuilder setButton(String buttonText) {
        this.buttonText = buttonText;
        return this;
    }

    public CommonDialogBuilder setTip(String tip) {
        this.tip = tip;
        return this;
    }

    public CommonDialogBuilder setOnButtonClick(View.OnClickListener onButtonClick) {
        this.onButtonClick = onButtonClick;
        return this;
    }

    /** Shows the dialog; nothing when the activity is finishing. */
    public Dialog show() {
        if (activity == null || activity.isFinishing()) {
            // Callers get null here, so they must check before using the returned dialog.
            return null;
        }
        LayoutQueryRankDialogBinding binding = LayoutQueryRankDialogBinding.inflate(LayoutInflater.from(activity));
        Dialog dialog = new Dialog(activity);
        // Drops the window's own title so only the layout's title view shows.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        setText(binding.tvTitle, title);
        setText(binding.tvContent, message);
        setText(binding.tvConfirm, buttonText);
        setText(binding.tvBottomTip, tip);
        binding.imgClose.setOnClickListener(v -> dialog.dismiss());
        // The handler runs first, while the dialog is still open, and the dialog closes even when
        // no handler is set.
        binding.tvConfirm.setOnClickListener(v -> {
            if (onButtonClick != null) {
                onButtonClick.onClick(v);
            }
            dialog.dismiss();
        });
        dialog.show();
        return dialog;
    }

    private static void setText(TextView view, String text) {
        view.setText(text);
        // GONE rather than INVISIBLE, so a missing text takes up no space.
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
