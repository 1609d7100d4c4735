/*
 * A singleton implementation of IDaoHelper that turns generic entity operations into calls on the
 * shared greenDAO session held by GreenDaoManager. It fetches the session again on every call, so
 * it follows any close or re-init done by the manager. Most operations first check
 * GreenDaoManager.isDbOpen() and return false or null when it is not open. Their exceptions are
 * caught and logged through xlog, and they report failure as false or null. execSQL, rawQuery,
 * queryByBuilder and getTableName have no catch, so their errors reach the caller.
 */
package com.cylavik.im.model.local.greenopt;

import android.content.Context;
import android.database.Cursor;

import com.cylavik.im.model.greendao.DaoSession;
import com.tencent.mars.xlog.Log;

import java.util.Collection;
import java.util.List;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;

public class GreenDaoHelper implements IDaoHelper {
    private static final String TAG = "GreenDaoHelper";
    private Context mContext;

    private GreenDaoHelper() {
    }

    /**
     * The holder idiom creates the instance on the first call to getInstance, and the JVM's
     * class-initialization locking keeps it single across threads.
     */
    public static GreenDaoHelper getInstance() {
        return SingleHolder.sInstance;
    }

    /**
     * detachAll empties that DAO's identity scope, so later loads build fresh objects from the
     * rows instead of returning cached ones.
     */
    public void clearDbCache(Class clazz) {
        getDaoSession().getDao(clazz).detachAll();
    }

    @Override
    public boolean delete(Object entity) {
        if (!isDbOpen() || entity == null) {
            return false;
        }
        boolean success = false;
        try {
            getDaoSession().delete(entity);
            // success becomes true only when the call returns without throwing; any exception
            // skips this assignment and the method returns false.
            success = true;
            Log.d(TAG, "delete flag:: " + success);
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        }
        return success;
    }

    @Override
    public boolean deleteAll(Class clazz) {
        if (!isDbOpen()) {
            return false;
        }
        boolean success = false;
        try {
            getDaoSession().deleteAll(clazz);
            success = true;
            Log.d(TAG, "deleteAll flag:: " + success);
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        }
        return success;
    }

    @Override
    public boolean deleteById(Class clazz, long id) {
        if (!isDbOpen()) {
            return false;
        }
        boolean success = false;
        try {
            // The id is passed as a long key, so this suits DAOs whose primary key is a Long.
            getDaoSession().getDao(clazz).deleteByKey(id);
            success = true;
            Log.d(TAG, "deleteById flag:: " + success);
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        }
        return success;
    }

    @Override
    public void execSQL(String sql) {
        if (!isDbOpen()) {
            return;
        }
        // There is no try/catch here, so a bad statement throws to the caller, while a closed
        // database makes the call a silent no-op.
        getDaoSession().getDatabase().execSQL(sql);
    }

    /**
     * When the manager has no session, this call makes it build a new DaoMaster and session.
     */
    public DaoSession getDaoSession() {
        return GreenDaoManager.getInstance().getDaoSession();
    }

    @Override
    public String getTableName(Class clazz) {
        // There is no isDbOpen guard, so this may open the database through the manager's lazy
        // path.
        String tableName = getDaoSession().getDao(clazz).getTablename();
        return tableName;
    }

    @Override
    public boolean insert(Object entity) {
        if (!isDbOpen() || entity == null) {
            return false;
        }
        boolean success = false;
        try {
            // insertOrReplace overwrites an existing row with the same key and returns the row id.
            // A result of -1 is counted as failure.
            long code = getDaoSession().insertOrReplace(entity);
            success = code != -1;
            Log.d(TAG, "insert flag:: " + success);
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        }
        return success;
    }

    @Override
    public boolean insertAll(Class clazz, Collection collection) {
        // A null collection returns false. An empty one is passed through and reports true.
        if (!isDbOpen() || collection == null) {
            return false;
        }
        boolean success = false;
        try {
            // The whole collection is written in one transaction, so one failing entity rolls back
            // all of them and the method returns false.
            getDaoSession().getDao(clazz).insertOrReplaceInTx(collection);
            success = true;
            Log.d(TAG, "insertAll flag:: " + success);
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        }
        return success;
    }

