/*
 * Builds Android dialogs from a fluent Builder. The Builder collects text, layout, type, gravity
 * and button callbacks, and show() hands itself to a lazily created shared DialogManager, whose
 * create picks one of four construction paths by type. Each path makes a title-less window with a
 * transparent background through createDialogWithGravity. It then shows or hides the progress bar
 * and button panels by id and fills the title and message. Buttons get listener objects that keep
 * the Builder, so callbacks are looked up only when a click happens.
 */
package com.cylavik.android.view;

import android.app.Activity;
import android.app.Dialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.ui.DisplayUtils;

import com.cylavik.tech_ui.R;

/**
 * 弹框
 * 类型见 {@link Builder#setType(int)}
 * 1 普通:    只有标题+信息+一个按钮   设置确认按钮
 * 2 二按钮:  标题+信息+两个按钮 2个自定义按钮
 * 3 加载:    标题+信息自定义 加载圈默认
 * 4 定制:    全需自定义
 */
public class DialogManager {
    /**
     * Single shared instance; DialogManager keeps no other fields and no per-dialog state, so
     * every Builder can use it.
     */
    private static DialogManager instance;

    /**
     * Synchronized so two threads calling show() at once cannot both see null and create two
     * instances.
     */
    static synchronized DialogManager getInstance() {
        if (instance == null) {
            instance = new DialogManager();
        }
        return instance;
    }

    /**
     * Types 2, 3 and 4 pick their own path; 1 and any other value, for example 0 or 7, fall
     * through to the one-button dialog.
     */
    Dialog create(DialogManager.Builder builder) {
        int type = builder.type;
        switch (type) {
            case 2:
                return createTwoButtonDialog(builder);
            case 3:
                return createLoadingDialog(builder);
            case 4:
                return createCustomDialog(builder);
            case 1:
                return createOneButtonDialog(builder);
            default:
                return createOneButtonDialog(builder);
        }
    }

    /**
     * Shows only the single-button panel and hides the progress bar. The layout (layoutId, or
     * dialog_simple when it is 0) must contain progressbar, two_btn_panel, one_btn_panel,
     * title_panel, title, message and one_btn, since each lookup result is used without a null
     * check.
     */
    protected Dialog createOneButtonDialog(Builder builder) {
        Dialog dialog = createDialog(builder.activity, builder.layoutId);
        dialog.setCancelable(builder.cancelable);
        View pb = dialog.findViewById(R.id.progressbar);
        pb.setVisibility(View.GONE);
        View btnPanelTwo = dialog.findViewById(R.id.two_btn_panel);
        btnPanelTwo.setVisibility(View.GONE);
        View  btnPanelOne = dialog.findViewById(R.id.one_btn_panel);
        btnPanelOne.setVisibility(View.VISIBLE);

        TextView titleTextView = (TextView) dialog.findViewById(R.id.title);
        bindTitle(dialog.findViewById(R.id.title_panel), titleTextView, builder.title);
        TextView messageTextView = (TextView) dialog.findViewById(R.id.message);
        // Left alignment is applied only when requested; otherwise the gravity set in the layout
        // stays.
        if (builder.messageLeftAligned) {
            messageTextView.setGravity(Gravity.LEFT);
        }
        // A null or empty title switches the message to the smaller grey style used when it stands
        // alone.
        bindMessage(builder.activity, messageTextView, builder.message,
                builder.title == null || builder.title.equals(""));

        // The single button shows rightText and runs rightListener, so it reuses the right-button
        // settings from the Builder.
        TextView rightBtn = (TextView) dialog.findViewById(R.id.one_btn);
        rightBtn.setText(builder.rightText);
        rightBtn.setOnClickListener(new OneButtonClickListener(this, dialog, builder));

        return dialog;
    }

    /**
     * Same steps as the one-button path, but shows two_btn_panel instead; the layout must also
     * contain left_btn and right_btn.
     */
    protected Dialog createTwoButtonDialog(Builder builder) {
        Dialog dialog = createDialog(builder.activity, builder.layoutId);
        dialog.setCancelable(builder.cancelable);
        View pb = dialog.findViewById(R.id.progressbar);
        pb.setVisibility(View.GONE);
        View btnPanelTwo = dialog.findViewById(R.id.two_btn_panel);
        btnPanelTwo.setVisibility(View.VISIBLE);
        View  btnPanelOne = dialog.findViewById(R.id.one_btn_panel);
        btnPanelOne.setVisibility(View.GONE);

        TextView titleTextView = (TextView) dialog.findViewById(R.id.title);
        bindTitle(dialog.findViewById(R.id.title_panel), titleTextView, builder.title);
        TextView messageTextView = (TextView) dialog.findViewById(R.id.message);
        if (builder.messageLeftAligned) {
            messageTextView.setGravity(Gravity.LEFT);
        }
        bindMessage(builder.activity, messageTextView, builder.message,
                builder.title == null || builder.title.equals(""));

        TextView rightBtn = (TextView) dialog.findViewById(R.id.right_btn);
        TextView leftBtn = (TextView) dialog.findViewById(R.id.left_btn);
        rightBtn.setText(builder.rightText);
        // Each button dismisses the dialog before its callback runs; see the listener classes.
        rightBtn.setOnClickListener(new RightButtonClickListener(this, dialog, builder));
        leftBtn.setText(builder.leftText);
        leftBtn.setOnClickListener(new LeftButtonClickListener(this, dialog, builder));

        return dialog;
    }

