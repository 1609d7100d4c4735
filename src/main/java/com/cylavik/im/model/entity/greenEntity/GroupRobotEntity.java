/*
 * Describes a bot attached to a group chat, and extends PeerEntity so it can appear in the same
 * lists as other peers. The PeerEntity hooks map onto robot fields. The entity id is robotId, the
 * name is robotName, the pinyin is robotNamePinyin, and the type starts as TYPE_GROUP_ROBOT.
 * writeToParcel and the protected Parcel constructor form a matched pair that CREATOR uses to
 * rebuild objects. The pair carries the fields declared here, including type.
 */
package com.cylavik.im.model.entity.greenEntity;

import android.os.Parcel;
import android.os.Parcelable;

public class GroupRobotEntity extends PeerEntity {

    /**
     * Boxed so it can be null before a row id exists, and parcelled with writeValue for that
     * reason.
     */
    private Long id;
    // 机器人id
    private long robotId;
    // 群id
    private long groupId;
    // 机器人名称
    private String robotName;
    // 机器人名称拼音
    private String robotNamePinyin;
    // 机器人头像
    private String robotImg;
    // 机器人描述
    private String robotDesc;
    // 机器人创建者
    private long robotCreatedId;
    // 机器人创建者名字
    private String robCreatedName;
    // 机器人删除标记
    private int robotDelFlag;
    // 机器人webhook地址
    private String robotWebHook;
    // 机器人加密秘钥
    private String robotSecret;

    // 类别
    private int type = TYPE_GROUP_ROBOT;

    /**
     * Does not set type, so it keeps its TYPE_GROUP_ROBOT default.
     */
    public GroupRobotEntity(Long id, long robotId, long groupId, String robotName, String robotNamePinyin, String robotImg, String robotDesc, long robotCreatedId, String robCreatedName, int robotDelFlag, String robotWebHook, String robotSecret) {
        this.id = id;
        this.robotId = robotId;
        this.groupId = groupId;
        this.robotName = robotName;
        this.robotNamePinyin = robotNamePinyin;
        this.robotImg = robotImg;
        this.robotDesc = robotDesc;
        this.robotCreatedId = robotCreatedId;
        this.robCreatedName = robCreatedName;
        this.robotDelFlag = robotDelFlag;
        this.robotWebHook = robotWebHook;
        this.robotSecret = robotSecret;
    }

    /**
     * Leaves every field at its Java default except type, which is TYPE_GROUP_ROBOT.
     */
    public GroupRobotEntity() {
    }

    /**
     * Leaves out robotNamePinyin and type.
     */
    @Override
    public String toString() {
        return "GroupRobotEntity{" +
                "id=" + id +
                ", robotId=" + robotId +
                ", groupId=" + groupId +
                ", robotName='" + robotName + '\'' +
                ", robotImg='" + robotImg + '\'' +
                ", robotDesc='" + robotDesc + '\'' +
                ", robotCreatedId=" + robotCreatedId +
                ", robCreatedName='" + robCreatedName + '\'' +
                ", robotDelFlag=" + robotDelFlag +
                ", robotWebHook='" + robotWebHook + '\'' +
                ", robotSecret='" + robotSecret + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Robots have no category here, so callers always get null.
     */
    @Override
    public String getCategoryName() {
        return null;
    }

    /**
     * The peer is identified by robotId, not by the local row id.
     */
    @Override
    public long getEntityId() {
        return robotId;
    }

    @Override
    public String getName() {
        return robotName;
    }

    @Override
    public String getNamePinYin() {
        return robotNamePinyin;
    }

    /**
     * Returns the stored field, which starts as TYPE_GROUP_ROBOT (6) but is replaced by whatever
     * value a Parcel carried.
     */
    @Override
    public int getType() {
        return type;
    }

    /**
     * Writes only the fields declared in this class. PeerEntity state such as level, title,
     * matchedStr, avatar and the offline flag is not written, so after unparcelling it comes back
     * at its defaults.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeLong(this.robotId);
        dest.writeLong(this.groupId);
        dest.writeString(this.robotName);
        dest.writeString(this.robotNamePinyin);
        dest.writeString(this.robotImg);
        dest.writeString(this.robotDesc);
        dest.writeLong(this.robotCreatedId);
        dest.writeString(this.robCreatedName);
        dest.writeInt(this.robotDelFlag);
        dest.writeString(this.robotWebHook);
        dest.writeString(this.robotSecret);
        // type is written last, and the Parcel constructor reads it last too.
        dest.writeInt(this.type);
    }

    /**
     * Must read in exactly writeToParcel's order, because Parcel values are positional.
     */
    protected GroupRobotEntity(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.robotId = in.readLong();
        this.groupId = in.readLong();
        this.robotName = in.readString();
        this.robotNamePinyin = in.readString();
        this.robotImg = in.readString();
        this.robotDesc = in.readString();
        this.robotCreatedId = in.readLong();
        this.robCreatedName = in.readString();
        this.robotDelFlag = in.readInt();
        this.robotWebHook = in.readString();
        this.robotSecret = in.readString();
        this.type = in.readInt();
    }

    public static final Parcelable.Creator<GroupRobotEntity> CREATOR = new Parcelable.Creator<GroupRobotEntity>() {
        @Override
        public GroupRobotEntity createFromParcel(Parcel source) {
            return new GroupRobotEntity(source);
        }

        @Override
        public GroupRobotEntity[] newArray(int size) {
            return new GroupRobotEntity[size];
        }
    };

    public Long getId() {
        return this.id;
    }

    public long getRobotId() {
        return this.robotId;
    }

    public long getGroupId() {
        return this.groupId;
    }

    public String getRobotName() {
        return this.robotName;
    }

    public String getRobotNamePinyin() {
        return this.robotNamePinyin;
    }

    public String getRobotImg() {
        return this.robotImg;
    }

    public String getRobotDesc() {
        return this.robotDesc;
    }

    public long getRobotCreatedId() {
        return this.robotCreatedId;
    }

    public String getRobCreatedName() {
        return this.robCreatedName;
    }

    public int getRobotDelFlag() {
        return this.robotDelFlag;
    }

    public String getRobotWebHook() {
        return this.robotWebHook;
    }

    public String getRobotSecret() {
        return this.robotSecret;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setRobotId(long robotId) {
        this.robotId = robotId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setRobotName(String robotName) {
        this.robotName = robotName;
    }

    public void setRobotNamePinyin(String robotNamePinyin) {
        this.robotNamePinyin = robotNamePinyin;
    }

    /**
     * Has the same effect as setRobotNamePinyin; this is the PeerEntity hook that code uses when
     * it works through the base type.
     */
    @Override
    public void setNamePinYin(String namePinYin) {
        this.robotNamePinyin = namePinYin;
    }

    public void setRobotImg(String robotImg) {
        this.robotImg = robotImg;
    }

    public void setRobotDesc(String robotDesc) {
        this.robotDesc = robotDesc;
    }

    public void setRobotCreatedId(long robotCreatedId) {
        this.robotCreatedId = robotCreatedId;
    }

    public void setRobCreatedName(String robCreatedName) {
        this.robCreatedName = robCreatedName;
    }

    public void setRobotDelFlag(int robotDelFlag) {
        this.robotDelFlag = robotDelFlag;
    }

    public void setRobotWebHook(String robotWebHook) {
        this.robotWebHook = robotWebHook;
    }

    public void setRobotSecret(String robotSecret) {
        this.robotSecret = robotSecret;
    }
}
