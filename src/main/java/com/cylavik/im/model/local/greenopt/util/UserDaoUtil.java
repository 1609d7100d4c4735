/*
 * Static, stateless wrappers send user rows through the shared GreenDaoHelper singleton, passing
 * UserEntity.class or an entity to pick the table. Unlike its sibling utilities, the class has no
 * query-builder lookup and no isDbOpen check of its own. Every read and write goes through the
 * helper's generic methods. Each method calls getInstance itself, so the helper must be ready
 * before use.
 */
package com.cylavik.im.model.local.greenopt.util;

import com.cylavik.im.model.entity.greenEntity.UserEntity;
import com.cylavik.im.model.local.greenopt.GreenDaoHelper;

import java.util.List;

public class UserDaoUtil {

    public static boolean deleteAll() {
        return GreenDaoHelper.getInstance().deleteAll(UserEntity.class);
    }

    /**
     * Only clears the helper's cache for UserEntity; it performs no open-state check.
     */
    public static void close() {
        GreenDaoHelper.getInstance().clearDbCache(UserEntity.class);
    }

    public static String getTableName() {
        return GreenDaoHelper.getInstance().getTableName(UserEntity.class);
    }

    /**
     * The generic helper lookup is cast to UserEntity, the class passed in.
     */
    public static UserEntity queryByID(long id){
        return (UserEntity) GreenDaoHelper.getInstance().queryById(id,UserEntity.class);
    }

    /**
     * The selection string and its arguments pass through unchanged.
     */
    public static List<UserEntity> query(String selection, String... selectionArgs) {
        return GreenDaoHelper.getInstance().query(UserEntity.class, selection, selectionArgs);
    }

    public static List<UserEntity> queryAll() {
        return GreenDaoHelper.getInstance().queryAll(UserEntity.class);
    }

    public static boolean insert(UserEntity chatMsgEntity){
        return GreenDaoHelper.getInstance().insert(chatMsgEntity);
    }

    public static boolean deleteByID(long id) {
        return GreenDaoHelper.getInstance().deleteById(UserEntity.class,id);
    }

    public static boolean update(UserEntity chatMsgEntity) {
        return GreenDaoHelper.getInstance().update(chatMsgEntity);
    }

    public static boolean delete(UserEntity st) {
        return GreenDaoHelper.getInstance().delete(st);
    }

    public static boolean insertAll(List<UserEntity> list){
        return GreenDaoHelper.getInstance().insertAll(UserEntity.class, list);
    }

    public static boolean updateAll(List<UserEntity> list) {
        return GreenDaoHelper.getInstance().updateAll(UserEntity.class, list);
    }

    public static boolean delete(List<UserEntity> list) {
        return GreenDaoHelper.getInstance().delete(UserEntity.class, list);
    }
}
