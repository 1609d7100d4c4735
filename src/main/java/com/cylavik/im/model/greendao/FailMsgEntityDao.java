/*
 * Stores FailMsgEntity objects as rows of the SQLite table FAIL_MSG_ENTITY through greenDAO's
 * AbstractDao, keyed by a nullable Long row id. createTable and dropTable manage the schema. The
 * two bindValues overloads copy an entity's fields into statement parameters, and readKey and the
 * readEntity methods rebuild it from a cursor. Three orders must stay in step: the Properties
 * ordinals, the column order in createTable, and the cursor offsets. Statement parameter indexes
 * run one higher because SQLite binds from 1.
 */
package com.cylavik.im.model.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.cylavik.im.model.entity.greenEntity.FailMsgEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FAIL_MSG_ENTITY".
*/
public class FailMsgEntityDao extends AbstractDao<FailMsgEntity, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "FAIL_MSG_ENTITY";

    /**
     * Each ordinal equals the column's position in createTable and its cursor offset. Id is the
     * only primary key and is a boxed Long, so a new entity can exist without one.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MsgId = new Property(1, long.class, "msgId", false, "MSG_ID");
        public final static Property ChatId = new Property(2, long.class, "chatId", false, "CHAT_ID");
        public final static Property ChatType = new Property(3, int.class, "chatType", false, "CHAT_TYPE");
        public final static Property Seq = new Property(4, long.class, "seq", false, "SEQ");
        public final static Property Content = new Property(5, String.class, "content", false, "CONTENT");
        public final static Property CreateTime = new Property(6, String.class, "createTime", false, "CREATE_TIME");
    }

    public FailMsgEntityDao(DaoConfig config) {
        super(config);
    }

    public FailMsgEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // when the table is already there. With false, it fails in that case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"FAIL_MSG_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MSG_ID\" INTEGER NOT NULL ," + // 1: msgId
                "\"CHAT_ID\" INTEGER NOT NULL ," + // 2: chatId
                "\"CHAT_TYPE\" INTEGER NOT NULL ," + // 3: chatType
                "\"SEQ\" INTEGER NOT NULL ," + // 4: seq
                "\"CONTENT\" TEXT ," + // 5: content
                "\"CREATE_TIME\" TEXT);"); // 6: createTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FAIL_MSG_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FailMsgEntity entity) {
        // Parameters are reset to NULL first because null fields are skipped below. Without the
        // reset, a reused statement would keep the previous entity's value in that slot. For
        // example, a null id leaves parameter 1 NULL, so SQLite assigns a new _id.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitive fields are bound without a null check, matching their NOT NULL columns.
        // chatType is an int widened to long.
        stmt.bindLong(2, entity.getMsgId());
        stmt.bindLong(3, entity.getChatId());
        stmt.bindLong(4, entity.getChatType());
        stmt.bindLong(5, entity.getSeq());
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(6, content);
        }
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(7, createTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FailMsgEntity entity) {
        // Same index mapping as the DatabaseStatement overload; a column change must be made in
        // both.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getMsgId());
        stmt.bindLong(3, entity.getChatId());
        stmt.bindLong(4, entity.getChatType());
        stmt.bindLong(5, entity.getSeq());
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(6, content);
        }
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(7, createTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column; a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public FailMsgEntity readEntity(Cursor cursor, int offset) {
        // Each value comes from column offset plus its ordinal, so with offset 0 content is read
        // from column 5, and with offset 7 from column 12. Only the nullable columns are checked
        // with isNull.
        FailMsgEntity entity = new FailMsgEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // msgId
            cursor.getLong(offset + 2), // chatId
            cursor.getInt(offset + 3), // chatType
            cursor.getLong(offset + 4), // seq
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // content
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // createTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FailMsgEntity entity, int offset) {
        // Overwrites the fields of an existing entity, using the same offset scheme as the
        // constructor version.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMsgId(cursor.getLong(offset + 1));
        entity.setChatId(cursor.getLong(offset + 2));
        entity.setChatType(cursor.getInt(offset + 3));
        entity.setSeq(cursor.getLong(offset + 4));
        entity.setContent(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCreateTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }

    @Override
    protected final Long updateKeyAfterInsert(FailMsgEntity entity, long rowId) {
        // Stores the row id SQLite assigned, so the inserted entity now carries its key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FailMsgEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FailMsgEntity entity) {
        // Unlike getKey, this dereferences entity, so entity must not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
