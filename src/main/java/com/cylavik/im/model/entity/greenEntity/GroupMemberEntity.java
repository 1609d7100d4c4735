/*
 * Holds one user's membership in one group chat: the member and group ids, names, avatars, role
 * and mute values, plus a status number. Objects are built through the all-argument constructor
 * and setters, or rebuilt from a Parcel by CREATOR, which calls the protected Parcel constructor.
 * That constructor must read the fields in exactly the order writeToParcel writes them. Equality
 * and hashing use only the member id and group id pair. So two objects for the same person in the
 * same group match even when their names, roles or status differ.
 */
package com.cylavik.im.model.entity.greenEntity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class GroupMemberEntity implements Parcelable {

    /**
     * Boxed so it can stay null until a row id is assigned; writeToParcel uses writeValue so that
     * null survives a round trip.
     */
    private Long id;
    // 用户id
    private long memberId;
    // 群聊id
    private long groupId;
    // 昵称
    private String nickname;
    private int domain;
    // 群昵称
    private String groupNickName;
    // 群头像
    private String groupIcon;
    // 头像
    private String icon;
    private int clientAppId;
    private String businessUid;
    // 角色
    private int roleType = 0;
    // 禁言状态
    private int muteStatus = 0;
    /**
     * Boxed and can be set to null through setStatus, but the full constructor and getStatus both
     * turn null into 0.
     */
    private Integer status = 0;

    public GroupMemberEntity() {
    }

    public GroupMemberEntity(Long id, long memberId, long groupId, String nickname, int domain, String groupNickName, String groupIcon,
                             String icon, int clientAppId, String businessUid, int roleType, int muteStatus, Integer status) {
        this.id = id;
        this.memberId = memberId;
        this.groupId = groupId;
        this.nickname = nickname;
        this.domain = domain;
        this.groupNickName = groupNickName;
        this.groupIcon = groupIcon;
        this.icon = icon;
        this.clientAppId = clientAppId;
        this.businessUid = businessUid;
        this.roleType = roleType;
        this.muteStatus = muteStatus;
        // Maps a null status to 0, so objects made through this constructor never hold a null
        // status.
        this.status = status == null ? 0 : status;
    }

    public String getBusinessUid() {
        return this.businessUid;
    }

    public int getClientAppId() {
        return this.clientAppId;
    }

    public int getDomain() {
        return this.domain;
    }

    public String getGroupIcon() {
        return this.groupIcon;
    }

    /**
     * Boxes the primitive field, so the result is never null.
     */
    public Long getGroupId() {
        return this.groupId;
    }

    public String getGroupNickName() {
        return this.groupNickName;
    }

    public String getIcon() {
        return this.icon;
    }

    public Long getId() {
        return this.id;
    }

    public Long getMemberId() {
        return this.memberId;
    }

    public int getMuteStatus() {
        return this.muteStatus;
    }

    public String getNickname() {
        return this.nickname;
    }

    public int getRoleType() {
        return this.roleType;
    }

    /**
     * Gives 0 when the field is null, e.g. after setStatus(null) or after unparcelling a null that
     * was written by writeValue.
     */
    public Integer getStatus() {
        return status == null ? 0 : status;
    }

    /**
     * Hashes the same two fields that equals compares, so equal objects always produce the same
     * hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(memberId, groupId);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same runtime class, so a subclass instance never equals a plain
        // GroupMemberEntity.
        if (o == null || getClass() != o.getClass()) return false;
        GroupMemberEntity that = (GroupMemberEntity) o;
        if (memberId == that.memberId && groupId == that.groupId) return true;
        return false;
    }

    public void setBusinessUid(String businessUid) {
        this.businessUid = businessUid;
    }

    public void setClientAppId(int clientAppId) {
        this.clientAppId = clientAppId;
    }

    public void setDomain(int domain) {
        this.domain = domain;
    }

    public void setGroupIcon(String groupIcon) {
        this.groupIcon = groupIcon;
    }

    /**
     * The Long is unboxed into a primitive field, so passing null throws NullPointerException; the
     * setGroupId(long) overload further down takes a primitive instead.
     */
    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public void setGroupNickName(String groupNickName) {
        this.groupNickName = groupNickName;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Unboxes like setGroupId(Long): a null argument throws NullPointerException, and a primitive
     * argument picks the setMemberId(long) overload instead.
     */
    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public void setMuteStatus(int muteStatus) {
        this.muteStatus = muteStatus;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "GroupMemberEntity{" +
                "id=" + id +
                ", memberId=" + memberId +
                ", groupId=" + groupId +
                ", nickname='" + nickname + '\'' +
                ", domain=" + domain +
                ", groupNickName='" + groupNickName + '\'' +
                ", groupIcon='" + groupIcon + '\'' +
                ", icon='" + icon + '\'' +
                ", clientAppId=" + clientAppId +
                ", businessUid='" + businessUid + '\'' +
                ", roleType=" + roleType +
                ", muteStatus=" + muteStatus +
                ", status=" + status +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the Parcel layout. The Parcel constructor reads in the same
        // sequence, so a new field must go at the same position in both methods.
        dest.writeValue(this.id);
        dest.writeLong(this.memberId);
        dest.writeLong(this.groupId);
        dest.writeString(this.nickname);
        dest.writeInt(this.domain);
        dest.writeString(this.groupNickName);
        dest.writeString(this.groupIcon);
        dest.writeString(this.icon);
        dest.writeInt(this.clientAppId);
        dest.writeString(this.businessUid);
        dest.writeInt(this.roleType);
        dest.writeInt(this.muteStatus);
        // writeValue stores a type tag with the value, so a null status is read back as null
        // rather than 0.
        dest.writeValue(this.status);
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    protected GroupMemberEntity(Parcel in) {
        // Reads in writeToParcel's order; if one step were out of place, every later field would
        // take the wrong value.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.memberId = in.readLong();
        this.groupId = in.readLong();
        this.nickname = in.readString();
        this.domain = in.readInt();
        this.groupNickName = in.readString();
        this.groupIcon = in.readString();
        this.icon = in.readString();
        this.clientAppId = in.readInt();
        this.businessUid = in.readString();
        this.roleType = in.readInt();
        this.muteStatus = in.readInt();
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android uses this to rebuild single objects and arrays when unparcelling, e.g. from a
     * Bundle.
     */
    public static final Parcelable.Creator<GroupMemberEntity> CREATOR = new Parcelable.Creator<GroupMemberEntity>() {
        @Override
        public GroupMemberEntity createFromParcel(Parcel source) {
            return new GroupMemberEntity(source);
        }

        @Override
        public GroupMemberEntity[] newArray(int size) {
            return new GroupMemberEntity[size];
        }
    };
}
