/*
 * Mutable bean with one getter and setter per field and no logic. Every field starts as 0 or null
 * until set, and no setter checks its argument.
 */
package com.cylavik.im.model.entity;

/**
 * A conversation row of the old WCDB store (table written by ConversitionDao).
 */
public class ConversationEntity {
    /**
     * id and chatId are separate long values, and setting one never changes the other.
     */
    private long id;
    private long chatId;
    private String chatName;
    private int chatType;
    /**
     * chatIcon and chatName may stay null when never set.
     */
    private String chatIcon;
    /**
     * A plain long with no unit or range enforced.
     */
    private long timeStamp;
    /**
     * Holds a message id as a number only; nothing here loads or checks that message.
     */
    private long lastMsgId;
    /**
     * ext1 to ext5 are free text slots, null until set.
     */
    private String ext1;
    private String ext2;
    private String ext3;
    private String ext4;
    private String ext5;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getChatId() {
        return chatId;
    }

    public void setChatId(long chatId) {
        this.chatId = chatId;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public int getChatType() {
        return chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public String getChatIcon() {
        return chatIcon;
    }

    public void setChatIcon(String chatIcon) {
        this.chatIcon = chatIcon;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public long getLastMsgId() {
        return lastMsgId;
    }

    public void setLastMsgId(long lastMsgId) {
        this.lastMsgId = lastMsgId;
    }

    public String getExt1() {
        return ext1;
    }

    public void setExt1(String ext1) {
        this.ext1 = ext1;
    }

    public String getExt2() {
        return ext2;
    }

    public void setExt2(String ext2) {
        this.ext2 = ext2;
    }

    public String getExt3() {
        return ext3;
    }

    public void setExt3(String ext3) {
        this.ext3 = ext3;
    }

    public String getExt4() {
        return ext4;
    }

    public void setExt4(String ext4) {
        this.ext4 = ext4;
    }

    public String getExt5() {
        return ext5;
    }

    public void setExt5(String ext5) {
        this.ext5 = ext5;
    }
}
