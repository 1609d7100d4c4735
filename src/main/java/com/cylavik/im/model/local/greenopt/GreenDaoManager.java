/*
 * A singleton that owns the app's greenDAO connection. init must run first: it stores the context
 * and database name, then opens either an encrypted WCDB database with write-ahead logging and
 * async checkpoints or the plain DBHelper database. It then builds the DaoMaster and the shared
 * DaoSession. close tears down the checkpoint, helpers, session and master in that order. A later
 * getDaoSession rebuilds them lazily with the same mode and name, and isDbOpen reports the state
 * that GreenDaoHelper checks.
 */
package com.cylavik.im.model.local.greenopt;

import android.content.Context;

import com.cylavik.im.model.greendao.DaoMaster;
import com.cylavik.im.model.greendao.DaoSession;
import com.cylavik.im.model.local.greenopt.wcdb.WcdbDatabase;
import com.cylavik.im.model.local.greenopt.wcdb.WcdbEncryptDBHelper;
import com.tencent.mars.xlog.Log;
import com.tencent.wcdb.database.SQLiteDatabase;
import com.tencent.wcdb.database.SQLiteOpenHelper;

import org.greenrobot.greendao.database.Database;

import org.greenrobot.greendao.query.QueryBuilder;

public class GreenDaoManager {
    private static final String TAG = "GreenDaoManager";
    /**
     * DB_NAME is set by init and read by both open paths, so rebuilding after close reopens the
     * same file.
     */
    public static String DB_NAME;

    private Context mContext;
    private volatile DBHelper mDbHelper;
    private volatile boolean mIsClosed;
    private volatile DaoMaster mDaoMaster;
    private volatile DaoSession mDaoSession;

    //是否使用WCDB，默认为true
    private volatile boolean mUseWcdb = true;
    private Object mLock = new Object();

    /**
     * wcdb相关
     */
    private volatile SQLiteDatabase mWcdbDatabase;
    private volatile SQLiteOpenHelper mWcdbHelper;

    private void closeDaoSession() {
        if (mDaoSession != null) {
            // Clearing the session empties its identity scopes before the reference is dropped.
            mDaoSession.clear();
            mDaoSession = null;
        }
    }

    private void closeHelper() {
        // The WCDB database's async checkpoint is switched off and its reference released before
        // its helper closes.
        disableDBAsyncCheckpoint();
        if (mWcdbHelper != null ) {
            mWcdbHelper.close();
            mWcdbHelper = null;
        }

        if (mDbHelper != null) {
            mDbHelper.close();
            mDbHelper = null;
        }
    }

    private void disableDBAsyncCheckpoint() {
        if (mWcdbDatabase != null) {
            mWcdbDatabase.setAsyncCheckpointEnabled(false);
            mWcdbDatabase.releaseReference();
            mWcdbDatabase = null;
        }
    }


    /**
     * The lazy rebuild opens the database with the mode saved by init. This path does not enable
     * write-ahead logging or async checkpoints the way init does.
     */
    private DaoMaster getDaoMaster() {
        if (mDaoMaster == null) {
            if (mUseWcdb) {
                mWcdbHelper = getHelper();
                mWcdbDatabase = mWcdbHelper.getWritableDatabase();
                mDaoMaster = new DaoMaster(new WcdbDatabase(mWcdbDatabase));
            } else {
                mDbHelper = new DBHelper(mContext, DB_NAME);
                mDaoMaster = new DaoMaster(mDbHelper.getWritableDb());
            }
        }

        return mDaoMaster;
    }

    private SQLiteOpenHelper getHelper() {
        return new WcdbEncryptDBHelper(mContext, DB_NAME, DB_NAME, "");
    }

    private GreenDaoManager() {
    }

    public static GreenDaoManager getInstance() {
        return SingleHolder.sInstance;
    }

    public void clearDbCache() {
        // This needs a session to exist, which init or getDaoSession provides.
        mDaoSession.clear();
    }

    public void clearDbCache(Class clazz) {
        mDaoSession.getDao(clazz).detachAll();
    }

    /**
     * Setting all fields to null lets the next getDaoSession rebuild everything from scratch, and
     * makes isDbOpen return false in the meantime.
     */
    public void close() {
        closeHelper();
        closeDaoSession();
        mDaoMaster = null;
    }

    public DaoSession getDaoSession() {
        if (mDaoSession == null) {
            if (mDaoMaster == null) {
                mDaoMaster = getDaoMaster();
            }
            mDaoSession = mDaoMaster.newSession();
        }
        return mDaoSession;
    }

    public SQLiteDatabase getWriteDatabase() {
        // This is null in plain mode and after close.
        return mWcdbDatabase;
    }

    public void init(Context context, String name, boolean useWcdb) {
        mContext = context;
        mUseWcdb = useWcdb;
        DB_NAME = name;
        if (useWcdb) {
            mWcdbHelper = getHelper();
            // Write-ahead logging is enabled before getWritableDatabase so that it applies when
            // the file is opened.
            mWcdbHelper.setWriteAheadLoggingEnabled(true);
            mWcdbDatabase = mWcdbHelper.getWritableDatabase();
            mWcdbDatabase.setAsyncCheckpointEnabled(true);
            mDaoMaster = new DaoMaster(new WcdbDatabase(mWcdbDatabase));
            mDaoSession = mDaoMaster.newSession();
        } else {
            mDbHelper = new DBHelper(context, name);
            Database database = mDbHelper.getWritableDb();
            mDaoMaster = new DaoMaster(database);
            mDaoSession = mDaoMaster.newSession();
        }
        setDebug(false);
        Log.d(TAG, "greenDao init success");
    }

    public boolean isDbOpen() {
        // WCDB mode needs the helper, session and database, then reports the database's real open
        // state. Plain mode only checks that the helper and session exist.
        if (mUseWcdb) {
            if (mWcdbHelper == null){
                return false;
            }
            if (mDaoSession == null){
                return false;
            }
            if (mWcdbDatabase == null){
                return false;
            }
            if (null != mWcdbDatabase) {
                return mWcdbDatabase.isOpen();
            }
        } else {
            if (mDbHelper == null){
                return false;
            }
            if (mDaoSession == null){
                return false;
            }
        }

        return true;
    }


    /**
     * Sets greenDAO's global query logging (SQL and values). init() always passes false.
     */
    public void setDebug(boolean debug) {
        QueryBuilder.LOG_SQL = debug;
        QueryBuilder.LOG_VALUES = debug;
    }

    private static class SingleHolder {
        private static final GreenDaoManager sInstance = new GreenDaoManager();
    }

}
