package com.cylavik.im.model.local.database.dbopt;

import java.util.Collection;
import java.util.List;

/**
 * Table-level operations of the old WCDB store: the table name and the entity class pick the DAO.
 */
public interface IDBManager {
    void deleteAllEntities(String table, Class clazz);

    void deleteEntity(String table, Object entity);

    void deleteMultEntities(String table, Class clazz, Collection entities);

    void insertEntity(String table, Object entity);

    void insertMultEntity(String table, Class clazz, Collection entities);

    List queryAll(String table, Class clazz);

    List queryEntites(String table, Class clazz, String where, String... params);

    void updateEntity(String table, Object entity);

    void updateMultEntity(String table, Class clazz, Collection entities);
}
