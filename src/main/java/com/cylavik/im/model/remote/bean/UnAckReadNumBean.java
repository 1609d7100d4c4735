/*
 * Carries per-chat counts whose identity rests only on chatId. Because equals and hashCode ignore
 * lastReadMsgId and unAckNum, two beans for the same chat compare equal and a hash set keeps just
 * the first.
 */
package com.cylavik.im.model.remote.bean;

public class UnAckReadNumBean {
    private long chatId;
    private long lastReadMsgId;
    private int unAckNum;

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (this.chatId != ((UnAckReadNumBean) o).chatId) {
            return false;
        }
        return true;
    }

    public long getChatId() {
        return this.chatId;
    }

    public long getLastReadMsgId() {
        return this.lastReadMsgId;
    }

    public int getUnAckNum() {
        return this.unAckNum;
    }

    public int hashCode() {
        // Folds the 64-bit chatId into an int the way Long.hashCode does: for chatId 4294967298
        // (0x100000002) the high word 1 is XORed into the low word 2, giving 3.
        return (int) (this.chatId ^ (this.chatId >>> 32));
    }

    public void setChatId(long chatId) {
        this.chatId = chatId;
    }

    public void setLastReadMsgId(long lastReadMsgId) {
        this.lastReadMsgId = lastReadMsgId;
    }

    public void setUnAckNum(int unAckNum) {
        this.unAckNum = unAckNum;
    }

    public String toString() {
        return "UnAckReadNumBean{chatId=" + this.chatId + ", unAckNum=" + this.unAckNum + ", lastReadMsgId=" + this.lastReadMsgId + '}';
    }
}
