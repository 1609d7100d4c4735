package com.cylavik.cspsdk.model.gson;

import com.alibaba.fastjson.annotation.JSONField;

public class NotificationData {

    @JSONField(name = "unreadMessageCount")
    public MessageCenterNotification mMessageCenterNotification;
    @JSONField(name = "subscribeNotify")
    public SubscribeNotification mSubscribeNotification;

    /**
     * The number for the app icon's badge: the unread count the message centre's text gives, 1 for
     * a red dot without a count, else 0.
     */
    public int get_localBadgeNumber() {
        if (mMessageCenterNotification == null) {
            return 0;
        }
        String text = mMessageCenterNotification.badgeText;
        if (text != null && text.matches("\\d+")) {
            return Integer.parseInt(text);
        }
        return mMessageCenterNotification.redDotFlag > 0 ? 1 : 0;
    }

    /**
     * Only a redDotFlag equal to this value signals an update.
     */
    public static final int HAS_UPDATE = 1;

    /**
     * Both classes are non-static inner classes, so each needs an enclosing NotificationData
     * instance.
     */
    public class MessageCenterNotification {
        @JSONField(name = "redDotFlag")
        public int redDotFlag;
        @JSONField(name = "text")
        public String badgeText;
    }

    public class SubscribeNotification {
        @JSONField(name = "redDotFlag")
        public int redDotFlag;
    }


}
