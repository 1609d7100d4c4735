/*
 * Keeps the latest notification data in one process-wide instance and derives badge state from it.
 * update stores the new data first, then pushes the derived subscribe dot, badge type, badge text
 * and the raw data into LiveData holders. Observers of each holder therefore see values computed
 * from the same data. The getters read the stored data directly and return defaults (null, 0,
 * false or "-1") until update has supplied a notification with the relevant part.
 */
package com.cylavik.biz_common.other;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.cspsdk.model.gson.NotificationData;

/**
 * 小红点工具类，全局使用
 *
 */

public class NotificationBadge {
    private static final NotificationBadge INSTANCE = new NotificationBadge();

    private NotificationData notification;

    private MutableLiveData<Boolean> subscribeRedDotLive = new MutableLiveData<>();
    private MutableLiveData<Integer> badgeTypeLive = new MutableLiveData<>();
    private MutableLiveData<String> badgeTextLive = new MutableLiveData<>();
    private MutableLiveData<NotificationData> notificationLive = new MutableLiveData<>();

    private NotificationBadge() {

    }

    public static NotificationBadge getInstance() {
        return INSTANCE;
    }

    public String getBadgeText() {
        if (notification != null && notification.mMessageCenterNotification != null) {
            return notification.mMessageCenterNotification.badgeText;
        }
        return null;
    }

    /**
     * Text wins over the dot: non-empty badgeText gives 2, otherwise a redDotFlag above 0 gives 1.
     * Anything else, including missing data, gives 0.
     */
    public int getBadgeType() {
        if (notification != null && notification.mMessageCenterNotification != null) {
            if (!TextUtils.isEmpty(notification.mMessageCenterNotification.badgeText)) {
                return 2;
            } else if (notification.mMessageCenterNotification.redDotFlag > 0) {
                return 1;
            }
        }
        return 0;
    }

    /** The server's notice data, each time it comes. */
    public MutableLiveData<NotificationData> getNotificationLiveData() {
        return notificationLive;
    }

    public MutableLiveData<Integer> getBadgeTypeLiveData() {
        return badgeTypeLive;
    }

    /**
     * Only a flag of exactly 1 counts; other positive values return false.
     */
    public boolean hasSubscribeRedDot() {
        if (notification != null && notification.mSubscribeNotification != null) {
            return notification.mSubscribeNotification.redDotFlag == 1;
        }
        return false;
    }

    /**
     * Mirrors getBadgeType as a string: the badge text itself, "0" for a plain red dot, "-1" for
     * no badge.
     */
    public String getBadgeDisplayText() {
        if (notification != null && notification.mMessageCenterNotification != null) {
            if (!TextUtils.isEmpty(notification.mMessageCenterNotification.badgeText)) {
                return notification.mMessageCenterNotification.badgeText;
            } else if (notification.mMessageCenterNotification.redDotFlag > 0) {
                return "0";
            }
        }
        return "-1";
    }

    /**
     * LiveData.setValue must run on the main thread, so update must be called from there. The
     * field is assigned before the setValue calls because the derived getters read it.
     */
    public void update(NotificationData notificationData) {
        notification = notificationData;
        subscribeRedDotLive.setValue(hasSubscribeRedDot());
        badgeTypeLive.setValue(getBadgeType());
        badgeTextLive.setValue(getBadgeText());
        notificationLive.setValue(notificationData);
    }
}
