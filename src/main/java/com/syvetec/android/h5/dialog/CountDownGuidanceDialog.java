/*
 * Guide dialog that shows a web page and a confirm button, sized to 80% of the screen width and
 * 60% of its height. With needCountDown, the button stays disabled while a Handler ticks once a
 * second and shows the seconds left, then is enabled when the count ends; confirming then posts a
 * GuidanceConfirmEvent and calls the optional listener. Without it, the button is enabled at once
 * with the given text and only closes the dialog. Back presses and outside touches cannot cancel
 * it.
 */
package com.syvetec.android.h5.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.torsavex.awesome.utils.android.DensityUtil;
import com.syvetec.android.h5.R;
import com.syvetec.android.h5.ui.HtmlFragmentForDialog;
import com.cylavik.biz_common.base.BaseActivity;
import com.cylavik.liveshow.utils.ArrayUtils;

import nk.GuidanceConfirmEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Desc: 在线验车倒计时弹窗
 */
public class CountDownGuidanceDialog extends DialogFragment {
    private BaseActivity context;
    private TextView tvOk;
    private View.OnClickListener mOkClickListener;
    private final int mCountDown;
    /**
     * Seconds left: set from mCountDown when the countdown starts and decremented once per tick,
     * ending at -1.
     */
    private volatile int mTempDown = 0;
    /**
     * The no-argument Handler uses the looper of the thread that builds the dialog, so the ticks
     * run on that thread.
     */
    private Handler mHandler = new Handler();
    private String defaultText="知道了";
    private boolean needCountDown=false;
    private String defaultUrl= ArrayUtils.getDefaultUrl();

    /**
     * For the fragment manager, which makes the dialog again after a configuration change or a
     * process restore: the guide then shows the default page and button text, with no countdown.
     */
    public CountDownGuidanceDialog() {
        this(null, 0, false, null, null);
    }

    /**
     * An empty or null buttonText or defaultUrl keeps the field default; the button text is used
     * only when no countdown is needed.
     */
    public CountDownGuidanceDialog(BaseActivity context, int countDown,boolean needCountDown,String buttonText,String defaultUrl) {
        this.context = context;
        mCountDown = countDown;
        this.needCountDown=needCountDown;
        if(!TextUtils.isEmpty(buttonText)){
            this.defaultText=buttonText;
        }
        if(!TextUtils.isEmpty(defaultUrl)){
            this.defaultUrl=defaultUrl;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_car_check_guidance, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        setCancelable(false);
        tvOk = view.findViewById(R.id.tv_ok);
        if(needCountDown){
            setTvOkEnabled(false);
        }else{
            setTvOkEnabled(true);
            tvOk.setText(defaultText);
        }

        tvOk.setOnClickListener(this::onOkClick);
        initWindow();
        initWeb();
        // The countdown also requires a positive mCountDown; the first tick runs one second after
        // the view is built.
        if(mCountDown > 0 &&needCountDown) {
            mTempDown = mCountDown;
            mHandler.postDelayed(mCountDownRunnable, 1000);
        }
    }

    private void initWeb() {
        Fragment fragment = new HtmlFragmentForDialog();
        Bundle args = new Bundle();
        args.putString("url", defaultUrl);
        args.putString("extra_title", "");
        args.putBoolean("extra_show_title", false);
        args.putBoolean("extra_hold_status_bar", true);
        fragment.setArguments(args);
        FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
        beginTransaction.replace(R.id.web_fragment_container, fragment);
        // Allowing state loss keeps the commit from throwing after the host has saved its state.
        beginTransaction.commitAllowingStateLoss();
    }

    private void initWindow() {
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (DensityUtil.getScreenWidth() * 0.8);
        params.height = (int) (DensityUtil.getScreenHeight() * 0.6);
        window.setAttributes(params);
    }

    /**
     * Without a countdown, confirming only dismisses; the event and the listener follow the
     * dismissal only in countdown mode.
     */
    private void onOkClick(View v) {
        if(!tvOk.isEnabled()) {
            return;
        }
        dismiss();
        if(needCountDown){
            EventBus.getDefault().post(new GuidanceConfirmEvent());
            if(mOkClickListener != null) {
                mOkClickListener.onClick(v);
            }
        }
    }

    private void setTvOkEnabled(boolean b) {
        tvOk.setEnabled(b);
        tvOk.setBackground(b ? tvOk.getContext().getDrawable(R.drawable.bg_car_check_guidance_ok_enable)
                : tvOk.getContext().getDrawable(R.drawable.bg_car_check_guidance_ok_unenable));
    }

    /**
     * Example with mCountDown 3: at 1s, 2s and 3s the button is disabled and reads 我已知晓（3s）, （2s）
     * and （1s）; at 4s it is enabled with plain 我已知晓, and no further tick is posted because the
     * post-decrement test sees 0.
     */
    private Runnable mCountDownRunnable = new Runnable() {
        @Override
        public void run() {
            StringBuffer temp = new StringBuffer();
            temp.append("我已知晓");
            if(mTempDown <= 0) {
                setTvOkEnabled(true);
            } else {
                setTvOkEnabled(false);
                temp.append("（").append(mTempDown).append("s").append("）");
            }
            tvOk.setText(temp.toString());
            if(mTempDown-- > 0) {
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Removes pending ticks so the runnable stops updating the button after dismissal, and
        // resets the count.
        mHandler.removeCallbacks(mCountDownRunnable);
        mTempDown = 0;
    }

    public void setOnOKClickListener(View.OnClickListener l) {
        mOkClickListener = l;
    }

    public void show() {
        // Does nothing when the dialog was made without an activity, as with the no-argument
        // constructor, or once that activity is destroyed.
        if(context != null && !context.isDestroyed()) {
            showSafety(context, "car_check");
        }
    }

    private void showSafety(BaseActivity activity, @Nullable String tag) {
        if(activity != null && !activity.isDestroyed()) {
            show(activity.getSupportFragmentManager(), tag);
        }
    }
}
