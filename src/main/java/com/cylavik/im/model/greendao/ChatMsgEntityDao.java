/*
 * Maps ChatMsgEntity objects to rows of the CHAT_MSG_ENTITY SQLite table and back, on top of
 * greenDAO's AbstractDao with a Long primary key. Five places describe the same 35 columns in the
 * same order: the Properties ordinals, the column order in createTable, the 1-based parameter
 * indices in both bindValues methods, and the cursor offsets in readKey and both readEntity
 * methods. A column that is added or moved must change all of them together. On insert,
 * AbstractDao binds the entity through bindValues and then passes the new row id to
 * updateKeyAfterInsert; on query it builds or refills entities through readEntity.
 */
package com.cylavik.im.model.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "CHAT_MSG_ENTITY".
 */
public class ChatMsgEntityDao extends AbstractDao<ChatMsgEntity, Long> {

    /**
     * Bare table name. The SQL in createTable and dropTable spells it out again in quotes, so a
     * rename has to touch all three places.
     */
    public static final String TABLENAME = "CHAT_MSG_ENTITY";

    /**
     * Properties of entity ChatMsgEntity.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its column ordinal. bindValues binds the column at
         * ordinal + 1 because SQLite parameters start at 1, and readEntity reads it at offset +
         * ordinal. For example, Content has ordinal 8, is bound at index 9 and is read from offset
         * + 8. Id is the only property marked as primary key, mapped to the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Backed by a NOT NULL UNIQUE column, so a second row with the same msgSvrId breaks the
         * constraint and a plain insert of it fails.
         */
        public final static Property MsgSvrId = new Property(1, long.class, "msgSvrId", false, "MSG_SVR_ID");
        public final static Property MsgLocalId = new Property(2, long.class, "msgLocalId", false, "MSG_LOCAL_ID");
        public final static Property MsgType = new Property(3, int.class, "msgType", false, "MSG_TYPE");
        public final static Property CmdId = new Property(4, int.class, "cmdId", false, "CMD_ID");
        public final static Property ServerSeq = new Property(5, long.class, "serverSeq", false, "SERVER_SEQ");
        public final static Property LocalSeq = new Property(6, long.class, "localSeq", false, "LOCAL_SEQ");
        public final static Property CreateTime = new Property(7, long.class, "createTime", false, "CREATE_TIME");
        public final static Property Content = new Property(8, String.class, "content", false, "CONTENT");
        public final static Property SendState = new Property(9, int.class, "sendState", false, "SEND_STATE");
        public final static Property ConvId = new Property(10, long.class, "convId", false, "CONV_ID");
        public final static Property ConvType = new Property(11, int.class, "convType", false, "CONV_TYPE");
        /**
         * FROM and TO are SQL keywords. createTable quotes every column name, which is what lets
         * these two serve as column names, and any hand-written query on them must quote them too.
         */
        public final static Property From = new Property(12, String.class, "from", false, "FROM");
        public final static Property FromName = new Property(13, String.class, "fromName", false, "FROM_NAME");
        public final static Property FromDomain = new Property(14, String.class, "fromDomain", false, "FROM_DOMAIN");
        public final static Property FromAppId = new Property(15, String.class, "fromAppId", false, "FROM_APP_ID");
        public final static Property To = new Property(16, String.class, "to", false, "TO");
        public final static Property ToDomain = new Property(17, int.class, "toDomain", false, "TO_DOMAIN");
        public final static Property ToAppId = new Property(18, String.class, "toAppId", false, "TO_APP_ID");
        public final static Property ShowSendTime = new Property(19, int.class, "showSendTime", false, "SHOW_SEND_TIME");
        /**
         * Primitive boolean fields are stored in INTEGER NOT NULL columns as 1 or 0, and any
         * non-zero value reads back as true.
         */
        public final static Property IsAtMsg = new Property(20, boolean.class, "isAtMsg", false, "IS_AT_MSG");
        public final static Property Guid = new Property(21, String.class, "guid", false, "GUID");
        /**
         * The wrapper type Boolean, like Integer for UnReadCnt, maps to a nullable column so the
         * entity can hold null. The primitive-typed fields map to NOT NULL columns instead.
         */
        public final static Property IsReadReceipt = new Property(22, Boolean.class, "isReadReceipt", false, "IS_READ_RECEIPT");
        public final static Property ImExtra = new Property(23, String.class, "imExtra", false, "IM_EXTRA");
        public final static Property UnReadCnt = new Property(24, Integer.class, "unReadCnt", false, "UN_READ_CNT");
        public final static Property IsMsgRead = new Property(25, int.class, "isMsgRead", false, "IS_MSG_READ");
        public final static Property MaskGroup = new Property(26, String.class, "maskGroup", false, "MASK_GROUP");
        public final static Property IsShow = new Property(27, int.class, "isShow", false, "IS_SHOW");
        public final static Property Status = new Property(28, int.class, "status", false, "STATUS");
        public final static Property IsDeleted = new Property(29, boolean.class, "isDeleted", false, "IS_DELETED");
        public final static Property Extra = new Property(30, String.class, "extra", false, "EXTRA");
        public final static Property MsgSource = new Property(31, int.class, "msgSource", false, "MSG_SOURCE");
        public final static Property IsHistoryMsg = new Property(32, boolean.class, "isHistoryMsg", false, "IS_HISTORY_MSG");
        public final static Property VoiceRecognize = new Property(33, String.class, "voiceRecognize", false, "VOICE_RECOGNIZE");
        public final static Property FromAvatar = new Property(34, String.class, "fromAvatar", false, "FROM_AVATAR");
    }


    /**
     * Passes the table configuration to AbstractDao without a session.
     */
    public ChatMsgEntityDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    /**
     * Same as the one-argument constructor but also hands daoSession to AbstractDao.
     */
    public ChatMsgEntityDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing on a database that already has the
        // table, so it can run on every open. With false, an existing table makes execSQL fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here matches the Properties ordinals given in the trailing comments. The
        // AUTOINCREMENT primary key lets SQLite assign _id when none is bound.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAT_MSG_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MSG_SVR_ID\" INTEGER NOT NULL UNIQUE ," + // 1: msgSvrId
                "\"MSG_LOCAL_ID\" INTEGER NOT NULL ," + // 2: msgLocalId
                "\"MSG_TYPE\" INTEGER NOT NULL ," + // 3: msgType
                "\"CMD_ID\" INTEGER NOT NULL ," + // 4: cmdId
                "\"SERVER_SEQ\" INTEGER NOT NULL ," + // 5: serverSeq
                "\"LOCAL_SEQ\" INTEGER NOT NULL ," + // 6: localSeq
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 7: createTime
                "\"CONTENT\" TEXT," + // 8: content
                "\"SEND_STATE\" INTEGER NOT NULL ," + // 9: sendState
                "\"CONV_ID\" INTEGER NOT NULL ," + // 10: convId
                "\"CONV_TYPE\" INTEGER NOT NULL ," + // 11: convType
                "\"FROM\" TEXT," + // 12: from
                "\"FROM_NAME\" TEXT," + // 13: fromName
                "\"FROM_DOMAIN\" TEXT," + // 14: fromDomain
                "\"FROM_APP_ID\" TEXT," + // 15: fromAppId
                "\"TO\" TEXT," + // 16: to
                "\"TO_DOMAIN\" INTEGER NOT NULL ," + // 17: toDomain
                "\"TO_APP_ID\" TEXT," + // 18: toAppId
                "\"SHOW_SEND_TIME\" INTEGER NOT NULL ," + // 19: showSendTime
                "\"IS_AT_MSG\" INTEGER NOT NULL ," + // 20: isAtMsg
                "\"GUID\" TEXT," + // 21: guid
                "\"IS_READ_RECEIPT\" INTEGER," + // 22: isReadReceipt
                "\"IM_EXTRA\" TEXT," + // 23: imExtra
                "\"UN_READ_CNT\" INTEGER," + // 24: unReadCnt
                "\"IS_MSG_READ\" INTEGER NOT NULL ," + // 25: isMsgRead
                "\"MASK_GROUP\" TEXT," + // 26: maskGroup
                "\"IS_SHOW\" INTEGER NOT NULL ," + // 27: isShow
                "\"STATUS\" INTEGER NOT NULL ," + // 28: status
                "\"IS_DELETED\" INTEGER NOT NULL ," + // 29: isDeleted
                "\"EXTRA\" TEXT," + // 30: extra
                "\"MSG_SOURCE\" INTEGER NOT NULL ," + // 31: msgSource
                "\"IS_HISTORY_MSG\" INTEGER NOT NULL ," + // 32: isHistoryMsg
                "\"VOICE_RECOGNIZE\" TEXT," + // 33: voiceRecognize
                "\"FROM_AVATAR\" TEXT);"); // 34: fromAvatar
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist is an error; all rows are lost
        // either way.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT_MSG_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Returning true tells AbstractDao it may write into the entity, such as setting the id after
     * an insert and refilling fields in place.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public Long getKey(ChatMsgEntity entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences entity, so entity must not be null. A null id means the row
     * has not been inserted yet.
     */
    @Override
    public boolean hasKey(ChatMsgEntity entity) {
        return entity.getId() != null;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the first column of this entity's block, offset + 0, and a SQL NULL
        // there becomes a null Long.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Called after an insert with the row id SQLite produced. Storing it on the entity is what
     * lets a later hasKey return true and lets updates find the row.
     */
    @Override
    protected final Long updateKeyAfterInsert(ChatMsgEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Fills the statement's 35 parameters from entity through greenDAO's DatabaseStatement
     * wrapper. The SQLiteStatement overload below does the same through the Android type, and the
     * two must bind identical indices.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ChatMsgEntity entity) {
        // Statements are reused across entities, and nullable fields are bound only when non-null.
        // Clearing first resets every parameter to NULL; without it, a null content would keep the
        // previous entity's text.
        stmt.clearBindings();

        // When id is null, parameter 1 stays NULL and the AUTOINCREMENT column receives a fresh
        // row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitive fields are always bound; int values widen to long for bindLong.
        stmt.bindLong(2, entity.getMsgSvrId());
        stmt.bindLong(3, entity.getMsgLocalId());
        stmt.bindLong(4, entity.getMsgType());
        stmt.bindLong(5, entity.getCmdId());
        stmt.bindLong(6, entity.getServerSeq());
        stmt.bindLong(7, entity.getLocalSeq());
        stmt.bindLong(8, entity.getCreateTime());
 
        // A nullable text field is skipped when null, leaving its cleared parameter as NULL, which
        // the TEXT columns allow.
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(9, content);
        }
        stmt.bindLong(10, entity.getSendState());
        stmt.bindLong(11, entity.getConvId());
        stmt.bindLong(12, entity.getConvType());
 
        String from = entity.getFrom();
        if (from != null) {
            stmt.bindString(13, from);
        }
 
        String fromName = entity.getFromName();
        if (fromName != null) {
            stmt.bindString(14, fromName);
        }
 
        String fromDomain = entity.getFromDomain();
        if (fromDomain != null) {
            stmt.bindString(15, fromDomain);
        }
 
        String fromAppId = entity.getFromAppId();
        if (fromAppId != null) {
            stmt.bindString(16, fromAppId);
        }
 
        String to = entity.getTo();
        if (to != null) {
            stmt.bindString(17, to);
        }
        stmt.bindLong(18, entity.getToDomain());
 
        String toAppId = entity.getToAppId();
        if (toAppId != null) {
            stmt.bindString(19, toAppId);
        }
        stmt.bindLong(20, entity.getShowSendTime());
        // Booleans become 1L or 0L; for example, isAtMsg true binds 1 at index 21.
        stmt.bindLong(21, entity.getIsAtMsg() ? 1L: 0L);
 
        String guid = entity.getGuid();
        if (guid != null) {
            stmt.bindString(22, guid);
        }
 
        // Three states reach the column: true binds 1, false binds 0, and null is left unbound so
        // the column stays NULL.
        Boolean isReadReceipt = entity.getIsReadReceipt();
        if (isReadReceipt != null) {
            stmt.bindLong(23, isReadReceipt ? 1L: 0L);
        }
 
        String imExtra = entity.getImExtra();
        if (imExtra != null) {
            stmt.bindString(24, imExtra);
        }
 
        // The Integer is unboxed only after the null check, so a null count leaves NULL in
        // UN_READ_CNT.
        Integer unReadCnt = entity.getUnReadCnt();
        if (unReadCnt != null) {
            stmt.bindLong(25, unReadCnt);
        }
        stmt.bindLong(26, entity.getIsMsgRead());
 
        String maskGroup = entity.getMaskGroup();
        if (maskGroup != null) {
            stmt.bindString(27, maskGroup);
        }
        stmt.bindLong(28, entity.getIsShow());
        stmt.bindLong(29, entity.getStatus());

        stmt.bindLong(30, entity.getIsDeleted() ? 1L: 0L);
 
        String extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(31, extra);
        }
        stmt.bindLong(32, entity.getMsgSource());
        stmt.bindLong(33, entity.getIsHistoryMsg() ? 1L: 0L);
 
        String voiceRecognize = entity.getVoiceRecognize();
        if (voiceRecognize != null) {
            stmt.bindString(34, voiceRecognize);
        }
 
        // Index 35 is the last parameter, matching FROM_AVATAR, the final column in createTable.
        String fromAvatar = entity.getFromAvatar();
        if (fromAvatar != null) {
            stmt.bindString(35, fromAvatar);
        }
    }

    /**
     * Builds a new entity from the 35 columns starting at offset, using the full-argument
     * constructor, whose argument order must match the column order. Nullable columns are tested
     * with isNull so NULL becomes null, while NOT NULL columns are read directly. Booleans come
     * back through getShort != 0, so a stored 1 gives true and 0 gives false; isReadReceipt also
     * maps NULL to null.
     */
    @Override
    public ChatMsgEntity readEntity(Cursor cursor, int offset) {
        ChatMsgEntity entity = new ChatMsgEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // msgSvrId
            cursor.getLong(offset + 2), // msgLocalId
            cursor.getInt(offset + 3), // msgType
            cursor.getInt(offset + 4), // cmdId
            cursor.getLong(offset + 5), // serverSeq
            cursor.getLong(offset + 6), // localSeq
            cursor.getLong(offset + 7), // createTime
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // content
            cursor.getInt(offset + 9), // sendState
            cursor.getLong(offset + 10), // convId
            cursor.getInt(offset + 11), // convType
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // from
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // fromName
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // fromDomain
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // fromAppId
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // to
            cursor.getInt(offset + 17), // toDomain
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // toAppId
            cursor.getInt(offset + 19), // showSendTime
            cursor.getShort(offset + 20) != 0, // isAtMsg
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // guid
            cursor.isNull(offset + 22) ? null : cursor.getShort(offset + 22) != 0, // isReadReceipt
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // imExtra
            cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24), // unReadCnt
            cursor.getInt(offset + 25), // isMsgRead
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // maskGroup
            cursor.getInt(offset + 27), // isShow
            cursor.getInt(offset + 28), // status
            cursor.getShort(offset + 29) != 0, // isDeleted
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // extra
            cursor.getInt(offset + 31), // msgSource
            cursor.getShort(offset + 32) != 0, // isHistoryMsg
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // voiceRecognize
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34) // fromAvatar
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the same 35 columns instead of allocating
     * a new one, following the same null and boolean rules as the method above. Any field not set
     * here would keep its old value.
     */
    @Override
    public void readEntity(Cursor cursor, ChatMsgEntity entity, int offset) {
        // The id is set too, so the entity takes on the row's key even if it held a different one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMsgSvrId(cursor.getLong(offset + 1));
        entity.setMsgLocalId(cursor.getLong(offset + 2));
        entity.setMsgType(cursor.getInt(offset + 3));
        entity.setCmdId(cursor.getInt(offset + 4));
        entity.setServerSeq(cursor.getLong(offset + 5));
        entity.setLocalSeq(cursor.getLong(offset + 6));
        entity.setCreateTime(cursor.getLong(offset + 7));
        entity.setContent(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSendState(cursor.getInt(offset + 9));
        entity.setConvId(cursor.getLong(offset + 10));
        entity.setConvType(cursor.getInt(offset + 11));
        entity.setFrom(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setFromName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setFromDomain(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setFromAppId(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setTo(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setToDomain(cursor.getInt(offset + 17));
        entity.setToAppId(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setShowSendTime(cursor.getInt(offset + 19));
        entity.setIsAtMsg(cursor.getShort(offset + 20) != 0);
        entity.setGuid(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        // For the nullable Boolean the isNull check must come first, since getShort alone cannot
        // report NULL and the read would give a definite true or false.
        entity.setIsReadReceipt(cursor.isNull(offset + 22) ? null : cursor.getShort(offset + 22) != 0);
        entity.setImExtra(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        // Same pattern for the Integer count: NULL stays null instead of becoming a number.
        entity.setUnReadCnt(cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24));
        entity.setIsMsgRead(cursor.getInt(offset + 25));
        entity.setMaskGroup(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setIsShow(cursor.getInt(offset + 27));
        entity.setStatus(cursor.getInt(offset + 28));
        entity.setIsDeleted(cursor.getShort(offset + 29) != 0);
        entity.setExtra(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setMsgSource(cursor.getInt(offset + 31));
        entity.setIsHistoryMsg(cursor.getShort(offset + 32) != 0);
        entity.setVoiceRecognize(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setFromAvatar(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
     }
    
    /**
     * Same binding as the DatabaseStatement version above, against Android's SQLiteStatement.
     * Parameter indices and null handling must stay identical in both so either path writes the
     * same row.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ChatMsgEntity entity) {
        // Clearing resets all parameters to NULL for the same reason as in the other overload.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getMsgSvrId());
        stmt.bindLong(3, entity.getMsgLocalId());
        stmt.bindLong(4, entity.getMsgType());
        stmt.bindLong(5, entity.getCmdId());
        stmt.bindLong(6, entity.getServerSeq());
        stmt.bindLong(7, entity.getLocalSeq());
        stmt.bindLong(8, entity.getCreateTime());
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(9, content);
        }
        stmt.bindLong(10, entity.getSendState());
        stmt.bindLong(11, entity.getConvId());
        stmt.bindLong(12, entity.getConvType());
 
        String from = entity.getFrom();
        if (from != null) {
            stmt.bindString(13, from);
        }
 
        String fromName = entity.getFromName();
        if (fromName != null) {
            stmt.bindString(14, fromName);
        }
 
        String fromDomain = entity.getFromDomain();
        if (fromDomain != null) {
            stmt.bindString(15, fromDomain);
        }
 
        String fromAppId = entity.getFromAppId();
        if (fromAppId != null) {
            stmt.bindString(16, fromAppId);
        }
 
        String to = entity.getTo();
        if (to != null) {
            stmt.bindString(17, to);
        }
        stmt.bindLong(18, entity.getToDomain());
 
        String toAppId = entity.getToAppId();
        if (toAppId != null) {
            stmt.bindString(19, toAppId);
        }
        stmt.bindLong(20, entity.getShowSendTime());
        stmt.bindLong(21, entity.getIsAtMsg() ? 1L: 0L);
 
        String guid = entity.getGuid();
        if (guid != null) {
            stmt.bindString(22, guid);
        }
 
        Boolean isReadReceipt = entity.getIsReadReceipt();
        if (isReadReceipt != null) {
            stmt.bindLong(23, isReadReceipt ? 1L: 0L);
        }
 
        String imExtra = entity.getImExtra();
        if (imExtra != null) {
            stmt.bindString(24, imExtra);
        }
 
        Integer unReadCnt = entity.getUnReadCnt();
        if (unReadCnt != null) {
            stmt.bindLong(25, unReadCnt);
        }
        stmt.bindLong(26, entity.getIsMsgRead());
 
        String maskGroup = entity.getMaskGroup();
        if (maskGroup != null) {
            stmt.bindString(27, maskGroup);
        }
        stmt.bindLong(28, entity.getIsShow());
        stmt.bindLong(29, entity.getStatus());
        stmt.bindLong(30, entity.getIsDeleted() ? 1L: 0L);
 
        String extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(31, extra);
        }
 
        stmt.bindLong(32, entity.getMsgSource());
        stmt.bindLong(33, entity.getIsHistoryMsg() ? 1L: 0L);
 
        String voiceRecognize = entity.getVoiceRecognize();
        if (voiceRecognize != null) {
            stmt.bindString(34, voiceRecognize);
        }
 
        // fromAvatar at index 35 closes the list here as well, so a new column would be appended
        // after it here, in the other bindValues, in both readEntity methods, in Properties and in
        // createTable.
        String fromAvatar = entity.getFromAvatar();
        if (fromAvatar != null) {
            stmt.bindString(35, fromAvatar);
        }
    }

}
