/*
 * Posts and cancels IM notifications under a fixed tag, with the conversation id cast to int as
 * the notification id. It remembers each id it posted in a synchronized set, so a single
 * conversation can be cleared when it is opened. cancelAll cancels the remembered ids first, then
 * sweeps the status bar for any notification that still carries the tag.
 */
package com.cylavik.im.imsdk.parser;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.service.notification.StatusBarNotification;

import com.cylavik.im.model.comm.account.IMLibManager;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Posts and clears the IM message notifications, one per conversation (tagged "im").
 */
public class NotificationUtil {

    private static final String TAG_IM = "im";
    private static final NotificationUtil INSTANCE = new NotificationUtil();
    /**
     * Holds the ids posted since the process started; add and remove are locked individually, but
     * iterating requires holding the set's own lock, as cancelAll does.
     */
    private final Set<Integer> postedIds = Collections.synchronizedSet(new HashSet<Integer>());

    public static NotificationUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Returns null until the application is set in IMLibManager; every caller then does nothing.
     */
    NotificationManager manager() {
        Context ctx = IMLibManager.getInstance().getApplication();
        return ctx == null ? null : (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * The (tag, id) pair identifies a notification, so posting the same conversation again
     * replaces the earlier one; the id is recorded only after a successful post.
     */
    void notify(long convId, android.app.Notification notification) {
        NotificationManager nm = manager();
        if (nm != null) {
            nm.notify(TAG_IM, (int) convId, notification);
            postedIds.add((int) convId);
        }
    }

    /** Clears the notification of one conversation (when it is opened). */
    public void clearConvCount(long convId) {
        NotificationManager nm = manager();
        if (nm != null) {
            nm.cancel(TAG_IM, (int) convId);
            postedIds.remove((int) convId);
        }
    }

    /** Clears every IM notification (on logout). */
    public void cancelAll() {
        NotificationManager nm = manager();
        if (nm != null) {
            // The lock is held across the loop and the clear, so a concurrent add cannot be lost
            // between them or break the iteration.
            synchronized (postedIds) {
                for (Integer id : postedIds) {
                    nm.cancel(TAG_IM, id);
                }
                postedIds.clear();
            }
            // Also those posted before the process last started, which postedIds never saw.
            if (Build.VERSION.SDK_INT >= 23) {
                for (StatusBarNotification sbn : nm.getActiveNotifications()) {
                    // Only notifications tagged "im" are cancelled; the host's other notifications
                    // stay.
                    if (TAG_IM.equals(sbn.getTag())) {
                        nm.cancel(TAG_IM, sbn.getId());
                    }
                }
            }
        }
    }
}
