/*
 * Models one user group: its identity and display data, creator and owner, version and message
 * sequence, several flags, member lists in three shapes, and an optional business-group record.
 * Almost everything is plain fields with accessors. The one piece of logic is
 * GroupMembersBean.getNicknameSpell, which lowercases the stored spelling in place when it is
 * read. CSBusinessGroupBean and GroupMembersBean are non-static inner classes, so each of their
 * instances is bound to an enclosing PullUserGroupBean.
 */
package com.cylavik.im.model.remote.bean;

import android.text.TextUtils;

import java.util.List;

/**
 * 拉取用户群信息接口
 */
public class PullUserGroupBean {

    /**
     * Prints every field, including the lists and the business record, through their own toString
     * methods; a null field prints as "null". With a large member list the string gets long, so
     * take care where it is logged.
     */
    @Override
    public String toString() {
        return "PullUserGroupBean{" +
                "announcement='" + announcement + '\'' +
                ", clientType=" + clientType +
                ", clientVersion='" + clientVersion + '\'' +
                ", atallEnable=" + atallEnable +
                ", createTime='" + createTime + '\'' +
                ", createUser='" + createUser + '\'' +
                ", createUserDomain='" + createUserDomain + '\'' +
                ", groupIcon='" + groupIcon + '\'' +
                ", groupId='" + groupId + '\'' +
                ", groupName='" + groupName + '\'' +
                ", groupOwner='" + groupOwner + '\'' +
                ", groupVersion='" + groupVersion + '\'' +
                ", isDeleted='" + isDeleted + '\'' +
                ", ownerDomain=" + ownerDomain +
                ", inviteConfirmStatus=" + inviteConfirmStatus +
                ", msgSeq='" + msgSeq + '\'' +
                ", newCreatedGroup=" + newCreatedGroup +
                ", userList=" + userList +
                ", groupUsers=" + groupUsers +
                ", imGroupDomainDataList=" + imGroupDomainDataList +
                ", businessUserInfos=" + businessUserInfos +
                ", exitBusinessUserInfos=" + exitBusinessUserInfos +
                ", messageExtra='" + messageExtra + '\'' +
                ", csBusinessGroup=" + csBusinessGroup +
                '}';
    }

    /**
     * Business record attached to the group. Its groupId is separate from the outer groupId, and
     * nothing here checks that the two are the same.
     */
    public class CSBusinessGroupBean {

        private String businessSceneId;
        private String businessData;
        private String groupId;

        /**
         * The six fields are declared on both sides of this method; toString covers all of them.
         */
        @Override
        public String toString() {
            return "CSBusinessGroupBean{" +
                    "businessSceneId='" + businessSceneId + '\'' +
                    ", businessData='" + businessData + '\'' +
                    ", groupId='" + groupId + '\'' +
                    ", businessId='" + businessId + '\'' +
                    ", id=" + id +
                    ", businessType='" + businessType + '\'' +
                    '}';
        }

        private String businessId;
        /**
         * The numeric id and the string businessId are stored independently; neither one is
         * derived from the other.
         */
        private long id;
        private String businessType;

        public String getBusinessData() {
            return businessData;
        }

        public String getBusinessId() {
            return businessId;
        }

        public String getBusinessSceneId() {
            return businessSceneId;
        }

        public String getBusinessType() {
            return businessType;
        }

        public String getGroupId() {
            return groupId;
        }

        public long getId() {
            return id;
        }

        public void setBusinessData(String businessData) {
            this.businessData = businessData;
        }

        public void setBusinessId(String businessId) {
            this.businessId = businessId;
        }

        public void setBusinessSceneId(String businessSceneId) {
            this.businessSceneId = businessSceneId;
        }

        public void setBusinessType(String businessType) {
            this.businessType = businessType;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setId(long id) {
            this.id = id;
        }
    }
    private String announcement;
    /**
     * Stored as an int with no range check; setClientType accepts any value.
     */
    private int clientType;
    private String clientVersion;
    /**
     * Kept as an int, not a boolean, so whatever value is set is stored and returned unchanged.
     */
    private int atallEnable;
    /**
     * The creation time stays as raw text and is not parsed here.
     */
    private String createTime;
    private String createUser;
    private String createUserDomain;
    private String groupIcon;
    private String groupId;
    private String groupName;
    private String groupOwner;
    private String groupVersion;
    /**
     * A String, not a boolean, so callers compare text and never test a flag.
     */
    private String isDeleted;
    /**
     * An int, while createUserDomain is a String, so the two domain values cannot be compared
     * directly.
     */
    private int ownerDomain;
    private int inviteConfirmStatus;
    /**
     * msgSeq is text, so comparing values as strings gives lexical order: "10" sorts before "9".
     * Parse the value before ordering by it.
     */
    private String msgSeq;
    /**
     * False until it is set.
     */
    private boolean newCreatedGroup;
    private String messageExtra;
    private CSBusinessGroupBean csBusinessGroup;
    /**
     * A plain list of strings, held apart from groupUsers; nothing in this class keeps the two
     * lists in step.
     */
    private List<String> userList;
    private List<GroupMembersBean> groupUsers;
    private List<ImGroupDomainDataBean> imGroupDomainDataList;
    private List<BusinessGroupUserBean> businessUserInfos;
    /**
     * Same element type as businessUserInfos, but a separate list; neither list is checked against
     * the other.
     */
    private List<BusinessGroupUserBean> exitBusinessUserInfos;

