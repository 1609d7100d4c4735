/*
 * Holds one stored chat message: its ids, sender and receiver, sequence numbers, body text, type
 * codes, send time and receipt status. Accessors simply read and overwrite fields. The class is
 * Serializable, so a whole instance can go through Java serialization; every field is a primitive
 * or a String, and both serialize.
 */
package com.cylavik.im.model.remote.bean;

import java.io.Serializable;

public class HistoryMsgBean implements Serializable {

    /**
     * msgId : 152218415744439296
     * msgFrom : 20533
     * msgTo : 136863885057384488
     * groupId : 136863885057384488
     * msgSeq : 633
     * serverSeq : 633
     * msgType : 0
     * contentType : 100
     * sendTime : 1537864160887
     * cmdId : 5
     * fromDomain : 1
     * toDomain : 1
     * version : 1
     */

    private long msgId;
    /**
     * msgFrom and msgTo are Strings, while msgId and groupId are longs. Sample ids above such as
     * 152218415744439296 exceed the int maximum of 2147483647, so they only fit in a long.
     */
    private String msgFrom;
    private String msgTo;
    private long groupId;
    /**
     * msgSeq and serverSeq are int. The sample shows both as 633, but nothing here keeps them
     * equal or ordered.
     */
    private int msgSeq;
    private int serverSeq;
    /**
     * msgContent has no entry in the sample above and stays null until set.
     */
    private String msgContent;
    private int msgType;
    private int contentType;
    private long sendTime;
    private int cmdId;
    private int fromDomain;
    private int toDomain;
    private int version;
    /**
     * receiptStatus is also absent from the sample; it reads 0 until setReceiptStatus is called.
     */
    private int receiptStatus;

    public void setReceiptStatus(int receiptStatus) {
        this.receiptStatus = receiptStatus;
    }

    public int getReceiptStatus() {
        return receiptStatus;
    }

    public int getCmdId() {
        return cmdId;
    }

    public int getContentType() {
        return contentType;
    }

    public int getFromDomain() {
        return fromDomain;
    }

    public long getGroupId() {
        return groupId;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public String getMsgFrom() {
        return msgFrom;
    }

    public long getMsgId() {
        return msgId;
    }

    public int getMsgSeq() {
        return msgSeq;
    }

    public String getMsgTo() {
        return msgTo;
    }

    public int getMsgType() {
        return msgType;
    }

    public long getSendTime() {
        return sendTime;
    }

    public int getServerSeq() {
        return serverSeq;
    }

    public int getToDomain() {
        return toDomain;
    }

    public int getVersion() {
        return version;
    }

    public void setCmdId(int cmdId) {
        this.cmdId = cmdId;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setFromDomain(int fromDomain) {
        this.fromDomain = fromDomain;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public void setMsgFrom(String msgFrom) {
        this.msgFrom = msgFrom;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public void setMsgSeq(int msgSeq) {
        this.msgSeq = msgSeq;
    }

    public void setMsgTo(String msgTo) {
        this.msgTo = msgTo;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public void setServerSeq(int serverSeq) {
        this.serverSeq = serverSeq;
    }

    public void setToDomain(int toDomain) {
        this.toDomain = toDomain;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
