/*
 * Runs the TrackCache SQL for the DAO on the given Room database. Inserts and both kinds of delete
 * each run in their own transaction, so a failure rolls that one call back. Reads map every cursor
 * row into a new TrackCache, turning the stored integer type back into an EventID. The three write
 * adapters are created once in the constructor and reused, while the read queries acquire a pooled
 * RoomSQLiteQuery per call and release it together with the cursor.
 */
package com.cylavik.apm.cache;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cylavik.apm.EventID;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class TrackDao_Impl implements TrackDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TrackCache> __insertionAdapterOfTrackCache;

  private final EntityDeletionOrUpdateAdapter<TrackCache> __deletionAdapterOfTrackCache;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTracks;

  public TrackDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrackCache = new EntityInsertionAdapter<TrackCache>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a second row with an existing id fail with a constraint error instead of
        // replacing the first.
        return "INSERT OR ABORT INTO `TrackCache`(`id`,`type`,`data`,`appStartTime`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackCache value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        // Type is stored as the enum ordinal; a null type throws here when its ordinal is read.
        stmt.bindLong(2, Converters.decodeEventId(value.type));
        if (value.data == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindBlob(3, value.data);
        }
        stmt.bindLong(4, value.appStartTime);
      }
    };
    this.__deletionAdapterOfTrackCache = new EntityDeletionOrUpdateAdapter<TrackCache>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TrackCache` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackCache value) {
        // Only the primary key is bound, so deletion matches on id alone whatever the other fields
        // hold.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
    this.__preparedStmtOfDeleteTracks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TrackCache WHERE appStartTime = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(TrackCache tracks) {
    // If the adapter throws, endTransaction runs without setTransactionSuccessful and the insert
    // is rolled back.
    __db.beginTransaction();
    try {
      // Returns SQLite's rowid of the new row, not the string id.
      long _result = __insertionAdapterOfTrackCache.insertAndReturnId(tracks);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(List<TrackCache> tracks) {
    __db.beginTransaction();
    try {
      // Runs one DELETE per element; all of them commit or roll back together.
      __deletionAdapterOfTrackCache.handleMultiple(tracks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteTracks(long appStartTime) {
    // The shared statement is taken before the transaction and released only after it ends, so the
    // next call can reuse the same compiled statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTracks.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, appStartTime);
      // Number of rows whose appStartTime matched, e.g. 0 when no session has that value.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTracks.release(_stmt);
    }
  }

  @Override
  public List<TrackCache> getAll() {
    final String _sql = "SELECT * FROM TrackCache";
    // Zero bind arguments; the pooled query object must be released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are resolved once by name, so the SELECT * column order does not matter;
      // a missing column throws.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfData = _cursor.getColumnIndexOrThrow("data");
      final int _cursorIndexOfAppStartTime = _cursor.getColumnIndexOrThrow("appStartTime");
      // Presized to the row count; an empty table yields an empty list, never null.
      final List<TrackCache> _result = new ArrayList<TrackCache>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TrackCache _item;
        _item = new TrackCache();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.id = _tmpId;
        final EventID _tmpType;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfType);
        // Turns the stored ordinal back into an EventID; a value outside the enum's range throws.
        _tmpType = Converters.encodeEventId(_tmp);
        _item.type = _tmpType;
        final byte[] _tmpData;
        _tmpData = _cursor.getBlob(_cursorIndexOfData);
        _item.data = _tmpData;
        final long _tmpAppStartTime;
        _tmpAppStartTime = _cursor.getLong(_cursorIndexOfAppStartTime);
        _item.appStartTime = _tmpAppStartTime;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> getAppStartTime() {
    // DISTINCT yields each recorded app start time once, e.g. rows with 5, 5 and 9 give 5 and 9,
    // in no guaranteed order.
    final String _sql = "SELECT DISTINCT appStartTime FROM TrackCache";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        // Reads column 0 as a boxed Long, keeping SQL NULL as null.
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
  public List<TrackCache> getTracks(long appStartTime) {
    final String _sql = "SELECT * FROM TrackCache WHERE appStartTime = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Only rows with this exact appStartTime are returned, e.g. 0 selects rows saved before schema
    // version 2.
    _statement.bindLong(_argIndex, appStartTime);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfData = _cursor.getColumnIndexOrThrow("data");
      final int _cursorIndexOfAppStartTime = _cursor.getColumnIndexOrThrow("appStartTime");
      final List<TrackCache> _result = new ArrayList<TrackCache>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TrackCache _item;
        _item = new TrackCache();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.id = _tmpId;
        final EventID _tmpType;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfType);
        // Same mapping as getAll, field by field.
        _tmpType = Converters.encodeEventId(_tmp);
        _item.type = _tmpType;
        final byte[] _tmpData;
        _tmpData = _cursor.getBlob(_cursorIndexOfData);
        _item.data = _tmpData;
        final long _tmpAppStartTime;
        _tmpAppStartTime = _cursor.getLong(_cursorIndexOfAppStartTime);
        _item.appStartTime = _tmpAppStartTime;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
