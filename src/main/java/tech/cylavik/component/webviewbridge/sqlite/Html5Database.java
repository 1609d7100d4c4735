/*
 * Describes the SQLite store behind LocalStorage to its Database base class: the file html5.db at
 * version 1, with a single table whose rows are key and value strings mapped from the
 * ORMStorageItem fields.
 */
package tech.cylavik.component.webviewbridge.sqlite;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class Html5Database extends Database {

    public static final String DATABASE_NAME = "html5.db";

    public Html5Database(Context context) {
        super(context);
    }

    /**
     * The annotation and TABLE_NAME must name the same table, since LocalStorage builds its SQL
     * from TABLE_NAME.
     */
    @DBTable(name = "LocalStorage")
    public static class ORMStorageItem extends ORMModel {
        public static final String TABLE_NAME = "LocalStorage";
        public static final String COLUMN_KEY = "key";
        public static final String COLUMN_VALUE = "value";

        @DBColumn(name = COLUMN_KEY)
        public String key;
        @DBColumn(name = COLUMN_VALUE)
        public String value;
    }

    @Override
    protected String getDBName() {
        return DATABASE_NAME;
    }

    @Override
    protected int getDBVersion() {
        return 1;
    }

    @Override
    protected List<Class<? extends ORMModel>> getDBTables() {
        // Builds a fresh list on each call that holds only the storage table class.
        List<Class<? extends ORMModel>> tables = new ArrayList<>();
        tables.add(ORMStorageItem.class);
        return tables;
    }
}
