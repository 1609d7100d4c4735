/*
 * Maps user rows between a database table and UserEntity objects for the generic BaseDao it
 * extends. createTable, convertEntityToValues and parseDataFromCursor must use the same column
 * names. The autoincrement _id is the entity's key: getKey reports it, and updateKeyAfterInsert
 * copies the id from an insert back into the entity.
 */
package com.cylavik.im.model.local.database.dao;

import android.content.ContentValues;

import com.cylavik.im.model.entity.UserEntity;
import com.tencent.wcdb.Cursor;
import com.tencent.wcdb.database.SQLiteDatabase;

// uid 存在唯一索引
public class UserDao extends BaseDao<UserEntity>{

    public static void createTable(SQLiteDatabase db, String table,boolean ifNotExists) {
        // SQLite accepts varchar2 as a type name and gives it text affinity. Both uid and guid are
        // not null, so an insert whose entity has a null uid or guid fails. The table name is
        // joined straight into the SQL.
        db.execSQL("create table " + (ifNotExists?"IF NOT EXISTS ":"") +  table + "(_id integer primary key autoincrement," +
                "uid varchar2 not null unique,"+
                "guid varchar2 not null," +
                "phone text,"+
                "name text,"+
                "avatar text,"+
                "gender text,"+
                "domain integer not null,"+
                "ext1 text," +
                "ext2 text," +
                "ext3 text," +
                "ext4 text," +
                "ext5 text);");
    }

    public UserDao(SQLiteDatabase database){
        super(database);
    }

    @Override
    protected ContentValues convertEntityToValues(UserEntity data) {
        ContentValues values = new ContentValues();
        // An id of 0 means the entity is not stored yet, so _id is left out and autoincrement
        // assigns it.
        if(data.getId() != 0){
            values.put("_id", data.getId());
        }
        values.put("uid",data.getUid());
        values.put("guid",data.getGuid());
        values.put("phone",data.getPhone());
        values.put("name", data.getName());
        values.put("avatar", data.getAvatar());
        values.put("gender",data.getGender());
        values.put("domain",data.getDomain());
        values.put("ext1",data.getExt1());
        values.put("ext2",data.getExt2());
        values.put("ext3",data.getExt3());
        values.put("ext4",data.getExt4());
        values.put("ext5",data.getExt5());
        return values;
    }

    @Override
    protected long getKey(UserEntity data) {
        // The key is the local _id, not uid.
        return data.getId();
    }

    @Override
    protected UserEntity parseDataFromCursor(Cursor cursor) {
        UserEntity entity = new UserEntity();
        // Columns are found by name, so cursor column order does not matter, but each named column
        // must be present.
        entity.setId(cursor.getLong(cursor.getColumnIndex("_id")));
        entity.setUid(cursor.getString(cursor.getColumnIndex("uid")));
        entity.setGuid(cursor.getString(cursor.getColumnIndex("guid")));
        entity.setPhone(cursor.getString(cursor.getColumnIndex("phone")));
        entity.setName(cursor.getString(cursor.getColumnIndex("name")));
        entity.setAvatar(cursor.getString(cursor.getColumnIndex("avatar")));
        entity.setGender(cursor.getString(cursor.getColumnIndex("gender")));
        entity.setDomain(cursor.getInt(cursor.getColumnIndex("domain")));
        entity.setExt1(cursor.getString(cursor.getColumnIndex("ext1")));
        entity.setExt2(cursor.getString(cursor.getColumnIndex("ext2")));
        entity.setExt3(cursor.getString(cursor.getColumnIndex("ext3")));
        entity.setExt4(cursor.getString(cursor.getColumnIndex("ext4")));
        entity.setExt5(cursor.getString(cursor.getColumnIndex("ext5")));
        return entity;
    }

    @Override
    protected long updateKeyAfterInsert(UserEntity data, long id) {
        // Storing the new rowid in the entity lets later updates and deletes through getKey find
        // this row.
        data.setId(id);
        return id;
    }
}
