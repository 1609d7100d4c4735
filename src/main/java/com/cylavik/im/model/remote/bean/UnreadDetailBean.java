/*
 * Pairs a message id with its unread count and a readDomains string, with plain accessors and no
 * parsing of any value.
 */
package com.cylavik.im.model.remote.bean;

public class UnreadDetailBean {
    private String msgId;
    private int unreadNum;
    // the domains of the members who read the message
    private String readDomains;

    public String getReadDomains() {
        return readDomains;
    }

    public void setReadDomains(String readDomains) {
        this.readDomains = readDomains;
    }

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

    /**
     * Prints only msgId and unreadNum, so readDomains never shows up in this output.
     */
    public String toString() {
        return "UnreadDetailBean{msgId=" + this.msgId + ", unreadNum=" + this.unreadNum + '}';
    }
}
