/*
 * Declares the greenDAO-side operations: insert, delete, update, refresh and query by entity, by
 * class and collection, or by id, plus raw SQL. Most of them report their outcome as a boolean.
 */
package com.cylavik.im.model.local.greenopt;

import android.database.Cursor;

import java.util.Collection;
import java.util.List;

/**
 * Entity operations on the greenDAO store; the entity class picks the DAO.
 */
public interface IDaoHelper {
    boolean delete(Object entity);

    /**
     * The Class and Collection parameters are raw types, so nothing at compile time ties a
     * collection's elements to the class passed with it.
     */
    boolean delete(Class clazz, Collection collection);

    boolean deleteAll(Class clazz);

    boolean deleteById(Class clazz, long id);

    void execSQL(String sql);

    void execSQL(String sql, Object[] args);

    String getTableName(Class clazz);

    boolean insert(Object entity);

    boolean insertAll(Class clazz, Collection collection);

    <T> boolean insertInRunnable(List<T> list);

    <T> List<T> query(Class clazz, String where, String... params);

    <T> List<T> queryAll(Class clazz);

    <T> T queryById(long id, Class clazz);

    Cursor rawQuery(String sql);

    boolean refresh(Object entity);

    boolean update(Object entity);

    boolean updateAll(Class clazz, Collection collection);
}
