/*
 * Adapts a WCDB SQLiteDatabase to GreenDao's Database interface so that generated DAO code can run
 * on it. Each method forwards straight to the wrapped database and adds no state or checks.
 * compileStatement wraps its result in WcdbDatabaseStatement, so statements stay on the same
 * engine.
 */
package com.cylavik.im.model.local.greenopt.wcdb;

import android.database.Cursor;
import android.database.SQLException;

import com.tencent.wcdb.database.SQLiteDatabase;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * Decorates a Wcdb SQLiteDatabase as a GreenDao Database object.
 */
public class WcdbDatabase implements Database {

    private final SQLiteDatabase delegate;

    public WcdbDatabase(SQLiteDatabase delegate) {
        this.delegate = delegate;
    }

    @Override
    public void beginTransaction() {
        delegate.beginTransaction();
    }

    public void close() {
        delegate.close();
    }

    @Override
    public DatabaseStatement compileStatement(String sql) {
        // Each call compiles a new WCDB statement and wraps it, and closing the wrapper closes
        // that WCDB statement.
        return new WcdbDatabaseStatement(delegate.compileStatement(sql));
    }

    @Override
    public void endTransaction() {
        delegate.endTransaction();
    }

    @Override
    public void execSQL(String sql) throws SQLException {
        delegate.execSQL(sql);
    }

    @Override
    public void execSQL(String sql, Object[] bindArgs) throws SQLException {
        delegate.execSQL(sql, bindArgs);
    }

    @Override
    public Object getRawDatabase() {
        // Returns the WCDB object itself, so code that casts the raw database must expect
        // com.tencent.wcdb SQLiteDatabase, not the Android one.
        return delegate;
    }

    public SQLiteDatabase getSQLiteDatabase() { return delegate; }

    @Override
    public boolean isOpen() {
        return delegate.isOpen();
    }

    public boolean inTransaction() {
        return delegate.inTransaction();
    }

    @Override
    public boolean isDbLockedByCurrentThread() {
        return delegate.isDbLockedByCurrentThread();
    }

    @Override
    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return delegate.rawQuery(sql, selectionArgs);
    }

    @Override
    public void setTransactionSuccessful() {
        delegate.setTransactionSuccessful();
    }

}
