package com.cylavik.im.imsdk.parser;

import android.app.NotificationManager;
import android.content.Context;

import com.cylavik.im.model.comm.account.IMLibManager;

/**
 * Posts and clears the IM message notifications, one per conversation (tagged "im").
 */
public class NotificationUtil {

    private static final String TAG_IM = "im";
    private static final NotificationUtil INSTANCE = new NotificationUtil();

    public static NotificationUtil getInstance() {
        return INSTANCE;
    }

    NotificationManager manager() {
        Context ctx = IMLibManager.getInstance().getApplication();
        return ctx == null ? null : (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    void notify(long convId, android.app.Notification notification) {
        NotificationManager nm = manager();
        if (nm != null) {
            nm.notify(TAG_IM, (int) convId, notification);
        }
    }

    /** Clears the notification of one conversation (when it is opened). */
    public void clearConvCount(long convId) {
        NotificationManager nm = manager();
        if (nm != null) {
            nm.cancel(TAG_IM, (int) convId);
        }
    }

    /** Clears every IM notification (on logout). */
    public void cancelAll() {
        NotificationManager nm = manager();
        if (nm != null) {
            nm.cancelAll();
        }
    }
}
