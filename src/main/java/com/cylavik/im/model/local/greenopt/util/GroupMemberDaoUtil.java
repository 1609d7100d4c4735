/*
 * Static, stateless wrappers send group-member rows through the shared GreenDaoHelper singleton.
 * Each call passes GroupMemberEntity.class or an entity, so the helper knows which table to act
 * on. Every method fetches the singleton afresh, so the helper must be ready before the first
 * call. Only queryByBuilder checks isDbOpen here; the other methods leave the open state to the
 * helper.
 */
package com.cylavik.im.model.local.greenopt.util;

import com.cylavik.im.model.entity.greenEntity.GroupMemberEntity;
import com.cylavik.im.model.greendao.GroupMemberEntityDao;
import com.cylavik.im.model.local.greenopt.GreenDaoHelper;

import java.util.Collection;
import java.util.List;

public class GroupMemberDaoUtil {

    public static final String TAG = "ChatMsgDao";

    public static boolean deleteAll() {
        return GreenDaoHelper.getInstance().deleteAll(GroupMemberEntity.class);
    }

    /**
     * Despite its name, this only asks the helper to clear its cached data for GroupMemberEntity;
     * it does not check whether the database is open.
     */
    public static void close() {
        GreenDaoHelper.getInstance().clearDbCache(GroupMemberEntity.class);
    }

    public static String getTableName() {
        return GreenDaoHelper.getInstance().getTableName(GroupMemberEntity.class);
    }

    /**
     * Returns null rather than an empty list when the database is closed, so callers must tell the
     * two apart. When open, the builder keeps rows whose GroupId equals the argument: groupId 7
     * yields every member row with GroupId 7, or an empty list if none match.
     */
    public static List<GroupMemberEntity> queryByBuilder(long groupId) {
        if (!GreenDaoHelper.getInstance().isDbOpen()) {
            return null;
        }
        return GreenDaoHelper.getInstance().getDaoSession().queryBuilder(GroupMemberEntity.class)
                .where(GroupMemberEntityDao.Properties.GroupId.eq(groupId)).list();
    }

    public static GroupMemberEntity queryById(long id){
        return (GroupMemberEntity) GreenDaoHelper.getInstance().queryById(id,GroupMemberEntity.class);
    }

    /**
     * The selection text and its arguments go to the helper unchanged, so any placeholders in
     * selection must line up one-to-one with selectionArgs.
     */
    public static List<GroupMemberEntity> query(String selection, String... selectionArgs) {
        return GreenDaoHelper.getInstance().query(GroupMemberEntity.class, selection, selectionArgs);
    }

    public static List<GroupMemberEntity> queryAll() {
        return GreenDaoHelper.getInstance().queryAll(GroupMemberEntity.class);
    }

    public static boolean insert(GroupMemberEntity chatMsgEntity){
        return GreenDaoHelper.getInstance().insert(chatMsgEntity);
    }

    public static boolean deleteById(long id) {
        return GreenDaoHelper.getInstance().deleteById(GroupMemberEntity.class,id);
    }

    public static boolean update(GroupMemberEntity chatMsgEntity) {
        return GreenDaoHelper.getInstance().insert(chatMsgEntity);
    }

    public static boolean delete(GroupMemberEntity st) {
        return GreenDaoHelper.getInstance().delete(st);
    }

    /**
     * Takes any Collection, while the batch update and delete methods below require a List.
     */
    public static boolean insertAll(Collection<GroupMemberEntity> list){
        return GreenDaoHelper.getInstance().insertAll(GroupMemberEntity.class, list);
    }

    public static boolean updateAll(List<GroupMemberEntity> list) {
        return GreenDaoHelper.getInstance().updateAll(GroupMemberEntity.class, list);
    }

    public static boolean delete(List<GroupMemberEntity> list) {
        return GreenDaoHelper.getInstance().delete(GroupMemberEntity.class, list);
    }
}
