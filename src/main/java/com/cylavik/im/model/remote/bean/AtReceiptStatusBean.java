/*
 * Holds a receipt-status record: the sender uid, group id and message id as longs, plus a read
 * flag. Accessors store and return values unchanged, and toString prints all four fields.
 */
package com.cylavik.im.model.remote.bean;

public class AtReceiptStatusBean {
    private long fromUid;
    private long groupId;
    private long msgId;
    /**
     * Reads false until set, just as the three long ids read 0.
     */
    private boolean readMsg;

    public long getFromUid() {
        return fromUid;
    }

    public long getGroupId() {
        return groupId;
    }

    public long getMsgId() {
        return msgId;
    }

    public boolean isReadMsg() {
        return readMsg;
    }

    public void setFromUid(long fromUid) {
        this.fromUid = fromUid;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public void setReadMsg(boolean readMsg) {
        this.readMsg = readMsg;
    }

    @Override
    public String toString() {
        return "AtReceiptStatusBean{" +
                "fromUid=" + fromUid +
                ", groupId=" + groupId +
                ", msgId=" + msgId +
                ", readMsg=" + readMsg +
                '}';
    }
}
