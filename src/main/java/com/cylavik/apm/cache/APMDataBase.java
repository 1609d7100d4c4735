/*
 * Room database exposing the track DAO, with the upgrade of its TrackCache table from schema
 * version 1 to 2.
 */
package com.cylavik.apm.cache;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class APMDataBase extends RoomDatabase {
    public abstract TrackDao trackDao();

    static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Rows saved before version 2 get appStartTime 0.
            database.execSQL("ALTER TABLE TrackCache ADD COLUMN appStartTime INTEGER NOT NULL DEFAULT 0");
        }
    };
}
