/*
 * Generic data-access base that runs each public operation on the shared WCDB database inside its
 * own transaction, logging any exception instead of rethrowing it. Subclasses supply the mapping:
 * convertEntityToValues turns an entity into a row, parseDataFromCursor turns a cursor row back
 * into an entity, getKey yields the _id used for per-entity deletes, and updateKeyAfterInsert
 * stores the row id produced by replace. Whole-entity updates go through the same replace path as
 * inserts. Callers see failure only through return values: queries give null, and delete and
 * update leave their result at 0 if the database call throws.
 */
package com.cylavik.im.model.local.database.dao;

import android.content.ContentValues;

import com.tencent.mars.xlog.Log;
import com.tencent.wcdb.Cursor;
import com.tencent.wcdb.database.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class BaseDao<T> implements IBaseDao<T> {
    private static final String TAG = "BaseDao";

    protected SQLiteDatabase mDatabase;

    public BaseDao(SQLiteDatabase database) {
        mDatabase = database;
    }

    /**
     * 删除记录
     */
    @Override
    public long delete(String tableName, String selection, String[] selectionArgs) {
        // Stays 0 when the delete throws, the same value returned when the selection matches no
        // rows.
        long result = 0;
        try {
            mDatabase.beginTransaction();
            result = mDatabase.delete(tableName, selection, selectionArgs);
            // Without this mark endTransaction rolls the delete back, which is what happens when
            // the call above throws.
            mDatabase.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        } finally {
            try {
                if (null != mDatabase) {
                    // Runs on success and failure alike, committing only if
                    // setTransactionSuccessful was reached; an error here is logged, not rethrown.
                    mDatabase.endTransaction();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.printErrStackTrace(TAG, e, "");
            }
        }
        return result;
    }


    @Override
    public void deleteEntity(String tableName, T entity) {
        // Matches on the primary key from getKey; for example an entity whose key is 17 deletes
        // with _id = ? bound to "17". The count returned by delete is discarded.
        String where = "_id = ?";
        String whereValue = String.valueOf(getKey(entity));

        delete(tableName, where, new String[] { whereValue });
    }

    @Override
    public void deleteMultEntities(String tableName, Collection<T> entities) {
        try {
            // One transaction covers the whole loop, so if any delete throws,
            // setTransactionSuccessful is skipped and every delete from this call is rolled back
            // together.
            mDatabase.beginTransaction();

            String where = "_id = ?";
            Iterator<T> iterator = entities.iterator();
            while (iterator.hasNext()) {
                String whereValue = String.valueOf(getKey(iterator.next()));
                mDatabase.delete(tableName, where, new String[] { whereValue });
            }

            mDatabase.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        } finally {
            try {
                if (null != mDatabase) {
                    mDatabase.endTransaction();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.printErrStackTrace(TAG, e, "");
            }
        }
    }

    @Override
    public void deleteTable(String tableName) {
        // A null selection removes every row; the table itself remains.
        delete(tableName, null, null);
    }

    @Override
    public void insertEntity(String tableName, T entity) {
        try {
            mDatabase.beginTransaction();

            ContentValues values = convertEntityToValues(entity);
            // replace inserts the row, or on a conflicting _id deletes the old row and inserts
            // this one, so one call serves both new and existing entities; the returned row id is
            // then written back into the entity.
            long id = mDatabase.replace(tableName, null, values);
            updateKeyAfterInsert(entity, id);

            mDatabase.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        } finally {
            try {
                if (null != mDatabase) {
                    mDatabase.endTransaction();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.printErrStackTrace(TAG, e, "");
            }
        }
    }

    @Override
    public void insertMultEntity(String tableName, Collection<T> entities) {
        try {
            // All replacements share one transaction, so a throw from any entity rolls back the
            // whole batch.
            mDatabase.beginTransaction();

            for (T entity : entities) {
                ContentValues values = convertEntityToValues(entity);
                long id = mDatabase.replace(tableName, null, values);
                updateKeyAfterInsert(entity, id);
            }

            mDatabase.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        } finally {
            try {
                if (null != mDatabase) {
                    mDatabase.endTransaction();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.printErrStackTrace(TAG, e, "");
            }
        }
    }

    @Override
    public List<T> queryAll(String tableName) {
        List<T> result = null;
        Cursor cursor = null;
        try {
            // Nothing is written here, so committing or rolling back this transaction changes no
            // data.
            mDatabase.beginTransaction();

            // tableName is concatenated into the SQL text, not bound, so it must be a valid table
            // identifier.
            String sql = "SELECT * FROM " + tableName;
            cursor = mDatabase.rawQuery(sql, null);

            // The list is created only after rawQuery returns, so a table with no rows yields an
            // empty list rather than null.
            result = new ArrayList<T>();
            while (cursor.moveToNext()) {
                T entity = parseDataFromCursor(cursor);
                result.add(entity);
            }

            mDatabase.setTransactionSuccessful();
        } catch (Exception e) {
            // a failed query yields null, never a partial list
            result = null;
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        } finally {
            try {
                if (null != cursor) {
                    cursor.close();
                }
                if (null != mDatabase) {
                    mDatabase.endTransaction();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.printErrStackTrace(TAG, e, "");
            }
        }

        return result;
    }

    @Override
    public List<T> queryWhere(String tableName, String where, String... condition) {
        List<T> result = null;
        Cursor cursor = null;
        try {
            mDatabase.beginTransaction();

            // where is appended verbatim after one space, so it must carry its own WHERE keyword
            // and its ? placeholders are bound from condition in order; for example table "chat",
            // where "WHERE chatId = ? ORDER BY createTime" and condition "42" run SELECT * FROM
            // chat WHERE chatId = ? ORDER BY createTime with 42 bound.
            String sql = "SELECT * FROM " + tableName + " " + where;
            cursor = mDatabase.rawQuery(sql, condition);

            result = new ArrayList<T>();
            while (cursor.moveToNext()) {
                T entity = parseDataFromCursor(cursor);
                result.add(entity);
            }

            mDatabase.setTransactionSuccessful();
        } catch (Exception e) {
            // a failed query yields null, never a partial list
            result = null;
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        } finally {
            try {
                if (null != cursor) {
                    cursor.close();
                }
                if (null != mDatabase) {
                    mDatabase.endTransaction();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.printErrStackTrace(TAG, e, "");
            }
        }
        return result;
    }

    /**
     * 更新记录
     */
    @Override
    public int update(String tableName, ContentValues values, String selection, String[] selectionArgs) {
        int result = 0;
        try {
            mDatabase.beginTransaction();
            result = mDatabase.update(tableName, values, selection, selectionArgs);
            mDatabase.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        } finally {
            try {
                if (null != mDatabase) {
                    mDatabase.endTransaction();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.printErrStackTrace(TAG, e, "");
            }
        }
        return result;
    }


    @Override
    public void updateEntity(String tableName, T entity) {
        // Delegates to insertEntity, so the update is a replace: every column is rewritten from
        // the entity, and an entity whose _id the subclass leaves out is inserted as a new row
        // rather than rejected.
        insertEntity(tableName, entity);
    }

    @Override
    public void updateMultEntity(String tableName, Collection<T> entities) {
        insertMultEntity(tableName, entities);
    }

    /**
     * Builds the column values for replace; whether it includes _id decides if an existing row is
     * replaced or a new one is created.
     */
    protected abstract ContentValues convertEntityToValues(T entity);

    /**
     * Value bound to _id = ? in deleteEntity and deleteMultEntities.
     */
    protected abstract long getKey(T entity);

    /**
     * Reads the cursor's current row; called once per row while the query loop advances the
     * cursor.
     */
    protected abstract T parseDataFromCursor(Cursor cursor);

    /**
     * Receives the row id returned by replace in insertEntity and insertMultEntity; this class
     * ignores the return value.
     */
    protected abstract long updateKeyAfterInsert(T entity, long id);
}
