/*
 * Builds the two non-cancelable dialogs used during a request; both share one title and show the
 * caller's message. The rationale dialog wires its buttons to RationaleCancelListener and
 * RationaleResumeListener, and the settings guide wires its buttons to the NoAsk variants. Each
 * listener tags the clicked view, forwards it to the optional caller listener, then calls the
 * PermissionCallback. When the context is no longer alive, no dialog appears and the callback is
 * not called.
 */
package com.cylavik.tech.permission.runtime;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.cylavik.tech.permission.PermissionCallback;
import com.cylavik.tech.permission.PermissionFacade;
import com.cylavik.tech.permission.R;
import com.cylavik.tech.permission.RationaleDisplayer;
import com.cylavik.tech.permission.host.PermissionHost;
import com.cylavik.tech.permission.util.PermissionUtils;
import com.cylavik.tech.permission.util.RationaleDialogs;

import java.util.List;

/**
 * 权限说明弹窗
 */
public final class PermissionDialogPresenter implements RationaleDisplayer<List<String>> {

    /**
     * 权限说明弹窗，确认后继续申请权限
     */
    @Override
    public void showRationale(Context c, List<String> deniedCodes, String message, final PermissionCallback callback,
                              final View.OnClickListener listener) {
        //判断activity finish状态
        if (!PermissionUtils.isAlive(c)) {
            return;
        }
        // The alive check is not a type check, so a live context that is not an Activity fails
        // this cast.
        Activity activity = (Activity) c;

        RationaleDialogs.Builder db = new RationaleDialogs.Builder(activity);

        db.setTitle(activity.getString(R.string.permission_title_dialog));
        db.setContent(message);

        // Not cancelable, so the request only continues through one of the two buttons.
        db.setCancelable(false);

        db.setNegativeButton(activity.getString(R.string.permission_cancel), new RationaleCancelListener(this, listener, callback, deniedCodes));
        db.setPositiveButton(activity.getString(R.string.permission_resume), activity.getResources().getColor(PermissionFacade.getThemeColor()),
                new RationaleResumeListener(this, listener, callback, deniedCodes));

        db.create().show();
    }

    /**
     * 前往设置页的引导弹窗
     */
    @Override
    public void showRationale(PermissionHost host, List<String> ungrantedCodes, String message,
                              final PermissionCallback callback, final View.OnClickListener listener) {
        if (!PermissionUtils.isAlive(host.getContext())) {
            return;
        }
        Activity activity = (Activity) host.getContext();
        RationaleDialogs.Builder db = new RationaleDialogs.Builder(activity);
        db.setTitle(activity.getString(R.string.permission_title_dialog));
        db.setContent(message);
        db.setCancelable(false);

        db.setNegativeButton(activity.getString(R.string.permission_cancel),new RationaleCancelNoAskListener(this, listener, callback, ungrantedCodes));
        // The positive button leads to callback.onGranted, which DirectPermissionRequest uses to
        // open the settings page.
        db.setPositiveButton(activity.getString(R.string.permission_setting), activity.getResources().getColor(PermissionFacade.getThemeColor()),new RationaleResumeNoAskListener(this, listener, callback, ungrantedCodes));

        db.create().show();
    }
}
