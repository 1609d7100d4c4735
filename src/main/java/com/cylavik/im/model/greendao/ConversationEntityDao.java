/*
 * Maps conversation records to and from the SQLite table CONVERSATION_ENTITY for greenDAO, with
 * one row per conversation keyed by an autoincrement _id and made unique by CONV_ID. The same
 * 32-column order runs through four places: the Properties ordinals, the CREATE TABLE statement,
 * the cursor offsets used by both readEntity methods, and the 1-based parameter indexes used by
 * both bindValues methods. A column added, removed or moved in one place must change in all of
 * them. Primitive fields map to NOT NULL columns and are read directly, while String fields and
 * the boxed pullDetail are nullable and are checked with isNull on read and skipped on bind when
 * null.
 */
package com.cylavik.im.model.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.cylavik.im.model.entity.greenEntity.ConversationEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "CONVERSATION_ENTITY".
*/
public class ConversationEntityDao extends AbstractDao<ConversationEntity, Long> {

    public static final String TABLENAME = "CONVERSATION_ENTITY";

    //表格列字段信息
    public static class Properties {
        /**
         * Each Property's first argument is its ordinal, which is both the cursor offset relative
         * to the entity start and one less than its statement parameter index, so ConvId (ordinal
         * 1) is read at offset + 1 and bound at index 2; only Id is marked as the primary key and
         * maps to the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * convId is a primitive long with a NOT NULL UNIQUE column, so every row needs a value and
         * no two rows may share one.
         */
        public final static Property ConvId = new Property(1, long.class, "convId", false, "CONV_ID");
        public final static Property ConvName = new Property(2, String.class, "convName", false, "CONV_NAME");
        public final static Property ConvType = new Property(3, int.class, "convType", false, "CONV_TYPE");
        public final static Property ConvIcon = new Property(4, String.class, "convIcon", false, "CONV_ICON");
        public final static Property UnreadCount = new Property(5, int.class, "unreadCount", false, "UNREAD_COUNT");
        public final static Property Config = new Property(6, String.class, "config", false, "CONFIG");
        public final static Property LastMsgWithName = new Property(7, String.class, "lastMsgWithName", false, "LAST_MSG_WITH_NAME");
        public final static Property LastMsgId = new Property(8, long.class, "lastMsgId", false, "LAST_MSG_ID");
        public final static Property TimeStamp = new Property(9, long.class, "timeStamp", false, "TIME_STAMP");
        /**
         * Boolean fields such as this one are stored as INTEGER 0 or 1 because SQLite has no
         * boolean type.
         */
        public final static Property TopConv = new Property(10, boolean.class, "topConv", false, "TOP_CONV");
        public final static Property Mute = new Property(11, boolean.class, "mute", false, "MUTE");
        public final static Property FirstAtUserName = new Property(12, String.class, "firstAtUserName", false, "FIRST_AT_USER_NAME");
        public final static Property FirstAtUserId = new Property(13, long.class, "firstAtUserId", false, "FIRST_AT_USER_ID");
        public final static Property FirstAtMsgId = new Property(14, long.class, "firstAtMsgId", false, "FIRST_AT_MSG_ID");
        public final static Property AtMsgCount = new Property(15, int.class, "atMsgCount", false, "AT_MSG_COUNT");
        public final static Property IsUnReadMark = new Property(16, boolean.class, "isUnReadMark", false, "IS_UN_READ_MARK");
        public final static Property SubStatus = new Property(17, int.class, "subStatus", false, "SUB_STATUS");
        public final static Property AtMeSendId = new Property(18, String.class, "atMeSendId", false, "AT_ME_SEND_ID");
        public final static Property InviteMsgCnt = new Property(19, int.class, "inviteMsgCnt", false, "INVITE_MSG_CNT");
        public final static Property OldConvType = new Property(20, int.class, "oldConvType", false, "OLD_CONV_TYPE");
        public final static Property IsDealer = new Property(21, int.class, "isDealer", false, "IS_DEALER");
        public final static Property ChatCategory = new Property(22, int.class, "chatCategory", false, "CHAT_CATEGORY");
        public final static Property ChatCsType = new Property(23, int.class, "chatCsType", false, "CHAT_CS_TYPE");
        public final static Property LastFrom = new Property(24, String.class, "lastFrom", false, "LAST_FROM");
        public final static Property LastFromAppId = new Property(25, String.class, "lastFromAppId", false, "LAST_FROM_APP_ID");
        public final static Property LastFromDomain = new Property(26, int.class, "lastFromDomain", false, "LAST_FROM_DOMAIN");
        public final static Property SceneId = new Property(27, String.class, "sceneId", false, "SCENE_ID");
        public final static Property TagChatId = new Property(28, String.class, "tagChatId", false, "TAG_CHAT_ID");
        public final static Property ChatUsers = new Property(29, String.class, "chatUsers", false, "CHAT_USERS");
        public final static Property ChatLabel = new Property(30, String.class, "chatLabel", false, "CHAT_LABEL");
        /**
         * pullDetail is the only boxed Boolean, so unlike the other flags it can be null, and its
         * column is the only INTEGER column declared without NOT NULL.
         */
        public final static Property PullDetail = new Property(31, Boolean.class, "pullDetail", false, "PULL_DETAIL");
    }


