/*
 * Maps group rows between a database table and GroupEntity objects for the generic BaseDao it
 * extends. createTable, convertEntityToValues and parseDataFromCursor must agree on column names,
 * and the boolean deleted flag is kept as an integer. The _id column is the key: getKey reports
 * it, and updateKeyAfterInsert writes the id from an insert back into the entity.
 */
package com.cylavik.im.model.local.database.dao;

import android.content.ContentValues;

import com.cylavik.im.model.entity.GroupEntity;
import com.tencent.wcdb.Cursor;
import com.tencent.wcdb.database.SQLiteDatabase;

public class GroupDao extends BaseDao<GroupEntity> {


    public GroupDao(SQLiteDatabase database) {
        super(database);

    }

    public static void createTable(SQLiteDatabase db, String table, boolean ifNotExists) {
        // groupId has no unique constraint here, so the table can hold more than one row for the
        // same groupId. The table name is joined straight into the SQL, and ifNotExists only adds
        // the IF NOT EXISTS guard.
        db.execSQL("create table " + (ifNotExists?"IF NOT EXISTS ":"") +  table
                + "(_id integer primary key autoincrement," +
                "groupId integer not null,"+
                "name text," +
                "categoryName text,"+
                "avatar text,"+
                "groupType integer not null,"+
                "creatorId integer not null,"+
                "groupOwnerId integer not null,"+
                "groupVersion integer not null,"+
                "usercnt integer not null,"+
                "announcement text,"+
                "atallEnable integer not null,"+
                "isDeleted integer not null,"+
                "ext1 text," +
                "ext2 text," +
                "ext3 text," +
                "ext4 text," +
                "ext5 text);");
    }

    @Override
    protected ContentValues convertEntityToValues(GroupEntity data) {
        ContentValues values = new ContentValues();
        // An id of 0 leaves _id out so autoincrement assigns it; any other value is written as the
        // row's _id.
        if(data.getId() != 0){
            values.put("_id", data.getId());
        }
        values.put("groupId",data.getGroupId());
        values.put("name", data.getName());
        values.put("avatar", data.getAvatar());
        values.put("categoryName", data.getCategoryName());
        values.put("groupType", data.getGroupType());
        values.put("creatorId", data.getCreatorId());
        values.put("groupOwnerId", data.getGroupOwnerId());
        values.put("groupVersion", data.getGroupVersion());
        // The entity's userCnt goes into the column spelled usercnt; parseDataFromCursor reads it
        // back under the same spelling.
        values.put("usercnt", data.getUserCnt());
        values.put("announcement", data.getAnnouncement());
        values.put("atallEnable", data.getAtallEnable());
        // SQLite has no boolean column type, so the flag is stored as 1 for true and 0 for false.
        values.put("isDeleted", data.isDeleted() ? 1 : 0);
        values.put("ext1",data.getExt1());
        values.put("ext2",data.getExt2());
        values.put("ext3",data.getExt3());
        values.put("ext4",data.getExt4());
        values.put("ext5",data.getExt5());
        return values;
    }

    @Override
    protected long getKey(GroupEntity data) {
        // The key is the local _id, not groupId.
        return data.getId();
    }

    @Override
    protected GroupEntity parseDataFromCursor(Cursor cursor) {
        GroupEntity data = new GroupEntity();
        // Columns are found by name, so their order in the cursor does not matter, but each named
        // column must be in it.
        data.setId(cursor.getLong(cursor.getColumnIndex("_id")));
        data.setGroupId(cursor.getLong(cursor.getColumnIndex("groupId")));
        data.setName(cursor.getString(cursor.getColumnIndex("name")));
        data.setAvatar(cursor.getString(cursor.getColumnIndex("avatar")));
        data.setCategoryName(cursor.getString(cursor.getColumnIndex("categoryName")));
        data.setGroupType(cursor.getInt(cursor.getColumnIndex("groupType")));
        data.setCreatorId(cursor.getLong(cursor.getColumnIndex("creatorId")));
        data.setGroupOwnerId(cursor.getLong(cursor.getColumnIndex("groupOwnerId")));
        data.setGroupVersion(cursor.getInt(cursor.getColumnIndex("groupVersion")));
        data.setAnnouncement(cursor.getString(cursor.getColumnIndex("announcement")));
        data.setUserCnt(cursor.getInt(cursor.getColumnIndex("usercnt")));
        data.setAtallEnable(cursor.getInt(cursor.getColumnIndex("atallEnable")));
        // Only an exact 1 reads back as deleted; 0 or any other integer reads back as false.
        data.setDeleted(cursor.getInt(cursor.getColumnIndex("isDeleted")) == 1 );
        data.setExt1(cursor.getString(cursor.getColumnIndex("ext1")));
        data.setExt2(cursor.getString(cursor.getColumnIndex("ext2")));
        data.setExt3(cursor.getString(cursor.getColumnIndex("ext3")));
        data.setExt4(cursor.getString(cursor.getColumnIndex("ext4")));
        data.setExt5(cursor.getString(cursor.getColumnIndex("ext5")));
        return data;
    }

    @Override
    protected long updateKeyAfterInsert(GroupEntity data, long id) {
        // Storing the new rowid in the entity lets later updates and deletes through getKey find
        // this row.
        data.setId(id);
        return id;
    }


}
