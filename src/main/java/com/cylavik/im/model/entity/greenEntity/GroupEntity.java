/*
 * Models one chat group as a PeerEntity. It holds persisted values such as ids, name, owner,
 * counts, versions, status flags and business fields, plus two in-memory member sets that start as
 * CopyOnWriteArraySet. The long constructor copies the column values and also parses
 * businessInfos, a JSON array, into businessInfoList with Gson; the list stays null when the text
 * is empty or cannot be parsed. Instances also travel through Parcel: writeToParcel and the Parcel
 * constructor handle the same fields in the same order, and that order is the contract between
 * them. The PeerEntity overrides give a group item type 2, peer type 3 by default, and never
 * report it offline.
 */
package com.cylavik.im.model.entity.greenEntity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cylavik.im.model.remote.bean.ImGroupDomainDataBean;
import com.tencent.mars.xlog.Log;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class GroupEntity extends PeerEntity {
    /**
     * Boxed id kept apart from groupId; getEntityId returns groupId, not this.
     */
    private Long id;

    /**
     * 群组ID
     */
    private long groupId;
    /**
     * 群组名称
     */
    private String name;
    /**
     * 群头像
     */
    private String avatar;
    /**
     * 群分类名称
     */
    private String categoryName;
    /**
     * 名称的拼音
     */
    private String namePinYin;

    /**
     * 群创建者id
     */
    private long creatorId;
    /**
     * 群主id
     */
    private Long groupOwnerId;
    /**
     * 群用户个数
     */
    private int userCnt;
    /**
     * 群版本号
     */
    private long groupVersion;
    /**
     * 存库用的成员列表
     */
    private String userListForDB = "";

    private String announcement;
    /**
     * 是否允许@所有人
     */
    private Integer atallEnable;
    /**
     * 群状态
     */
    private int status = 0;
    /**
     * 邀请状态
     */
    private int inviteStatus = 0;
    /**
     * 机器人版本号
     */
    private int robotVersion = 0;

    /**
     * Default peer type returned by getType; there is no setter, and only the Parcel constructor
     * assigns it otherwise.
     */
    private int type = 3;

    private String businessId;
    private String businessType;
    private String businessSceneId;
    private String businessInfos;
    /**
     * Parsed from businessInfos only in the long constructor; setBusinessInfos does not refresh
     * it, and the Parcel path neither writes nor rebuilds it, so it stays null after unparceling.
     */
    private List<ImGroupDomainDataBean> businessInfoList;

    /**
     * 退出群聊业务数据
     */
    private String exitBusinessUserInfos;

    public GroupEntity() {
    }

    /**
     * Parameters are positional and their order differs from the field order, e.g. namePinYin
     * comes before categoryName, and businessSceneId, businessType, businessId arrive in that
     * order, so callers must match this signature exactly.
     */
    public GroupEntity(Long id, long groupId, String name, String avatar,
                       String namePinYin, String categoryName, long creatorId,
                       Long groupOwnerId, int userCnt, long groupVersion,
                       String userListForDB, String announcement, Integer atallEnable,
                       int status, int inviteStatus, int robotVersion, String businessSceneId,
                       String businessType, String businessId, String groupLabel, String businessInfos,
                       String msgExtra, String exitBusinessUserInfos) {
        this.id = id;
        this.groupId = groupId;
        this.name = name;
        this.namePinYin = namePinYin;
        this.avatar = avatar;
        this.categoryName = categoryName;
        this.creatorId = creatorId;
        this.groupOwnerId = groupOwnerId;
        this.userCnt = userCnt;
        this.groupVersion = groupVersion;
        this.userListForDB = userListForDB;
        this.announcement = announcement;
        this.atallEnable = atallEnable;
        this.status = status;
        this.inviteStatus = inviteStatus;
        this.robotVersion = robotVersion;
        this.businessId = businessId;
        this.businessSceneId = businessSceneId;
        this.businessType = businessType;
        this.groupLabel = groupLabel;
        this.businessInfos = businessInfos;
        this.msgExtra = msgExtra;
        this.exitBusinessUserInfos = exitBusinessUserInfos;

        // Parsing runs only for non-empty text. Any exception is caught and logged, so
        // construction still succeeds with businessInfoList null. The TypeToken keeps the element
        // type, so Gson builds ImGroupDomainDataBean objects rather than maps.
        try {
            if (!TextUtils.isEmpty(businessInfos)) {
                Gson son = new Gson();
                businessInfoList = son.fromJson(this.businessInfos, new TypeToken<List<ImGroupDomainDataBean>>() {
                }.getType());
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace("GroupEntity", e, "");
        }
    }

    /**
     * Light constructor for a group known only by id and names: avatar and categoryName get fixed
     * literal values, while ids, counts, status fields and businessInfoList keep their defaults.
     */
    public GroupEntity(long groupId, String name, String namePinYin) {
        this.groupId = groupId;
        this.name = name;
        this.namePinYin = namePinYin;
        this.avatar = "群";
        this.categoryName = "群组";

    }

    /**
     * 用于@的成员列表
     */
    private Set<Long> userList = new CopyOnWriteArraySet<Long>();


    /**
     * A repeated id is ignored by the set; CopyOnWriteArraySet copies its backing array on each
     * add, so adding n ids one at a time copies O(n²) elements.
     */
    public void addUserToMemeryList(long lUserId) {
        userList.add(lUserId);
    }

    /**
     * True when the set is null, which setUserList(null) can cause, or when it is empty.
     */
    public boolean isNullList() {
        if (userList == null || userList.isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * Full member entities, separate from the id-only userList; it starts as a
     * CopyOnWriteArraySet, but setAllGroupMemberEntities or the Parcel constructor can replace it
     * with another Set.
     */
    private Set<GroupMemberEntity> mAllGroupMemberEntities = new CopyOnWriteArraySet<>();

    /**
     * Replaces the contents in place by a clear followed by addAll. These are two separate
     * operations, so a reader on another thread can see an empty set between them, and a null
     * argument throws from addAll after the set is already cleared.
     */
    public void addAllGroupMembersClear(Set<GroupMemberEntity> userList) {
        this.mAllGroupMemberEntities.clear();
        this.mAllGroupMemberEntities.addAll(userList);
    }

    public void addAllGroupOneMembers(GroupMemberEntity userList) {
        this.mAllGroupMemberEntities.add(userList);
    }

    /**
     * Returns the live set rather than a copy, so a caller's changes show up in this entity.
     */
    public Set<GroupMemberEntity> getAllGroupMemberEntities() {
        return this.mAllGroupMemberEntities;
    }

    public void setAllGroupMemberEntities(Set<GroupMemberEntity> mAllGroupMemberEntities) {
        this.mAllGroupMemberEntities = mAllGroupMemberEntities;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    @Override
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    @Override
    public String getNamePinYin() {
        return namePinYin;
    }

    @Override
    public void setNamePinYin(String namePinYin) {
        this.namePinYin = namePinYin;
    }

    public long getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(long creatorId) {
        this.creatorId = creatorId;
    }

    /**
     * Widens the int count to long; setUserCnt still accepts only an int.
     */
    public long getUserCnt() {
        return userCnt;
    }

    public void setUserCnt(int userCnt) {
        this.userCnt = userCnt;
    }

    public long getGroupVersion() {
        return groupVersion;
    }

    public void setGroupVersion(long groupVersion) {
        this.groupVersion = groupVersion;
    }

    public Long getGroupOwnerId() {
        return groupOwnerId;
    }

    public void setGroupOwnerId(Long groupOwnerId) {
        this.groupOwnerId = groupOwnerId;
    }

    public Set<Long> getUserList() {
        return userList;
    }

    public void setUserList(Set<Long> userList) {
        this.userList = userList;
    }

    public String getUserListForDB() {
        return userListForDB;
    }

    public void setUserListForDB(String userListForDB) {
        this.userListForDB = userListForDB;
    }

    @Override
    public int getType() {
        return type;
    }

    /**
     * A group is never reported as offline.
     */
    @Override
    public boolean isOffline() {
        return false;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }


    public String getSearchContent() {
        return searchContent;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getAtallEnable() {
        return atallEnable;
    }

    public void setAtallEnable(Integer atallEnable) {
        this.atallEnable = atallEnable;
    }

    /**
     * status is a primitive int: this getter boxes it, and setStatus(Integer) unboxes, so passing
     * null throws NullPointerException. The Integer setters of inviteStatus and robotVersion
     * behave the same way.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getInviteStatus() {
        return inviteStatus;
    }

    public void setInviteStatus(Integer inviteStatus) {
        this.inviteStatus = inviteStatus;
    }

    public void setInviteStatus(int inviteStatus) {
        this.inviteStatus = inviteStatus;
    }

    public int getRobotVersion() {
        return robotVersion;
    }

    public void setRobotVersion(Integer robotVersion) {
        this.robotVersion = robotVersion;
    }

    public void setRobotVersion(int robotVersion) {
        this.robotVersion = robotVersion;
    }

    /**
     * Prints both member sets and businessInfoList, so the output grows with group size;
     * groupLabel is not included.
     */
    @Override
    public String toString() {
        return "GroupEntity{" +
                "id=" + id +
                ", groupId=" + groupId +
                ", name='" + name + '\'' +
                ", avatar='" + avatar + '\'' +
                ", namePinYin='" + namePinYin + '\'' +
                ", categoryName='" + categoryName + '\'' +
                ", creatorId=" + creatorId +
                ", groupOwnerId=" + groupOwnerId +
                ", userCnt=" + userCnt +
                ", groupVersion=" + groupVersion +
                ", userListForDB='" + userListForDB + '\'' +
                ", announcement='" + announcement + '\'' +
                ", atallEnable=" + atallEnable +
                ", status=" + status +
                ", inviteStatus=" + inviteStatus +
                ", robotVersion=" + robotVersion +
                ", businessId='" + businessId + '\'' +
                ", businessSceneId='" + businessSceneId + '\'' +
                ", businessType='" + businessType + '\'' +
                ", businessInfos='" + businessInfos + '\'' +
                ", exitBusinessUserInfos='" + exitBusinessUserInfos + '\'' +
                ", businessInfoList=" + businessInfoList +
                ", type=" + type +
                ", searchContent='" + searchContent + '\'' +
                ", userList=" + userList +
                ", mAllGroupMemberEntities=" + mAllGroupMemberEntities +
                ", msgExtra=" + msgExtra +
                '}';
    }

    private String searchContent;  //用于本地搜索

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on one side only shifts every later read. status, inviteStatus and robotVersion come
     * back through readValue and are unboxed, which works because the writer boxes int fields that
     * are never null.
     */
    protected GroupEntity(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        groupId = in.readLong();
        name = in.readString();
        avatar = in.readString();
        categoryName = in.readString();
        namePinYin = in.readString();
        creatorId = in.readLong();
        groupOwnerId = (Long) in.readValue(Long.class.getClassLoader());
        userCnt = in.readInt();
        groupVersion = in.readLong();
        userListForDB = in.readString();
        announcement = in.readString();
        atallEnable = (Integer) in.readValue(Integer.class.getClassLoader());
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        type = in.readInt();
        searchContent = in.readString();
        // readArray always returns Object[], so the elements are cast one by one
        Object[] array = in.readArray(Long.class.getClassLoader());
        // Both sets are rebuilt as HashSet rather than CopyOnWriteArraySet, so after unparceling
        // they no longer copy on write.
        Set<Long> objectList = new HashSet<>();
        for (Object longFoo : array) {
            objectList.add((Long) longFoo);
        }
        userList = objectList;
        // The GroupMemberEntity class loader lets Parcel rebuild the member elements before each
        // one is cast.
        Object[] array1 = in.readArray(GroupMemberEntity.class.getClassLoader());
        Set<GroupMemberEntity> objectList1 = new HashSet<>();
        for (Object longFoo : array1) {
            objectList1.add((GroupMemberEntity) longFoo);
        }
        this.mAllGroupMemberEntities = objectList1;
        inviteStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        robotVersion = (Integer) in.readValue(Integer.class.getClassLoader());
        this.businessId = in.readString();
        this.businessType = in.readString();
        this.businessSceneId = in.readString();
        this.businessInfos = in.readString();
        this.msgExtra = in.readString();
        this.exitBusinessUserInfos = in.readString();

    }

    /**
     * Set by the long constructor and setGroupLabel, but never written to or read from a Parcel,
     * so an unparceled group has it null.
     */
    private String groupLabel;

    private String msgExtra;
    /**
     * Parcelable requires this static CREATOR; createFromParcel delegates to the protected Parcel
     * constructor, and newArray only allocates an array of the given size.
     */
    public static final Parcelable.Creator<GroupEntity> CREATOR = new Parcelable.Creator<GroupEntity>() {
        @Override
        public GroupEntity createFromParcel(Parcel source) {
            return new GroupEntity(source);
        }

        @Override
        public GroupEntity[] newArray(int size) {
            return new GroupEntity[size];
        }
    };

    /**
     * Identifies the group by groupId, not by the boxed id.
     */
    @Override
    public long getEntityId() {
        return groupId;
    }

    /**
     * Every group reports item type 2.
     */
    @Override
    public int getItemType() {
        return 2;
    }

    /**
     * 0 means the flattened form carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nullable boxed fields (id, groupOwnerId, atallEnable) go through writeValue, which also
     * records null. The sets go through writeArray, which writes each element by value, so
     * GroupMemberEntity must be a type Parcel can write. businessInfoList and groupLabel are not
     * written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeLong(groupId);
        dest.writeString(name);
        dest.writeString(avatar);
        dest.writeString(categoryName);
        dest.writeString(namePinYin);
        dest.writeLong(creatorId);
        dest.writeValue(groupOwnerId);
        dest.writeInt(userCnt);
        dest.writeLong(groupVersion);
        dest.writeString(userListForDB);
        dest.writeString(announcement);
        dest.writeValue(atallEnable);
        dest.writeValue(status);
        dest.writeInt(type);
        dest.writeString(searchContent);
        dest.writeArray(userList.toArray());
        dest.writeArray(mAllGroupMemberEntities.toArray());
        dest.writeValue(inviteStatus);
        dest.writeValue(robotVersion);
        dest.writeString(businessId);
        dest.writeString(businessType);
        dest.writeString(businessSceneId);
        dest.writeString(businessInfos);
        dest.writeString(msgExtra);
        dest.writeString(exitBusinessUserInfos);
    }

    public String getGroupLabel() {
        return groupLabel;
    }

    public void setGroupLabel(String groupLabel) {
        this.groupLabel = groupLabel;
    }

    public String getBusinessSceneId() {
        return businessSceneId;
    }

    public void setBusinessSceneId(String businessSceneId) {
        this.businessSceneId = businessSceneId;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getBusinessInfos() {
        return businessInfos;
    }

    public void setBusinessInfos(String businessInfos) {
        this.businessInfos = businessInfos;
    }

    public String getExitBusinessUserInfos() {
        return exitBusinessUserInfos;
    }

    public void setExitBusinessUserInfos(String exitBusinessUserInfos) {
        this.exitBusinessUserInfos = exitBusinessUserInfos;
    }

    public String getMsgExtra() {
        return msgExtra;
    }

    public void setMsgExtra(String msgExtra) {
        this.msgExtra = msgExtra;
    }

    public List<ImGroupDomainDataBean> getBusinessInfoList() {
        return businessInfoList;
    }

    public void setBusinessInfoList(List<ImGroupDomainDataBean> businessInfoList) {
        this.businessInfoList = businessInfoList;
    }
}
