/*
 * Declares per-table row operations where every method takes the table name, so one implementation
 * can serve several tables of the same row type. Deletes and updates come both as raw selection
 * forms and as entity or collection forms.
 */
package com.cylavik.im.model.local.database.dao;

import android.content.ContentValues;

import java.util.Collection;
import java.util.List;

/**
 * Row operations of one table of the old WCDB store.
 */
public interface IBaseDao<T> {
    long delete(String tableName, String selection, String[] selectionArgs);

    void deleteEntity(String tableName, T entity);

    void deleteMultEntities(String tableName, Collection<T> entities);

    void deleteTable(String tableName);

    void insertEntity(String tableName, T entity);

    void insertMultEntity(String tableName, Collection<T> entities);

    List<T> queryAll(String tableName);

    /**
     * condition is varargs, so a caller may pass zero or more values after the where clause.
     */
    List<T> queryWhere(String tableName, String where, String... condition);

    int update(String tableName, ContentValues values, String selection, String[] selectionArgs);

    void updateEntity(String tableName, T entity);

    void updateMultEntity(String tableName, Collection<T> entities);
}