    @Override
    public <T> boolean insertInRunnable(List<T> list) {
        if (!isDbOpen()) {
            return false;
        }
        boolean success = false;
        try {
            // runInTx wraps the loop in one transaction. The session picks the DAO for each object
            // by its class, so the list may mix entity types, and a failure on any element undoes
            // the earlier inserts.
            getDaoSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    for (Object object : list) {
                        getDaoSession().insertOrReplace(object);
                    }
                }
            });
            success = true;
            Log.d(TAG, "insertInRunnable flag:: " + success);
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        }
        return success;
    }

    public boolean isDbOpen() {
        boolean open = GreenDaoManager.getInstance().isDbOpen();
        // Every guarded operation calls this, so each call logs the open state.
        Log.d(TAG, "Db is Open : "+ open);
        return open;
    }

    @Override
    public <T> List<T> query(Class clazz, String where, String... params) {
        if (!isDbOpen()) {
            return null;
        }
        List<T> list = null;
        try {
            // queryRaw appends the where text to the DAO's select-all statement and binds params
            // to its placeholders. The result is null on failure or when closed, and an empty list
            // when no row matches.
            list = (List<T>) getDaoSession().getDao(clazz).queryRaw(where, params);
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        }
        return  list ;
    }

    @Override
    public <T> List<T> queryAll(Class clazz) {
        if (!isDbOpen()) {
            return null;
        }
        try {
            return (List<T>) getDaoSession().getDao(clazz).loadAll();
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        }
        return null;
    }

    public <T> List<T> queryByBuilder(Class clazz, Object value) {
        if (!isDbOpen()) {
            return null;
        }
        // This matches rows whose primary-key property equals value. Errors from building or
        // running the query are not caught.
        QueryBuilder<T> builder = (QueryBuilder<T>) getDaoSession().queryBuilder(clazz);
        Property property = getDaoSession().getDao(clazz).getPkProperty();
        return builder.where(property.eq(value)).list();
    }

    @Override
    public <T> T queryById(long id, Class clazz) {
        if (!isDbOpen()) {
            return null;
        }
        T result = null;
        try {
            // loadByRowId looks rows up by SQLite rowid rather than through the DAO's key
            // property. It returns null when no row has that rowid.
            result = (T) getDaoSession().getDao(clazz).loadByRowId(id);
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        }
        return result;
    }

    @Override
    public Cursor rawQuery(String sql) {
        if (!isDbOpen()) {
            return null;
        }
        // The returned Cursor belongs to the caller, who must close it.
        return GreenDaoManager.getInstance().getDaoSession().getDatabase().rawQuery(sql, null);
    }

    @Override
    public boolean refresh(Object entity) {
        if (!isDbOpen()) {
            return false;
        }
        boolean success = false;
        try {
            // refresh reloads the entity's fields from its stored row, replacing any unsaved
            // changes on the object.
            getDaoSession().refresh(entity);
            success = true;
            Log.d(TAG, "refresh flag:: " + success);
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        }
        return success;
    }

    @Override
    public boolean update(Object entity) {
        if (!isDbOpen() || entity == null) {
            return false;
        }
        boolean success = false;
        try {
            getDaoSession().update(entity);
            success = true;
            Log.d(TAG, "update flag:: " + success);
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        }
        return success;
    }

    @Override
    public boolean updateAll(Class clazz, Collection collection) {
        if (!isDbOpen() || collection == null) {
            return false;
        }
        boolean success = false;
        try {
            // All entities are updated by key in one transaction, so any failure leaves every row
            // unchanged and returns false.
            getDaoSession().getDao(clazz).updateInTx(collection);
            success = true;
            Log.d(TAG, "updateAll flag:: " + success);
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        }
        return success;
    }

    @Override
    public void execSQL(String sql, Object[] args) {
        if (!isDbOpen()) {
            return;
        }
        // args are bound in order to the statement's ? placeholders.
        getDaoSession().getDatabase().execSQL(sql, args);
    }

    @Override
    public boolean delete(Class clazz, Collection collection) {
        if (!isDbOpen() || collection == null) {
            return false;
        }
        boolean success = false;
        try {
            // The entities are deleted by key in one transaction. A null collection returns false
            // before reaching the DAO.
            getDaoSession().getDao(clazz).deleteInTx(collection);
            success = true;
            Log.d(TAG, "delete flag:: " + success);
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        }
        return success;
    }

    private static class SingleHolder {
        private static final GreenDaoHelper sInstance = new GreenDaoHelper();
    }
}
