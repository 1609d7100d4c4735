/*
 * Rebuilds every table when the schema version changes and carries the existing rows over.
 * onUpgrade lists the tables and copies each into a connection-scoped temporary table with a _TEMP
 * suffix. It then drops the originals, recreates them through DaoManager by name prefix, copies
 * back the columns each old and new table share, and drops the copy. The order matters: the copies
 * must exist before the originals are dropped. A failure on one table is logged, and the loop
 * moves on to the next.
 */
package com.cylavik.im.model.local.database.dbopt;

import android.database.SQLException;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.wcdb.Cursor;
import com.tencent.wcdb.database.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DbUpgradeHelper {
    private static final String TAG = "DbUpgradeHelper";

    private static final String SQLITE_MASTER = "sqlite_master";
    private static final String SQLITE_TEMP_MASTER = "sqlite_temp_master";
    private static final String SQLITE_SEQUENCE = "sqlite_sequence";

    private void printLog(String msg) {
    }

    private void createAllTables(SQLiteDatabase db, DaoManager daoManager, List<String> allTables) {
        if (allTables != null && !allTables.isEmpty()) {
            for (String tabName : allTables) {
                daoManager.createTableByName(db, tabName, false);
            }
        }
    }

    private void dropAllTables(SQLiteDatabase db, List<String> allTables) {
        if (allTables != null && !allTables.isEmpty()) {
            for (String tabName : allTables) {
                dropTable(db, tabName);
            }
        }
    }

    /**
     * The name is concatenated into the SQL, since identifiers cannot be bound as parameters.
     */
    private void dropTable(SQLiteDatabase db, String tableName) {
        db.execSQL("DROP TABLE IF EXISTS " + tableName);
    }

    private void generateTempTables(SQLiteDatabase db, List<String> tableNames) {
        if (tableNames != null && !tableNames.isEmpty()) {
            String tempTableName;
            printLog("all tables in db" + tableNames.toString());
            for (int i = 0; i < tableNames.size(); i++) {
                // "message_42" yields "message_42_TEMP"; dropping it first clears a copy left on
                // this connection by an earlier run, which would otherwise make CREATE fail.
                tempTableName = tableNames.get(i).concat("_TEMP");
                try {
                    db.execSQL("DROP TABLE IF EXISTS " + tempTableName + ";");
                    // CREATE ... AS SELECT copies rows and column names but no constraints or
                    // defaults, which is enough because the copy only feeds the transfer.
                    db.execSQL("CREATE TEMPORARY TABLE " + tempTableName + " AS SELECT * FROM " + tableNames.get(i) + ";");
                    printLog("【Generate temp table】" + tempTableName);
                } catch (SQLException exc) {
                    exc.printStackTrace();
                    Log.e(TAG, "【Failed to generate temp table】" + tempTableName, exc);
                }
            }
        }
    }

    /**
     * Returns null if db is null or if the query throws before the list exists, and otherwise a
     * list sorted by name; callers check for null and empty.
     */
    private List<String> getAllTableNames(SQLiteDatabase db) {
        if (db == null) {
            return null;
        }
        Cursor cursor = null;
        List<String> list = null;
        try {
            String sql = "SELECT NAME FROM sqlite_master WHERE type='table' ORDER BY name";
            cursor = db.rawQuery(sql, null);
            list = new ArrayList<>();
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0));
            }
            // sqlite_sequence is SQLite's own AUTOINCREMENT bookkeeping and cannot be dropped, so
            // it is left out of the rebuild.
            if (list.contains(SQLITE_SEQUENCE)) {
                list.remove(SQLITE_SEQUENCE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
                cursor = null;
            }
        }
        return list;
    }

    private List<String> getColumns(SQLiteDatabase db, String tableName) {
        Cursor cursor = null;
        List<String> list = null;
        try {
            // LIMIT 0 fetches no rows, but the cursor still reports the column names.
            String sql = "SELECT * FROM " + tableName + " limit 0";
            cursor = db.rawQuery(sql, null);
            if (cursor != null && cursor.getColumnCount() > 0) {
                list = Arrays.asList(cursor.getColumnNames());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
                cursor = null;
            }
            // Never returns null, so a missing table or a failed query gives an empty list, which
            // leaves transferData with no shared columns.
            if (list == null) {
                list = new ArrayList<>();
            }
        }
        return list;
    }

    public static DbUpgradeHelper getInstance() {
        return DbUpgradeHelperHolder.sInstance;
    }

    private boolean isTableExists(SQLiteDatabase db, boolean isTempTable, String tableName) {
        if (db == null || TextUtils.isEmpty(tableName)) {
            return false;
        }
        // Temporary tables are listed in sqlite_temp_master, not sqlite_master, so the flag picks
        // which catalog to search.
        String dbName = isTempTable ? SQLITE_TEMP_MASTER : SQLITE_MASTER;
        String sql = "SELECT COUNT(*) FROM " + dbName + " WHERE type = ? AND name = ?";
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(sql, new String[]{"table", tableName});
            if (cursor != null && cursor.moveToFirst()) {
                int count = cursor.getInt(0);
                if (count > 0) {
                    return true;
                }
            }
        } catch (Exception exc) {
            exc.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
                cursor = null;
            }
        }
        return false;
    }

    /**
     * Copies only the columns that the old copy and the recreated table share, so columns new to
     * the schema take their defaults and removed columns are discarded. If the table was never
     * recreated, nothing is inserted. If the INSERT throws, the error is logged and the temp table
     * stays until the connection closes.
     */
    private void transferData(SQLiteDatabase db, List<String> tableNames) {
        if (tableNames != null && !tableNames.isEmpty()) {
            List<String> mColumns;
            String temptable;
            for (int i = 0; i < tableNames.size(); i++) {
                temptable = tableNames.get(i).concat("_TEMP");
                if (isTableExists(db, true, temptable)) {
                    try {
                        // Copied into an ArrayList because getColumns returns a fixed-size
                        // Arrays.asList, and retainAll would throw when it removed an element.
                        mColumns = new ArrayList<>(getColumns(db, temptable));
                        // Old columns id, body, extra against new columns id, body, status leave
                        // id, body, giving INSERT INTO message_42 (id,body) SELECT id,body FROM
                        // message_42_TEMP;
                        mColumns.retainAll(getColumns(db, tableNames.get(i)));
                        if (mColumns.size() > 0) {
                            String cols = TextUtils.join(",", mColumns);
                            StringBuilder transferSql = new StringBuilder();
                            transferSql.append("INSERT INTO ");
                            transferSql.append(tableNames.get(i));
                            transferSql.append(" (");
                            transferSql.append(cols);
                            transferSql.append(") SELECT ");
                            transferSql.append(cols);
                            transferSql.append(" FROM ");
                            transferSql.append(temptable);
                            transferSql.append(";");
                            db.execSQL(transferSql.toString());
                            printLog("【Transfer sql】" + "  " + transferSql.toString());
                            printLog("【Transfer data】" + " to " + tableNames.get(i));
                        }
                        // Also reached when no columns are shared, so the temp copy is dropped
                        // whenever the INSERT did not throw.
                        db.execSQL("DROP TABLE " + temptable);
                        printLog("【Drop temp table】" + temptable);
                    } catch (SQLException exc) {
                        Log.e(TAG, "【Failed to transfer data from temp table 】" + temptable, exc);
                    }
                }
            }
        }
    }

    /**
     * 数据库升级
     */
    public void onUpgrade(SQLiteDatabase db, DaoManager daoManager) {
        // Names are read once, before anything is dropped, so the same list drives every later
        // step.
        List<String> allTables = getAllTableNames(db);
        printLog("【Generate temp table】" + "start");
        generateTempTables(db, allTables);
        printLog("【Generate temp table】" + "complete");

        dropAllTables(db, allTables);
        // ifNotExists is false because the tables were just dropped; names that match no
        // DaoManager prefix are not recreated.
        createAllTables(db, daoManager, allTables);

        printLog("【Transfer data】" + "start");
        transferData(db, allTables);
        printLog("【Transfer data】" + "complete");
    }

    private static class DbUpgradeHelperHolder {
        /**
         * Created once by class initialization, the first time getInstance reads it.
         */
        private static DbUpgradeHelper sInstance = new DbUpgradeHelper();
    }
}
