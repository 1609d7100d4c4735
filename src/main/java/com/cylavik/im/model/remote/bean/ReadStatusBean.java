/*
 * Pairs a message id with a read flag. When they are never set, msgId is 0 and readMsg is false.
 */
package com.cylavik.im.model.remote.bean;

public class ReadStatusBean {

    @Override
    public String toString() {
        return "ReadStatusBean{" +
                "msgId=" + msgId +
                ", readMsg=" + readMsg +
                '}';
    }

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public boolean isReadMsg() {
        return readMsg;
    }

    public void setReadMsg(boolean readMsg) {
        this.readMsg = readMsg;
    }

    private long msgId;
    private boolean readMsg;
}
