/*
 * Shows the notification-permission guide. tryShow and show each install a ButtonListener that
 * adapts the caller's interface, then the private showDialog builds a type-2 DialogManager dialog
 * with a cancel button and an open-permission button. The two buttons take a DismissClickListener
 * and an ActionClickListener built on this controller. onAction reports to the caller and then
 * requests the notification settings page through PermissionFacade. listener and dialog are
 * fields, so each new show replaces both, and dismiss closes only the latest dialog.
 */
package com.cylavik.biz_common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.cylavik.android.biz_common.R;
import com.cylavik.android.view.DialogManager;
import com.cylavik.tech.permission.PermissionFacade;
import com.cylavik.tech.permission.page.impl.NotificationSettingPage;

/**
 * Asks the user to turn on notifications: a two-button dialog whose action button opens the
 * system notification settings.
 */
public class DialogController {

    public interface DialogListener {
        void onPositiveClick();

        void onNegativeClick();
    }

    public interface Callback {
        void onConfirm();

        void onCancel();
    }

    /**
     * What the two buttons do; set by each show call.
     */
    interface ButtonListener {
        void onAction();

        void onDismiss();
    }

    /**
     * Replaced by every show call before its dialog is built.
     */
    ButtonListener listener;
    /**
     * The last dialog built; dismiss acts only on this one.
     */
    private Dialog dialog;

    public static boolean isNotificationEnabled(Context context) {
        return NotificationSettingPage.areNotificationsEnabled(context);
    }

    /**
     * True when notifications are on, so no guide dialog is needed.
     */
    public static boolean isAvailable(Context context) {
        return isNotificationEnabled(context);
    }

    /**
     * Passes a null callback, so the buttons report nothing to the caller, while the action button
     * still opens the settings.
     */
    public void showDialog(Activity activity) {
        show(activity, activity.getString(R.string.biz_common_notification_title),
                activity.getString(R.string.biz_common_notification_msg), null);
    }

    /**
     * Shows the guide only while notifications are off; false means nothing was shown.
     */
    public boolean tryShow(Activity activity, String title, String message, DialogListener dialogListener) {
        // A null activity, or notifications already on, returns false without touching listener or
        // the dialog.
        if (activity == null || isNotificationEnabled(activity)) {
            return false;
        }
        listener = new ButtonListener() {
            @Override
            public void onAction() {
                if (dialogListener != null) {
                    dialogListener.onPositiveClick();
                }
                // The caller is told first, then the settings page is requested.
                openSettings(activity);
            }

            @Override
            public void onDismiss() {
                if (dialogListener != null) {
                    dialogListener.onNegativeClick();
                }
            }
        };
        showDialog(activity, title, message);
        return true;
    }

    public void show(Activity activity, String title, String message, Callback callback) {
        if (activity == null) {
            return;
        }
        listener = new ButtonListener() {
            @Override
            public void onAction() {
                if (callback != null) {
                    callback.onConfirm();
                }
                openSettings(activity);
            }

            @Override
            public void onDismiss() {
                if (callback != null) {
                    callback.onCancel();
                }
            }
        };
        showDialog(activity, title, message);
    }

    public void dismiss(Activity activity) {
        // Does nothing when no dialog is showing or the activity is null or destroyed.
        if (dialog != null && dialog.isShowing() && activity != null && !activity.isDestroyed()) {
            dialog.dismiss();
        }
    }

    private void showDialog(Activity activity, String title, String message) {
        // A finishing activity gets no dialog, though listener has already been replaced by then.
        if (activity.isFinishing()) {
            return;
        }
        DialogManager.Builder builder = new DialogManager.Builder(activity);
        builder.setType(2);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setLeftButton(activity.getString(android.R.string.cancel), new DismissClickListener(this, activity));
        builder.setRightButton(activity.getString(R.string.biz_common_open_message_permission), new ActionClickListener(this));
        dialog = builder.show();
        dialog.show();
    }

    private void openSettings(Activity activity) {
        if (activity instanceof FragmentActivity) {
            // Only a FragmentActivity can host the request; any other activity gets only the
            // caller's callback.
            PermissionFacade.forActivity((FragmentActivity) activity).createRequest("notify_setting_page").execute();
        }
    }
}
