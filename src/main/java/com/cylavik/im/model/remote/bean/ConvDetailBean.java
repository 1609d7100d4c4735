/*
 * Holds one conversation's detail: chat id and type, top and mute flags, an update timestamp, the
 * last message as a LastMsgBean, and the chat icon and name. Every getter returns the stored field
 * and every setter replaces it. toString prints lastMessage through that object's own toString.
 */
package com.cylavik.im.model.remote.bean;

public class ConvDetailBean {
    private String chatId;
    private int chatType;
    /**
     * chatTop and chatMute read false until set, and their getters are isChatTop and isChatMute.
     */
    private boolean chatTop;
    private boolean chatMute;
    /**
     * updateTimestamp is a string here, but ConvIdBean keeps the same-named value as a long, so
     * moving a value between them needs parsing.
     */
    private String updateTimestamp;
    /**
     * Null until set, so callers of getLastMessage must check it before reading the message.
     */
    private LastMsgBean lastMessage;
    private String chatIcon;
    private String chatName;

    public String getChatIcon() {
        return chatIcon;
    }

    public String getChatId() {
        return chatId;
    }

    public String getChatName() {
        return chatName;
    }

    public int getChatType() {
        return chatType;
    }

    public LastMsgBean getLastMessage() {
        return lastMessage;
    }

    public String getUpdateTimestamp() {
        return updateTimestamp;
    }

    public boolean isChatMute() {
        return chatMute;
    }

    public boolean isChatTop() {
        return chatTop;
    }

    public void setChatIcon(String chatIcon) {
        this.chatIcon = chatIcon;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setChatMute(boolean chatMute) {
        this.chatMute = chatMute;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public void setChatTop(boolean chatTop) {
        this.chatTop = chatTop;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public void setLastMessage(LastMsgBean lastMessage) {
        this.lastMessage = lastMessage;
    }

    public void setUpdateTimestamp(String updateTimestamp) {
        this.updateTimestamp = updateTimestamp;
    }


    @Override
    public String toString() {
        return "ConvDetailBean{" +
                "chatId='" + chatId + '\'' +
                ", chatType=" + chatType +
                ", chatTop=" + chatTop +
                ", chatMute=" + chatMute +
                ", updateTimestamp='" + updateTimestamp + '\'' +
                ", lastMessage=" + lastMessage +
                ", chatIcon='" + chatIcon + '\'' +
                ", chatName='" + chatName + '\'' +
                '}';
    }
}
