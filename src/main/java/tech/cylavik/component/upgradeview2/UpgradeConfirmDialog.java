/*
 * A confirmation dialog built from one inflated layout, with an optional title, a message or a
 * caller-supplied content view, a URL line, a tip checkbox and OK/cancel buttons. Every
 * constructor first runs createConfirmDialog, which requests the no-title window feature, inflates
 * the layout and binds the view fields before any setter touches them. Button clicks go to
 * OnButtonClickListener and then dismiss the dialog unless setIsDismissAfterClick(false) was
 * called. Checkbox changes go to OnCheckChangedListener. The style setters ignore 0 arguments.
 */
package tech.cylavik.component.upgradeview2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 通用确认Dialog
 */
final class UpgradeConfirmDialog extends Dialog {

    private TextView title;
    private TextView msg;
    private LinearLayout mCancelButton;
    private LinearLayout mOKButton;
    private LinearLayout mContainer;
    private LayoutInflater mInflater;
    private View mThisView;
    private TextView mTvUrl;
    /**
     * The click handlers read this when a click happens, so changing it after construction still
     * takes effect.
     */
    private boolean mIsDismissAfterClick = true;
    private CheckBox mTipCheckBox;

    private OnCheckChangedListener mCheckChangeListener;
    private OnButtonClickListener mClickListener;

    /**
     * Shows both buttons and the tip checkbox.
     */
    public UpgradeConfirmDialog(Context context, String titleStr, String msgStr, OnButtonClickListener clickListener) {
        super(context);
        createConfirmDialog(context);
        setTitleText(titleStr);
        setMessage(msgStr);
        setOnClickListener(clickListener);
        mTipCheckBox.setVisibility(View.VISIBLE);

    }

    /**
     * needCancel false hides only the cancel button, and the OK button stays. needTip decides
     * whether the checkbox is shown or removed from layout (GONE).
     */
    public UpgradeConfirmDialog(Context context, String titleStr, String msgStr, OnButtonClickListener clickListener, boolean needCancel, boolean needTip) {
        super(context);
        createConfirmDialog(context);
        setTitleText(titleStr);
        setMessage(msgStr);
        if (!needCancel) {
            mCancelButton.setVisibility(View.GONE);
        }
        mTipCheckBox.setVisibility(needTip ? View.VISIBLE : View.GONE);
        setOnClickListener(clickListener);
    }

    /**
     * The caller's view goes into the container in place of the text message, which is set to
     * GONE.
     */
    public UpgradeConfirmDialog(Context context, String titleStr, OnButtonClickListener clickListener, View contentView) {
        super(context);
        createConfirmDialog(context);
        setTitleText(titleStr);
        setOnClickListener(clickListener);
        mContainer.setVisibility(View.VISIBLE);
        mContainer.addView(contentView);
        msg.setVisibility(View.GONE);
        mTipCheckBox.setVisibility(View.VISIBLE);
    }

    /**
     * Looks up the label inside the OK button layout on each call; if the layout has no view with
     * that id, nothing changes.
     */
    public void setOKButtonText(String str) {
        TextView okTv = (TextView) mOKButton.findViewById(R.id.tv_upgradeview2_ok);
        if (okTv != null) {
            okTv.setText(str);
        }
    }

    public void setIsDismissAfterClick(boolean isDismissAfterClick) {
        mIsDismissAfterClick = isDismissAfterClick;
    }

    public void setCancelButtonText(String str) {
        TextView cancelTv = (TextView) mCancelButton.findViewById(R.id.tv_upgradeview2_cancel);
        if (cancelTv != null) {
            cancelTv.setText(str);
        }
    }

    public void setOnCheckChangeListener(OnCheckChangedListener listener) {
        mCheckChangeListener = listener;
    }

    @SuppressLint("InflateParams")
    private void createConfirmDialog(Context context) {
        mInflater = LayoutInflater.from(context);

        Window window = getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        mThisView = mInflater.inflate(R.layout.com_upgradeview2_dialog_confirm_view, null);
        // init binds the view fields before setContentView, so the constructors can use them right
        // after this returns.
        init();
        setContentView(mThisView);
    }

