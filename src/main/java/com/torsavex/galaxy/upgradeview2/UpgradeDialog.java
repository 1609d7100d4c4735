/*
 * Confirm dialog for upgrades. The constructor inflates and binds every view, applies the title
 * and content, hides the cancel button or check box on request, then wires both button areas.
 * Clicks go to CancelClickListener and OkClickListener, which read confirmListener and autoDismiss
 * from this dialog at click time. The styling setters treat 0 as not configured and leave the
 * layout's own value.
 */
package com.torsavex.galaxy.upgradeview2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

final class UpgradeDialog extends Dialog {

    private TextView titleView;
    TextView contentView;
    private TextView urlView;
    private LinearLayout cancelLayout;
    private LinearLayout okLayout;
    private LinearLayout containerLayout;
    private CheckBox tipCheckBox;

    // 点击按钮后是否自动关闭
    boolean autoDismiss = true;

    private LayoutInflater inflater;
    private View rootView;

    // 按钮监听
    DialogButtonListener confirmListener;

    // Check框监听
    ToggleListener checkListener;

    /**
     * 创建一个提示框
     *
     * @param context  ：context
     * @param title    ：标题
     * @param contents ：内容
     * @param listener ：按钮监听
     * @param showCancelBtn : 是否显示取消按钮
     * @param showTip  : 是否显示不再提示
     */
    public UpgradeDialog(Context context, String title,
                         String contents, DialogButtonListener listener, boolean showCancelBtn, boolean showTip) {
        super(context);
        // initView must run before the calls below, because it binds the views they use.
        // cancelLayout and tipCheckBox are used here without null checks, so the layout must
        // contain them.
        initView(context);

        setTitleText(title);
        setContentText(contents);
        if (!showCancelBtn) {
            cancelLayout.setVisibility(View.GONE);
        }
        tipCheckBox.setVisibility(showTip ? View.VISIBLE : View.GONE);
        bindListeners(listener);
    }

    /**
     * 点击按钮是否自动取消
     */
    public void setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
    }

    public void setOkText(String text) {
        TextView textView = (TextView) okLayout.findViewById(R.id.tv_upgradeview2_ok);
        if (textView != null) {
            textView.setText(text);
        }
    }

    public void setTitleBackground(int res) {
        // 0 is the Builder's default and means no background was configured, so the layout's own
        // background stays.
        if (titleView == null || res == 0) {
            return;
        }
        titleView.setBackgroundResource(res);
    }

    public void setTitleTextColor(int color) {
        if (titleView == null || color == 0) {
            return;
        }
        titleView.setTextColor(color);
    }

    public void setCancelText(String text) {
        TextView textView = (TextView) cancelLayout.findViewById(R.id.tv_upgradeview2_cancel);
        if (textView != null) {
            textView.setText(text);
        }
    }

    @SuppressLint("InflateParams")
    private void initView(Context context) {
        inflater = LayoutInflater.from(context);
        Window window = getWindow();
        // Android requires requestFeature to be called before setContentView, so it comes first.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        rootView = inflater.inflate(R.layout.com_upgradeview2_dialog_confirm_view, null);
        bindViews();
        setContentView(rootView);
    }

    private void bindViews() {
        titleView = (TextView) rootView.findViewById(R.id.tv_upgradeview2_title);
        contentView = (TextView) rootView.findViewById(R.id.tv_upgradeview2_content);
        // The content view's layout passes trigger a LayoutLineLimiter that is given this dialog.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutLineLimiter(this));

        urlView = (TextView) rootView.findViewById(R.id.tv_upgradeview2_url);

        cancelLayout = (LinearLayout) rootView.findViewById(R.id.ll_upgradeview2_cancel);
        okLayout = (LinearLayout) rootView.findViewById(R.id.ll_upgradeview2_ok);
        containerLayout = (LinearLayout) rootView.findViewById(R.id.ll_upgradeview2_container);
        tipCheckBox = (CheckBox) rootView.findViewById(R.id.cb_upgradeview2_tip);
        // setTipCheckListener only stores checkListener; the check box's own listener, set here,
        // is given this dialog.
        tipCheckBox.setOnCheckedChangeListener(new CheckedChangeListener(this));
    }

    private void bindListeners(DialogButtonListener listener) {
        this.confirmListener = listener;
        // confirmListener is stored before the click handlers are attached, and those handlers
        // read it from the dialog on each click.
        if (cancelLayout != null) {
            cancelLayout.setOnClickListener(new CancelClickListener(this));
        }
        if (okLayout != null) {
            okLayout.setOnClickListener(new OkClickListener(this));
        }
    }

    private void setContentText(String contents) {
        // Empty contents leave the layout's text unchanged.
        if (contentView == null || TextUtils.isEmpty(contents)) {
            return;
        }
        contentView.setText(contents);
    }

    private void setTitleText(String title) {
        if (titleView == null) {
            return;
        }
        // An empty title hides the title view; showNotInstalledDialog relies on this with its
        // empty title.
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }
    }

    public void setUrlText(boolean isVisible, String webUrl) {
        // When the URL line is hidden, the URL text is not written at all.
        if (isVisible) {
            urlView.setText(webUrl);
            urlView.setVisibility(View.VISIBLE);
        } else {
            urlView.setVisibility(View.GONE);
        }
    }

    public void setButtonTextColor(int color) {
        // Both button labels get the same color, and 0 leaves them unchanged.
        TextView okButton = (TextView) okLayout.findViewById(R.id.tv_upgradeview2_ok);
        if (okButton != null && color != 0) {
            okButton.setTextColor(color);
        }
        TextView cancelButton = (TextView) cancelLayout.findViewById(R.id.tv_upgradeview2_cancel);

        if (cancelButton != null && color != 0) {
            cancelButton.setTextColor(color);
        }

    }

    public void setButtonBackground(int color) {
        // The value is applied as a background resource id to both buttons, and 0 leaves them
        // unchanged.
        TextView okButton = (TextView) okLayout.findViewById(R.id.tv_upgradeview2_ok);
        if (okButton != null && color != 0) {
            okButton.setBackgroundResource(color);
        }
        TextView cancelButton = (TextView) cancelLayout.findViewById(R.id.tv_upgradeview2_cancel);

        if (cancelButton != null && color != 0) {
            cancelButton.setBackgroundResource(color);
        }

    }

    /**
     * 设置不再弹出框监听
     */
    public void setTipCheckListener(ToggleListener checkListener) {
        // Only stored here; it may be null, as in showNotInstalledDialog.
        this.checkListener = checkListener;
    }
}
