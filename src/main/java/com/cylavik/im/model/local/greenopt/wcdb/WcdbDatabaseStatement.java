/*
 * Adapts a WCDB SQLiteStatement to GreenDao's DatabaseStatement. Every bind, execute and query
 * call goes unchanged to the single wrapped statement, so bind indexes follow SQLite's 1-based
 * numbering.
 */
package com.cylavik.im.model.local.greenopt.wcdb;

import com.tencent.wcdb.database.SQLiteStatement;

import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * Decorates a Wcdb SQLiteStatement as a GreenDao DatabaseStatement.
 */
public class WcdbDatabaseStatement implements DatabaseStatement {

    private final SQLiteStatement delegate;

    public WcdbDatabaseStatement(SQLiteStatement delegate) {
        this.delegate = delegate;
    }

    public void bindBlob(int index, byte[] value) {
        delegate.bindBlob(index, value);
    }

    public void bindDouble(int index, double value) {
        delegate.bindDouble(index, value);
    }

    @Override
    public void bindLong(int index, long value) {
        delegate.bindLong(index, value);
    }

    public void bindNull(int index) {
        delegate.bindNull(index);
    }

    @Override
    public void bindString(int index, String value) {
        delegate.bindString(index, value);
    }

    @Override
    public void clearBindings() {
        delegate.clearBindings();
    }

    @Override
    public void close() {
        delegate.close();
    }

    @Override
    public void execute() {
        delegate.execute();
    }

    @Override
    public long executeInsert() {
        return delegate.executeInsert();
    }

    @Override
    public Object getRawStatement() {
        // Exposes the WCDB statement itself, so a caller that casts it gets com.tencent.wcdb
        // SQLiteStatement rather than the Android class.
        return delegate;
    }

    @Override
    public long simpleQueryForLong() {
        // Returns the first column of the first result row as a long, exactly as the WCDB
        // statement computes it.
        return delegate.simpleQueryForLong();
    }

}
