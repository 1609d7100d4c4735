/*
 * Opens the app's encrypted WCDB database at schema version 18. It creates all GreenDao tables on
 * first open and hands version changes to DBUpgradeUtils through a WcdbDatabase wrapper. The
 * four-argument constructor also records both file names and the context, and onDelete needs that
 * context. move copies an existing database file into the open encrypted one and then brings its
 * version to 18.
 */
package com.cylavik.im.model.local.greenopt.wcdb;

import android.content.Context;

import com.cylavik.im.model.greendao.DaoMaster;
import com.cylavik.im.model.local.util.DBUpgradeUtils;
import com.tencent.mars.xlog.Log;
import com.tencent.wcdb.DatabaseUtils;
import com.tencent.wcdb.database.SQLiteDatabase;
import com.tencent.wcdb.database.SQLiteOpenHelper;

import java.io.File;

/**
 * Wcdb 加密数据库的 SQLiteOpenHelper 实现，加密方式使用透明加密。
 */
public class WcdbEncryptDBHelper extends SQLiteOpenHelper {

    private static final String TAG = "WcdbEncryptDBHelper";

    private String mEncryptName;
    private String mNoEncryptName;

    private Context mContext;

    public WcdbEncryptDBHelper(Context context, String name, String password) {
        // 透明加密
        super(context, name, password.getBytes(), null, 18, null);
    }

    public WcdbEncryptDBHelper(Context context, String dbName, String encryptedDbName, String password) {
        this(context, encryptedDbName, password);
        mEncryptName = encryptedDbName;
        mNoEncryptName = dbName;
        mContext = context;
    }

    private void move(File oldFile, SQLiteDatabase db) {
        // Ends the caller's open transaction first because SQLite refuses ATTACH inside a
        // transaction. It opens a new one before returning so that the caller's later
        // endTransaction still has one to close.
        db.endTransaction();
        db.execSQL(String.format("ATTACH DATABASE %s AS old KEY '';", DatabaseUtils.sqlEscapeString(oldFile.getPath())));
        db.beginTransaction();

        DatabaseUtils.stringForQuery(db, "SELECT sqlcipher_export('main', 'old');", null);
        db.setTransactionSuccessful();
        db.endTransaction();

        int oldVersion = (int) DatabaseUtils.longForQuery(db, "PRAGMA old.user_version;", null);
        db.execSQL("DETACH DATABASE old;");
        if (oldFile.delete()) {
            Log.e(TAG, "旧数据库文件删除成功");
        }
        db.beginTransaction();
        // 将旧数据库版本降级或升级到当前数据库版本
        if (oldVersion > 18) {
            onDowngrade(db, oldVersion, 18);
        } else if (oldVersion < 18) {
            onUpgrade(db, oldVersion, 18);
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        DaoMaster.createAllTables(new WcdbDatabase(db), false);
    }

    public boolean onDelete() {
        return SQLiteDatabase.deleteDatabase(mContext.getDatabasePath(mEncryptName));
    }

    /**
     * 版本变化时通过 DBUpgradeUtils 迁移数据表。
     *
     * @param db     数据库
     * @param oldVer 旧版本code
     * @param newVer 新版本code
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVer, int newVer) {
        Log.e(TAG, "----" + oldVer + "===> " + newVer);
        Log.i("greenDAO", "Upgrading schema from version " + oldVer + " to " + newVer + " by dropping all tables");
        if (oldVer == newVer) {
            return;
        }
        android.util.Log.e("onUpgrade", "数据库从版本" + oldVer + "升级到版本" + newVer);
        DBUpgradeUtils.getInstance().onUpgrade(new WcdbDatabase(db));
    }

}
