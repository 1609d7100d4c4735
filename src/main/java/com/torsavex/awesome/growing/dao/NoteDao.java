/*
 * Maps Note entities to the NOTE table for greenDAO: Properties fixes the column order, the two
 * bindValues methods write id and text into prepared statements, and the readEntity methods read
 * them back from a cursor at a given offset. The id is the key and is filled in from the row id
 * after insert.
 */
package com.torsavex.awesome.growing.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import notedb.DaoSession;
import notedb.Note;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

public class NoteDao extends AbstractDao<Note, Long> {

    public static final String TABLENAME = "NOTE";

    /**
     * Properties of entity Note.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true,
                "_id");
        public final static Property Text = new Property(1, String.class, "text", false,
                "TEXT");
    }


    public NoteDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, Note entity) {
        // Statements are reused between rows, so bindings are cleared first; when id is null, slot
        // 1 stays unbound and therefore NULL, and SQLite assigns the row id.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        stmt.bindString(2, entity.getText());
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Note entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // Android's SQLiteStatement.bindString rejects null, so a Note written through this
        // overload must have its text set.
        stmt.bindString(2, entity.getText());
    }

    @Override
    public Long getKey(Note entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public Note readEntity(Cursor cursor, int offset) {
        // Columns are read by position starting at offset, id then text, matching Properties
        // ordinals 0 and 1; a NULL id column yields a null key.
        Note entity = new Note( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getString(offset + 1) // text
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Note entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setText(cursor.getString(offset + 1));
    }

    @Override
    protected Long updateKeyAfterInsert(Note entity, long rowId) {
        // Writes the new row id back into the entity so it holds its key after insertion.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected boolean hasKey(Note entity) {
        return entity.getId() != null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

}
