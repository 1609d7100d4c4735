/*
 * Provides keyword lookup over a car-name SQLite database shipped as a raw resource. openDatabase
 * must run before search: on first use it copies the resource into the app's database directory,
 * then opens it and keeps one SQLiteDatabase in the process-wide singleton. search matches text
 * against three columns. If opening fails, the exception is only printed, and search keeps
 * returning empty lists until a later open succeeds.
 */
package com.cylavik.biz_auctioncar.search;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.text.TextUtils;

import com.cylavik.biz_auctioncar.R;
import com.cylavik.cspsdk.model.entity.CarSearchEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class CarSearchDatabase {
    final String tableName = "cars";
    final String dbFileName = "cat_data_v1.db";
    final String dirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/com.cylavik.syvetec";
    final String dbPath = dirPath + "/" + dbFileName;

    private SQLiteDatabase database;

    private static CarSearchDatabase instance = new CarSearchDatabase();

    public static CarSearchDatabase getInstance() {
        return instance;
    }

    private CarSearchDatabase() {

    }

    /**
     * Returns at once once a database is held, so calling it on every SearchActivity creation
     * copies and opens only once.
     */
    public void openDatabase(Context context) {
        if(database != null) {
            return;
        }
        InputStream inputStream = null;
        FileOutputStream fos = null;
        try {
            File dbFile = context.getDatabasePath(dbFileName);
            File dir = dbFile.getParentFile();
            if(dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            // Copy the bundled database to the app's database folder on first use
            if(!dbFile.exists()) {
                inputStream = context.getResources().openRawResource(R.raw.car_data_v1);
                // Copying into a .tmp file and renaming it afterwards means an interrupted copy
                // never leaves a partial file under the real name. The exists() check above would
                // otherwise accept such a partial file as complete.
                File tmpFile = new File(dbFile.getPath() + ".tmp");
                fos = new FileOutputStream(tmpFile);
                byte[] buffer = new byte[8192];
                int count;
                while ((count = inputStream.read(buffer)) > 0) {
                    fos.write(buffer, 0, count);
                }
                // Closed before the rename so all bytes are flushed. The finally block closes the
                // same stream again, which FileOutputStream allows.
                fos.close();
                if(!tmpFile.renameTo(dbFile)) {
                    throw new IOException("Unable to move database into place");
                }
            }
            database = SQLiteDatabase.openOrCreateDatabase(dbFile, null);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if(fos != null) {
                    fos.close();
                }
                if(inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public List<CarSearchEntity> search(String text) {
        List<CarSearchEntity> list = new ArrayList<>();
        // Returns an empty list when nothing is open or text is null or empty.
        if(database == null || !database.isOpen() || TextUtils.isEmpty(text)) {
            return list;
        }
        StringBuilder sql = new StringBuilder("select * from ").append(tableName)
                .append(" where text LIKE ? OR pinyin LIKE ? OR firstChar LIKE ? ");
        // Example: "ab" becomes "%ab%", matching the text anywhere in the column. The same key is
        // bound to text, pinyin and firstChar, and a row matching any of them appears once.
        String key = '%' + text + '%';
        Cursor cursor = database.rawQuery(sql.toString(), new String[]{key, key, key});
        while (cursor.moveToNext()) {
            final CarSearchEntity entity = new CarSearchEntity();
            entity.setText(cursor.getString(cursor.getColumnIndex("text")));
            entity.setPinyin(cursor.getString(cursor.getColumnIndex("pinyin")));
            entity.setFirstChar(cursor.getString(cursor.getColumnIndex("firstChar")));
            list.add(entity);
        }
        // The cursor is closed only after every row has been copied into CarSearchEntity objects,
        // so the returned list does not depend on it.
        cursor.close();
        return list;
    }
}
