/*
 * Gives web pages a localStorage-like key-value store backed by the LocalStorage table of
 * Html5Database. Methods marked @JavascriptInterface can be called from JavaScript in a WebView
 * this object is added to; get, set, remove, getKeys, getLength and getSize are reachable only
 * from Java. Each call creates a new Html5Database, and setItem keeps one row per key by deleting
 * before inserting.
 */
package tech.cylavik.component.webviewbridge.sqlite;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.webkit.JavascriptInterface;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import tech.cylavik.component.webviewbridge.sqlite.utils.DLog;

public class LocalStorage {
    private Context context;

    public LocalStorage(Context context) {
        this.context = context;
    }

    // Doubles single quotes so a key cannot break out of its SQL string literal
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    @JavascriptInterface
    public void clear() {
        String sql = "DELETE FROM " + Html5Database.ORMStorageItem.TABLE_NAME;
        Html5Database database = new Html5Database(context);
        database.execSql(sql);
    }

    public String get(String key) {
        return getItem(key);
    }

    @JavascriptInterface
    public String getItem(String key) {
        // The key is quoted with escapeSql, so a key such as it's becomes 'it''s' in the WHERE
        // clause; a null key becomes the literal text null inside the quotes.
        String sql = "SELECT * FROM " + Html5Database.ORMStorageItem.TABLE_NAME + " WHERE " + Html5Database.ORMStorageItem.COLUMN_KEY + " ='" + escapeSql(key) + "'";
        Html5Database database = new Html5Database(context);
        List<Html5Database.ORMStorageItem> items = database.query(sql, Html5Database.ORMStorageItem.class);
        // Returns the first matching row's value, or null when no row matches.
        if (items != null && items.size() > 0) {
            return items.get(0).value;
        }
        return null;
    }

    public String[] getKeys() {
        String sql = "SELECT " + Html5Database.ORMStorageItem.COLUMN_KEY + " FROM " + Html5Database.ORMStorageItem.TABLE_NAME;
        Html5Database database = new Html5Database(context);
        List<String> keys = new ArrayList<String>();
        // Reads the raw column through the helper's readable database instead of the ORM query;
        // with no ORDER BY, keys come back in SQLite's own order.
        SQLiteDatabase db = database.getSQLiteOpenHelper().getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    keys.add(cursor.getString(0));
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        String[] allCol = new String[keys.size()];
        return keys.toArray(allCol);
    }

    public int getLength() {
        String sql = "SELECT COUNT(*) FROM " + Html5Database.ORMStorageItem.TABLE_NAME;
        Html5Database database = new Html5Database(context);
        int cnt = 0;
        SQLiteDatabase db = database.getSQLiteOpenHelper().getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // COUNT(*) always yields one row, so cnt becomes the row count; it stays 0 only if
                // the cursor is null or empty.
                cnt = cursor.getInt(0);
            }
            cursor.close();
        }
        return cnt;
    }

    public long getSize() {
        long size = 0;
        try {
            Context context = this.context;
            // Size on disk of html5.db inside the app's private "database" directory; File.length
            // gives 0 when that file is not there.
            String path = context.getDir("database", Context.MODE_PRIVATE).toString() + "/" + Html5Database.DATABASE_NAME;
            File f = new File(path);
            size = f.length();
        } catch (Exception e) {
            DLog.e("html5", e);
        }
        return size;
    }

    public String remove(String key) {
        // Reads before deleting so that the previous value, or null, can be returned.
        String value = getItem(key);
        removeItem(key);
        return value;
    }

    @JavascriptInterface
    public void removeItem(String key) {
        String sql = "DELETE FROM " + Html5Database.ORMStorageItem.TABLE_NAME + " WHERE " + Html5Database.ORMStorageItem.COLUMN_KEY + " ='" + escapeSql(key) + "'";
        Html5Database database = new Html5Database(context);
        database.execSql(sql);
    }

    public void set(String key, String value) {
        setItem(key, value);
    }

    @JavascriptInterface
    public void setItem(String key, String value) {
        // Deleting first keeps at most one row per key, so set overwrites the way localStorage
        // does; the delete and the insert are separate steps.
        removeItem(key);
        List<Html5Database.ORMStorageItem> items = new ArrayList<>();
        Html5Database.ORMStorageItem item = new Html5Database.ORMStorageItem();
        item.key = key;
        item.value = value;
        items.add(item);
        Html5Database database = new Html5Database(context);
        database.insert(items);
    }
}
