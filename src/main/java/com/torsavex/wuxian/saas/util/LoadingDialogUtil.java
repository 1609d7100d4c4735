/*
 * Keeps at most one loading dialog on screen at a time through a lazily created process-wide
 * instance. showLoadingDialog shows the dialog only for a live, non-finishing Activity, dismisses
 * any earlier dialog first, and can schedule dismissLoadingDialog on a main-thread Handler to
 * close it after a delay. dismissLoadingDialog cancels that pending close and drops the reference,
 * so setTitle does nothing until the next show.
 */
package com.torsavex.wuxian.saas.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.torsavex.wuxian.saas.base.BaseActivity;
import com.torsavex.wuxian.saas.widget.LoadingDialog;

public class LoadingDialogUtil {

    /**
     * volatile lets the double-checked creation in getInstance hand a fully built instance to
     * other threads.
     */
    private static volatile LoadingDialogUtil instance;
    private LoadingDialog loadingDialog;
    /**
     * Bound to the main looper, so the delayed auto-close runs on the UI thread whichever thread
     * scheduled it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            dismissLoadingDialog();
        }
    };
    private static final long AUTO_CLOSE_LOADING = 0L; // 自动关闭loading的时长，0表示不自动关闭

    private LoadingDialogUtil() {

    }

    public static LoadingDialogUtil getInstance() {
        if (instance == null) {
            synchronized (LoadingDialogUtil.class) {
                if (instance == null) {
                    instance = new LoadingDialogUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 关闭loading
     */
    public void dismissLoadingDialog() {
        // The pending auto-close is removed first, so a timer left by an earlier dialog cannot
        // close a later one.
        handler.removeCallbacks(runnable);
        try {
            if (null != loadingDialog && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            LogUtil.e("LoadingDialogUtil", Log.getStackTraceString(e));
        } finally {
            // Cleared even when dismiss throws, so the next show always starts with no dialog.
            loadingDialog = null;
        }
    }


    public void setTitle(String title) {
        if (loadingDialog == null) {
            return;
        }
        loadingDialog.setTitle(title);
    }

    public void showLoadingDialog(Context context) {
        showLoadingDialog(context, "", AUTO_CLOSE_LOADING, false);
    }

    public void showLoadingDialog(Context context, long durationSeconds) {
        showLoadingDialog(context, "", durationSeconds, false);
    }

    /**
     * @param context         activity context
     * @param message         help text 提示信息
     * @param durationSeconds millisecond 持续时间，非阻塞式展示
     * @param cancelable      can cancel 是否可取消
     */
    public void showLoadingDialog(Context context, String message, long durationSeconds, boolean cancelable) {

        // Contexts that are not an Activity are ignored, because the dialog is only shown for an
        // Activity; a BaseActivity must also be resumed.
        if (context == null) {
            return;
        }
        Activity activity = null;
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        if (activity == null || activity.isFinishing()) {
            return;
        }

        if (context instanceof BaseActivity && !((BaseActivity) context).isResume) {
            return;
        }
        // Any existing dialog is dismissed first, which also cancels its pending auto-close.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }

        loadingDialog = new LoadingDialog(context);
        loadingDialog.setTitle(message);
        loadingDialog.setCancelable(cancelable);
        loadingDialog.setCanceledOnTouchOutside(cancelable);
        try {
            if (!activity.isFinishing()) {
                loadingDialog.show();
                // The delay goes to postDelayed, which counts milliseconds; 0, the default, keeps
                // the dialog open until dismissLoadingDialog is called.
                if (durationSeconds != 0) {
                    handler.postDelayed(runnable, durationSeconds);
                }
            }
        } catch (Exception e) {
            // e.g. WindowManager$BadTokenException
            dismissLoadingDialog();
        }
    }

    public void showLoadingDialog(Context context, String message) {
        // This overload makes the dialog cancelable, unlike the overloads that take only a context
        // or a context and a duration.
        showLoadingDialog(context, message, AUTO_CLOSE_LOADING, true);
    }

    public void showLoadingDialog(Context context, String message, boolean cancelable) {
        showLoadingDialog(context, message, AUTO_CLOSE_LOADING, cancelable);
    }

}
