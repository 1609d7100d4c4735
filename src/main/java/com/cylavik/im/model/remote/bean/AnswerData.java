/*
 * Holds two string identifiers, logId and msgId. Each has a plain getter and setter, with no
 * checks.
 */
package com.cylavik.im.model.remote.bean;

public class AnswerData {
    String logId;
    String msgId;

    public String getLogId() {
        return logId;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }
}