    /**
     * Always uses dialog_simple with centered gravity, ignoring layoutId and gravity. No buttons
     * are shown, so with cancelable left false (the default) the dialog can only be dismissed from
     * code.
     */
    protected Dialog createLoadingDialog(DialogManager.Builder builder) {
        Dialog dialog = createSimpleDialog(builder.activity);
        dialog.setCancelable(builder.cancelable);
        View pb = dialog.findViewById(R.id.progressbar);
        pb.setVisibility(View.VISIBLE);
        View btnPanel = dialog.findViewById(R.id.btn_panel);
        btnPanel.setVisibility(View.GONE);

        TextView titleTextView = (TextView) dialog.findViewById(R.id.title);
        bindTitle(dialog.findViewById(R.id.title_panel), titleTextView, builder.title);
        TextView messageTextView = (TextView) dialog.findViewById(R.id.message);

        bindMessage(builder.activity, messageTextView, builder.message, builder.title == null || builder.title.equals(""));
        return dialog;
    }

    /**
     * Only sets up the window: no views are looked up or filled, so the caller binds the custom
     * layout through the returned Dialog. If setGravity was never called, gravity is 0, which is
     * Gravity.NO_GRAVITY.
     */
    protected Dialog createCustomDialog(Builder builder) {
        Dialog dialog = createDialogWithGravity(builder.activity, builder.layoutId, builder.gravity);
        dialog.setCancelable(builder.cancelable);
        return dialog;
    }

    /**
     * A null or empty title hides the whole title panel. Nothing here makes it visible again, so
     * the panel must be visible in the layout for titles to appear.
     */
    private void bindTitle(View titlePanel, TextView titleTextView, String title) {
        if (title == null || title.equals("")) {
            titlePanel.setVisibility(View.GONE);
        } else {
            titleTextView.setText(title);
        }
    }

    /**
     * When simple is true, the message gets 15dip text and the cylavik_grey_01 color. In every
     * case, 5 dp converted by DisplayUtils is added as extra line spacing, with multiplier 1.0.
     */
    private void bindMessage(Activity activity, TextView messageTextView, String message, boolean simple) {
        if (simple) {
            messageTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            messageTextView.setTextColor(activity.getResources().getColor(R.color.cylavik_grey_01));
        }
        messageTextView.setLineSpacing(DisplayUtils.dpToPx(activity, 5), 1.0f);
        messageTextView.setText(message);
    }

    private Dialog createSimpleDialog(Activity activity) {
        return createDialog(activity, R.layout.dialog_simple);
    }

    /**
     * Centered variant used by the one-button, two-button and loading paths.
     */
    private Dialog createDialog(Activity activity, int layoutId) {
        return createDialogWithGravity(activity, layoutId, Gravity.CENTER);
    }

    /**
     *  创建dialog
     * @param activity 上下文
     * @param layoutId 布局
     * @param gravity 方向
     * @return dialog
     */
    private Dialog createDialogWithGravity(Activity activity, int layoutId, int gravity) {
        // The window exists as soon as the Dialog is constructed, so it can be configured before
        // any content is set.
        Dialog dialog = new Dialog(activity);
        Window window = dialog.getWindow();
        window.setGravity(gravity);
        // requestFeature must run before setContentView; the platform rejects feature requests
        // once content has been added.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background means only what the layout itself draws is visible.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // A layoutId of 0, the Builder's default, falls back to dialog_simple.
        if (layoutId != 0) {
            dialog.setContentView(layoutId);
        } else {
            dialog.setContentView(R.layout.dialog_simple);
        }
        // Width is written as MATCH_PARENT onto the window's attribute object to request a
        // full-width dialog.
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        return dialog;
    }

    /**
     * Fluent holder of dialog settings; its fields are package-private so DialogManager and the
     * listener classes read them directly.
     */
    public static class Builder {
        /**
         * 0 means no custom layout; see createDialogWithGravity for the fallback.
         */
        private int layoutId;
        private int gravity;
        int type = 1;
        boolean messageLeftAligned;
        String title = null;
        String message;
        /**
         * Default button labels, kept until setRightButton or setLeftButton replaces them.
         */
        String rightText = "确定";
        String leftText = "取消";
        /**
         * Dialogs are not cancelable unless this is set, so cancelling with the back key is off by
         * default.
         */
        boolean cancelable = false;
        Activity activity;

        /**
         * Callbacks are read from the Builder at click time, not at build time, so a later
         * setRightButton on the same Builder changes what an existing dialog runs.
         */
        View.OnClickListener rightListener;
        View.OnClickListener leftListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setLayoutId(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setMessageLeftAligned(boolean messageLeftAligned) {
            this.messageLeftAligned = messageLeftAligned;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * A null listener is allowed; the button then only dismisses the dialog.
         */
        public Builder setLeftButton(String text, View.OnClickListener listener) {
            this.leftText = text;
            this.leftListener = listener;
            return this;
        }

        public Builder setRightButton(String text, View.OnClickListener listener) {
            this.rightText = text;
            this.rightListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /**
         * Builds the Dialog from the settings made so far through the shared manager and returns
         * it.
         */
        public Dialog show() {
            return DialogManager.getInstance().create(this);
        }
    }
}
