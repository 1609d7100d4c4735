/*
 * Plain mutable holder for a chunk record: nine fields, each with a getter and setter, and a
 * toString that prints all of them. Setters store values as given, with no validation.
 */
package com.cylavik.im.imsdk.bean;

public class StreamChunkMessage {
    private String chatId;
    private String msgId;
    /**
     * Primitive fields read 0 until set, so an unset sequence id, timestamp or end status cannot
     * be told apart from a real 0.
     */
    private long sequenceId;
    private String action;
    private String actionData;
    private String content;
    private long timestamp;
    private int endStatus;
    /**
     * Held as an unparsed string; nothing here reads or checks its contents.
     */
    private String extJson;

    public String getAction() {
        return action;
    }

    public String getActionData() {
        return actionData;
    }

    public String getChatId() {
        return chatId;
    }

    public String getContent() {
        return content;
    }

    public int getEndStatus() {
        return endStatus;
    }

    public String getExtJson() {
        return extJson;
    }

    public String getMsgId() {
        return msgId;
    }

    public long getSequenceId() {
        return sequenceId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setActionData(String actionData) {
        this.actionData = actionData;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEndStatus(int endStatus) {
        this.endStatus = endStatus;
    }

    public void setExtJson(String extJson) {
        this.extJson = extJson;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setSequenceId(long sequenceId) {
        this.sequenceId = sequenceId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * String fields are wrapped in single quotes and numeric fields are not. A null string prints
     * as 'null', which looks the same as the text "null". Content and extJson are printed in full
     * with no truncation, so the result can be long.
     */
    @Override
    public String toString() {
        return "StreamChunkMessage{" +
                "chatId='" + chatId + '\'' +
                ", msgId='" + msgId + '\'' +
                ", sequenceId=" + sequenceId +
                ", action='" + action + '\'' +
                ", actionData='" + actionData + '\'' +
                ", content='" + content + '\'' +
                ", timestamp=" + timestamp +
                ", endStatus=" + endStatus +
                ", extJson='" + extJson + '\'' +
                '}';
    }
}
