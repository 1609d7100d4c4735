/*
 * Static entry points for storing and reading chat message rows. Each method hands ChatMsgEntity,
 * or its class, to the shared GreenDaoHelper singleton, so no instance holds state and all callers
 * use the same database. Most methods return the helper's boolean or list unchanged.
 * queryByBuilder is the one method that builds a greenDAO query itself, filtering on the
 * conversation id property.
 */
package com.cylavik.im.model.local.greenopt.util;

import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.greendao.ChatMsgEntityDao;
import com.cylavik.im.model.local.greenopt.GreenDaoHelper;

import java.util.List;

public class ChatMsgDaoUtil {

    public static final String TAG = "ChatMsgDao";

    private GreenDaoHelper mHelper;

    /**
     * 清除数据库缓存
     */
    public static void close() {
        GreenDaoHelper.getInstance().clearDbCache(ChatMsgEntity.class);
    }

    public static boolean insert(ChatMsgEntity entity) {
        return GreenDaoHelper.getInstance().insert(entity);
    }

    /**
     * 全量更新
     */
    public static boolean updateAll(List<ChatMsgEntity> chatMsgList) {
        return GreenDaoHelper.getInstance().updateAll(ChatMsgEntity.class, chatMsgList);
    }

    /**
     * 全量插入
     */
    public static boolean insertAll(List<ChatMsgEntity> chatMsgList) {
        return GreenDaoHelper.getInstance().insertAll(ChatMsgEntity.class, chatMsgList);
    }

    public static boolean delete(ChatMsgEntity chatMsg) {
        return GreenDaoHelper.getInstance().delete(chatMsg);
    }

    /**
     * 批量删除
     */
    public static boolean delete(List<ChatMsgEntity> chatMsgList) {
        return GreenDaoHelper.getInstance().delete(ChatMsgEntity.class, chatMsgList);
    }

    public static boolean update(ChatMsgEntity chatMsg) {
        return GreenDaoHelper.getInstance().update(chatMsg);
    }

    /**
     * 清除所有聊天记录
     */
    public static boolean deleteAll() {
        return GreenDaoHelper.getInstance().deleteAll(ChatMsgEntity.class);
    }

    /**
     * 根据id删除
     */
    public static boolean deleteById(long id) {
        return GreenDaoHelper.getInstance().deleteById(ChatMsgEntity.class, id);
    }

    /**
     * The where text goes to the helper as written, and each ? in it takes the next value of
     * params in order. For example, query("where CONV_ID = ?", "8") asks for conversation 8, the
     * form ConversationDaoUtil documents.
     */
    public static List<ChatMsgEntity> query(String where, String... params) {
        return GreenDaoHelper.getInstance().query(ChatMsgEntity.class, where, params);
    }

    public static List<ChatMsgEntity> queryAll() {
        return GreenDaoHelper.getInstance().queryAll(ChatMsgEntity.class);
    }

    public static List<ChatMsgEntity> queryByBuilder(long conversationID) {
        // A closed database gives null rather than an empty list, so callers must null-check
        // before iterating and can tell "no database" (null) from "no messages" (empty list).
        if (!GreenDaoHelper.getInstance().isDbOpen()) {
            return null;
        }
        // greenDAO's list() runs the query at once and loads every matching message into memory,
        // so a long conversation is read in full.
        return GreenDaoHelper.getInstance().getDaoSession().queryBuilder(ChatMsgEntity.class)
                .where(ChatMsgEntityDao.Properties.ConvId.eq(conversationID)).list();
    }

    public static ChatMsgEntity queryById(long id) {
        // The cast is needed because the helper's lookup result is untyped; id is used as the
        // entity key, not as a conversation id.
        return (ChatMsgEntity) GreenDaoHelper.getInstance().queryById(id, ChatMsgEntity.class);
    }

    public static String getTableName() {
        return GreenDaoHelper.getInstance().getTableName(ChatMsgEntity.class);
    }

}
