/*
 * Upgrades the greenDAO schema in one of two ways. The listener path drops every table and creates
 * it again, so all rows are lost. The DAO-class path copies each existing table into a temporary
 * table, then calls each DAO's static dropTable and createTable through reflection. It then
 * inserts back only the columns found both in the copy and in the new definition, and drops the
 * copy. The copies must be made before the drop, because nothing else keeps the old rows.
 */
package com.cylavik.im.model.local.greenopt;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.internal.DaoConfig;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Schema upgrades of the greenDAO store. With DAO classes, each table's rows are kept in a temporary
 * copy, the tables are rebuilt and the columns both versions share are copied back. With only a
 * listener, all tables are dropped and created again.
 */
public final class MigrationHelper {

    public interface ReCreateAllTableListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }

    public static void migrate(SQLiteDatabase db, ReCreateAllTableListener listener) {
        Database database = new StandardDatabase(db);
        // The drop is told that tables may be absent, so a first-time or partial schema does not
        // make it fail.
        listener.onDropAllTables(database, true);
        listener.onCreateAllTables(database, false);
    }

    @SafeVarargs
    public static void migrate(Database db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<DaoConfig> configs = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            configs.add(new DaoConfig(db, daoClass));
        }
        for (DaoConfig config : configs) {
            if (tableExists(db, config.tablename)) {
                // A copy left over under the same name would make CREATE TABLE ... AS fail, so it
                // is dropped first; for example, table USER is copied to USER_TEMP.
                db.execSQL("DROP TABLE IF EXISTS \"" + tempName(config) + "\"");
                db.execSQL("CREATE TEMPORARY TABLE \"" + tempName(config) + "\" AS SELECT * FROM \"" + config.tablename + "\"");
            }
        }
        callStatic(db, daoClasses, "dropTable", true);
        callStatic(db, daoClasses, "createTable", false);
        for (DaoConfig config : configs) {
            String temp = tempName(config);
            // A table that did not exist before has no copy, so its new table stays empty.
            if (!tableExists(db, temp)) {
                continue;
            }
            List<String> oldColumns = columns(db, temp);
            List<String> shared = new ArrayList<>();
            // Columns keep the new definition's order and are matched by exact, case-sensitive
            // string equality. For example, old _id, NAME, AGE against new _id, NAME, EMAIL copies
            // _id and NAME, and EMAIL gets its column default.
            for (String column : config.allColumns) {
                if (oldColumns.contains(column)) {
                    shared.add("\"" + column + "\"");
                }
            }
            if (!shared.isEmpty()) {
                String list = String.join(",", shared);
                db.execSQL("INSERT INTO \"" + config.tablename + "\" (" + list + ") SELECT " + list + " FROM \"" + temp + "\"");
            }
            db.execSQL("DROP TABLE \"" + temp + "\"");
        }
    }

    private static String tempName(DaoConfig config) {
        return config.tablename + "_TEMP";
    }

    private static boolean tableExists(Database db, String table) {
        // Tables made with CREATE TEMPORARY are listed in sqlite_temp_master, not sqlite_master,
        // so both counts are read; a count above zero in either means the name exists.
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE name = ? UNION ALL "
                + "SELECT COUNT(*) FROM sqlite_temp_master WHERE name = ?", new String[]{table, table});
        try {
            while (cursor.moveToNext()) {
                if (cursor.getInt(0) > 0) {
                    return true;
                }
            }
            return false;
        } finally {
            cursor.close();
        }
    }

    private static List<String> columns(Database db, String table) {
        // LIMIT 0 returns no rows, but the cursor still reports the column names.
        Cursor cursor = db.rawQuery("SELECT * FROM \"" + table + "\" LIMIT 0", null);
        try {
            return Arrays.asList(cursor.getColumnNames());
        } finally {
            cursor.close();
        }
    }

    private static void callStatic(Database db, Class<?>[] daoClasses, String name, boolean flag) {
        for (Class<?> daoClass : daoClasses) {
            try {
                // Invoking with a null receiver needs a static method declared on that exact
                // class; if the method is absent, the whole migration stops with
                // IllegalStateException.
                Method method = daoClass.getDeclaredMethod(name, Database.class, boolean.class);
                method.invoke(null, db, flag);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(name + " failed for " + daoClass.getName(), e);
            }
        }
    }
}
