/*
 * Wraps BaseDBManager so callers can pass an entity or a class instead of a table name; each call
 * asks DaoManager for the table registered for that class. initDB and initDefaultDB set up the
 * helper, register the default tables and open the database in that order, and must run first.
 * Until then each wrapper does nothing and returns null or 0. DBManager's singleton is a separate
 * instance from BaseDBManager's, with its own write executor.
 */
package com.cylavik.im.model.local.database.dbopt;

import android.content.ContentValues;
import android.content.Context;

import java.util.Collection;
import java.util.List;

public class DBManager<T> extends BaseDBManager {


    private static class SingleHolder {

        private static final DBManager sInstance = new DBManager();

    }

    public static DBManager getInstance() {
        return SingleHolder.sInstance;
    }

    public void initDB(Context context, String version){
        // The version argument is passed on as the database name.
        initDatabase(context, version);
        mDaoManager = DataBaseHelper.getInstance().getDaoManager();
        // Default tables are registered on the DaoManager before openDB opens the database.
        mDaoManager.registerDefaultTables();
        openDB();
    }

    public void initDefaultDB(Context context){
        // Same sequence as initDB, but with an empty name.
        initDatabase(context, "");
        mDaoManager = DataBaseHelper.getInstance().getDaoManager();
        mDaoManager.registerDefaultTables();
        openDB();
    }

    public void deleteAllEntities(Class clazz){
        if(mDaoManager == null){
            return;
        }
        // The table is found from the class at the time of the call, but the delete itself is
        // queued on the executor.
        super.deleteAllEntities(mDaoManager.getTableName(clazz),clazz);
    }

    public void deleteEntity(Object entity) {
        if(entity == null || mDaoManager == null){
            return;
        }
        super.deleteEntity(mDaoManager.getTableName(entity.getClass()), entity);
    }


    public void deleteMultEntities(Class clazz,Collection entities) {
       if(mDaoManager == null){
            return;
        }
        super.deleteMultEntities(mDaoManager.getTableName(clazz),clazz,entities);
    }

    public void getTableName(Class clazz){
        mDaoManager.getTableName(clazz);
    }

    public void insertEntity( Object entity) {
        // Both a null entity and an uninitialized manager return before anything is queued; the
        // entity's runtime class picks the table.
        if(entity == null || mDaoManager == null){
            return;
        }

        super.insertEntity(mDaoManager.getTableName(entity.getClass()), entity);
    }

    public void insertMultEntity( Class clazz,Collection entities) {
       if(mDaoManager == null){
            return;
        }
        super.insertMultEntity(mDaoManager.getTableName(clazz),clazz,entities);
    }

    public List<T> queryAll( Class clazz) {
        // Returns null before initialization, the same as the parent does when a query fails.
        if(mDaoManager == null){
            return null;
        }
        return super.queryAll(mDaoManager.getTableName(clazz),clazz);
    }

    public List<T> queryEntites( Class clazz, String where, final String... params) {
        if(mDaoManager == null){
            return null;
        }
        return super.queryEntites(mDaoManager.getTableName(clazz), clazz, where, params);
    }


    public void updateEntity(Object entity) {
        if(entity == null || mDaoManager == null){
            return;
        }
        super.updateEntity(mDaoManager.getTableName(entity.getClass()), entity);
    }

    public void updateMultEntity(Class clazz,Collection entities) {
        if(mDaoManager == null){
            return;
        }
        super.updateMultEntity(mDaoManager.getTableName(clazz),clazz,entities);
    }

    public int updateOrigin(Class clazz, ContentValues cv, String sql, String[] params){
        if(mDaoManager == null){
            return 0;
        }
        // The caller's ContentValues, where clause and arguments are passed through unchanged;
        // only the table name is added.
        return super.updateOrigin(mDaoManager.getTableName(clazz),clazz,cv,sql,params);
    }
}
