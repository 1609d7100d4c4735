/*
 * A mutable group record with getters and setters for every field, made Parcelable so Android can
 * pass it between components. writeToParcel writes the fields in a fixed order and the protected
 * Parcel constructor reads them back in that same order, so the order itself is the format. The
 * framework rebuilds instances through CREATOR, which calls that constructor. Any field added or
 * removed must change in both methods at the same position, or every later value lands in the
 * wrong field.
 */
package com.cylavik.im.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class GroupEntity implements Parcelable {
    private long id;
    private long groupId;
    private String name;
    private String avatar;
    private String categoryName;
    private int groupType;
    private long creatorId;
    private long groupOwnerId;
    private int userCnt;
    private long groupVersion;
    private String announcement;
    private int atallEnable;//  @所有人 开关
    /**
     * Read through isDeleted() and written through setDeleted(); in a parcel it travels as one
     * byte, 1 for true and 0 for false.
     */
    private boolean isDeleted;
    private String ext1;
    private String ext2;
    private String ext3;
    private String ext4;
    private String ext5;

    /**
     * Leaves longs and ints at 0, strings null and isDeleted false; it is needed because declaring
     * the Parcel constructor removes the implicit no-argument one.
     */
    public GroupEntity() {
    }


    public long getId() {
        return id;
    }

    public long getGroupId() {
        return groupId;
    }

    public String getName() {
        return name;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getGroupType() {
        return groupType;
    }

    public long getCreatorId() {
        return creatorId;
    }

    public long getGroupOwnerId() {
        return groupOwnerId;
    }

    public int getUserCnt() {
        return userCnt;
    }

    public long getGroupVersion() {
        return groupVersion;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public String getExt1() {
        return ext1;
    }

    public String getExt2() {
        return ext2;
    }

    public String getExt3() {
        return ext3;
    }

    public String getExt4() {
        return ext4;
    }

    public String getExt5() {
        return ext5;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public void setCreatorId(long creatorId) {
        this.creatorId = creatorId;
    }

    public void setGroupOwnerId(long groupOwnerId) {
        this.groupOwnerId = groupOwnerId;
    }

    public void setUserCnt(int userCnt) {
        this.userCnt = userCnt;
    }

    public void setGroupVersion(long groupVersion) {
        this.groupVersion = groupVersion;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    /**
     * The parameter is named deleted, so the field is assigned without this.
     */
    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public void setExt1(String ext1) {
        this.ext1 = ext1;
    }

    public void setExt2(String ext2) {
        this.ext2 = ext2;
    }

    public void setExt3(String ext3) {
        this.ext3 = ext3;
    }

    public void setExt4(String ext4) {
        this.ext4 = ext4;
    }

    public void setExt5(String ext5) {
        this.ext5 = ext5;
    }

    public int getAtallEnable() {
        return atallEnable;
    }


    public void setAtallEnable(int atallEnable) {
        this.atallEnable = atallEnable;
    }

    /**
     * String fields are wrapped in single quotes, so a null name prints as name='null'.
     */
    @Override
    public String toString() {
        return "GroupEntity{" +
                "id=" + id +
                ", groupId=" + groupId +
                ", name='" + name + '\'' +
                ", avatar='" + avatar + '\'' +
                ", categoryName='" + categoryName + '\'' +
                ", groupType=" + groupType +
                ", creatorId=" + creatorId +
                ", groupOwnerId=" + groupOwnerId +
                ", userCnt=" + userCnt +
                ", groupVersion=" + groupVersion +
                ", announcement='" + announcement + '\'' +
                ", atallEnable=" + atallEnable +
                ", isDeleted=" + isDeleted +
                ", ext1='" + ext1 + '\'' +
                ", ext2='" + ext2 + '\'' +
                ", ext3='" + ext3 + '\'' +
                ", ext4='" + ext4 + '\'' +
                ", ext5='" + ext5 + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because the flattened fields are only longs, ints, strings and a byte, with no
        // file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings go through writeString, which also carries null, so an unset avatar comes back
        // as null rather than an empty string.
        dest.writeLong(this.id);
        dest.writeLong(this.groupId);
        dest.writeString(this.name);
        dest.writeString(this.avatar);
        dest.writeString(this.categoryName);
        dest.writeInt(this.groupType);
        dest.writeLong(this.creatorId);
        dest.writeLong(this.groupOwnerId);
        dest.writeInt(this.userCnt);
        dest.writeLong(this.groupVersion);
        dest.writeString(this.announcement);
        dest.writeInt(this.atallEnable);
        // Parcel has no boolean writer used here, so true becomes byte 1 and false byte 0.
        dest.writeByte(this.isDeleted ? (byte) 1 : (byte) 0);
        dest.writeString(this.ext1);
        dest.writeString(this.ext2);
        dest.writeString(this.ext3);
        dest.writeString(this.ext4);
        dest.writeString(this.ext5);
    }

    /**
     * Reads must mirror writeToParcel exactly: writing groupType (int) before creatorId (long) but
     * reading them swapped would give both fields wrong values and shift everything after them.
     */
    protected GroupEntity(Parcel in) {
        this.id = in.readLong();
        this.groupId = in.readLong();
        this.name = in.readString();
        this.avatar = in.readString();
        this.categoryName = in.readString();
        this.groupType = in.readInt();
        this.creatorId = in.readLong();
        this.groupOwnerId = in.readLong();
        this.userCnt = in.readInt();
        this.groupVersion = in.readLong();
        this.announcement = in.readString();
        this.atallEnable = in.readInt();
        // Any non-zero byte reads as true; writeToParcel only ever emits 0 or 1.
        this.isDeleted = in.readByte() != 0;
        this.ext1 = in.readString();
        this.ext2 = in.readString();
        this.ext3 = in.readString();
        this.ext4 = in.readString();
        this.ext5 = in.readString();
    }

    /**
     * Parcelable requires this public static field named CREATOR; the framework looks it up by
     * name to rebuild GroupEntity objects and arrays.
     */
    public static final Creator<GroupEntity> CREATOR = new Creator<GroupEntity>() {
        @Override
        public GroupEntity createFromParcel(Parcel source) {
            return new GroupEntity(source);
        }

        @Override
        public GroupEntity[] newArray(int size) {
            // Returns an array of size null slots, which the framework fills one element at a
            // time.
            return new GroupEntity[size];
        }
    };
}
