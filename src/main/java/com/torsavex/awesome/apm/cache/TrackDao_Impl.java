/*
 * Room-style data access for `TrackCache` rows: it inserts one row, deletes rows by id or by app
 * start time, and reads all rows, the rows for one start time, or the distinct start times. Each
 * write runs inside a transaction on the shared `RoomDatabase` and commits only when its statement
 * finishes without throwing. Each read runs a pooled query, maps every cursor row through
 * `readEntity`, and closes the cursor and releases the query in `finally`. The adapters and the
 * prepared statement are built once in the constructor and reused by every call.
 */
package com.torsavex.awesome.apm.cache;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings(value = {"rawtypes", "unchecked"})
public final class TrackDao_Impl implements TrackDao {
    // Database that owns the transactions and query execution for every method here.
    public final RoomDatabase __db;

    public final EntityInsertionAdapter __insertionAdapterOfTrackCache;

    public final EntityDeletionOrUpdateAdapter __deletionAdapterOfTrackCache;

    public final SharedSQLiteStatement __preparedStmtOfDeleteByAppStartTime;

    public TrackDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The insert uses OR ABORT, so a second row with an existing `id` breaks the primary key
        // and the insert throws instead of replacing the row.
        this.__insertionAdapterOfTrackCache = new EntityInsertionAdapter<TrackCache>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `TrackCache`(`id`,`type`,`data`,`appStartTime`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt,
                             TrackCache value) {
                // Bind positions follow the column list: 1 is id, 2 is type, 3 is data and 4 is
                // appStartTime. A null id or data binds SQL NULL.
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.id);
                }
                // The type is stored as the integer from `TrackTypeConverter.toInt`, and
                // `readEntity` maps it back with `toType`.
                stmt.bindLong(2, TrackTypeConverter.toInt(value.type));
                if (value.data == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindBlob(3, value.data);
                }
                stmt.bindLong(4, value.appStartTime);
            }
        };
        // Deletion matches on the primary key only; the other fields of the passed entity are
        // ignored.
        this.__deletionAdapterOfTrackCache = new EntityDeletionOrUpdateAdapter<TrackCache>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `TrackCache` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt,
                             TrackCache value) {
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.id);
                }
            }
        };
        // The shared statement is compiled once and handed out through acquire/release instead of
        // being recompiled on each delete.
        this.__preparedStmtOfDeleteByAppStartTime = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM TrackCache WHERE appStartTime = ?";
                return _query;
            }
        };
    }

    @Override
    public long insert(TrackCache data) {
        this.__db.beginTransaction();
        try {
            // Returns the SQLite row id of the new row. A failure throws before
            // setTransactionSuccessful, so endTransaction rolls back.
            long _result = this.__insertionAdapterOfTrackCache.insertAndReturnId(data);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(List<TrackCache> datas) {
        this.__db.beginTransaction();
        try {
            // Each entity in the list is bound and executed in turn inside this one transaction.
            // An exception part way through rolls back the rows already deleted.
            this.__deletionAdapterOfTrackCache.handleMultiple(datas);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int deleteByAppStartTime(long startTime) {
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByAppStartTime.acquire();
        this.__db.beginTransaction();
        try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, startTime);
            final int _result = _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
            // The statement is released only after the transaction closes, so the next call can
            // reuse it.
            this.__preparedStmtOfDeleteByAppStartTime.release(_stmt);
        }
    }

    @Override
    public List<Long> getAppStartTime() {
        final String _sql = "SELECT DISTINCT appStartTime FROM TrackCache";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = this.__db.query(_statement);
        try {
            // The list is presized from the row count; an empty table gives an empty list, not
            // null.
            final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Long _item;
                // The null branch keeps the list aligned with the rows, even though the column is
                // declared NOT NULL.
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getLong(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<TrackCache> getAll() {
        final String _sql = "SELECT * FROM TrackCache";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = this.__db.query(_statement);
        try {
            final List<TrackCache> _result = new ArrayList<TrackCache>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final TrackCache _item = readEntity(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<TrackCache> findByAppStartTime(long appStartTime) {
        final String _sql = "SELECT * FROM TrackCache WHERE appStartTime = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Binds the only `?` at position 1.
        _statement.bindLong(_argIndex, appStartTime);
        final Cursor _cursor = this.__db.query(_statement);
        try {
            final List<TrackCache> _result = new ArrayList<TrackCache>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final TrackCache _item = readEntity(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    public final TrackCache readEntity(Cursor cursor) {
        // Columns are looked up by name. getColumnIndex returns -1 when a column is missing from
        // the result, and that field then keeps the value a new `TrackCache` starts with.
        final int _cursorIndexOfId = cursor.getColumnIndex("id");
        final int _cursorIndexOfType = cursor.getColumnIndex("type");
        final int _cursorIndexOfData = cursor.getColumnIndex("data");
        final int _cursorIndexOfAppStartTime = cursor.getColumnIndex("appStartTime");
        final TrackCache _item;
        _item = new TrackCache();
        if (_cursorIndexOfId != -1) {
            _item.id = cursor.getString(_cursorIndexOfId);
        }
        if (_cursorIndexOfType != -1) {
            _item.type = TrackTypeConverter.toType(cursor.getInt(_cursorIndexOfType));
        }
        if (_cursorIndexOfData != -1) {
            _item.data = cursor.getBlob(_cursorIndexOfData);
        }
        if (_cursorIndexOfAppStartTime != -1) {
            _item.appStartTime = cursor.getLong(_cursorIndexOfAppStartTime);
        }
        return _item;
    }
}
