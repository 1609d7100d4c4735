/*
 * Maps GroupRobotEntity objects to rows of the GROUP_ROBOT_ENTITY SQLite table for greenDAO's
 * AbstractDao, which calls these methods for its own insert, update, load and key handling. Four
 * places must stay in step: the Properties ordinals, the column order in createTable, the
 * statement indexes in bindValues (ordinal plus one) and the cursor reads in readEntity (offset
 * plus ordinal). Adding or reordering a column means changing all four together. Primitive fields
 * go to NOT NULL columns and are always written, while String and Long fields are written only
 * when non-null, so a null stays SQL NULL.
 */
package com.cylavik.im.model.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.cylavik.im.model.entity.greenEntity.GroupRobotEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GROUP_ROBOT_ENTITY".
*/
public class GroupRobotEntityDao extends AbstractDao<GroupRobotEntity, Long> {

    public static final String TABLENAME = "GROUP_ROBOT_ENTITY";

    /**
     * Each Property gives its ordinal, Java type, field name, whether it is the primary key, and
     * column name. Only Id is the key, stored in _id. greenDAO query builders name columns through
     * these constants.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property RobotId = new Property(1, long.class, "robotId", false, "ROBOT_ID");
        public final static Property GroupId = new Property(2, long.class, "groupId", false, "GROUP_ID");
        public final static Property RobotName = new Property(3, String.class, "robotName", false, "ROBOT_NAME");
        public final static Property RobotNamePinyin = new Property(4, String.class, "robotNamePinyin", false, "ROBOT_NAME_PINYIN");
        public final static Property RobotImg = new Property(5, String.class, "robotImg", false, "ROBOT_IMG");
        public final static Property RobotDesc = new Property(6, String.class, "robotDesc", false, "ROBOT_DESC");
        public final static Property RobotCreatedId = new Property(7, long.class, "robotCreatedId", false, "ROBOT_CREATED_ID");
        public final static Property RobCreatedName = new Property(8, String.class, "robCreatedName", false, "ROB_CREATED_NAME");
        /**
         * Held as an int and read back with getInt; bindValues writes it through bindLong, which
         * widens it without loss.
         */
        public final static Property RobotDelFlag = new Property(9, int.class, "robotDelFlag", false, "ROBOT_DEL_FLAG");
        public final static Property RobotWebHook = new Property(10, String.class, "robotWebHook", false, "ROBOT_WEB_HOOK");
        public final static Property RobotSecret = new Property(11, String.class, "robotSecret", false, "ROBOT_SECRET");
    }

    public GroupRobotEntityDao(DaoConfig config) {
        super(config);
    }

    public GroupRobotEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With IF NOT EXISTS an existing table is left as it is, even if its columns differ from
        // these; without it, creating over an existing table fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"GROUP_ROBOT_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ROBOT_ID\" INTEGER NOT NULL ," + // 1: robotId
                "\"GROUP_ID\" INTEGER NOT NULL ," + // 2: groupId
                "\"ROBOT_NAME\" TEXT ," + // 3: robotName
                "\"ROBOT_NAME_PINYIN\" TEXT ," + // 4: robotNamePinyin
                "\"ROBOT_IMG\" TEXT ," + // 5: robotImg
                "\"ROBOT_DESC\" TEXT ," + // 6: robotDesc
                "\"ROBOT_CREATED_ID\" INTEGER NOT NULL ," + // 7: robotCreatedId
                "\"ROB_CREATED_NAME\" TEXT ," + // 8: robCreatedName
                "\"ROBOT_DEL_FLAG\" INTEGER NOT NULL ," + // 9: robotDelFlag
                "\"ROBOT_WEB_HOOK\" TEXT ," + // 10: robotWebHook
                "\"ROBOT_SECRET\" TEXT);"); // 11: robotSecret
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, SQLite reports an error for a missing table, and execSQL throws it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GROUP_ROBOT_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GroupRobotEntity entity) {
        // A statement may be reused for several entities, so earlier bindings are cleared first.
        // Otherwise a null field here would keep the previous entity's value instead of becoming
        // NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, so SQLite assigns the next AUTOINCREMENT rowid on
        // insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The index is the property ordinal plus one, since statement parameters are 1-based:
        // RobotId (ordinal 1) binds at 2, and RobotSecret (ordinal 11) binds at 12.
        stmt.bindLong(2, entity.getRobotId());
        stmt.bindLong(3, entity.getGroupId());
        String robotName = entity.getRobotName();
        if (robotName != null) {
            stmt.bindString(4, robotName);
        }
        String robotNamePinyin = entity.getRobotNamePinyin();
        if (robotNamePinyin != null) {
            stmt.bindString(5, robotNamePinyin);
        }
        String robotImg = entity.getRobotImg();
        if (robotImg != null) {
            stmt.bindString(6, robotImg);
        }
        String robotDesc = entity.getRobotDesc();
        if (robotDesc != null) {
            stmt.bindString(7, robotDesc);
        }
        stmt.bindLong(8, entity.getRobotCreatedId());
        String robCreatedName = entity.getRobCreatedName();
        if (robCreatedName != null) {
            stmt.bindString(9, robCreatedName);
        }
        stmt.bindLong(10, entity.getRobotDelFlag());
        String robotWebHook = entity.getRobotWebHook();
        if (robotWebHook != null) {
            stmt.bindString(11, robotWebHook);
        }
        String robotSecret = entity.getRobotSecret();
        if (robotSecret != null) {
            stmt.bindString(12, robotSecret);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GroupRobotEntity entity) {
        // Same bindings as the DatabaseStatement overload, for Android's own statement type; a
        // column change must be made in both.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getRobotId());
        stmt.bindLong(3, entity.getGroupId());
        String robotName = entity.getRobotName();
        if (robotName != null) {
            stmt.bindString(4, robotName);
        }
        String robotNamePinyin = entity.getRobotNamePinyin();
        if (robotNamePinyin != null) {
            stmt.bindString(5, robotNamePinyin);
        }
        String robotImg = entity.getRobotImg();
        if (robotImg != null) {
            stmt.bindString(6, robotImg);
        }
        String robotDesc = entity.getRobotDesc();
        if (robotDesc != null) {
            stmt.bindString(7, robotDesc);
        }
        stmt.bindLong(8, entity.getRobotCreatedId());
        String robCreatedName = entity.getRobCreatedName();
        if (robCreatedName != null) {
            stmt.bindString(9, robCreatedName);
        }
        stmt.bindLong(10, entity.getRobotDelFlag());
        String robotWebHook = entity.getRobotWebHook();
        if (robotWebHook != null) {
            stmt.bindString(11, robotWebHook);
        }
        String robotSecret = entity.getRobotSecret();
        if (robotSecret != null) {
            stmt.bindString(12, robotSecret);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the given offset, returning null rather than 0 when _id is
        // NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public GroupRobotEntity readEntity(Cursor cursor, int offset) {
        // offset is the cursor index of this table's first column, so with offset 3 the id is
        // column 3, robotName column 6 and robotSecret column 14. Only the nullable columns are
        // checked with isNull, because createTable declares the primitive ones NOT NULL.
        GroupRobotEntity entity = new GroupRobotEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // robotId
            cursor.getLong(offset + 2), // groupId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // robotName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // robotNamePinyin
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // robotImg
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // robotDesc
            cursor.getLong(offset + 7), // robotCreatedId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // robCreatedName
            cursor.getInt(offset + 9), // robotDelFlag
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // robotWebHook
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // robotSecret
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, GroupRobotEntity entity, int offset) {
        // Overwrites every field of an existing entity from the row, setting a field to null where
        // its column is NULL. greenDAO uses this form to refresh an entity already loaded.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRobotId(cursor.getLong(offset + 1));
        entity.setGroupId(cursor.getLong(offset + 2));
        entity.setRobotName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRobotNamePinyin(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRobotImg(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRobotDesc(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRobotCreatedId(cursor.getLong(offset + 7));
        entity.setRobCreatedName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRobotDelFlag(cursor.getInt(offset + 9));
        entity.setRobotWebHook(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setRobotSecret(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }

    @Override
    protected final Long updateKeyAfterInsert(GroupRobotEntity entity, long rowId) {
        // Receives SQLite's new rowid after an insert. Because _id is the INTEGER PRIMARY KEY,
        // that rowid is the id, and writing it back lets later updates and deletes find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(GroupRobotEntity entity) {
        // Returns null for a null entity; hasKey below has no such check and throws on one.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GroupRobotEntity entity) {
        // True once the id is set, either by the caller or by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update existing rows and refresh entities in place through
        // the three-argument readEntity.
        return true;
    }

}
