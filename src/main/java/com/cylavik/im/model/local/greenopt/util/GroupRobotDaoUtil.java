/*
 * Static, stateless wrappers send group-robot rows through the shared GreenDaoHelper singleton,
 * passing GroupRobotEntity.class or an entity to pick the table. Lookup by robot uses the greenDAO
 * session's query builder directly. Id, raw-selection and batch operations use the helper's
 * generic methods, and the id methods here are spelled queryByID and deleteByID. No state is held,
 * so each call depends on the singleton already being set up.
 */
package com.cylavik.im.model.local.greenopt.util;

import com.cylavik.im.model.entity.greenEntity.GroupRobotEntity;
import com.cylavik.im.model.greendao.GroupRobotEntityDao;
import com.cylavik.im.model.local.greenopt.GreenDaoHelper;

import java.util.List;

public class GroupRobotDaoUtil {
    public static boolean deleteAll() {
        return GreenDaoHelper.getInstance().deleteAll(GroupRobotEntity.class);
    }

    public static void close() {
        GreenDaoHelper.getInstance().clearDbCache(GroupRobotEntity.class);
    }

    public static String getTableName() {
        return GreenDaoHelper.getInstance().getTableName(GroupRobotEntity.class);
    }

    /**
     * Yields null when the database is closed, so callers must check for null before iterating.
     * Otherwise it returns the rows whose RobotId column equals robotId: robotId 3 gives all rows
     * tied to robot 3, or an empty list.
     */
    public static List<GroupRobotEntity> queryByBuilder(long robotId) {
        if (!GreenDaoHelper.getInstance().isDbOpen()) {
            return null;
        }
        return GreenDaoHelper.getInstance().getDaoSession().queryBuilder(GroupRobotEntity.class)
                .where(GroupRobotEntityDao.Properties.RobotId.eq(robotId)).list();
    }

    /**
     * The helper's generic lookup is cast to GroupRobotEntity, matching the class passed in.
     */
    public static GroupRobotEntity queryByID(long id){
        return (GroupRobotEntity) GreenDaoHelper.getInstance().queryById(id,GroupRobotEntity.class);
    }

    public static List<GroupRobotEntity> query(String selection, String... selectionArgs) {
        return GreenDaoHelper.getInstance().query(GroupRobotEntity.class, selection, selectionArgs);
    }

    public static List<GroupRobotEntity> queryAll() {
        return GreenDaoHelper.getInstance().queryAll(GroupRobotEntity.class);
    }

    public static boolean insert(GroupRobotEntity chatMsgEntity){
        return GreenDaoHelper.getInstance().insert(chatMsgEntity);
    }

    public static boolean deleteByID(long id) {
        return GreenDaoHelper.getInstance().deleteById(GroupRobotEntity.class,id);
    }

    /**
     * Routes through the helper's update method rather than its insert method.
     */
    public static boolean update(GroupRobotEntity chatMsgEntity) {
        return GreenDaoHelper.getInstance().update(chatMsgEntity);
    }

    public static boolean delete(GroupRobotEntity st) {
        return GreenDaoHelper.getInstance().delete(st);
    }

    public static boolean insertAll(List<GroupRobotEntity> list){
        return GreenDaoHelper.getInstance().insertAll(GroupRobotEntity.class, list);
    }

    public static boolean updateAll(List<GroupRobotEntity> list) {
        return GreenDaoHelper.getInstance().updateAll(GroupRobotEntity.class, list);
    }

    public static boolean delete(List<GroupRobotEntity> list) {
        return GreenDaoHelper.getInstance().delete(GroupRobotEntity.class, list);
    }
}
