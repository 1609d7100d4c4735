/*
 * Maps UserNameEntity objects to USER_NAME_ENTITY for greenDAO's AbstractDao. bindValues writes an
 * entity into an insert or update statement, the two readEntity forms build or refill an entity
 * from a cursor row, and updateKeyAfterInsert stores the new rowid as the id. Every data column is
 * nullable TEXT, so each is bound only when non-null and read back through isNull; a missing uid,
 * name or fromSource comes back as null, not an empty string.
 */
package com.cylavik.im.model.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.cylavik.im.model.entity.greenEntity.UserNameEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_NAME_ENTITY".
*/
public class UserNameEntityDao extends AbstractDao<UserNameEntity, Long> {

    public static final String TABLENAME = "USER_NAME_ENTITY";

    /**
     * Ordinals 0 to 3 set the cursor column used by readEntity (offset plus ordinal) and, plus
     * one, the bind index used by bindValues.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uid = new Property(1, String.class, "uid", false, "UID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property FromSource = new Property(3, String.class, "fromSource", false, "FROM_SOURCE");
    }

    public UserNameEntityDao(DaoConfig config) {
        super(config);
    }

    public UserNameEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The UID column has no UNIQUE or NOT NULL constraint, so several rows may share a uid or
        // have none.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_NAME_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"UID\" TEXT ," + // 1: uid
                "\"NAME\" TEXT ," + // 2: name
                "\"FROM_SOURCE\" TEXT);"); // 3: fromSource
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_NAME_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserNameEntity entity) {
        // Clearing is needed because any field here may be skipped; without it, a null name would
        // be written as the name of whichever entity was bound before.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        String fromSource = entity.getFromSource();
        if (fromSource != null) {
            stmt.bindString(4, fromSource);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, for Android's own statement type; keep both
     * in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserNameEntity entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        String fromSource = entity.getFromSource();
        if (fromSource != null) {
            stmt.bindString(4, fromSource);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public UserNameEntity readEntity(Cursor cursor, int offset) {
        // With offset 4, id comes from column 4, and uid, name and fromSource from columns 5, 6
        // and 7.
        UserNameEntity entity = new UserNameEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // uid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // fromSource
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserNameEntity entity, int offset) {
        // Sets every field, null included, so a refresh also clears any value that is NULL in the
        // row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFromSource(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }

    @Override
    protected final Long updateKeyAfterInsert(UserNameEntity entity, long rowId) {
        // rowId is the new _id, since _id is the INTEGER PRIMARY KEY.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UserNameEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserNameEntity entity) {
        // False for an entity whose id was never set or copied back after an insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
