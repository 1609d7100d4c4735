/*
 * Links a user to a chat: a long chat id, uid, int domain, join time as a string, app id and a
 * delete flag. Accessors store and return values unchanged, and toString lists all six fields.
 */
package com.cylavik.im.model.remote.bean;

public class ChatUserBean {
    private long chatId;
    private String uid;
    private int domain;
    /**
     * joinTime stays a string and is not parsed here.
     */
    private String joinTime;
    private String appId;
    /**
     * Accessed through isDelete and setDelete, and reads false until set.
     */
    private boolean delete;

    public String getAppId() {
        return appId;
    }

    public long getChatId() {
        return chatId;
    }

    public int getDomain() {
        return domain;
    }

    public String getJoinTime() {
        return joinTime;
    }

    public String getUid() {
        return uid;
    }

    public boolean isDelete() {
        return delete;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setChatId(long chatId) {
        this.chatId = chatId;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    public void setDomain(int domain) {
        this.domain = domain;
    }

    public void setJoinTime(String joinTime) {
        this.joinTime = joinTime;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        return "ChatUserBean{" +
                "chatId=" + chatId +
                ", uid='" + uid + '\'' +
                ", domain=" + domain +
                ", joinTime='" + joinTime + '\'' +
                ", appId='" + appId + '\'' +
                ", delete=" + delete +
                '}';
    }
}
