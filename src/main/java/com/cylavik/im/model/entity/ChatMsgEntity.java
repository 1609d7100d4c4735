/*
 * Mutable bean with the implicit no-argument constructor and one getter and setter per field.
 * Nothing is validated, copied or computed, so every field reads as Java's default (0, false or
 * null) until it is set.
 */
package com.cylavik.im.model.entity;

/**
 * A chat message of the old store (table written by ChatMsgDao); live and auction messages also carry room, call and result fields that are not stored.
 */
public class ChatMsgEntity {
    /**
     * Local row id, 0 until set.
     */
    private long id;
    private String uid;
    private String guid;
    /**
     * chatId, msgSvrId and msgLocalId are long, while roomId is an int and holds only values in
     * int range.
     */
    private long chatId;
    private long offset;
    private long msgSvrId;
    private long msgLocalId;
    private String sceneId;
    /**
     * msgType and cmdId are plain ints with no enforced set of values.
     */
    private int msgType;
    private String senderId;
    private String senderName;
    /**
     * Any int is accepted; no range is checked.
     */
    private int sendState;
    /**
     * Kept as an int rather than a boolean, so callers compare it against numbers.
     */
    private int showSendTime;
    private long createTime;
    private String content;
    /**
     * Defaults to false until set.
     */
    private boolean historyMsg;
    private int fromDomain;
    private int chatType;
    private String chatName;
    private int cmdId;
    /**
     * serverSeq and localSeq are int, unlike the long message ids, so sequence numbers above
     * Integer.MAX_VALUE cannot be held.
     */
    private int serverSeq;
    private int toDomain;
    private String toId;
    private int localSeq;
    /**
     * extra and ext1 to ext5 are free text, null until set.
     */
    private String extra;
    private String ext1;
    private String ext2;
    private String ext3;
    private String ext4;
    private String ext5;
    /**
     * int, unlike chatId, so it holds only values in int range.
     */
    private int roomId;
    private int optType;
    private int business;
    private String calledId;
    private String userSig;
    private String fromAvatar;
    /**
     * code and message are plain values with no link to sendState; setting one does not change the
     * others.
     */
    private int code;
    private String message;
    /**
     * Null for a message without an attachment.
     */
    private FileMsgEntity fileMsg;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public long getChatId() {
        return chatId;
    }

    public void setChatId(long chatId) {
        this.chatId = chatId;
    }

    public long getOffset() {
        return offset;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    public long getMsgSvrId() {
        return msgSvrId;
    }

    public void setMsgSvrId(long msgSvrId) {
        this.msgSvrId = msgSvrId;
    }

    public long getMsgLocalId() {
        return msgLocalId;
    }

    public void setMsgLocalId(long msgLocalId) {
        this.msgLocalId = msgLocalId;
    }

    public String getSceneId() {
        return sceneId;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public int getSendState() {
        return sendState;
    }

    public void setSendState(int sendState) {
        this.sendState = sendState;
    }

    public int getShowSendTime() {
        return showSendTime;
    }

    public void setShowSendTime(int showSendTime) {
        this.showSendTime = showSendTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Named with the JavaBeans "is" prefix for a boolean getter.
     */
    public boolean isHistoryMsg() {
        return historyMsg;
    }

    public void setHistoryMsg(boolean historyMsg) {
        this.historyMsg = historyMsg;
    }

    public int getFromDomain() {
        return fromDomain;
    }

    public void setFromDomain(int fromDomain) {
        this.fromDomain = fromDomain;
    }

    public int getChatType() {
        return chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public int getCmdId() {
        return cmdId;
    }

    public void setCmdId(int cmdId) {
        this.cmdId = cmdId;
    }

    public int getServerSeq() {
        return serverSeq;
    }

    public void setServerSeq(int serverSeq) {
        this.serverSeq = serverSeq;
    }

    public int getToDomain() {
        return toDomain;
    }

    public void setToDomain(int toDomain) {
        this.toDomain = toDomain;
    }

    public String getToId() {
        return toId;
    }

    public void setToId(String toId) {
        this.toId = toId;
    }

    public int getLocalSeq() {
        return localSeq;
    }

    public void setLocalSeq(int localSeq) {
        this.localSeq = localSeq;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getExt1() {
        return ext1;
    }

    public void setExt1(String ext1) {
        this.ext1 = ext1;
    }

    public String getExt2() {
        return ext2;
    }

    public void setExt2(String ext2) {
        this.ext2 = ext2;
    }

    public String getExt3() {
        return ext3;
    }

    public void setExt3(String ext3) {
        this.ext3 = ext3;
    }

    public String getExt4() {
        return ext4;
    }

    public void setExt4(String ext4) {
        this.ext4 = ext4;
    }

    public String getExt5() {
        return ext5;
    }

    public void setExt5(String ext5) {
        this.ext5 = ext5;
    }

    /**
     * Returns the int room value unchanged; no conversion from chatId takes place.
     */
    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public int getOptType() {
        return optType;
    }

    public void setOptType(int optType) {
        this.optType = optType;
    }

    public int getBusiness() {
        return business;
    }

    public void setBusiness(int business) {
        this.business = business;
    }

    public String getCalledId() {
        return calledId;
    }

    public void setCalledId(String calledId) {
        this.calledId = calledId;
    }

    public String getUserSig() {
        return userSig;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }

    public String getFromAvatar() {
        return fromAvatar;
    }

    public void setFromAvatar(String fromAvatar) {
        this.fromAvatar = fromAvatar;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the same object that was stored, so edits made through it change this message's
     * attachment.
     */
    public FileMsgEntity getFileMsg() {
        return fileMsg;
    }

    /**
     * Stores the reference without copying it, and leaves the attachment's own msgId untouched.
     */
    public void setFileMsg(FileMsgEntity fileMsg) {
        this.fileMsg = fileMsg;
    }
}
