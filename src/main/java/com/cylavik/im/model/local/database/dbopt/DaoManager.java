/*
 * Keeps two registries keyed by entity class: the DAO bound to the open database, filled by
 * initDao, and the table name for each of the five entity types, filled either with fixed names by
 * registerDefaultTables or with per-user names by registerTables. createTables walks the name
 * registry and sends each entry to the matching DAO's static createTable. createTableByName
 * instead picks the DAO from a name prefix, so tables can be rebuilt from their names alone. Names
 * must be registered before createTables runs or it creates nothing, and getDao throws until
 * initDao has run.
 */
package com.cylavik.im.model.local.database.dbopt;

import android.text.TextUtils;

import com.cylavik.im.model.entity.ChatMsgEntity;
import com.cylavik.im.model.entity.ConversationEntity;
import com.cylavik.im.model.entity.FileMsgEntity;
import com.cylavik.im.model.entity.GroupEntity;
import com.cylavik.im.model.entity.UserEntity;
import com.cylavik.im.model.local.database.dao.BaseDao;
import com.cylavik.im.model.local.database.dao.ChatMsgDao;
import com.cylavik.im.model.local.database.dao.ConversitionDao;
import com.cylavik.im.model.local.database.dao.FileMessageDao;
import com.cylavik.im.model.local.database.dao.GroupDao;
import com.cylavik.im.model.local.database.dao.UserDao;
import com.tencent.wcdb.database.SQLiteDatabase;

import java.util.HashMap;
import java.util.Map;

public class DaoManager {

    /**
     * Filled only by registerDao; getDao throws for any class missing here.
     */
    private final Map<Class<?>, BaseDao> mEntityDaoMap = new HashMap<>();
    private ChatMsgDao mChatMsgDao;
    private FileMessageDao mFileMessageDao;
    private UserDao mUserDao;
    private ConversitionDao mConversitionDao;
    private GroupDao mGroupDao;
    /**
     * Registering the same class again replaces its earlier name, so calling registerTables for
     * another uid overwrites all five entries.
     */
    private final Map<Class<?>, String> mTablesMap = new HashMap<>();

    /**
     * A class other than the five entity types falls through every branch and creates nothing.
     */
    private void createTable(SQLiteDatabase db, Class entity, String tableName, boolean ifNotExists) {
        if (entity == ChatMsgEntity.class) {
            ChatMsgDao.createTable(db, tableName, ifNotExists);
        } else if (entity == ConversationEntity.class) {
            ConversitionDao.createTable(db, tableName, ifNotExists);
        } else if (entity == UserEntity.class) {
            UserDao.createTable(db, tableName, ifNotExists);
        } else if (entity == FileMsgEntity.class) {
            FileMessageDao.createTable(db, tableName, ifNotExists);
        } else if (entity == GroupEntity.class) {
            GroupDao.createTable(db, tableName, ifNotExists);
        }
    }

    /**
     * Appends the uid to a per-type prefix, so uid "42" gives "message_42" for chat messages and
     * "group_entity_42" for groups; these prefixes are the ones createTableByName tests.
     */
    private String generateTable(Class cls, String uid) {
        if (cls == ChatMsgEntity.class) {
            return "message_" + uid;
        } else if (cls == ConversationEntity.class) {
            return "conversation_" + uid;
        } else if (cls == UserEntity.class) {
            return "user_" + uid;
        } else if (cls == FileMsgEntity.class) {
            return "file_msg_" + uid;
        } else if (cls == GroupEntity.class) {
            return "group_entity_" + uid;
        }
        return "";
    }

    /**
     * Chooses the DAO from the name's prefix, so "file_msg_42" goes to FileMessageDao; a name
     * matching none of the five prefixes creates no table.
     */
    public void createTableByName(SQLiteDatabase db, String name, boolean ifNotExists) {
        if (name != null && !TextUtils.isEmpty(name)) {
            if (name.startsWith("message")) {
                ChatMsgDao.createTable(db, name, ifNotExists);
            } else if (name.startsWith("conversation")) {
                ConversitionDao.createTable(db, name, ifNotExists);
            } else if (name.startsWith("file_msg")) {
                FileMessageDao.createTable(db, name, ifNotExists);
            } else if (name.startsWith("user")) {
                UserDao.createTable(db, name, ifNotExists);
            } else if (name.startsWith("group_entity")) {
                GroupDao.createTable(db, name, ifNotExists);
            }
        }
    }

    /**
     * Iterates a HashMap, so the order in which tables are created is not fixed.
     */
    public void createTables(SQLiteDatabase db, boolean ifNotExists) {
        if (mTablesMap != null && !mTablesMap.isEmpty()) {
            for (Map.Entry<Class<?>, String> entry : mTablesMap.entrySet()) {
                this.createTable(db, entry.getKey(), entry.getValue(), ifNotExists);
            }
        }
    }

    public BaseDao getDao(Class<?> entityClass) {
        BaseDao dao = mEntityDaoMap.get(entityClass);
        if (dao == null) {
            throw new RuntimeException("No DAO registered for " + entityClass);
        }
        return dao;
    }

    public String getTableName(Class clz) {
        String tables = mTablesMap.get(clz);
        return tables;
    }

    /**
     * Only computes the name; unlike registerTable it does not store it.
     */
    public String getTableNameByUid(Class clz, String uid) {
        String tableName = generateTable(clz, uid);
        return tableName;
    }

    /**
     * Builds a fresh DAO of each type on the given database and replaces any earlier
     * registrations, so getDao returns DAOs built on the most recent handle passed here.
     */
    public void initDao(SQLiteDatabase db) {
        mChatMsgDao = new ChatMsgDao(db);
        mFileMessageDao = new FileMessageDao(db);
        mUserDao = new UserDao(db);
        mConversitionDao = new ConversitionDao(db);
        mGroupDao = new GroupDao(db);

        registerDao(ChatMsgEntity.class, mChatMsgDao);
        registerDao(FileMsgEntity.class, mFileMessageDao);
        registerDao(UserEntity.class, mUserDao);
        registerDao(ConversationEntity.class, mConversitionDao);
        registerDao(GroupEntity.class, mGroupDao);
    }

    protected void registerDao(Class<?> entityClass, BaseDao dao) {
        mEntityDaoMap.put(entityClass, dao);
    }

    public void registerDefaultTables() {
        mTablesMap.put(ChatMsgEntity.class, "message");
        mTablesMap.put(ConversationEntity.class, "conversation");
        mTablesMap.put(FileMsgEntity.class, "file_msg");
        mTablesMap.put(UserEntity.class, "user");
        mTablesMap.put(GroupEntity.class, "group_entity");
    }

    /**
     * Stores the generated name, so a later createTables creates "user_42" for UserEntity when uid
     * is "42".
     */
    public void registerTable(Class cls, String uid) {
        String tableName = generateTable(cls, uid);
        mTablesMap.put(cls, tableName);
    }

    public void registerTables(String uid) {
        registerTable(ChatMsgEntity.class, uid);
        registerTable(FileMsgEntity.class, uid);
        registerTable(ConversationEntity.class, uid);
        registerTable(UserEntity.class, uid);
        registerTable(GroupEntity.class, uid);
    }
}
