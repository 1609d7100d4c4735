package com.cylavik.cspsdk.model.gson;

import com.alibaba.fastjson.annotation.JSONField;

public class NotificationData {

    @JSONField(name = "unreadMessageCount")
    public MessageCenterNotification mMessageCenterNotification;
    @JSONField(name = "subscribeNotify")
    public SubscribeNotification mSubscribeNotification;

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
