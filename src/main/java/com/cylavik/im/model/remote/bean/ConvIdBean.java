/*
 * Holds one entry of ConvBean's conversation list: chat id, name and icon, an int sub-status, chat
 * type and unread count, top, mute and delete flags, and a long version and update timestamp. Each
 * field has one plain getter and setter that copy the value without checks.
 */
package com.cylavik.im.model.remote.bean;

public class ConvIdBean {
    private String chatId;
    private String chatName;
    private String chatIcon;
    /**
     * subStatus and chatType are raw ints with no named constants or range checks here, and both
     * read 0 until set.
     */
    private int subStatus;
    private int chatType;
    /**
     * unReadNum has no lower bound enforced and reads 0 until set.
     */
    private int unReadNum;
    private boolean chatTop;
    private boolean chatMute;
    /**
     * chatDelete is only a flag on the entry. Setting it records the value and does nothing else.
     */
    private boolean chatDelete;
    /**
     * version is a long here, but ConvBean's version is a String, so the two cannot be compared
     * without conversion.
     */
    private long version;
    private long updateTimestamp;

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

    public int getSubStatus() {
        return subStatus;
    }

    public int getUnReadNum() {
        return unReadNum;
    }

    public long getUpdateTimestamp() {
        return updateTimestamp;
    }

    public long getVersion() {
        return version;
    }

    public boolean isChatDelete() {
        return chatDelete;
    }

    public boolean isChatMute() {
        return chatMute;
    }

    public boolean isChatTop() {
        return chatTop;
    }

    public void setChatDelete(boolean chatDelete) {
        this.chatDelete = chatDelete;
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

    public void setSubStatus(int subStatus) {
        this.subStatus = subStatus;
    }

    public void setUnReadNum(int unReadNum) {
        this.unReadNum = unReadNum;
    }

    public void setUpdateTimestamp(long updateTimestamp) {
        this.updateTimestamp = updateTimestamp;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return "ConvIdBean{" +
                "chatId='" + chatId + '\'' +
                "chatName='" + chatName + '\'' +
                "chatIcon='" + chatIcon + '\'' +
                "subStatus='" + subStatus + '\'' +
                ", chatType=" + chatType +
                ", unReadNum=" + unReadNum +
                ", chatTop=" + chatTop +
                ", chatMute=" + chatMute +
                ", chatDelete=" + chatDelete +
                ", version=" + version +
                ", updateTimestamp='" + updateTimestamp + '\'' +
                '}';
    }
}
