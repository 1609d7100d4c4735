/*
 * Sends entity database work to the DAO for each entity class through a shared DaoManager.
 * Inserts, updates, deletes and close are queued on one single-thread executor, so they run one at
 * a time in the order they were submitted and off the caller's thread. queryAll, queryEntites,
 * updateOrigin and rawQueryOrigin run at once on the caller's thread, so a read made right after a
 * queued insert may not yet see the new row. initDatabase must run before any call that uses
 * mDaoManager, and openDB must run before rawQueryOrigin.
 */
package com.cylavik.im.model.local.database.dbopt;

import android.content.ContentValues;
import android.content.Context;

import com.cylavik.im.model.comm.account.IMLibManager;
import com.tencent.mars.xlog.Log;
import com.tencent.wcdb.Cursor;
import com.tencent.wcdb.database.SQLiteDatabase;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BaseDBManager<T> implements IDBManager {
    private static final String TAG = BaseDBManager.class.getSimpleName();
    /**
     * Each instance has its own executor, so writes are ordered only against other writes made
     * through the same instance.
     */
    protected ExecutorService mDBThread = Executors.newSingleThreadExecutor();

    protected DaoManager mDaoManager;
    protected SQLiteDatabase mDatabase;

    /**
     * This holder class is initialized on the first getInstance call, and the JVM makes sure that
     * happens only once even across threads.
     */
    private static class SingleHolder {

        private static final BaseDBManager sInstance = new BaseDBManager();

    }

    public static BaseDBManager getInstance() {
        return SingleHolder.sInstance;
    }


    public void close() {
        // Closing is queued behind any writes already submitted, so those writes run before the
        // database is closed.
        mDBThread.execute(new Runnable() {
            @Override
            public void run() {
                DataBaseHelper.getInstance().closeDB();
            }
        });
    }

    @Override
    public void deleteAllEntities(final String table, final Class clazz) {
        // This catch only sees errors from submitting the task, such as a rejected execution. An
        // exception thrown inside run happens later on the executor thread and is not caught here.
        try {

           mDBThread.execute(new Runnable() {
               @Override
               public void run() {
                   // The field is read into a local when the task runs, not when it is submitted,
                   // so a manager released in between is caught by the null check.
                   DaoManager mDaoManager = BaseDBManager.this.mDaoManager;
                   if(mDaoManager != null) {// mDaoManager may be released
                       mDaoManager.getDao(clazz).deleteTable(table);
                   }
               }
           });
        }catch (Exception e){
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        }
    }




    @Override
    public void deleteEntity(final String table, final Object entity) {
        if(entity == null) {
            return;
        }
        try {
            mDBThread.execute(new Runnable() {
                @Override
                public void run() {
                    DaoManager mDaoManager = BaseDBManager.this.mDaoManager;
                    if(mDaoManager != null) {// mDaoManager may be released
                        mDaoManager.getDao(entity.getClass()).deleteEntity(table, entity);
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        }
    }

    @Override
    public void deleteMultEntities(final String table, final Class clazz, final Collection entities) {
        // A null or empty collection returns before anything is queued.
        if(entities == null || entities.isEmpty()) {
            return;
        }
        try {
            mDBThread.execute(new Runnable() {
                @Override
                public void run() {
                    DaoManager mDaoManager = BaseDBManager.this.mDaoManager;
                    if(mDaoManager != null) {// mDaoManager may be released
                        mDaoManager.getDao(clazz).deleteMultEntities(table, entities);
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        }
    }

    public void initDatabase(Context context,String name){
        // A null context falls back to the application from IMLibManager. Otherwise the
        // application context is used, so the manager never holds on to a shorter-lived context.
        Context mContext = context == null? IMLibManager.getInstance().getApplication() : context.getApplicationContext();
        DataBaseHelper.getInstance().initDataBase(mContext,name);
        // DataBaseHelper must already be initialized, as the line above does, before its
        // DaoManager is fetched.
        mDaoManager = DataBaseHelper.getInstance().getDaoManager();
    }


    @Override
    public void insertEntity(final String table, final Object entity) {
        if(entity == null) {
            return;
        }
        try {
            mDBThread.execute(new Runnable() {
                @Override
                public void run() {
                        DaoManager mDaoManager = BaseDBManager.this.mDaoManager;
                        if (mDaoManager != null) {// dao may be released
                            mDaoManager.getDao(entity.getClass()).insertEntity(table, entity);
                        }

                }
            });
        }catch (Exception e){
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        }
    }

    @Override
    public void insertMultEntity(final String table, final Class clazz, final Collection entities) {
        if(entities == null || entities.isEmpty()) {
            return;
        }
        try {
            mDBThread.execute(new Runnable() {
                @Override
                public void run() {
                        DaoManager mDaoManager = BaseDBManager.this.mDaoManager;
                        if (mDaoManager != null) {// mDaoManager may be released
                            mDaoManager.getDao(clazz).insertMultEntity(table, entities);
                        }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        }
    }

    public void openDB(){
        mDatabase = DataBaseHelper.getInstance().open();
    }

    @Override
    public List<T> queryAll(final String table, final Class clazz) {
        try {
                    DaoManager mDaoManager = this.mDaoManager;
                    if(mDaoManager != null) {// mDaoManager may be released
                        return mDaoManager.getDao(clazz).queryAll(table);
                    }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public List<T> queryEntites(final String table, final Class clazz, final String where, final String... params) {
        try {
                    DaoManager mDaoManager = this.mDaoManager;
                    if(mDaoManager != null) {// mDaoManager may be released
                       return mDaoManager.getDao(clazz).queryWhere(table, where, params);
                    }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public Cursor rawQueryOrigin(String sql, String[] selectArgs){
        try {
            //TODO IM: Check whether need to close after use
            Cursor cursor = mDatabase.rawQuery(sql, selectArgs);
            return cursor;
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public void registerTable(Class clz, String tbName){
        // There is no null check, so this must be called after initDatabase has set mDaoManager.
        mDaoManager.registerTable(clz,tbName);
    }

    @Override
    public void updateEntity(final String table, final Object entity) {
        if(entity == null) {
            return;
        }
        try {
            mDBThread.execute(new Runnable() {
                @Override
                public void run() {
                    DaoManager mDaoManager = BaseDBManager.this.mDaoManager;
                    if(mDaoManager != null) {// mDaoManager may be released
                        mDaoManager.getDao(entity.getClass()).updateEntity(table, entity);
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void updateMultEntity(final String table, final Class clazz, final Collection entities) {
        if(entities == null || entities.isEmpty()) {
            return;
        }
        try {
            mDBThread.execute(new Runnable() {
                @Override
                public void run() {
                    DaoManager mDaoManager = BaseDBManager.this.mDaoManager;
                    if(mDaoManager != null) {// mDaoManager may be released
                        mDaoManager.getDao(clazz).updateMultEntity(table, entities);
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Runs at once on the caller's thread, not on the executor. It returns 0 both when nothing
     * matched and when there is no manager or the update threw, so these cases cannot be told
     * apart.
     */
    public int updateOrigin(String table, Class clazz, ContentValues cv, String sqlCmd, String[] args) {
        try{
            DaoManager mDaoManager = this.mDaoManager;
            if(mDaoManager != null) {// mDaoManager may be released
            return mDaoManager.getDao(clazz).update(table,cv,sqlCmd,args);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }
}