    /**
     * Builds a DAO without a session; the config carries the table metadata and statements shared
     * by this DAO.
     */
    public ConversationEntityDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds a DAO tied to a DaoSession, whose identity scope then governs entity caching for
     * loads through this DAO.
     */
    public ConversationEntityDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    // 创建（如果需要）表格
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes "CREATE TABLE IF NOT EXISTS ..." and is a
        // no-op on an existing table; with false it fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // String and Boolean columns omit NOT NULL so they can hold SQL NULL, and _id is INTEGER
        // PRIMARY KEY AUTOINCREMENT so SQLite assigns it when the row is inserted with a NULL id;
        // a plain insert repeating an existing CONV_ID violates the UNIQUE constraint and fails.
        db.execSQL("CREATE TABLE " + constraint + "\"CONVERSATION_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CONV_ID\" INTEGER NOT NULL UNIQUE ," + // 1: convId
                "\"CONV_NAME\" TEXT," + // 2: convName
                "\"CONV_TYPE\" INTEGER NOT NULL ," + // 3: convType
                "\"CONV_ICON\" TEXT," + // 4: convIcon
                "\"UNREAD_COUNT\" INTEGER NOT NULL ," + // 5: unreadCount
                "\"CONFIG\" TEXT," + // 6: config
                "\"LAST_MSG_WITH_NAME\" TEXT," + // 7: lastMsgWithName
                "\"LAST_MSG_ID\" INTEGER NOT NULL ," + // 8: lastMsgId
                "\"TIME_STAMP\" INTEGER NOT NULL ," + // 9: timeStamp
                "\"TOP_CONV\" INTEGER NOT NULL ," + // 10: topConv
                "\"MUTE\" INTEGER NOT NULL ," + // 11: mute
                "\"FIRST_AT_USER_NAME\" TEXT," + // 12: firstAtUserName
                "\"FIRST_AT_USER_ID\" INTEGER NOT NULL ," + // 13: firstAtUserId
                "\"FIRST_AT_MSG_ID\" INTEGER NOT NULL ," + // 14: firstAtMsgId
                "\"AT_MSG_COUNT\" INTEGER NOT NULL ," + // 15: atMsgCount
                "\"IS_UN_READ_MARK\" INTEGER NOT NULL ," + // 16: isUnReadMark
                "\"SUB_STATUS\" INTEGER NOT NULL ," + // 17: subStatus
                "\"AT_ME_SEND_ID\" TEXT," + // 18: atMeSendId
                "\"INVITE_MSG_CNT\" INTEGER NOT NULL ," + // 19: inviteMsgCnt
                "\"OLD_CONV_TYPE\" INTEGER NOT NULL ," + // 20: oldConvType
                "\"IS_DEALER\" INTEGER NOT NULL ," + // 21: isDealer
                "\"CHAT_CATEGORY\" INTEGER NOT NULL ," + // 22: chatCategory
                "\"CHAT_CS_TYPE\" INTEGER NOT NULL ," + // 23: chatCsType
                "\"LAST_FROM\" TEXT," + // 24: lastFrom
                "\"LAST_FROM_APP_ID\" TEXT," + // 25: lastFromAppId
                "\"LAST_FROM_DOMAIN\" INTEGER NOT NULL ," + // 26: lastFromDomain
                "\"SCENE_ID\" TEXT," + // 27: sceneId
                "\"TAG_CHAT_ID\" TEXT," + // 28: tagChatId
                "\"CHAT_USERS\" TEXT," + // 29: chatUsers
                "\"CHAT_LABEL\" TEXT," + // 30: chatLabel
                "\"PULL_DETAIL\" INTEGER);"); // 31: pullDetail
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent raises an SQL error instead of
        // doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONVERSATION_ENTITY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base DAO that entities may be written to, which lets it store
        // the new row id into the entity through updateKeyAfterInsert.
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ConversationEntity entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ConversationEntity entity) {
        // Unlike getKey, the entity must not be null here; an entity whose id has not yet been set
        // reports no key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final Long updateKeyAfterInsert(ConversationEntity entity, long rowId) {
        // The SQLite row id returned by the insert becomes the entity's id; because _id is an
        // INTEGER PRIMARY KEY it is the same value as the rowid.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset is the column where this entity's columns start in the cursor, so it can be
        // nonzero when the cursor also holds other columns; a NULL _id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
 
    /** @inheritdoc */
    @Override
    public ConversationEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity from one cursor row by reading the columns in Properties order;
        // nullable columns go through isNull so SQL NULL becomes Java null, NOT NULL columns are
        // read directly, and flag columns become true for any nonzero value, so a stored 1 gives
        // true and 0 gives false.
        ConversationEntity entity = new ConversationEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // convId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // convName
            cursor.getInt(offset + 3), // convType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // convIcon
            cursor.getInt(offset + 5), // unreadCount
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // config
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // lastMsgWithName
            cursor.getLong(offset + 8), // lastMsgId
            cursor.getLong(offset + 9), // timeStamp
            cursor.getShort(offset + 10) != 0, // topConv
            cursor.getShort(offset + 11) != 0, // mute
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // firstAtUserName
            cursor.getLong(offset + 13), // firstAtUserId
            cursor.getLong(offset + 14), // firstAtMsgId
            cursor.getInt(offset + 15), // atMsgCount
            cursor.getShort(offset + 16) != 0, // isUnReadMark
            cursor.getInt(offset + 17), // subStatus
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // atMeSendId
            cursor.getInt(offset + 19), // inviteMsgCnt
            cursor.getInt(offset + 20), // oldConvType
            cursor.getInt(offset + 21), // isDealer
            cursor.getInt(offset + 22), // chatCategory
            cursor.getInt(offset + 23), // chatCsType
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // lastFrom
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // lastFromAppId
            cursor.getInt(offset + 26), // lastFromDomain
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // sceneId
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // tagChatId
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // chatUsers
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // chatLabel
            cursor.isNull(offset + 31) ? null : cursor.getShort(offset + 31) != 0 // pullDetail
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ConversationEntity entity, int offset) {
        // Refreshes an existing entity in place with the same column mapping as the
        // constructor-based readEntity, so any mapping change must be made in both methods.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setConvId(cursor.getLong(offset + 1));
        entity.setConvName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setConvType(cursor.getInt(offset + 3));
        entity.setConvIcon(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUnreadCount(cursor.getInt(offset + 5));
        entity.setConfig(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLastMsgWithName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLastMsgId(cursor.getLong(offset + 8));
        entity.setTimeStamp(cursor.getLong(offset + 9));
        entity.setTopConv(cursor.getShort(offset + 10) != 0);
        entity.setMute(cursor.getShort(offset + 11) != 0);
        entity.setFirstAtUserName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setFirstAtUserId(cursor.getLong(offset + 13));
        entity.setFirstAtMsgId(cursor.getLong(offset + 14));
        entity.setAtMsgCount(cursor.getInt(offset + 15));
        entity.setIsUnReadMark(cursor.getShort(offset + 16) != 0);
        entity.setSubStatus(cursor.getInt(offset + 17));
        entity.setAtMeSendId(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setInviteMsgCnt(cursor.getInt(offset + 19));
        entity.setOldConvType(cursor.getInt(offset + 20));
        entity.setIsDealer(cursor.getInt(offset + 21));
        entity.setChatCategory(cursor.getInt(offset + 22));
        entity.setChatCsType(cursor.getInt(offset + 23));
        entity.setLastFrom(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setLastFromAppId(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setLastFromDomain(cursor.getInt(offset + 26));
        entity.setSceneId(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setTagChatId(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setChatUsers(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setChatLabel(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        // pullDetail has three states: NULL in the column gives null, 0 gives false and any other
        // value gives true.
        entity.setPullDetail(cursor.isNull(offset + 31) ? null : cursor.getShort(offset + 31) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ConversationEntity entity) {
        // Clearing is needed because the statement can be reused across entities and null fields
        // below are skipped; without it a null field would keep the previous entity's bound value
        // instead of becoming NULL.
        stmt.clearBindings();
 
        // When id is null parameter 1 stays NULL, so SQLite generates a fresh _id; a set id is
        // written as given.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Parameter indexes are 1-based, one above each Property ordinal, so convId with ordinal 1
        // binds to index 2.
        stmt.bindLong(2, entity.getConvId());
 
        String convName = entity.getConvName();
        // A null convName is left unbound, which after clearBindings stores SQL NULL in CONV_NAME.
        if (convName != null) {
            stmt.bindString(3, convName);
        }
        stmt.bindLong(4, entity.getConvType());
 
        String convIcon = entity.getConvIcon();
        if (convIcon != null) {
            stmt.bindString(5, convIcon);
        }
        stmt.bindLong(6, entity.getUnreadCount());
 
        String config = entity.getConfig();
        if (config != null) {
            stmt.bindString(7, config);
        }
 
        String lastMsgWithName = entity.getLastMsgWithName();
        if (lastMsgWithName != null) {
            stmt.bindString(8, lastMsgWithName);
        }
        stmt.bindLong(9, entity.getLastMsgId());
        stmt.bindLong(10, entity.getTimeStamp());
        // true is written as 1 and false as 0, which readEntity turns back into a boolean through
        // getShort(...) != 0.
        stmt.bindLong(11, entity.getTopConv() ? 1L: 0L);
        stmt.bindLong(12, entity.getMute() ? 1L: 0L);
 
        String firstAtUserName = entity.getFirstAtUserName();
        if (firstAtUserName != null) {
            stmt.bindString(13, firstAtUserName);
        }
        stmt.bindLong(14, entity.getFirstAtUserId());
        stmt.bindLong(15, entity.getFirstAtMsgId());
        stmt.bindLong(16, entity.getAtMsgCount());
        stmt.bindLong(17, entity.getIsUnReadMark() ? 1L: 0L);
        stmt.bindLong(18, entity.getSubStatus());
 
        String atMeSendId = entity.getAtMeSendId();
        if (atMeSendId != null) {
            stmt.bindString(19, atMeSendId);
        }
        stmt.bindLong(20, entity.getInviteMsgCnt());
        stmt.bindLong(21, entity.getOldConvType());
        stmt.bindLong(22, entity.getIsDealer());
        stmt.bindLong(23, entity.getChatCategory());
        stmt.bindLong(24, entity.getChatCsType());
 
        String lastFrom = entity.getLastFrom();
        if (lastFrom != null) {
            stmt.bindString(25, lastFrom);
        }
 
        String lastFromAppId = entity.getLastFromAppId();
        if (lastFromAppId != null) {
            stmt.bindString(26, lastFromAppId);
        }
        stmt.bindLong(27, entity.getLastFromDomain());
 
        String sceneId = entity.getSceneId();
        if (sceneId != null) {
            stmt.bindString(28, sceneId);
        }
 
        String tagChatId = entity.getTagChatId();
        if (tagChatId != null) {
            stmt.bindString(29, tagChatId);
        }
 
        String chatUsers = entity.getChatUsers();
        if (chatUsers != null) {
            stmt.bindString(30, chatUsers);
        }
 
        String chatLabel = entity.getChatLabel();
        if (chatLabel != null) {
            stmt.bindString(31, chatLabel);
        }
 
        // A null pullDetail is left unbound so the column stores NULL, which readEntity reads back
        // as null rather than false.
        Boolean pullDetail = entity.getPullDetail();
        if (pullDetail != null) {
            stmt.bindLong(32, pullDetail ? 1L: 0L);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ConversationEntity entity) {
        // Performs the same binding as the SQLiteStatement overload but through greenDAO's
        // Database statement wrapper; both must keep identical indexes and null handling.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getConvId());
 
        String convName = entity.getConvName();
        if (convName != null) {
            stmt.bindString(3, convName);
        }
        stmt.bindLong(4, entity.getConvType());
 
        String convIcon = entity.getConvIcon();
        if (convIcon != null) {
            stmt.bindString(5, convIcon);
        }
        stmt.bindLong(6, entity.getUnreadCount());
 
        String config = entity.getConfig();
        if (config != null) {
            stmt.bindString(7, config);
        }
 
        String lastMsgWithName = entity.getLastMsgWithName();
        if (lastMsgWithName != null) {
            stmt.bindString(8, lastMsgWithName);
        }
        stmt.bindLong(9, entity.getLastMsgId());
        stmt.bindLong(10, entity.getTimeStamp());
        stmt.bindLong(11, entity.getTopConv() ? 1L: 0L);
        stmt.bindLong(12, entity.getMute() ? 1L: 0L);
 
        String firstAtUserName = entity.getFirstAtUserName();
        if (firstAtUserName != null) {
            stmt.bindString(13, firstAtUserName);
        }
        stmt.bindLong(14, entity.getFirstAtUserId());
        stmt.bindLong(15, entity.getFirstAtMsgId());
        stmt.bindLong(16, entity.getAtMsgCount());
        stmt.bindLong(17, entity.getIsUnReadMark() ? 1L: 0L);
        stmt.bindLong(18, entity.getSubStatus());
 
        String atMeSendId = entity.getAtMeSendId();
        if (atMeSendId != null) {
            stmt.bindString(19, atMeSendId);
        }
        stmt.bindLong(20, entity.getInviteMsgCnt());
        stmt.bindLong(21, entity.getOldConvType());
        stmt.bindLong(22, entity.getIsDealer());
        stmt.bindLong(23, entity.getChatCategory());
        stmt.bindLong(24, entity.getChatCsType());
 
        String lastFrom = entity.getLastFrom();
        if (lastFrom != null) {
            stmt.bindString(25, lastFrom);
        }
 
        String lastFromAppId = entity.getLastFromAppId();
        if (lastFromAppId != null) {
            stmt.bindString(26, lastFromAppId);
        }
        stmt.bindLong(27, entity.getLastFromDomain());
 
        String sceneId = entity.getSceneId();
        if (sceneId != null) {
            stmt.bindString(28, sceneId);
        }
 
        String tagChatId = entity.getTagChatId();
        if (tagChatId != null) {
            stmt.bindString(29, tagChatId);
        }
 
        String chatUsers = entity.getChatUsers();
        if (chatUsers != null) {
            stmt.bindString(30, chatUsers);
        }
 
        String chatLabel = entity.getChatLabel();
        if (chatLabel != null) {
            stmt.bindString(31, chatLabel);
        }
 
        // As in the other overload, a null pullDetail leaves index 32 unbound so it becomes NULL.
        Boolean pullDetail = entity.getPullDetail();
        if (pullDetail != null) {
            stmt.bindLong(32, pullDetail ? 1L: 0L);
        }
    }
    
}
