/*
 * Holds one chat message: sender, chat id and type, message id, content with its int content type,
 * a command id, send time, receipt status, server sequence, extra text and an int seq. Each of the
 * twelve fields has a plain getter and setter with no checks. toString prints all twelve, with
 * strings quoted.
 */
package com.cylavik.im.model.remote.bean;

public class ChatMsgBean {
    private String from;
    private String chatId;
    private int chatType;
    private String msgId;
    /**
     * content is a single string whatever contentType says; this class never inspects contentType
     * to decode it.
     */
    private String content;
    private int contentType;
    private int cmdId;
    /**
     * sendTime is a long with no unit conversion in this class, and it reads 0 until set.
     */
    private long sendTime;
    private int receiptStatus;
    /**
     * serverSeq is a long and seq is an int. They are separate fields, and neither is derived from
     * the other here.
     */
    private long serverSeq;
    /**
     * extra is a free-form string, stored and returned as given.
     */
    private String extra;
    private int seq;

    public String getChatId() {
        return chatId;
    }

    public int getChatType() {
        return chatType;
    }

    public int getCmdId() {
        return cmdId;
    }

    public String getContent() {
        return content;
    }

    public int getContentType() {
        return contentType;
    }

    public String getExtra() {
        return extra;
    }

    public String getFrom() {
        return from;
    }

    public String getMsgId() {
        return msgId;
    }

    public int getReceiptStatus() {
        return receiptStatus;
    }

    public long getSendTime() {
        return sendTime;
    }

    public int getSeq() {
        return seq;
    }

    public long getServerSeq() {
        return serverSeq;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public void setCmdId(int cmdId) {
        this.cmdId = cmdId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setReceiptStatus(int receiptStatus) {
        this.receiptStatus = receiptStatus;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setServerSeq(long serverSeq) {
        this.serverSeq = serverSeq;
    }

    /**
     * Strings print in single quotes, so a null content shows as content='null'. Numbers print
     * bare.
     */
    @Override
    public String toString() {
        return "ChatMsgBean{" +
                "from='" + from + '\'' +
                ", chatId='" + chatId + '\'' +
                ", chatType=" + chatType +
                ", msgId='" + msgId + '\'' +
                ", content='" + content + '\'' +
                ", contentType=" + contentType +
                ", cmdId=" + cmdId +
                ", sendTime=" + sendTime +
                ", receiptStatus=" + receiptStatus +
                ", serverSeq=" + serverSeq +
                ", extra='" + extra + '\'' +
                ", seq=" + seq +
                '}';
    }
}
