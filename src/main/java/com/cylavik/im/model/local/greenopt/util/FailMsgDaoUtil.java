/*
 * Static wrappers that keep failed-message rows in the local database, passing FailMsgEntity or
 * its class to the shared GreenDaoHelper singleton for every insert, update, delete and query.
 * Each method returns the helper's result unchanged, so the booleans and lists carry whatever the
 * helper reports. Nothing is checked or cached in this class.
 */
package com.cylavik.im.model.local.greenopt.util;

import com.cylavik.im.model.entity.greenEntity.FailMsgEntity;
import com.cylavik.im.model.local.greenopt.GreenDaoHelper;

import java.util.List;

public class FailMsgDaoUtil {
    /**
     * 清除数据库缓存
     */
    public static void close() {
        GreenDaoHelper.getInstance().clearDbCache(FailMsgEntity.class);
    }

    public static boolean insert(FailMsgEntity failEntity) {
        return GreenDaoHelper.getInstance().insert(failEntity);
    }

    public static boolean update(FailMsgEntity failEntity) {
        return GreenDaoHelper.getInstance().update(failEntity);
    }

    public static boolean updateAll(List<FailMsgEntity> failEntityList) {
        return GreenDaoHelper.getInstance().updateAll(FailMsgEntity.class, failEntityList);
    }

    public static boolean insertAll(List<FailMsgEntity> failEntityList) {
        return GreenDaoHelper.getInstance().insertAll(FailMsgEntity.class, failEntityList);
    }

    public static boolean delete(FailMsgEntity failEntity) {
        return GreenDaoHelper.getInstance().delete(failEntity);
    }

    public static boolean delete(List<FailMsgEntity> failEntityList) {
        return GreenDaoHelper.getInstance().delete(FailMsgEntity.class, failEntityList);
    }

    /**
     * 清除所有失败消息
     */
    public static boolean deleteAll() {
        return GreenDaoHelper.getInstance().deleteAll(FailMsgEntity.class);
    }

    /**
     * 根据ID，删除
     */
    public static boolean deleteByID(long dbId) {
        return GreenDaoHelper.getInstance().deleteById(FailMsgEntity.class, dbId);
    }

    /**
     * 根据条件查询
     */
    public static List<FailMsgEntity> query(String where, String... params) {
        // Callers in this package write the clause starting with "where", e.g. "where MSG_SVR_ID =
        // ?", and params fill each ? in order.
        return GreenDaoHelper.getInstance().query(FailMsgEntity.class, where, params);
    }

    public static List<FailMsgEntity> queryAll() {
        return GreenDaoHelper.getInstance().queryAll(FailMsgEntity.class);
    }

    public static FailMsgEntity queryByID(long dbId) {
        // dbId is passed to the helper as the entity key; the cast is needed because the helper's
        // lookup result is untyped.
        return (FailMsgEntity) GreenDaoHelper.getInstance().queryById(dbId, FailMsgEntity.class);
    }

    public static String getTableName() {
        // Asks the helper for the table name mapped to FailMsgEntity rather than hard-coding it.
        return GreenDaoHelper.getInstance().getTableName(FailMsgEntity.class);
    }
}
