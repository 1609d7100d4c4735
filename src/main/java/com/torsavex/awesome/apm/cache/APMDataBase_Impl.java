/*
 * Room-style backing for the APM cache database: it builds the SQLite open helper for a single
 * `TrackCache` table at schema version 2, hands out one shared `TrackDao_Impl`, and wipes the
 * table on request. When the database opens, the delegate creates the tables and stores the
 * identity hash. After a migration it checks the table's shape, and it wires up the invalidation
 * tracker before the registered callbacks run. `clearAllTables` and `trackDao` rely on state held
 * by the `APMDataBase` base class: the open helper, the transaction methods and the callbacks
 * list.
 */
package com.torsavex.awesome.apm.cache;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings(value = {"rawtypes", "unchecked"})
public final class APMDataBase_Impl extends APMDataBase {
    // Lazily created DAO. It is volatile so that the unsynchronized first read in `trackDao` sees
    // a fully built instance published by another thread.
    private volatile TrackDao _trackDao;

    @Override
    public void clearAllTables() {
        // Blocking writes are rejected on the main thread before any work starts.
        super.assertNotMainThread();
        SupportSQLiteDatabase supportSQLiteDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            supportSQLiteDatabase.execSQL("DELETE FROM `TrackCache`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs in finally, so a failed delete is still rolled back and the
            // transaction closed before the cleanup steps below.
            super.endTransaction();
            // A full WAL checkpoint moves the deletions into the main database file so that VACUUM
            // can reclaim the freed pages; the returned cursor is closed at once.
            supportSQLiteDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped while the caller is
            // still inside an outer transaction.
            if (!supportSQLiteDatabase.inTransaction()) {
                supportSQLiteDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Only `TrackCache` is observed, so listeners hear about changes to that table alone.
        return new InvalidationTracker(this, "TrackCache");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // Delegate version 2 is the schema version. The two hashes passed after the delegate are
        // the identity hashes Room checks against the value stored in `room_master_table` when the
        // database opens.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `TrackCache` (`id` TEXT NOT NULL, `type` INTEGER, `data` BLOB, `appStartTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row id 42 holds the identity hash, so a later open can detect a schema change
                // that has no migration.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"4ee08b604583553d347b3c8ea1c29161\")");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `TrackCache`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    int _size = mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database reference is set and the invalidation tracker initialized before
                // the user callbacks run, so those callbacks can already query through this
                // instance.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    int _size = mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void validateMigration(SupportSQLiteDatabase _db) {
                // Expected schema: `id` is NOT NULL with primary key position 1, `appStartTime` is
                // NOT NULL, `type` and `data` are nullable, and there are no foreign keys or
                // indices. Any difference from the table read from disk throws, and the message
                // shows both shapes.
                final HashMap<String, TableInfo.Column> _columnsTrackCache = new HashMap<String, TableInfo.Column>(4);
                _columnsTrackCache.put("id", new TableInfo.Column("id", "TEXT", true, 1));
                _columnsTrackCache.put("type", new TableInfo.Column("type", "INTEGER", false, 0));
                _columnsTrackCache.put("data", new TableInfo.Column("data", "BLOB", false, 0));
                _columnsTrackCache.put("appStartTime", new TableInfo.Column("appStartTime", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTrackCache = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTrackCache = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTrackCache = new TableInfo("TrackCache", _columnsTrackCache, _foreignKeysTrackCache, _indicesTrackCache);
                final TableInfo _existingTrackCache = TableInfo.read(_db, "TrackCache");
                if (!_infoTrackCache.equals(_existingTrackCache)) {
                    throw new IllegalStateException("Migration didn't properly handle TrackCache(com.torsavex.awesome.apm.cache.TrackCache).\n"
                            + " Expected:\n" + _infoTrackCache + "\n"
                            + " Found:\n" + _existingTrackCache);
                }
            }
        }, "4ee08b604583553d347b3c8ea1c29161", "4a93f283f8372da31cbc9d2b12f4b875");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = databaseConfiguration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public TrackDao trackDao() {
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
        // null check inside the lock stops two threads from each building a DAO.
        if (_trackDao != null) {
            return _trackDao;
        } else {
            synchronized (this) {
                if(_trackDao == null) {
                    _trackDao = new TrackDao_Impl(this);
                }
                return _trackDao;
            }
        }
    }
}
