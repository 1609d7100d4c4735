/*
 * Reads and updates a group's members, using the GroupEntity's cached member set and loading from
 * EntityHelper when that set is empty. The member status field drives filtering: 0 means in the
 * group and any other value means gone, and removals set it to 1 and persist each changed member
 * through GroupMemberDaoUtil. Per-domain group names and member avatars are resolved from the
 * entity's business-info JSON. setMemberList writes a new member set to DBHelper and then to the
 * entity.
 */
package com.cylavik.im.imsdk.group;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.cylavik.im.imsdk.helper.DBHelper;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.comm.account.AccountUtils;
import com.cylavik.im.model.entity.greenEntity.ConversationEntity;
import com.cylavik.im.model.entity.greenEntity.GroupEntity;
import com.cylavik.im.model.entity.greenEntity.GroupMemberEntity;
import com.cylavik.im.model.local.greenopt.util.GroupMemberDaoUtil;
import com.cylavik.im.model.local.util.EntityHelper;
import com.cylavik.im.model.remote.bean.BusinessGroupUserBean;
import com.cylavik.im.model.remote.bean.ImGroupDomainDataBean;
import com.cylavik.im.model.utils.GsonUtil;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class GroupMemberUtils {
    public static GroupMemberUtils getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        public static final GroupMemberUtils INSTANCE = new GroupMemberUtils();
    }

    private GroupMemberUtils() {
    }

    /**
     * The conversation's convId is used as the group id for the lookup.
     */
    public Set<GroupMemberEntity> getAllGroupMembers(ConversationEntity conversationEntity) {
        if (conversationEntity == null) {
            return null;
        }
        GroupEntity groupEntity = DataManager.getInstance().getGroup(conversationEntity.getConvId());
        return getAllGroupMembers(groupEntity);
    }

    /**
     * Returns the group name of the first entry whose domain matches the account's domain and
     * whose name is non-empty, otherwise "". This method parses with GsonUtil, while other methods
     * use fastjson, and the result is not stored on the entity.
     */
    public String getCurDomainName(GroupEntity groupEntity) {
        if (groupEntity == null) {
            return "";
        }
        List<ImGroupDomainDataBean> imGroupDomainInfos = groupEntity.getBusinessInfoList();
        if (imGroupDomainInfos == null || imGroupDomainInfos.isEmpty()) {
            String businessInfos = groupEntity.getBusinessInfos();
            if(!TextUtils.isEmpty(businessInfos)) {
                imGroupDomainInfos = GsonUtil.getInstance().toList(businessInfos, ImGroupDomainDataBean.class);
            }
        }

        if(imGroupDomainInfos ==null || imGroupDomainInfos.isEmpty()) {
            return "";
        }

        for (ImGroupDomainDataBean imGroupDomainInfo : imGroupDomainInfos) {
            if(imGroupDomainInfo == null) {
                continue;
            }
            if(AccountUtils.getInstance().getDomain() == imGroupDomainInfo.getDomain() && !TextUtils.isEmpty(imGroupDomainInfo.getGroupName())) {
                return imGroupDomainInfo.getGroupName();
            }

        }

        return "";
    }

    /**
     * The member set is loaded from EntityHelper by group id only when the cached set is null or
     * empty. A group with no stored members is therefore reloaded on every call. When the entity
     * has a cached set, the returned set is the entity's own, so callers that change it change the
     * cache.
     */
    public Set<GroupMemberEntity> getAllGroupMembers(GroupEntity groupEntity) {
        if (groupEntity == null) {
            return null;
        }

        // With no set on the entity, a loaded copy is returned but not stored, so edits to it
        // never reach the cache and each call reloads.
        if (groupEntity.getAllGroupMemberEntities() == null) {
            return new CopyOnWriteArraySet<>(EntityHelper.getInstance().loadAllGroupMembers(groupEntity.getGroupId()));
        }
        if (groupEntity.getAllGroupMemberEntities().isEmpty()) {
            groupEntity.getAllGroupMemberEntities().addAll(EntityHelper.getInstance().loadAllGroupMembers(groupEntity.getGroupId()));
        }

        return groupEntity.getAllGroupMemberEntities();
    }

    /**
     * Keeps members with status 0 in a new set, so the cached set is not changed. It returns null,
     * not an empty set, when the group has no members.
     */
    public Set<GroupMemberEntity> getInGroupMembers(GroupEntity groupEntity){
        Set<GroupMemberEntity> allMembers = getAllGroupMembers(groupEntity);
        if(allMembers == null || allMembers.isEmpty()){
            return null;
        }

        Set<GroupMemberEntity> inGroupMems = new CopyOnWriteArraySet<>();
        for (GroupMemberEntity groupMember: allMembers) {
            if(groupMember.getStatus() == 0){
                inGroupMems.add(groupMember);
            }
        }

        return inGroupMems;
    }

    /**
     * Complement of getInGroupMembers, keeping every nonzero status, such as the 1 set by the
     * removal methods. It also returns null when there are no members.
     */
    public Set<GroupMemberEntity> getExitGroupMembers(GroupEntity groupEntity){
        Set<GroupMemberEntity> allMembers = getAllGroupMembers(groupEntity);
        if(allMembers == null || allMembers.isEmpty()){
            return null;
        }

        Set<GroupMemberEntity> inGroupMems = new CopyOnWriteArraySet<>();
        for (GroupMemberEntity groupMember: allMembers) {
            if(groupMember.getStatus() != 0){
                inGroupMems.add(groupMember);
            }
        }

        return inGroupMems;
    }

    /**
     * The lookup order is the member's own icon (unless empty or the literal "icon"), then the
     * business-info icon for the member's domain, then the exit-user list by uid. A uid not found
     * among the members returns "" early, so the exit list is consulted only for a member whose
     * domain has no business-info entry.
     */
    public String getGroupUserAvatarFromDomain(GroupEntity groupEntity, String uid){
        if(groupEntity == null){
            return "";
        }

        int domain = -1;
        Set<GroupMemberEntity> allMembers = getAllGroupMembers(groupEntity);
        if(allMembers != null && !allMembers.isEmpty()){
            for (GroupMemberEntity groupMember: allMembers) {
                // Matches by text, so a memberId of 1001 matches the uid "1001".
                if(TextUtils.equals(uid, groupMember.getMemberId() + "")) {
                    if(!TextUtils.isEmpty(groupMember.getIcon()) && !"icon".equals(groupMember.getIcon())) {
                        return groupMember.getIcon();
                    }
                    // The first matching member decides the domain, and any later duplicates are
                    // ignored.
                    domain = groupMember.getDomain();
                    break;
                }
            }
        }

        if(domain == -1) {
            return "";
        }

        List<ImGroupDomainDataBean> imGroupDomainInfos = groupEntity.getBusinessInfoList();
        if (imGroupDomainInfos == null || imGroupDomainInfos.isEmpty()) {
            String businessInfos = groupEntity.getBusinessInfos();
            if(!TextUtils.isEmpty(businessInfos)) {
                imGroupDomainInfos = JSON.parseArray(businessInfos, ImGroupDomainDataBean.class);
            }
        }
        if (imGroupDomainInfos != null && !imGroupDomainInfos.isEmpty()) {
            for (ImGroupDomainDataBean imGroupDomainInfo : imGroupDomainInfos) {
                if(imGroupDomainInfo == null) {
                    continue;
                }
                if(domain == imGroupDomainInfo.getDomain()) {
                    return imGroupDomainInfo.getGroupUserIcon();
                }
            }
        }

        String exitBusinessUserInfos = groupEntity.getExitBusinessUserInfos();//离开过
        if(!TextUtils.isEmpty(exitBusinessUserInfos)) {
            // An empty parse result returns "" immediately, and a uid absent from the list falls
            // through to "".
            List<BusinessGroupUserBean> exitBusinessGroupUsers = JSON.parseArray(exitBusinessUserInfos, BusinessGroupUserBean.class);
            if (exitBusinessGroupUsers == null || exitBusinessGroupUsers.isEmpty()) {
                return "";
            }
            for (BusinessGroupUserBean exitBusinessGroupUserInfo : exitBusinessGroupUsers) {
                if(uid.equals(exitBusinessGroupUserInfo.getUid())) {
                    return exitBusinessGroupUserInfo.getGroupIcon();
                }

            }
        }

        return "";
    }

    /**
     * Returns the domain of the first member whose id text equals uid, or -1 when the group, its
     * members or the uid is missing.
     */
    public int getUserDomain(GroupEntity groupEntity, String uid){
        if(groupEntity == null){
            return -1;
        }

        Set<GroupMemberEntity> allMembers = getAllGroupMembers(groupEntity);
        if(allMembers == null || allMembers.isEmpty()){
            return -1;
        }

        for (GroupMemberEntity groupMember: allMembers) {
            if(TextUtils.equals(uid, groupMember.getMemberId() + "")) {
                return groupMember.getDomain();
            }
        }

        return -1;
    }

    public void removeMemberFromList(long memberId, GroupEntity groupEntity){
        if(groupEntity == null){
            return;
        }

        // The id leaves the entity's user list first; then every matching member entry, not just
        // the first, is set to status 1 and written to the database.
        groupEntity.getUserList().remove(memberId);

        Set<GroupMemberEntity> groupMemberEntities = GroupMemberUtils.getInstance().getAllGroupMembers(groupEntity);
        if (groupMemberEntities != null && groupMemberEntities.size() > 0) {
            for (GroupMemberEntity member : groupMemberEntities) {
                if (memberId == member.getMemberId().longValue()) {
                    member.setStatus(1);
                    GroupMemberDaoUtil.update(member);
                }
            }
        }
    }

    /**
     * Each id is compared against every member, so the cost grows with ids times members. The
     * removal is not skipped when ids repeat; each match is simply written again.
     */
    public void removeMembersFromList(Collection<Long> memberIds, GroupEntity groupEntity){
        if(memberIds == null || memberIds.isEmpty() || groupEntity == null){
            return;
        }

        groupEntity.getUserList().removeAll(memberIds);

        Set<GroupMemberEntity> groupMemberEntities = GroupMemberUtils.getInstance().getAllGroupMembers(groupEntity);
        if (groupMemberEntities != null && groupMemberEntities.size() > 0) {
            for (Long memberId : memberIds) {
                for (GroupMemberEntity member : groupMemberEntities) {
                    // Null ids are skipped, and Long.equals compares by value, so boxed ids match
                    // member ids of the same number.
                    if (memberId != null && memberId.equals(member.getMemberId())) {
                        member.setStatus(1);
                        GroupMemberDaoUtil.update(member);
                    }
                }
            }
        }
    }

    /**
     * groupEntity must be non-null because it is read with no check. The set is written to
     * DBHelper first and then passed to the entity.
     */
    public void setMemberList(Set<GroupMemberEntity> memberList, GroupEntity groupEntity){
        DBHelper.getInstance().putGroupUsers(groupEntity.getGroupId(), memberList);
        groupEntity.addAllGroupMembersClear(memberList);

    }
}
