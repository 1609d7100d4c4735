/*
 * An activity styled as a centered dialog that hosts the shared pop-up view held by
 * GlobalPopManager. launch starts it only when the caller is the top activity and that view exists
 * without a parent. onCreate checks the view again and places it in h5Layout, or finishes. The
 * back key is swallowed, so the two buttons are the only way out: submit records agreement and
 * moves to the current pop, and cancel opens a non-cancelable agreement dialog.
 */
package com.cylavik.biz_common.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.cylavik.android.biz_common.R;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.android.statistics.tracking.TrackingEvent;
import com.cylavik.android.view.dialog.CommonDialogBuilder;
import com.cylavik.biz_common.globalpop.GlobalPopDispatcher;
import com.cylavik.biz_common.globalpop.GlobalPopManager;
import com.cylavik.spsecured.SecurePrefs;

import core.framework.app.lifecycle.ActivityStackHolder;

import tech.cylavik.component.common.utils.DensityUtils;

public class TipDialog extends FragmentActivity implements View.OnClickListener {
    private String url;
    Dialog agreementDialog;

    /**
     * 展示dialog，此处要做一次判断，可能在跳转这个页面的过程中，全局弹窗被关闭了，
     * 所以此处需要判断一下
     */
    public static void launch(Activity activity, String url) {
        // Returns silently when the caller is no longer the top activity of the stack.
        if (ActivityStackHolder.getInstance().getTopActivity() != activity) {
            return;
        }
        // A view can have only one parent, so the activity starts only while the pop view is
        // detached and can be added in onCreate.
        if (GlobalPopManager.getInstance().getPopView() != null &&
                GlobalPopManager.getInstance().getPopView().getParent() == null) {
            Intent intent = new Intent(activity, TipDialog.class);
            intent.putExtra("url", url);
            activity.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_normal);
        // May be null if the intent carries no "url" extra; the value is only used when submit
        // stores it.
        url = getIntent().getStringExtra("url");
        initView();
        initParams();
        // Runs after setContentView so h5Layout exists; the window is sized before the pop view is
        // added.
        attachGlobalPopView();
    }

    private void attachGlobalPopView() {
        FrameLayout h5Layout = findViewById(R.id.h5Layout);
        // Checks again because the pop view may have been cleared or attached elsewhere between
        // launch and creation; the activity then closes without showing anything.
        if (GlobalPopManager.getInstance().getPopView() == null ||
                GlobalPopManager.getInstance().getPopView().getParent() != null) {
            finish();
            return;
        }
        h5Layout.addView(GlobalPopManager.getInstance().getPopView(), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Returns true for both the down and up events of the back key, so the activity is never
        // dismissed by back.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    // Consumes every touch event.
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    private void initView() {
        findViewById(R.id.normal_dialog_cancel).setOnClickListener(this);
        findViewById(R.id.normal_dialog_submit).setOnClickListener(this);
    }

    private void initParams() {
        final Window window = getWindow();
        final WindowManager.LayoutParams params = window.getAttributes();
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // For example, if dip2px returns 120 on a 1080-pixel-wide screen, the window is 960 pixels
        // wide.
        params.width = screenWidth - DensityUtils.dip2px(this, 40.0F);
        window.setAttributes(params);
        window.setGravity(Gravity.CENTER);
    }

    private void showAgreementDialog() {
        // Built once and reused, and the isShowing check stops repeated cancel clicks from showing
        // it twice.
        if (agreementDialog == null) {
            CommonDialogBuilder builder = new CommonDialogBuilder(this);
            builder.setType(2);
            builder.setTitle(getString(R.string.biz_common_warm_tip));
            builder.setCancelable(false);
            builder.setMessage(getString(R.string.biz_common_agreement_msg));
            builder.setNegativeButton(getString(R.string.biz_common_quit), new QuitClickListener(this));
            builder.setPositiveButton(getString(R.string.biz_common_look_agreement), new AgreementClickListener(this));
            agreementDialog = builder.create();
        }
        if (!agreementDialog.isShowing()) {
            agreementDialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        // Cleared before either branch, so the flag is false even when cancel only opens the
        // agreement dialog.
        GlobalPopManager.getInstance().setPopShowing(false);
        if (v.getId() == R.id.normal_dialog_submit) {
            SecurePrefs.putString("global_dialog_h5_url", url);
            new TrackingEvent(PageType.SPLASH, "901545642926").send();
            GlobalPopManager.getInstance().hasAgreed = true;
            GlobalPopManager.getInstance().dismissPop();
            finish();
            // Runs after dismissPop and finish, and passes whatever getCurrentPop returns at that
            // point.
            GlobalPopDispatcher.getInstance().dispatch(GlobalPopManager.getInstance().getCurrentPop());
        } else {
            showAgreementDialog();
        }
    }
}
