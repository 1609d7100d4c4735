/*
 * Holds one message record: message id, chat id and type, sequence number, content and a
 * creation-time string. It is passed between Android components as a Parcelable. Equality and
 * hashing use msgId alone, so two records with the same msgId count as duplicates in sets and maps
 * whatever their other fields hold.
 */
package com.cylavik.im.model.entity.greenEntity;

import android.os.Parcel;
import android.os.Parcelable;

public class FailMsgEntity implements Parcelable {
    private Long id;
    private long msgId;
    private long chatId;
    private int chatType;
    private long seq;
    private String content;
    private String createTime;

    public FailMsgEntity() {
    }

    public FailMsgEntity(Long id, long msgId, long chatId, int chatType, long seq, String content,
            String createTime) {
        this.id = id;
        this.msgId = msgId;
        this.chatId = chatId;
        this.chatType = chatType;
        this.seq = seq;
        this.content = content;
        this.createTime = createTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a subclass instance never equals a FailMsgEntity.
        if (o == null || getClass() != o.getClass()) return false;
        FailMsgEntity that = (FailMsgEntity) o;
        if (this.msgId != that.msgId) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit msgId into 32 bits the way Long.hashCode does, which keeps it
        // consistent with equals. Example: msgId (1L<<32)|5 gives 5 XOR 1 = 4.
        return (int) (this.msgId ^ (this.msgId >>> 32));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order in the Parcel constructor; writeValue lets a null id
        // round-trip.
        dest.writeValue(this.id);
        dest.writeLong(this.msgId);
        dest.writeLong(this.chatId);
        dest.writeInt(this.chatType);
        dest.writeLong(this.seq);
        dest.writeString(this.content);
        dest.writeString(this.createTime);
    }

    protected FailMsgEntity(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.msgId = in.readLong();
        this.chatId = in.readLong();
        this.chatType = in.readInt();
        this.seq = in.readLong();
        this.content = in.readString();
        this.createTime = in.readString();
    }

    public static final Creator<FailMsgEntity> CREATOR = new Creator<FailMsgEntity>() {
        @Override
        public FailMsgEntity createFromParcel(Parcel source) {
            return new FailMsgEntity(source);
        }

        @Override
        public FailMsgEntity[] newArray(int size) {
            return new FailMsgEntity[size];
        }
    };

    public long getChatId() {
        return this.chatId;
    }

    public int getChatType() {
        return this.chatType;
    }

    public String getContent() {
        return this.content;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public Long getId() {
        return this.id;
    }

    public long getMsgId() {
        return this.msgId;
    }

    public long getSeq() {
        return this.seq;
    }

    public void setChatId(long chatId) {
        this.chatId = chatId;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Changes equality and hash, so do not call it on an instance held in a hash-based set or map.
     */
    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public void setSeq(long seq) {
        this.seq = seq;
    }

    @Override
    public String toString() {
        return "FailMsgEntity{" +
                "id=" + id +
                ", msgId=" + msgId +
                ", chatId=" + chatId +
                ", chatType=" + chatType +
                ", seq=" + seq +
                ", content='" + content + '\'' +
                ", createTime='" + createTime + '\'' +
                '}';
    }
}
