/*
 * Maps CommentEntity to the COMMENT_ENTITY SQLite table through greenDAO. createTable and
 * dropTable run the table DDL. bindValues writes an entity into statement parameters 1 to 5, and
 * readEntity rebuilds one from five cursor columns starting at offset. updateKeyAfterInsert stores
 * the new row id back on the entity. The Properties ordinals, the DDL column order, the bind
 * indexes and the cursor offsets must stay in step.
 */
package com.cylavik.im.model.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.cylavik.im.model.entity.greenEntity.CommentEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "COMMENT_ENTITY".
*/
public class CommentEntityDao extends AbstractDao<CommentEntity, Long> {

    public static final String TABLENAME = "COMMENT_ENTITY";

    /**
     * Ordinals 0 to 4 are the column positions, relative to offset, that readEntity reads. Only Id
     * is marked as the primary key, stored in "_id".
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MsgSvrId = new Property(1, long.class, "msgSvrId", false, "MSG_SVR_ID");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
        public final static Property Data = new Property(3, String.class, "data", false, "DATA");
        public final static Property Status = new Property(4, int.class, "status", false, "STATUS");
    }

    public CommentEntityDao(DaoConfig config) {
        super(config);
    }

    public CommentEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true a second call does nothing; with false it fails because the table
        // already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The NOT NULL columns hold the primitive fields msgSvrId and status. The AUTOINCREMENT
        // key gives a row inserted with NULL _id a fresh id.
        db.execSQL("CREATE TABLE " + constraint + "\"COMMENT_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MSG_SVR_ID\" INTEGER NOT NULL ," + // 1: msgSvrId
                "\"TYPE\" TEXT ," + // 2: type
                "\"DATA\" TEXT ," + // 3: data
                "\"STATUS\" INTEGER NOT NULL);"); // 4: status
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMMENT_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CommentEntity entity) {
        // A statement may be reused, and null fields below skip their bind. Without clearing, a
        // previous entity's value would stay in that slot instead of NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, so SQLite picks the row id; a set id writes that
        // exact key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getMsgSvrId());
        String type = entity.getType();
        // A null type or data leaves its parameter NULL, stored as NULL in the column.
        if (type != null) {
            stmt.bindString(3, type);
        }
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(4, data);
        }
        stmt.bindLong(5, entity.getStatus());
    }

    /**
     * Same binding for the platform SQLiteStatement; any change must be made to both overloads.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CommentEntity entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getMsgSvrId());
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(4, data);
        }
        stmt.bindLong(5, entity.getStatus());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block; a NULL column gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CommentEntity readEntity(Cursor cursor, int offset) {
        // Columns are read by position from offset. With offset 3, as in a joined row, id is read
        // from column 3 and status from column 7.
        CommentEntity entity = new CommentEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // msgSvrId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // data
            cursor.getInt(offset + 4) // status
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CommentEntity entity, int offset) {
        // Refills an existing object in place with the same column mapping as the constructor
        // version.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMsgSvrId(cursor.getLong(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setData(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStatus(cursor.getInt(offset + 4));
     }

    @Override
    protected final Long updateKeyAfterInsert(CommentEntity entity, long rowId) {
        // Called with the row id SQLite assigned, so an entity inserted with a null id ends up
        // carrying it.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CommentEntity entity) {
        // Tolerates a null entity and returns null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CommentEntity entity) {
        // Unlike getKey, this throws NullPointerException for a null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update existing rows by key.
        return true;
    }

}
