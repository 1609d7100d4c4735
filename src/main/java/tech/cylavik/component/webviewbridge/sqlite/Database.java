/*
 * Maps annotated model classes onto SQLite tables through reflection. A subclass supplies the file
 * name, the version and the table classes. The open helper is built lazily on first use. It
 * creates every listed table from annotations, and on any version change it drops and recreates
 * them, which discards their rows. query fills new instances from cursor columns, and insert
 * writes each non-_id column and stores the new row id back in the model.
 */
package tech.cylavik.component.webviewbridge.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import tech.cylavik.component.webviewbridge.sqlite.utils.DLog;

/**
 * Small ORM over one SQLite file kept in the app's "database" dir: each ORMModel class is a
 * table (@DBTable), each @DBColumn field a column, "_id" the row id.
 */
public abstract class Database {

    private final Context context;
    private SQLiteOpenHelper helper;

    public Database(Context context) {
        // The application context is kept so that the long-lived helper does not hold a caller's
        // Activity.
        this.context = context.getApplicationContext();
    }

    protected abstract String getDBName();

    protected abstract int getDBVersion();

    protected abstract List<Class<? extends ORMModel>> getDBTables();

    public synchronized SQLiteOpenHelper getSQLiteOpenHelper() {
        if (helper == null) {
            // getDir creates the private "database" folder if needed. The full path is passed as
            // the helper's name, so the file lives there and not in the default databases folder.
            String path = new File(context.getDir("database", Context.MODE_PRIVATE), getDBName()).getPath();
            helper = new SQLiteOpenHelper(context, path, null, getDBVersion()) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    for (Class<? extends ORMModel> table : getDBTables()) {
                        db.execSQL(createTableSql(table));
                    }
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    for (Class<? extends ORMModel> table : getDBTables()) {
                        // Any version change drops every listed table and recreates it empty, so
                        // the old rows are lost.
                        db.execSQL("DROP TABLE IF EXISTS " + tableName(table));
                    }
                    onCreate(db);
                }
            };
        }
        return helper;
    }

    public void execSql(String sql) {
        getSQLiteOpenHelper().getWritableDatabase().execSQL(sql);
    }

    public <T extends ORMModel> List<T> query(String sql, Class<T> type) {
        List<T> result = new ArrayList<>();
        Cursor cursor = getSQLiteOpenHelper().getReadableDatabase().rawQuery(sql, null);
        try {
            while (cursor.moveToNext()) {
                // Needs an accessible no-arg constructor. Otherwise the
                // ReflectiveOperationException becomes the IllegalStateException below.
                T item = type.newInstance();
                for (Field field : columns(type)) {
                    int index = cursor.getColumnIndex(field.getAnnotation(DBColumn.class).name());
                    // A column missing from the result or holding NULL leaves the field at its
                    // default value.
                    if (index < 0 || cursor.isNull(index)) {
                        continue;
                    }
                    Class<?> fieldType = field.getType();
                    if (fieldType == long.class) {
                        field.setLong(item, cursor.getLong(index));
                    } else if (fieldType == int.class) {
                        field.setInt(item, cursor.getInt(index));
                    } else if (fieldType == double.class) {
                        field.setDouble(item, cursor.getDouble(index));
                    } else {
                        // Any field type besides long, int and double receives the column read as
                        // a String.
                        field.set(item, cursor.getString(index));
                    }
                }
                result.add(item);
            }
        } catch (ReflectiveOperationException e) {
            DLog.e("Database", e);
            throw new IllegalStateException("Cannot map query result to " + type.getName(), e);
        } finally {
            cursor.close();
        }
        return result;
    }

    public void insert(List<? extends ORMModel> items) {
        SQLiteDatabase db = getSQLiteOpenHelper().getWritableDatabase();
        try {
            for (ORMModel item : items) {
                ContentValues values = new ContentValues();
                for (Field field : columns(item.getClass())) {
                    String column = field.getAnnotation(DBColumn.class).name();
                    if (!"_id".equals(column)) {
                        Object value = field.get(item);
                        // Every value is stored as its string form. SQLite type affinity converts
                        // numeric text back for INTEGER and REAL columns.
                        values.put(column, value == null ? null : String.valueOf(value));
                    }
                }
                // SQLiteDatabase.insert returns -1 when the row could not be inserted, and that
                // value is stored as the id.
                item._id = db.insert(tableName(item.getClass()), null, values);
            }
        } catch (IllegalAccessException e) {
            DLog.e("Database", e);
        }
    }

    private static String tableName(Class<?> type) {
        return type.getAnnotation(DBTable.class).name();
    }

    private static List<Field> columns(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        // Walks up the superclass chain, so inherited annotated fields count too. They come after
        // the subclass's own fields.
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(DBColumn.class)) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static String createTableSql(Class<?> type) {
        // For fields "_id" (long) and "name" (String) in table t, this builds CREATE TABLE IF NOT
        // EXISTS t (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT).
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(tableName(type)).append(" (");
        for (Field field : columns(type)) {
            String column = field.getAnnotation(DBColumn.class).name();
            Class<?> fieldType = field.getType();
            sql.append(column).append("_id".equals(column) ? " INTEGER PRIMARY KEY AUTOINCREMENT"
                    : fieldType == long.class || fieldType == int.class ? " INTEGER"
                    : fieldType == double.class ? " REAL" : " TEXT").append(", ");
        }
        // Removes the ", " left after the last column.
        sql.setLength(sql.length() - 2);
        return sql.append(")").toString();
    }
}