    private void init() {
        title = (TextView) mThisView.findViewById(R.id.tv_upgradeview2_title);
        msg = (TextView) mThisView.findViewById(R.id.tv_upgradeview2_content);
        // 消息显示为两行时，将最大高度固定为当前高度
        msg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Layout layout = msg.getLayout();
                if (msg != null && layout != null && layout.getLineCount() == 2) {
                    int currentHeight = msg.getHeight();
                    msg.setMaxHeight(currentHeight);
                    msg.setMaxLines(Integer.MAX_VALUE);
                }
            }
        });

        mTvUrl = (TextView) mThisView.findViewById(R.id.tv_upgradeview2_url);
        mCancelButton = (LinearLayout) mThisView.findViewById(R.id.ll_upgradeview2_cancel);
        mOKButton = (LinearLayout) mThisView.findViewById(R.id.ll_upgradeview2_ok);
        mContainer = (LinearLayout) mThisView.findViewById(R.id.ll_upgradeview2_container);

        mTipCheckBox = (CheckBox) mThisView.findViewById(R.id.cb_upgradeview2_tip);
        // The listener field is read on each change, so setOnCheckChangeListener can be called
        // after construction; changes made while no listener is set are not forwarded.
        mTipCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mCheckChangeListener != null) {
                    mCheckChangeListener.onCheckedChanged(isChecked);
                }
            }
        });

    }

    /**
     * A color of 0 is taken to mean "leave as is", so a fully transparent value (0x00000000) can't
     * be applied through this method.
     */
    public void setTitleTextColor(int color) {
        if (title != null && color != 0) {
            title.setTextColor(color);
        }
    }

    public void setTitleBackground(int resId) {
        if (title != null && resId != 0) {
            title.setBackgroundResource(resId);
        }
    }

    /**
     * A null or empty title hides the title view completely instead of showing an empty row.
     */
    private void setTitleText(String titleStr) {
        if (title != null) {
            if (TextUtils.isEmpty(titleStr)) {
                title.setVisibility(View.GONE);
            } else {
                title.setVisibility(View.VISIBLE);
                title.setText(titleStr);
            }
        }
    }

    /**
     * The text is applied only when enabled; disabling just hides the view and keeps the old text.
     */
    public void setEnableUrl(boolean enabled, String text) {
        if (enabled) {
            mTvUrl.setText(text);
            mTvUrl.setVisibility(View.VISIBLE);
        } else {
            mTvUrl.setVisibility(View.GONE);
        }
    }

    /**
     * The OK and cancel labels get the same color; each is skipped if its view isn't found or the
     * color is 0.
     */
    public void setButtonTextColor(int color) {
        TextView okTv = (TextView) mOKButton.findViewById(R.id.tv_upgradeview2_ok);
        if (okTv != null && color != 0) {
            okTv.setTextColor(color);
        }
        TextView cancelTv = (TextView) mCancelButton.findViewById(R.id.tv_upgradeview2_cancel);
        if (cancelTv != null && color != 0) {
            cancelTv.setTextColor(color);
        }
    }

    /**
     * The same rule holds for backgrounds: a resource id of 0 is ignored for both labels.
     */
    public void setButtonBackground(int resId) {
        TextView okTv = (TextView) mOKButton.findViewById(R.id.tv_upgradeview2_ok);
        if (okTv != null && resId != 0) {
            okTv.setBackgroundResource(resId);
        }
        TextView cancelTv = (TextView) mCancelButton.findViewById(R.id.tv_upgradeview2_cancel);
        if (cancelTv != null && resId != 0) {
            cancelTv.setBackgroundResource(resId);
        }
    }

    /**
     * A null or empty string leaves the message view with whatever text the layout gives it.
     */
    private void setMessage(String str) {
        if (msg != null && !TextUtils.isEmpty(str)) {
            msg.setText(str);
        }
    }

    /**
     * Each handler calls the listener first, while the dialog is still showing. The isShowing
     * check then skips dismiss if the listener already closed the dialog.
     */
    private void setOnClickListener(OnButtonClickListener clickListener) {
        mClickListener = clickListener;
        if (mCancelButton != null) {
            mCancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null) {
                        mClickListener.onCancelButtonClick(UpgradeConfirmDialog.this, v);
                    }
                    if (mIsDismissAfterClick) {
                        if (UpgradeConfirmDialog.this != null && UpgradeConfirmDialog.this.isShowing()) {
                            UpgradeConfirmDialog.this.dismiss();
                        }
                    }
                }
            });
        }

        if (mOKButton != null) {
            mOKButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null) {
                        mClickListener.onOkButtonClick(UpgradeConfirmDialog.this, v);
                    }
                    if (mIsDismissAfterClick) {
                        if (UpgradeConfirmDialog.this != null && UpgradeConfirmDialog.this.isShowing()) {
                            UpgradeConfirmDialog.this.dismiss();
                        }
                    }
                }
            });
        }
    }
}
