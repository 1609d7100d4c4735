package com.cylavik.mvvm.base;

import android.app.ProgressDialog;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.StatusBarUtils;

/**
 * 自定义Activity基类: the AppCompat activity under biz_common's BaseActivity and ViewModelFactory.
 */
public class AbsBaseActivity extends AppCompatActivity {

    private ProgressDialog progressDialog;

    /**
     * Called after onCreate: makes the status bar translucent. Pages that keep the system bar
     * override it.
     */
    public void handleSystemBar() {
        StatusBarUtils.setTranslucent(this);
    }

    public void showProgressDialog() {
        showProgressDialog(null, true);
    }

    public void showProgressDialog(String message) {
        showProgressDialog(message, true);
    }

    /**
     * One non-cancelable dialog per page, reused; applyBlur dims the page behind it.
     */
    public void showProgressDialog(String message, boolean applyBlur) {
        if (isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(message);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        if (applyBlur) {
            progressDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            progressDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        hideProgressDialog();
        progressDialog = null;
        super.onDestroy();
    }
}
