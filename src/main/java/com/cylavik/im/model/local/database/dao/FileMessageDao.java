/*
 * Maps file-message rows between a database table and FileMsgEntity objects for the generic
 * BaseDao it extends. createTable defines the columns, convertEntityToValues writes an entity into
 * them, and parseDataFromCursor reads the same columns back, so all three must keep the same
 * column names. The row's _id is the entity's key: getKey reports it, and updateKeyAfterInsert
 * stores the id from an insert back into the entity.
 */
package com.cylavik.im.model.local.database.dao;

import android.content.ContentValues;

import com.cylavik.im.model.entity.FileMsgEntity;
import com.tencent.wcdb.Cursor;
import com.tencent.wcdb.database.SQLiteDatabase;

public class FileMessageDao extends BaseDao<FileMsgEntity> {
    public FileMessageDao(SQLiteDatabase database) {
        super(database);
    }


    /**
     * The table name is joined straight into the SQL, and ifNotExists only adds the IF NOT EXISTS
     * guard. Because msgId is unique, a second row with the same msgId breaks the constraint.
     * Columns marked not null must always be given a value.
     */
    public static void createTable(SQLiteDatabase db, String table, boolean ifNotExists) {
        db.execSQL("create table " + (ifNotExists?"IF NOT EXISTS ":"") +  table
                + "(_id integer primary key autoincrement," +
                "msgId integer not null unique,"+
                "url text," +
                "filePath text,"+
                "name text,"+
                "size integer not null,"+
                "width integer not null,"+
                "height integer not null,"+
                "mimeType text,"+
                "miniImgPath text,"+
                "addTime integer not null,"+
                "downloadSize integer not null,"+
                " extra text," +
                "ext1 text," +
                "ext2 text," +
                "ext3 text," +
                "ext4 text," +
                "ext5 text);");
    }

    @Override
    protected ContentValues convertEntityToValues(FileMsgEntity data) {
        ContentValues values = new ContentValues();
        // An id of 0 means the entity has not been stored yet, so _id is left out and
        // autoincrement assigns it; for example a new entity with id 0 gets whatever rowid SQLite
        // picks, while one with id 12 is written with _id 12.
        if(data.getId() != 0){
            values.put("_id", data.getId());
        }
        // The keys must match the names in createTable exactly; url, name and size take the values
        // of getFileUrl, getFileName and getFileSize.
        values.put("msgId",data.getMsgId());
        values.put("url", data.getFileUrl());
        values.put("filePath", data.getFilePath());
        values.put("miniImgPath", data.getMiniImgPath());
        values.put("name", data.getFileName());
        values.put("size", data.getFileSize());
        values.put("width", data.getWidth());
        values.put("height", data.getHeight());
        values.put("mimeType", data.getMimeType());
        values.put("addTime", data.getAddTime());
        values.put("downloadSize", data.getDownloadSize());
        values.put("extra",data.getExtra());
        values.put("ext1",data.getExt1());
        values.put("ext2",data.getExt2());
        values.put("ext3",data.getExt3());
        values.put("ext4",data.getExt4());
        values.put("ext5",data.getExt5());
        return values;
    }

    @Override
    protected long getKey(FileMsgEntity data) {
        // _id is the key, not msgId, so an entity that was never inserted or read back reports 0
        // here.
        return data.getId();
    }

    @Override
    protected FileMsgEntity parseDataFromCursor(Cursor cursor) {
        FileMsgEntity data = new FileMsgEntity();
        // Columns are looked up by name, so the order of the SELECT or of the table columns does
        // not matter, but every column named here must be in the cursor.
        data.setId(cursor.getLong(cursor.getColumnIndex("_id")));
        data.setMsgId(cursor.getLong(cursor.getColumnIndex("msgId")));
        data.setFileUrl(cursor.getString(cursor.getColumnIndex("url")));
        data.setFilePath(cursor.getString(cursor.getColumnIndex("filePath")));
        data.setMiniImgPath(cursor.getString(cursor.getColumnIndex("miniImgPath")));
        data.setFileName(cursor.getString(cursor.getColumnIndex("name")));
        data.setFileSize(cursor.getLong(cursor.getColumnIndex("size")));
        data.setWidth(cursor.getInt(cursor.getColumnIndex("width")));
        data.setHeight(cursor.getInt(cursor.getColumnIndex("height")));
        data.setMimeType(cursor.getString(cursor.getColumnIndex("mimeType")));
        data.setAddTime(cursor.getLong(cursor.getColumnIndex("addTime")));
        data.setDownloadSize(cursor.getLong(cursor.getColumnIndex("downloadSize")));
        data.setExtra(cursor.getString(cursor.getColumnIndex("extra")));
        data.setExt1(cursor.getString(cursor.getColumnIndex("ext1")));
        data.setExt2(cursor.getString(cursor.getColumnIndex("ext2")));
        data.setExt3(cursor.getString(cursor.getColumnIndex("ext3")));
        data.setExt4(cursor.getString(cursor.getColumnIndex("ext4")));
        data.setExt5(cursor.getString(cursor.getColumnIndex("ext5")));
        return data;
    }

    @Override
    protected long updateKeyAfterInsert(FileMsgEntity data, long id) {
        // Storing the new rowid in the entity lets later updates or deletes through getKey find
        // this row instead of reporting 0.
        data.setId(id);
        return id;
    }


}
