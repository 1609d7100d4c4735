/*
 * Process-wide holder of one database connection. initDataBase must run first, because it stores
 * the context and the uid-based file name that open and getDBHelper read. open then builds a
 * WcdbOpenHelper on the shared DaoManager, turns on write-ahead logging, and obtains the writable
 * database, which runs table creation or upgrade. It then binds fresh DAOs to that database. open
 * and closeDB keep a count, so the helper is closed only once every open has been matched by a
 * close.
 */
package com.cylavik.im.model.local.database.dbopt;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.wcdb.database.SQLiteDatabase;
import com.tencent.wcdb.database.SQLiteOpenHelper;

import java.util.concurrent.atomic.AtomicInteger;

public class DataBaseHelper {
    private SQLiteOpenHelper mOpenHelper;
    private DaoManager mDaoManager;
    private static Context mContext;

    private static String mDBName;

    private SQLiteDatabase mDatabase;

    private AtomicInteger mOpenCounter = new AtomicInteger();

    /**
     * uid "42" gives "im_customer_42"; a null or empty uid gives the shared name "im_customer".
     */
    private String getDBName(String uid) {
        String dbName = "";
        if (uid != null && !TextUtils.isEmpty(uid)) {
            dbName = "im_customer" + "_" + uid;
        } else {
            dbName = "im_customer";
        }
        return dbName;
    }

    private String getDbPassword(Context context) {
        return "";
    }

    public static DataBaseHelper getInstance() {
        return SingleHolder.sInstance;
    }

    /**
     * After two open calls the counter is 2; the first closeDB leaves it at 1 and closes nothing,
     * and the second reaches 0 and closes the helper.
     */
    public void closeDB() {
        int open = mOpenCounter.decrementAndGet();
        if (open == 0) {
            closeHelper();
        }
    }

    public void closeDataBase() {
        if (mDatabase != null && mDatabase.isOpen()) {
            mDatabase.close();
            mDatabase = null;
        }
    }

    /**
     * Clears mDatabase too, so the next get*Database call builds a new helper instead of returning
     * a closed handle.
     */
    public void closeHelper() {
        if (mOpenHelper != null) {
            mOpenHelper.close();
            mOpenHelper = null;
            mDatabase = null;
        }
    }

    public SQLiteOpenHelper getDBHelper() {
        if (mOpenHelper == null) {
            mOpenHelper = new WcdbOpenHelper(mContext, mDBName, getDbPassword(mContext), getDaoManager());
        }
        return mOpenHelper;
    }

    public DaoManager getDaoManager() {
        if (mDaoManager == null) {
            mDaoManager = new DaoManager();
        }
        return mDaoManager;
    }

    /**
     * Returns the cached handle if one exists, so after open this is the same writable database
     * that getWriteDatabase returns.
     */
    public SQLiteDatabase getReadDatabase() {
        if (mDatabase == null) {
            if (mOpenHelper == null) {
                mOpenHelper = getDBHelper();
            }
            mDatabase = mOpenHelper.getReadableDatabase();
        }
        return mDatabase;
    }

    public SQLiteDatabase getWriteDatabase() {
        if (mDatabase == null) {
            if (mOpenHelper == null) {
                mOpenHelper = getDBHelper();
            }
            mDatabase = mOpenHelper.getWritableDatabase();
        }
        return mDatabase;
    }

    public void initDataBase(Context context, String uid) {
        mContext = context;
        mDBName = getDBName(uid);
        if (mDaoManager == null) {
            mDaoManager = new DaoManager();
        }
    }

    public SQLiteDatabase open() {
        mOpenCounter.incrementAndGet();
        mOpenHelper = new WcdbOpenHelper(mContext, mDBName, getDbPassword(mContext), getDaoManager());
        // 开启WAL模式，提高数据库增删改操作的效率
        mOpenHelper.setWriteAheadLoggingEnabled(true);
        // 在操作完数据库回调后主动进行异步的数据库写入
        mDatabase = mOpenHelper.getWritableDatabase();
        mDatabase.setAsyncCheckpointEnabled(true);
        // Runs after getWritableDatabase because the DAOs are built on the handle it returns.
        mDaoManager.initDao(mDatabase);
        return mDatabase;
    }

    private static class SingleHolder {
        private static final DataBaseHelper sInstance = new DataBaseHelper();
    }
}
