/*
 * Base for bottom-anchored dialogs that share one shell layout with an optional title, an optional
 * close button and a content area. Each subclass fills a DialogConfig in initConfig, which runs
 * inside the constructor. onCreateView then inflates the shell, inflates the configured content
 * layout into it, passes that view to initContentView and calls requestData(false). onStart sizes
 * the window to full width and a share of the screen height, and show only commits the fragment
 * while the activity is resumed.
 */
package com.cylavik.liveshow.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import androidx.lifecycle.Lifecycle;

import com.cylavik.wx.deviceinfo.DeviceInfo;
import com.google.android.material.tabs.TabLayout;
import com.cylavik.biz_common.base.BaseActivity;
import com.cylavik.biz_liveshow.R;

/**
 * Dialog的封装
 */
public abstract class LiveDialogFragment extends DialogFragment {

    protected BaseActivity activity;
    protected TextView tvTitle;
    protected TabLayout tabLayout;
    protected View mContentView;

    private DialogConfig config;
    public String title;
    public String initUrl;

    public abstract void initContentView(View view);

    public abstract void initConfig(DialogConfig dialogConfig);

    public abstract void requestData(boolean isRefresh);

    /**
     * initConfig is called from this constructor, before any subclass field initializers run, so
     * overrides should only write to the config they receive.
     */
    public LiveDialogFragment(BaseActivity activity) {
        this.activity = activity;
        this.config = new DialogConfig();
        initConfig(this.config);
    }


    public LiveDialogFragment(BaseActivity activity, String initUrl, String title) {
        this.activity = activity;
        this.config = new DialogConfig();
        this.initUrl = initUrl;
        this.title = title;
        initConfig(this.config);
    }


    public LiveDialogFragment(BaseActivity activity, String initUrl) {
        this.activity = activity;
        this.config = new DialogConfig();
        this.initUrl = initUrl;
        initConfig(this.config);
    }


    private void initView(View view, LayoutInflater inflater) {

        tvTitle = view.findViewById(R.id.tv_dialog_title);
        tabLayout = view.findViewById(R.id.tab_layout);
        // Hidden when the configured title is null or empty.
        tvTitle.setVisibility(TextUtils.isEmpty(config.title) ? View.GONE : View.VISIBLE);
        tvTitle.setText(config.title);
        ImageView ivClose = view.findViewById(R.id.tv_dialog_close);
        ivClose.setVisibility(config.closeVisible ? View.VISIBLE : View.GONE);
        ivClose.setOnClickListener(v -> dismiss());
        LinearLayout llContent = view.findViewById(R.id.ll_content);

        llContent.setBackground(getContext().getResources().getDrawable(config.backgroundRes));

        // Inflated against llContent so its layout params apply, but not attached by the inflater;
        // addView attaches it once, before initContentView sees it.
        mContentView = inflater.inflate(config.layoutRes, llContent, false);
        llContent.addView(mContentView);
        initContentView(mContentView);
    }

    public static class DialogConfig {
        public String title;
        public boolean closeVisible;
        public int layoutRes;
        public int backgroundRes;
        public String tag;
        /**
         * The only field with a non-default starting value, so a subclass that never calls
         * setCancelable gets a cancelable dialog.
         */
        public boolean cancelable = true;

        public DialogConfig setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public DialogConfig setBackgroundRes(int backgroundRes) {
            this.backgroundRes = backgroundRes;
            return this;
        }

        public DialogConfig setLayoutRes(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public DialogConfig setCloseVisible(boolean closeVisible) {
            this.closeVisible = closeVisible;
            return this;
        }

        public DialogConfig setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public DialogConfig setTitle(String title) {
            this.title = title;
            return this;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.live_fragment_dialog, container, false);
        setCancelable(config.cancelable);
        //初始化控件
        initView(rootView, inflater);
        // Runs after initView so the views bound in initContentView exist when the first request
        // returns.
        requestData(false);
        return rootView;
    }

    //显示弹窗
    public void show() {
        // FragmentManager throws if a transaction is committed after the activity has saved its
        // state, so the dialog is simply not shown unless the activity is resumed.
        if (activity != null && activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            showSafety(activity, config.tag);
        }
    }

    private void showSafety(BaseActivity activity, @Nullable String tag) {
        if (activity != null && activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            show(activity.getSupportFragmentManager(), tag);
        }
    }


    //初始化Dialog操作，都可以在这里操作
    public void initWindow() {
        //点击Dialog之外的区域，关闭Dialog
        getDialog().setCanceledOnTouchOutside(true);
        // Called from onStart, where the dialog already exists when the fragment is shown as a
        // dialog.
        Window win = getDialog().getWindow();
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        //在底部显示
        win.setGravity(Gravity.BOTTOM);
        //设置背景透明
        win.setBackgroundDrawableResource(android.R.color.transparent);
        //设置宽高
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Height is the screen height times getScreenPercentage; for example, a 2000 px screen
        // with the default 0.7 gives 1400 px.
        lp.height = (int) (DeviceInfo.getScreenHeight() * getScreenPercentage());
        //设置动画
        win.setWindowAnimations(R.style.myWindowAnimation);
        win.setAttributes(lp);
    }

    @Override
    public void onStart() {
        super.onStart();
        initWindow();
    }

    /**
     * Null-safe size refresh that reapplies only width and height, leaving the gravity, background
     * and animation set by initWindow.
     */
    public void updateWindowAttr() {
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }

        Window win = dialog.getWindow();
        if (win == null) {
            return;
        }

        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = (int) (DeviceInfo.getScreenHeight() * getScreenPercentage());
        win.setAttributes(lp);
    }

    //当前弹窗需要占屏幕得百分比（默认70%）
    public float getScreenPercentage() {
        // Subclasses override this to change the height share used by both initWindow and
        // updateWindowAttr.
        return 0.7f;
    }

    public void showProgressDialog() {
        if (activity != null) {
            activity.showProgressDialog();
        }
    }

    public void showProgressDialog(String msg) {
        if (activity != null) {
            activity.showProgressDialog(msg, true);
        }
    }

    public void hideProgressDialog() {
        if (activity != null) {
            activity.hideProgressDialog();
        }
    }

    /**
     * tvTitle is only assigned in initView, so this must run after the view is created. Visibility
     * is not touched, so a title hidden at creation because it was empty stays hidden.
     */
    public void changeTitle(String title) {
        config.title = title;
        tvTitle.setText(title);
    }
}
