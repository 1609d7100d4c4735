/*
 * Maps PingJiaEntity objects to the PING_JIA_ENTITY table for greenDAO's AbstractDao. bindValues
 * writes an entity into an insert or update statement, readEntity and readKey turn a cursor row
 * back into an entity or its key, and updateKeyAfterInsert copies the new rowid into the entity.
 * Apart from the nullable _id key, both columns are NOT NULL primitives, so every row carries a
 * msgSvrId and a status.
 */
package com.cylavik.im.model.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.cylavik.im.model.entity.greenEntity.PingJiaEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PING_JIA_ENTITY".
*/
public class PingJiaEntityDao extends AbstractDao<PingJiaEntity, Long> {

    public static final String TABLENAME = "PING_JIA_ENTITY";

    public static class Properties {
        /**
         * Ordinals 0 to 2 give both the cursor column (offset plus ordinal) and the statement
         * index (ordinal plus one) used below.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MsgSvrId = new Property(1, long.class, "msgSvrId", false, "MSG_SVR_ID");
        public final static Property Status = new Property(2, int.class, "status", false, "STATUS");
    }

    public PingJiaEntityDao(DaoConfig config) {
        super(config);
    }

    public PingJiaEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // IF NOT EXISTS leaves an existing table untouched even if its columns differ; without it,
        // creating over an existing table fails.
        db.execSQL("CREATE TABLE " + constraint + "\"PING_JIA_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MSG_SVR_ID\" INTEGER NOT NULL ," + // 1: msgSvrId
                "\"STATUS\" INTEGER NOT NULL);"); // 2: status
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PING_JIA_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PingJiaEntity entity) {
        // Clearing first matters when a statement is reused. Otherwise a null id would keep the
        // previous entity's value at index 1 instead of NULL, and NULL is what lets SQLite pick
        // the next rowid.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getMsgSvrId());
        // The int status is bound through bindLong and read back with getInt, so every int value
        // round-trips unchanged.
        stmt.bindLong(3, entity.getStatus());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PingJiaEntity entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getMsgSvrId());
        stmt.bindLong(3, entity.getStatus());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public PingJiaEntity readEntity(Cursor cursor, int offset) {
        // With offset 0 the columns are 0, 1 and 2; a nonzero offset lets one cursor row carry
        // other columns before this table's.
        PingJiaEntity entity = new PingJiaEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // msgSvrId
            cursor.getInt(offset + 2) // status
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PingJiaEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMsgSvrId(cursor.getLong(offset + 1));
        entity.setStatus(cursor.getInt(offset + 2));
     }

    @Override
    protected final Long updateKeyAfterInsert(PingJiaEntity entity, long rowId) {
        // The rowid SQLite returns is the _id value, since _id is the INTEGER PRIMARY KEY.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PingJiaEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PingJiaEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
