/*
 * Static access to group rows, forwarding each call with GroupEntity or its class to the shared
 * GreenDaoHelper singleton. Beyond the plain helper calls, queryByBuilder checks that the database
 * is open and then runs a greenDAO query on the GroupId property. queryBuilderById reduces that
 * list to its first element.
 */
package com.cylavik.im.model.local.greenopt.util;

import com.cylavik.im.model.entity.greenEntity.GroupEntity;
import com.cylavik.im.model.greendao.GroupEntityDao;
import com.cylavik.im.model.local.greenopt.GreenDaoHelper;

import java.util.List;

public class GroupDaoUtil {
    /**
     * 清除数据库缓存
     */
    public static void close() {
        GreenDaoHelper.getInstance().clearDbCache(GroupEntity.class);
    }

    public static boolean insert(GroupEntity groupEntity) {
        return GreenDaoHelper.getInstance().insert(groupEntity);
    }

    public static boolean update(GroupEntity groupEntity) {
        return GreenDaoHelper.getInstance().insert(groupEntity);
    }

    /**
     * 更新所有群组
     */
    public static boolean updateAll(List<GroupEntity> groupEntityList) {
        return GreenDaoHelper.getInstance().updateAll(GroupEntity.class, groupEntityList);
    }

    /**
     * 全量插入
     */
    public static boolean insertAll(List<GroupEntity> groupEntityList) {
        return GreenDaoHelper.getInstance().insertAll(GroupEntity.class, groupEntityList);
    }

    public static boolean delete(GroupEntity groupEntity) {
        return GreenDaoHelper.getInstance().delete(groupEntity);
    }

    /**
     * 批量删除群组
     */
    public static boolean delete(List<GroupEntity> groupEntityList) {
        return GreenDaoHelper.getInstance().delete(GroupEntity.class, groupEntityList);
    }

    /**
     * 清除所有群组
     */
    public static boolean deleteAll() {
        return GreenDaoHelper.getInstance().deleteAll(GroupEntity.class);
    }

    /**
     * 根据ID，删除群组
     */
    public static boolean deleteByID(long groupID) {
        return GreenDaoHelper.getInstance().deleteById(GroupEntity.class, groupID);
    }

    /**
     * 根据条件查询群组
     */
    public static List<GroupEntity> query(String where, String... params) {
        return GreenDaoHelper.getInstance().query(GroupEntity.class, where, params);
    }

    /**
     * 查询所有群组
     */
    public static List<GroupEntity> queryAll() {
        return GreenDaoHelper.getInstance().queryAll(GroupEntity.class);
    }

    public static GroupEntity queryByID(long groupID) {
        // groupID goes to the helper as the entity key, while queryByBuilder compares it with the
        // GroupId column; the two lookups agree only if that column is the key.
        return (GroupEntity) GreenDaoHelper.getInstance().queryById(groupID, GroupEntity.class);
    }

    public static List<GroupEntity> queryByBuilder(long queryID) {
        // Returns null, not an empty list, when the database is closed, so callers must null-check
        // before iterating.
        if (!GreenDaoHelper.getInstance().isDbOpen()) {
            return null;
        }
        // list() loads every matching row at once. For a given groupID, an empty list means the
        // database is open but holds no such group.
        return GreenDaoHelper.getInstance().getDaoSession().queryBuilder(GroupEntity.class)
                .where(GroupEntityDao.Properties.GroupId.eq(queryID)).list();
    }

    public static GroupEntity queryBuilderById(long queryID) {
        // Inherits the open check, so null comes back both for a closed database and for an
        // unknown group. If several rows share a GroupId, the first one returned is used.
        List<GroupEntity> list = queryByBuilder(queryID);
        if (null != list && !list.isEmpty()) {
            return list.get(0);
        } else {
            return null;
        }
    }

    public static String getTableName() {
        return GreenDaoHelper.getInstance().getTableName(GroupEntity.class);
    }
}
