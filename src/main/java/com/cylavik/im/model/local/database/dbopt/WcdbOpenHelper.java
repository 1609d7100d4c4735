/*
 * Opens the database at schema version 5. On first creation it creates every table registered in
 * the shared DaoManager, and it hands a version change to DbUpgradeHelper, which rebuilds the
 * tables and carries their data over.
 */
package com.cylavik.im.model.local.database.dbopt;

import android.content.Context;

import com.tencent.mars.xlog.Log;
import com.tencent.wcdb.database.SQLiteDatabase;
import com.tencent.wcdb.database.SQLiteOpenHelper;

public class WcdbOpenHelper extends SQLiteOpenHelper {
    private DaoManager mDaoManager;
    private static final String TAG = "WcdbOpenHelper";

    public WcdbOpenHelper(Context context, String name, String password, DaoManager daoManager) {
        // Raising the 5 makes the next open run onUpgrade.
        super(context, name, password.getBytes(), null, 5, null);
        mDaoManager = daoManager;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        mDaoManager.createTables(sqLiteDatabase, true);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        Log.i(TAG, "----" + oldVersion + "===> " + newVersion);
        DbUpgradeHelper.getInstance().onUpgrade(sqLiteDatabase, mDaoManager);
    }
}
