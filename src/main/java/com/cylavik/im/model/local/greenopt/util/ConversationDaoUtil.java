/*
 * Static access to conversation rows, forwarding each call with ConversationEntity or its class to
 * the GreenDaoHelper singleton so all callers share one database. Lookups take two routes.
 * queryByID goes through the helper's key lookup, while queryByBuilder filters on the ConvId
 * property and queryBuilderById takes the first of those matches. The builder route first checks
 * that the database is open and yields null when it is not.
 */
package com.cylavik.im.model.local.greenopt.util;

import com.cylavik.im.model.entity.greenEntity.ConversationEntity;
import com.cylavik.im.model.greendao.ConversationEntityDao;
import com.cylavik.im.model.local.greenopt.GreenDaoHelper;

import java.util.List;

public class ConversationDaoUtil {

    public static final String TAG = "ConversationDao";

    /**
     * 清除数据库缓存
     */
    public static void close() {
        GreenDaoHelper.getInstance().clearDbCache(ConversationEntity.class);
    }

    public static boolean insert(ConversationEntity conversation) {
        return GreenDaoHelper.getInstance().insert(conversation);
    }

    public static boolean update(ConversationEntity messageEntity) {
        return GreenDaoHelper.getInstance().insert(messageEntity);
    }

    /**
     * 更新所有会话
     */
    public static boolean updateAll(List<ConversationEntity> conversationEntityList) {
        return GreenDaoHelper.getInstance().updateAll(ConversationEntity.class, conversationEntityList);
    }

    /**
     * 全量插入
     */
    public static boolean insertAll(List<ConversationEntity> conversationEntityList) {
        return GreenDaoHelper.getInstance().insertAll(ConversationEntity.class, conversationEntityList);
    }

    public static boolean delete(ConversationEntity groupEntity) {
        return GreenDaoHelper.getInstance().delete(groupEntity);
    }

    /**
     * 批量删除会话
     */
    public static boolean delete(List<ConversationEntity> groupEntityList) {
        return GreenDaoHelper.getInstance().delete(ConversationEntity.class, groupEntityList);
    }

    /**
     * 清除所有会话
     */
    public static boolean deleteAll() {
        return GreenDaoHelper.getInstance().deleteAll(ConversationEntity.class);
    }

    /**
     * 根据ID，删除会话
     */
    public static boolean deleteByID(long convId) {
        return GreenDaoHelper.getInstance().deleteById(ConversationEntity.class, convId);
    }

    /**
     * 根据条件查询会话
     * 例如：
     * query("where CONV_ID = ?", "8")
     */
    public static List<ConversationEntity> query(String where, String... params) {
        return GreenDaoHelper.getInstance().query(ConversationEntity.class, where, params);
    }

    /**
     * 查询所有会话
     */
    public static List<ConversationEntity> queryAll() {
        return GreenDaoHelper.getInstance().queryAll(ConversationEntity.class);
    }

    public static ConversationEntity queryByID(long convId) {
        // Casts the helper's untyped result to ConversationEntity. Here convId is used as the
        // entity key, whereas queryByBuilder matches it against the ConvId column.
        return (ConversationEntity) GreenDaoHelper.getInstance().queryById(convId, ConversationEntity.class);
    }

    public static List<ConversationEntity> queryByBuilder(long queryID) {
        // Null here means the database is closed, which is distinct from the empty list returned
        // when it is open but no row has this ConvId.
        if (!GreenDaoHelper.getInstance().isDbOpen()) {
            return null;
        }
        return GreenDaoHelper.getInstance().getDaoSession().queryBuilder(ConversationEntity.class)
                .where(ConversationEntityDao.Properties.ConvId.eq(queryID)).list();
    }

    public static ConversationEntity queryBuilderById(long queryID) {
        // Reuses the builder query, so a closed database and a missing conversation both end up as
        // null.
        List<ConversationEntity> list = queryByBuilder(queryID);
        if(null != list && !list.isEmpty()) {
            // When several rows share the ConvId, the first one greenDAO returned is used.
            return list.get(0);
        } else {
            return null;
        }
    }

    public static String getTableName(){
        return GreenDaoHelper.getInstance().getTableName(ConversationEntity.class);
    }

}
