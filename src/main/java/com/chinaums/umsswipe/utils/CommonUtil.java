/*
 * Static helpers shared across the app: on-screen logging into a shared TextView and ScrollView, a
 * null-or-empty string test, formatting a Hashtable as text, fixed service endpoints, and one
 * app-wide progress dialog. txtOutput and scrollView must be assigned before either log method
 * runs. dialogLoading allows at most one dialog at a time: showLoading does nothing while it is
 * set, and only cancelLoading clears it.
 */
package com.chinaums.umsswipe.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Enumeration;
import java.util.Hashtable;

public class CommonUtil {
    public static final String TAG = "CommonUtil";
    /**
     * Target of both log methods; if it is still null, log throws NullPointerException.
     */
    public static TextView txtOutput;
    public static ScrollView scrollView;

    /**
     * The scroll is posted to the view's queue rather than run at once, so it runs after the text
     * just appended has been laid out.
     */
    public static void scrollDown(final ScrollView scrollView) {
        scrollView.post(new Runnable() {
            public void run() {
                scrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    public static void log(String str) {
        txtOutput.append(str + "\n");
        scrollDown(scrollView);
    }

    /**
     * No newline is added here because formatHashtable already ends every entry with one; a null
     * table appends nothing.
     */
    public static void log(Hashtable<String, String> ht) {
        txtOutput.append(formatHashtable(ht));
        scrollDown(scrollView);
    }

    /**
     * True for null, for "" and for "null" in any letter case, such as "NULL" or "Null"; a blank "
     * " counts as non-empty.
     */
    public static boolean isNullOrEmpty(String data) {
        if (android.text.TextUtils.isEmpty(data))
            return true;
        if (data.toLowerCase().equals("null"))
            return true;
        return false;
    }

    /**
     * Each entry becomes "key#value\n", so {"amt":"100"} gives "amt#100\n"; entries come in
     * Hashtable enumeration order, not insertion order.
     */
    public static String formatHashtable(Hashtable<String, String> ht) {
        Enumeration<String> keys = null;
        StringBuffer sb = new StringBuffer();
        if (ht == null) {
            return "";
        }
        keys = ht.keys();
        while (keys.hasMoreElements()) {
            String key = keys.nextElement();
            String value = ht.get(key);
            sb.append(key).append("#").append(value).append("\n");
        }
        // Also writes the text to the error log, so log(Hashtable) records each table both on
        // screen and in the log.
        Log.e(sb.toString());
        return sb.toString();
    }

    /**
     * Front-end notify, order and pay endpoints, all on one host.
     */
    public static final String notifyfrontURL = "http://203.0.113.10:9132/ac_front/notify";
    public static final String orderfrontURL = "http://203.0.113.10:9132/ac_front/order";
    public static final String payfrontURL = "http://203.0.113.10:9132/ac_front/pay";

    public static String getServerURL(){
        return "http://203.0.113.10:9131/console-webapp/services/auth/authDevice";
    }

    /**
     * Non-null means a dialog is treated as active, even after it was dismissed some other way,
     * until cancelLoading resets it.
     */
    public static ProgressDialog dialogLoading;

    public static void showLoading(Context context) {
        showLoading(context, "网络通讯中...");
    }

    /**
     * If a dialog already exists, this returns without changing its message; a null context or a
     * finishing Activity is logged and skipped.
     */
    public static void showLoading(Context context, String message) {
        if (dialogLoading != null)
            return;
        if (context != null) {
            if (context instanceof Activity
                    && ((Activity) context).isFinishing()) {
                Log.e("showLoading(), Context Error:" + context);
                return;
            }
        } else {
            Log.e("showLoading(), Context Error:" + context);
            return;
        }
        dialogLoading = new ProgressDialog(context);
        dialogLoading.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        WindowManager.LayoutParams lp;
        Window win = dialogLoading.getWindow();
        lp = win.getAttributes();
        // An alpha of 0.9 makes the dialog slightly see-through.
        lp.alpha = 0.9f;
        win.setAttributes(lp);
        win.clearFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        dialogLoading.setTitle(null);
        dialogLoading.setMessage(message);
        dialogLoading.setIndeterminate(false);
        // Not cancelable, so the back key cannot close it; otherwise dialogLoading would stay set
        // and block later showLoading calls.
        dialogLoading.setCancelable(false);
        dialogLoading.setOnDismissListener(listenerDismissLoading);
        dialogLoading.show();
    }

    static DialogInterface.OnDismissListener listenerDismissLoading = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
        }
    };

    /**
     * The reference is cleared even when the dialog is not showing, so the next showLoading can
     * always build a new one.
     */
    public static void cancelLoading() {
        if (dialogLoading != null && dialogLoading.isShowing())
            dialogLoading.cancel();
        dialogLoading = null;

    }
}
