/*
 * Concrete database that creates, opens and checks the SQLite file behind APMDataBase.
 * createOpenHelper wires a RoomOpenHelper delegate at schema version 2. On a fresh file the
 * delegate creates TrackCache plus Room's master table, on open it registers the connection with
 * the invalidation tracker, and after a migration it compares the real TrackCache layout against
 * the expected one. The identity hash written into the master table and the one passed to
 * RoomOpenHelper must stay equal, or Room rejects the file on open. trackDao hands out one shared
 * TrackDao_Impl, and clearAllTables empties the table and compacts the file.
 */
package com.cylavik.apm.cache;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public class APMDataBase_Impl extends APMDataBase {
  /**
   * Lazily created and volatile so the unlocked read in trackDao sees a fully built DAO.
   */
  private volatile TrackDao _trackDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TrackCache` (`id` TEXT NOT NULL, `type` INTEGER, `data` BLOB, `appStartTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"4a93f283f8372da31cbc9d2b12f4b875\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `TrackCache`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection and starts table tracking before any user callback sees it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Expected TrackCache layout: the Column arguments are name, SQL type, not-null flag and
        // primary-key position, so id is the only key column and appStartTime must be NOT NULL, as
        // MIGRATION_1_2 adds it.
        final HashMap<String, TableInfo.Column> _columnsTrackCache = new HashMap<String, TableInfo.Column>(4);
        _columnsTrackCache.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsTrackCache.put("type", new TableInfo.Column("type", "INTEGER", false, 0));
        _columnsTrackCache.put("data", new TableInfo.Column("data", "BLOB", false, 0));
        _columnsTrackCache.put("appStartTime", new TableInfo.Column("appStartTime", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrackCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrackCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrackCache = new TableInfo("TrackCache", _columnsTrackCache, _foreignKeysTrackCache, _indicesTrackCache);
        final TableInfo _existingTrackCache = TableInfo.read(_db, "TrackCache");
        // Any difference, such as a missing or nullable appStartTime, aborts opening with both
        // layouts in the message.
        if (! _infoTrackCache.equals(_existingTrackCache)) {
          throw new IllegalStateException("Migration didn't properly handle TrackCache(com.cylavik.apm.cache.TrackCache).\n"
                  + " Expected:\n" + _infoTrackCache + "\n"
                  + " Found:\n" + _existingTrackCache);
        }
      }
    }, "4a93f283f8372da31cbc9d2b12f4b875");
    final SupportSQLiteOpenHelper.Configuration.Builder _builder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    _builder.name(config.name);
    _builder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration configuration = _builder.build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(configuration);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Fails when called on the main thread, as DBManager's builder does not allow main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `TrackCache`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends: the checkpoint flushes the write-ahead log, and VACUUM is
      // skipped while an outer transaction is still open, because SQLite refuses VACUUM inside a
      // transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "TrackCache");
  }

  @Override
  public TrackDao trackDao() {
    if (_trackDao != null) {
      return _trackDao;
    } else {
      synchronized(this) {
        if(_trackDao == null) {
          _trackDao = new TrackDao_Impl(this);
        }
        return _trackDao;
      }
    }
  }
}
