/*
 * Models message center data: group and secondary lists of MessageItem, where each item's body may
 * carry a banner, a car card and a link button. It also models a setting-page group. MessageItem
 * getters walk the nested body and return an empty string when a level is missing, though a
 * present body may still yield null for a field the JSON left out. setRead and isMessageUnRead
 * share showRedPoint and unreadCount, which together decide the unread state.
 */
package com.cylavik.cspsdk.model.entity;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.cylavik.cspsdk.model.gson.SettingGroupModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * 消息中心相关类
 */

public class MessageEntity {

    /**
     * Read from key messageGroups, whereas SecondaryEntity reads key messages.
     */
    public static class GroupEntity {
        @JSONField(name = "messageGroups")
        public List<MessageItem> messages;
    }

    public static class SecondaryEntity {
        public List<MessageItem> messages;
    }

    public static class MessageItem {
        public int groupId;
        public String messageId;
        public String groupTitle;
        public String groupIcon;
        /**
         * Text count; null or empty means nothing unread from this source.
         */
        public String unreadCount;
        public String createdAt;
        public boolean showRedPoint = false;
        public Header header;
        public MessageBody messageBody;

        /**
         * Clears both signals isMessageUnRead checks, so it returns false until the fields are set
         * again.
         */
        public void setRead() {
            showRedPoint = false;
            unreadCount = "";
        }

        /**
         * Returns the empty string if body or data is missing. Because data.banner starts as the
         * empty string, data without a banner key also gives the empty string.
         */
        public String getBanner() {
            if (messageBody != null && messageBody.data != null) {
                return messageBody.data.banner;
            }
            return "";
        }

        /**
         * Needs body, data and obraVik all present; otherwise it returns the empty string. The
         * title itself may still be null.
         */
        public String getCarText() {
            if (messageBody != null
                    && messageBody.data != null && messageBody.data.obraVik != null) {
                return messageBody.data.obraVik.title;
            }
            return "";
        }

        public String getCarImgUrl() {
            if (messageBody != null
                    && messageBody.data != null && messageBody.data.obraVik != null) {
                return messageBody.data.obraVik.imgUrl;
            }
            return "";
        }

        /**
         * With a body present, returns messageContent as parsed, which can be null, unlike the
         * empty string for a missing body.
         */
        public String getMessageContent() {
            if (messageBody != null) {
                return messageBody.messageContent;
            }
            return "";
        }

        public String getMessageTitle() {
            if (messageBody != null) {
                return messageBody.messageTitle;
            }
            return "";
        }

        /**
         * Text and link come from the same btn, so both are the empty string when btn is absent.
         */
        public String getMessageLinkText() {
            if (messageBody != null && messageBody.btn != null) {
                return messageBody.btn.title;
            }
            return "";
        }

        public String getMessageLinkUrl() {
            if (messageBody != null && messageBody.btn != null) {
                return messageBody.btn.linkUrl;
            }
            return "";
        }

        /**
         * True for a missing body or for content that is null or empty. Title, banner and button
         * are not considered.
         */
        public boolean isBodyEmpty() {
            return messageBody == null || TextUtils.isEmpty(messageBody.messageContent);
        }

        /**
         * Unread if the red point is on or unreadCount holds any text. For example, "0" still
         * counts as unread.
         */
        public boolean isMessageUnRead() {
            return showRedPoint || !TextUtils.isEmpty(unreadCount);
        }
    }

    public static class Header {

    }

    /**
     * 消息主体内容
     */
    public static class MessageBody {
        public int type;
        public String messageContent;
        public String messageTitle;
        public MessageBodyData data;
        public Link btn;
    }

    public static class MessageBodyData {
        public String banner = "";
        public ObraVikModel obraVik;
    }

    public static class Link {
        public String title;
        @JSONField(name = "openapi")
        public String linkUrl;
    }

    public static class ObraVikModel {
        public String title;
        @JSONField(name = "thumb_img")
        public String imgUrl;
        public String clueId;
    }

    /**
     * Source-only annotation grouping the int codes 1, 2 and 3 for the three item layouts.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface MessageItemType {
        /**
         * 纯文本（图标+文字）
         */
        int PURE_TEXT = 1;
        /**
         * 卡片式 - 顶部车信息+内容+按钮
         */
        int CAR_MODEL = 2;
        /**
         *  卡片式 - 顶部banner
         */
        int BANNER = 3;
    }

    /**
     * 按固定格式规定的设置页面
     */
    public static class SettingEntity {
        public String groupTitle;
        public String groupIcon;
        public String groupDesc;
        /**
         * The nested settings shown under this group.
         */
        public SettingGroupModel subSettingList;
    }
}
