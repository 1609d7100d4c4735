/*
 * Opens the apmdb database with the 1-to-2 migration and wraps each DAO call so that an
 * SQLiteException is printed instead of thrown. Failed reads return null rather than an empty
 * list, so callers must check for it, and failed deletes return 0.
 */
package com.cylavik.apm.cache;

import android.content.Context;
import android.database.sqlite.SQLiteException;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.cylavik.apm.track.BaseTrack;

import java.util.List;

public class DBManager {
    private APMDataBase mDB;
    private static final String DB_NAME = "apmdb";

    public DBManager(Context context) {
        RoomDatabase.Builder builder = Room.databaseBuilder(context, APMDataBase.class, DB_NAME);
        builder.addMigrations(APMDataBase.MIGRATION_1_2);
        mDB = (APMDataBase) builder.build();
    }

    public void saveData(BaseTrack track, long appStartTime) {
        try {
            // A duplicate id aborts the insert with a constraint error, which is an
            // SQLiteException and so only gets printed.
            mDB.trackDao().insert(new TrackCache(track, appStartTime));
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
    }

    public List<TrackCache> getData() {
        try {
            return mDB.trackDao().getAll();
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
        return null;
    }


    public List<TrackCache> getTracks(long appStartTime) {
        try {
            return mDB.trackDao().getTracks(appStartTime);
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
        return null;
    }


    public List<Long> getAppStartTime() {
        try {
            return mDB.trackDao().getAppStartTime();
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Returns the number of rows removed, or 0 when reading all rows first fails or the delete
     * throws.
     */
    public int removeDataByStartTime(long appStartTime) {
        try {
            if (getData() != null) {
                return mDB.trackDao().deleteTracks(appStartTime);
            }
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
        return 0;
    }


    public void clearData() {
        try {
            // Deletes by the ids just read, so rows inserted after this read survive.
            List<TrackCache> data = getData();
            if (data != null)
                mDB.trackDao().deleteAll(data);
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
    }
}