    public String getAnnouncement() {
        return announcement;
    }

    public int getAtallEnable() {
        return atallEnable;
    }

    /**
     * Returns the stored list reference itself, so a caller that changes the list also changes
     * this bean.
     */
    public List<BusinessGroupUserBean> getBusinessUserInfos() {
        return businessUserInfos;
    }

    public int getClientType() {
        return clientType;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getCreateUserDomain() {
        return createUserDomain;
    }

    public List<BusinessGroupUserBean> getExitBusinessUserInfos() {
        return exitBusinessUserInfos;
    }

    public String getGroupIcon() {
        return groupIcon;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupOwner() {
        return groupOwner;
    }

    public String getGroupVersion() {
        return groupVersion;
    }

    public List<ImGroupDomainDataBean> getImGroupDomainDataList() {
        return imGroupDomainDataList;
    }

    public int getInviteConfirmStatus() {
        return inviteConfirmStatus;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public String getMessageExtra() {
        return messageExtra;
    }

    public String getMsgSeq() {
        return msgSeq;
    }

    public int getOwnerDomain() {
        return ownerDomain;
    }

    /**
     * Boolean getter named with "is"; it returns false when the value was never set.
     */
    public boolean isNewCreatedGroup() {
        return newCreatedGroup;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public void setAtallEnable(int atallEnable) {
        this.atallEnable = atallEnable;
    }

    public void setBusinessUserInfos(List<BusinessGroupUserBean> businessUserInfos) {
        this.businessUserInfos = businessUserInfos;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setCreateUserDomain(String createUserDomain) {
        this.createUserDomain = createUserDomain;
    }

    public void setExitBusinessUserInfos(List<BusinessGroupUserBean> exitBusinessUserInfos) {
        this.exitBusinessUserInfos = exitBusinessUserInfos;
    }

    public void setGroupIcon(String groupIcon) {
        this.groupIcon = groupIcon;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupOwner(String groupOwner) {
        this.groupOwner = groupOwner;
    }

    public void setGroupVersion(String groupVersion) {
        this.groupVersion = groupVersion;
    }

    public void setImGroupDomainDataList(List<ImGroupDomainDataBean> imGroupDomainDataList) {
        this.imGroupDomainDataList = imGroupDomainDataList;
    }

    public void setInviteConfirmStatus(int inviteConfirmStatus) {
        this.inviteConfirmStatus = inviteConfirmStatus;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setMsgSeq(String msgSeq) {
        this.msgSeq = msgSeq;
    }

    public void setNewCreatedGroup(boolean newCreatedGroup) {
        this.newCreatedGroup = newCreatedGroup;
    }

    public void setOwnerDomain(int ownerDomain) {
        this.ownerDomain = ownerDomain;
    }

    /**
     * Null unless a business record was set.
     */
    public CSBusinessGroupBean getCsBusinessGroup() {
        return csBusinessGroup;
    }

    public List<GroupMembersBean> getGroupUsers() {
        return groupUsers;
    }

    public List<String> getUserList() {
        return userList;
    }

    public void setCsBusinessGroup(CSBusinessGroupBean csBusinessGroup) {
        this.csBusinessGroup = csBusinessGroup;
    }

    public void setGroupUsers(List<GroupMembersBean> groupUsers) {
        this.groupUsers = groupUsers;
    }

    public void setUserList(List<String> userList) {
        this.userList = userList;
    }
    public void setMessageExtra(String messageExtra) {
        this.messageExtra = messageExtra;
    }

    /**
     * One member entry: a numeric user id, a nickname and a nickname spelling. The spelling is
     * normalised to lower case only when it is read through its getter.
     */
    public class GroupMembersBean {

        /**
         * Reads nicknameSpell straight from the field, so it shows whatever case is stored. "LiSi"
         * prints as LiSi until getNicknameSpell has run once, and as lisi after that.
         */
        @Override
        public String toString() {
            return "GroupMembersBean{" +
                    "userId=" + userId +
                    ", nickname='" + nickname + '\'' +
                    ", nicknameSpell='" + nicknameSpell + '\'' +
                    '}';
        }

        /**
         * A long, unlike the string ids held in the outer userList.
         */
        private long userId;
        private String nickname;

        /**
         * Lowercases the stored value and writes it back into the field before returning it, so
         * the first read changes the object's state. For example, "ZhangSan" is returned and kept
         * as "zhangsan". String.toLowerCase() uses the default locale, so the result can depend on
         * the device locale.
         */
        public String getNicknameSpell() {
            // TextUtils.isEmpty is true for both null and "", so only a non-empty value is
            // lowercased; null and "" come back unchanged.
            if (nicknameSpell != null && !TextUtils.isEmpty(nicknameSpell)) {
                nicknameSpell = nicknameSpell.toLowerCase();
            }
            return nicknameSpell;
        }

        /**
         * Stores the value exactly as given; the case is normalised only on the next read through
         * the getter.
         */
        public void setNicknameSpell(String nicknameSpell) {
            this.nicknameSpell = nicknameSpell;
        }

        private String nicknameSpell;

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
