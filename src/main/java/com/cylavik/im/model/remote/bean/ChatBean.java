/*
 * Wraps a single Chat record. The outer class only holds the nested Chat reference, which stays
 * null until set. The nested class stores chat id, app id, name, sender, sender domain, and the
 * delete, disturb, top and last-update values, each through a plain getter and setter.
 */
package com.cylavik.im.model.remote.bean;

public class ChatBean {
    /**
     * Null until setChat is called, so callers of getChat must check it.
     */
    private Chat chat;

    public Chat getChat() {
        return chat;
    }

    public void setChat(Chat chat) {
        this.chat = chat;
    }

    /**
     * Static nested class, so a Chat can be built without an outer ChatBean.
     */
    public static class Chat {
        /**
         * chatId is a long here, while ChatMsgBean and ConvDetailBean keep chat ids as strings.
         */
        private long chatId;
        private String appId;
        private String chatName;
        private String from;
        private String fromDomain;
        /**
         * isDelete, isDisturb and isTop are strings, not booleans, so their accessors are
         * getIsDelete, getIsDisturb and getIsTop. This class does not convert them.
         */
        private String isDelete;
        private String isDisturb;
        private String isTop;
        /**
         * lastUpdate is kept as a string; no time parsing is done here.
         */
        private String lastUpdate;

        public String getAppId() {
            return appId;
        }

        public long getChatId() {
            return chatId;
        }

        public String getChatName() {
            return chatName;
        }

        public String getFrom() {
            return from;
        }

        public String getFromDomain() {
            return fromDomain;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public String getIsDisturb() {
            return isDisturb;
        }

        public String getIsTop() {
            return isTop;
        }

        public String getLastUpdate() {
            return lastUpdate;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setChatId(long chatId) {
            this.chatId = chatId;
        }

        public void setChatName(String chatName) {
            this.chatName = chatName;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public void setFromDomain(String fromDomain) {
            this.fromDomain = fromDomain;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public void setIsDisturb(String isDisturb) {
            this.isDisturb = isDisturb;
        }

        public void setIsTop(String isTop) {
            this.isTop = isTop;
        }

        public void setLastUpdate(String lastUpdate) {
            this.lastUpdate = lastUpdate;
        }
    }
}
