package com.cylavik.im.model.remote.bean;

public class UnreadDetailBean {
    private String msgId;
    private int unreadNum;

    public String getMsgId() {
        return this.msgId;
    }

    public int getUnreadNum() {
        return this.unreadNum;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setUnreadNum(int unreadNum) {
        this.unreadNum = unreadNum;
    }

    public String toString() {
        return "UnreadDetailBean{msgId=" + this.msgId + ", unreadNum=" + this.unreadNum + '}';
    }
}
