/*
 * Cached tracks are grouped by appStartTime, so the tracks of one app start can be listed and
 * deleted together.
 */
package com.cylavik.apm.cache;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

/** Room access to the cached tracks; TrackDao_Impl is the generated implementation. */
@Dao
public interface TrackDao {

    @Insert
    long insert(TrackCache tracks);

    /**
     * Room deletes the rows that match the primary keys of the given entities.
     */
    @Delete
    void deleteAll(List<TrackCache> tracks);

    /**
     * Returns how many rows were removed.
     */
    @Query("DELETE FROM TrackCache WHERE appStartTime = :appStartTime")
    int deleteTracks(long appStartTime);

    @Query("SELECT * FROM TrackCache")
    List<TrackCache> getAll();

    @Query("SELECT DISTINCT appStartTime FROM TrackCache")
    List<Long> getAppStartTime();

    @Query("SELECT * FROM TrackCache WHERE appStartTime = :appStartTime")
    List<TrackCache> getTracks(long appStartTime);
}
