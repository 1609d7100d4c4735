/*
 * Maps StyleInfoEntity objects to the STYLE_INFO_ENTITY table for greenDAO's AbstractDao, which
 * calls these methods when it writes, loads, refreshes and keys entities. styleId and templateId
 * are NOT NULL int columns written on every bind, while styleValue is nullable text. Nothing in
 * the table makes a styleId and templateId pair unique, so the same pair can appear in several
 * rows.
 */
package com.cylavik.im.model.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.cylavik.im.model.entity.greenEntity.StyleInfoEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "STYLE_INFO_ENTITY".
*/
public class StyleInfoEntityDao extends AbstractDao<StyleInfoEntity, Long> {

    public static final String TABLENAME = "STYLE_INFO_ENTITY";

    /**
     * Property ordinals fix the order shared by createTable, the bind indexes (ordinal plus one)
     * and the cursor reads (offset plus ordinal). Changing one without the others puts values in
     * the wrong columns.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property StyleId = new Property(1, int.class, "styleId", false, "STYLE_ID");
        public final static Property TemplateId = new Property(2, int.class, "templateId", false, "TEMPLATE_ID");
        public final static Property StyleValue = new Property(3, String.class, "styleValue", false, "STYLE_VALUE");
    }

    public StyleInfoEntityDao(DaoConfig config) {
        super(config);
    }

    public StyleInfoEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"STYLE_INFO_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"STYLE_ID\" INTEGER NOT NULL ," + // 1: styleId
                "\"TEMPLATE_ID\" INTEGER NOT NULL ," + // 2: templateId
                "\"STYLE_VALUE\" TEXT);"); // 3: styleValue
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, a missing table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STYLE_INFO_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StyleInfoEntity entity) {
        // Bindings are cleared so that a null styleValue or id becomes NULL, instead of keeping a
        // value from the entity bound before.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The int fields go through bindLong and come back with getInt, so any int round-trips
        // unchanged.
        stmt.bindLong(2, entity.getStyleId());
        stmt.bindLong(3, entity.getTemplateId());
        String styleValue = entity.getStyleValue();
        if (styleValue != null) {
            stmt.bindString(4, styleValue);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, StyleInfoEntity entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getStyleId());
        stmt.bindLong(3, entity.getTemplateId());
        String styleValue = entity.getStyleValue();
        if (styleValue != null) {
            stmt.bindString(4, styleValue);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public StyleInfoEntity readEntity(Cursor cursor, int offset) {
        // For offset 2, id is read from column 2, styleId from 3, templateId from 4 and styleValue
        // from 5. Only id and styleValue are checked for NULL, because the other two columns are
        // NOT NULL.
        StyleInfoEntity entity = new StyleInfoEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // styleId
            cursor.getInt(offset + 2), // templateId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // styleValue
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, StyleInfoEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStyleId(cursor.getInt(offset + 1));
        entity.setTemplateId(cursor.getInt(offset + 2));
        entity.setStyleValue(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }

    @Override
    protected final Long updateKeyAfterInsert(StyleInfoEntity entity, long rowId) {
        // Stores the rowid from the insert as the id, so hasKey turns true and later updates
        // target this row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(StyleInfoEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(StyleInfoEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
