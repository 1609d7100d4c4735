/*
 * Opens the plain, non-WCDB database through greenDAO's generated open helper. When the stored
 * schema version differs from the new one, it passes the database to MigrationHelper.migrate with
 * a listener whose create and drop callbacks call DaoMaster's generated all-table methods.
 */
package com.cylavik.im.model.local.greenopt;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.cylavik.im.model.greendao.DaoMaster;

import org.greenrobot.greendao.database.Database;

/**
 * 数据库帮助类，版本变化时通过MigrationHelper删除并重建所有表
 */
public class DBHelper extends DaoMaster.OpenHelper {
    public DBHelper(Context context, String name) {
        super(context, name, null);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The parent upgrade runs first, before the version check and migration below.
        super.onUpgrade(db, oldVersion, newVersion);
        // Equal versions return early, so migration and its log line run only on a real version
        // change, for example 3 to 4.
        if (oldVersion == newVersion) {
            return;
        }
        // The listener maps MigrationHelper's callbacks onto DaoMaster, so tables added to
        // DaoMaster are covered without changing this code.
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                DaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
            }
        });
        Log.e("onUpgrade", "数据库从版本"+ oldVersion +"升级到版本" + newVersion);
    }


}
