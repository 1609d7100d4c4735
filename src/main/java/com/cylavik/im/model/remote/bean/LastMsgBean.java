/*
 * Describes the latest message of a conversation: the conversation id and type, the sender's id,
 * name and domain, the body, content type, message id, command id, send time, two extra strings,
 * receipt status and server sequence. It only stores values through pass-through accessors, and
 * toString prints all fourteen fields.
 */
package com.cylavik.im.model.remote.bean;

public class LastMsgBean {

    /**
     * chatId : c90a1aef-3fc0-413d-afde-a7faac3ca894
     * chatType : 1
     * fromUid : 6b34fd0c-a5ae-4282-bc97-3f1b61498943
     * fromName : 4Ufqb
     * fromDomain : 0
     * content : azhNl7DJI6KL1R1b9Z2d4PnRReREj4rHMh6IC2ODMf1YUia58sePfBc+l3wxA/FRRo3C1X5OG1DCQa65m3xco2NszaemtB3O/nkDtPPew6RyHi7nRdnaCpy/cT+N4u+BpqL8+g==
     * contentType : 100
     * msgId : 163726825781473280
     * cmdId : 5
     * sendTime : 1537245661320
     * extra : string
     * receiptStatus : 1211
     * serverSeq : 2885
     */

    private String chatId;
    private int chatType;
    private String fromUid;
    private String fromName;
    /**
     * fromDomain is a String here, while ConvOldBean and HistoryMsgBean hold the same-named value
     * as an int, so copying between them needs parsing or formatting.
     */
    private String fromDomain;
    /**
     * content is held exactly as supplied; nothing here decodes or checks it.
     */
    private String content;
    private int contentType;
    /**
     * msgId is a String here but a long in HistoryMsgBean, so matching the two needs a conversion.
     * For example, Long.parseLong throws NumberFormatException on non-numeric text.
     */
    private String msgId;
    private int cmdId;
    private long sendTime;
    private String extra;
    private int receiptStatus;
    /**
     * The explicit 0 is the same as the default for a long, so an unset serverSeq reads 0.
     */
    private long serverSeq = 0;
    /**
     * imExtra has no entry in the sample above and is separate from extra. Both are plain strings
     * with no parsing here.
     */
    private String imExtra;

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

    public String getFromDomain() {
        return fromDomain;
    }

    public String getFromName() {
        return fromName;
    }

    public String getFromUid() {
        return fromUid;
    }

    public String getImExtra() {
        return imExtra;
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

    public void setFromDomain(String fromDomain) {
        this.fromDomain = fromDomain;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    public void setImExtra(String imExtra) {
        this.imExtra = imExtra;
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

    public void setServerSeq(long serverSeq) {
        this.serverSeq = serverSeq;
    }

    @Override
    public String toString() {
        // Text fields print quoted and numbers print bare. content is printed in full, however
        // long it is.
        return "LastMsgBean{" +
                "chatId='" + chatId + '\'' +
                ", chatType=" + chatType +
                ", fromUid='" + fromUid + '\'' +
                ", fromName='" + fromName + '\'' +
                ", fromDomain='" + fromDomain + '\'' +
                ", content='" + content + '\'' +
                ", contentType=" + contentType +
                ", msgId='" + msgId + '\'' +
                ", cmdId=" + cmdId +
                ", sendTime=" + sendTime +
                ", extra='" + extra + '\'' +
                ", receiptStatus=" + receiptStatus +
                ", serverSeq=" + serverSeq +
                ", imExtra='" + imExtra + '\'' +
                '}';
    }
}
