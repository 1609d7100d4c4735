/*
 * Keeps the locally stored members of a group in line with member lists, working only through the
 * query, delete and insertAll calls of GroupMemberDaoUtil. Most methods first query the group's
 * current rows by GROUP_ID, sometimes narrowed by ROLE_TYPE or STATUS. They compare those rows
 * with the incoming collection and then delete or insert the difference. The class holds no
 * fields, and one shared instance is reached through getInstance.
 */
package com.cylavik.im.imsdk.group;

import android.database.SQLException;

import com.cylavik.im.model.entity.greenEntity.GroupMemberEntity;
import com.cylavik.im.model.local.greenopt.util.GroupMemberDaoUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Group Member operation class,
 * This class include functions as below:
 * load, update, insert, delete group members
 */

public class DBGroupMembersHelper {

    //删除群成员
    public void deleteGroupMembers(long groupId, long memberId) {
        // Every row matching both the group id and the member id is deleted; the ids are passed to
        // the query as strings.
        GroupMemberDaoUtil.delete(GroupMemberDaoUtil.query("where GROUP_ID = ? and MEMBER_ID = ?",String.valueOf(groupId),String.valueOf(memberId)));
    }

    //删除群成员
    public void deleteGroupMembers(long groupId, Collection<GroupMemberEntity> members){
        // Only rows whose STATUS is null or 0 are candidates, so rows with any other status stay
        // even if they appear in members.
        List<GroupMemberEntity> results = GroupMemberDaoUtil.query("where GROUP_ID = ? and (STATUS is null or STATUS = 0)",String.valueOf(groupId));
        List<GroupMemberEntity> deleteLs = new ArrayList<>();
        for(GroupMemberEntity item : results){
            // Matching uses contains on the caller's collection, so it depends on how
            // GroupMemberEntity defines equality.
            if(members.contains(item)){
                deleteLs.add(item);
            }
        }
        GroupMemberDaoUtil.delete(deleteLs);
    }

    //插入群成员
    public void updateGroupMembersBatched(final long groupId, final Collection<Long> memberIds) {
        // Holds the member ids already stored for the group, of any role or status, so those
        // members are not inserted again.
        Set<Long> existingUserIds = new LinkedHashSet<>();
        List<GroupMemberEntity> currentItems = GroupMemberDaoUtil.query("where GROUP_ID = ?",String.valueOf(groupId));
        if(currentItems != null && !currentItems.isEmpty()) {
            for(GroupMemberEntity entity : currentItems){
                existingUserIds.add(entity.getMemberId());
            }
        }

        List<GroupMemberEntity> members = new ArrayList<>();
        // Example: if the stored ids are {5, 7} and memberIds is [5, 9], only 9 is inserted, as a
        // new row with role type 0.
        for(Long userId : memberIds) {
            if (!existingUserIds.contains(userId)) {
                GroupMemberEntity member = new GroupMemberEntity();
                member.setGroupId(groupId);
                member.setMemberId(userId);
                member.setRoleType(0);
                members.add(member);
            }
        }
        GroupMemberDaoUtil.insertAll(members);
    }

    //批量插入群成员
    public void updateExitGroupUsersBatch(final long groupId, final Collection<GroupMemberEntity> users){
        if(users != null && !users.isEmpty()){
            // The given entities are inserted as they are, with no query of existing rows first.
            GroupMemberDaoUtil.insertAll(users);
        }
    }

    //插入常用群成员
    public void updateGroupUsersBatch(final long groupId, final Collection<GroupMemberEntity> groupMembers) {
        if(groupMembers != null && !groupMembers.isEmpty()) {

            // Only role-type-0 rows are compared, so rows with other role types are left untouched
            // here.
            List<GroupMemberEntity> currentItems = GroupMemberDaoUtil.query("where GROUP_ID = ? and ROLE_TYPE = ?",
                    String.valueOf(groupId),String.valueOf(0));
            List<GroupMemberEntity> deleteLs = new ArrayList<>();
            if(currentItems != null && !currentItems.isEmpty()){
                for(GroupMemberEntity item : currentItems){
                    if(!groupMembers.contains(item)){
                        deleteLs.add(item);
                    }
                }
            }

            // Stale rows are deleted before the incoming entities are inserted in full.
            GroupMemberDaoUtil.delete(deleteLs);
            GroupMemberDaoUtil.insertAll(groupMembers);
        }
    }

    //插入机器人群成员
    public void updateGroupRobotAndOfficialBatch(final long groupId, final Collection<GroupMemberEntity> groupMembers) {
        // A null or empty list returns early, so it never clears the group's robot and official
        // rows.
        if(groupMembers == null || groupMembers.isEmpty()) {
            return;
        }
        //delete existing items which are missing from the new groupMembers
        List<GroupMemberEntity> currentItems = GroupMemberDaoUtil.query("where GROUP_ID = ? and ROLE_TYPE in (1,2) and (STATUS is null or STATUS = 0)",
                String.valueOf(groupId));
        List<GroupMemberEntity> deleteLs = new ArrayList<>();
        if(currentItems != null && !currentItems.isEmpty()){
            for(GroupMemberEntity item : currentItems){
                if(!groupMembers.contains(item)){
                    deleteLs.add(item);
                }
            }
        }
        GroupMemberDaoUtil.delete(deleteLs);
        GroupMemberDaoUtil.insertAll(groupMembers);
    }

    //删除群成员
    public void deleteGroupUsers(final long groupId, final Collection<Long> memberIds){
        List<GroupMemberEntity> currentItems = GroupMemberDaoUtil.query("where GROUP_ID = ? and (STATUS is null or STATUS = 0)",String.valueOf(groupId));
        List<GroupMemberEntity> deleteLs = new ArrayList<>();
        for(GroupMemberEntity item : currentItems){
            // Rows are matched by member id alone, unlike the overload above that matches whole
            // entities.
            if(memberIds.contains(item.getMemberId())) {
                deleteLs.add(item);
            }
        }

        GroupMemberDaoUtil.delete(deleteLs);
    }

    //load group members
    public List<GroupMemberEntity> loadGroupMembersById(long groupId) {
        // android.database.SQLException is unchecked; if the query throws it, the method returns
        // null rather than an empty list, so callers must allow for null.
        try {
            return GroupMemberDaoUtil.query("where GROUP_ID = ?", String.valueOf(groupId));
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static DBGroupMembersHelper getInstance() {
        return DBGroupMembersHelper.SingletonHolder.INSTANCE;
    }

    /**
     * The holder class creates the instance only when getInstance first reads it, and class
     * initialization runs once.
     */
    private static class SingletonHolder {
        public static final DBGroupMembersHelper INSTANCE = new DBGroupMembersHelper();
    }

    /**
     * Because the constructor is private, getInstance is the only way to obtain the helper.
     */
    private DBGroupMembersHelper() {
    }
}
