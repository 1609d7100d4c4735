/*
 * Opens the push message SQLite database and defines its single table of an integer key, a push
 * message id and a save time; any version change drops that table and rebuilds it empty.
 */
package tech.cylavik.component.push.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class DBHelper extends SQLiteOpenHelper {
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "pushMessageData";
    private static final String TABLE_MESSAGES = "meaasges";

    private static final String KEY_ID = "id";
    private static final String KEY_MSG_ID = "push_message_id";
    private static final String KEY_DATE = "message_time";

    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        AppMethodBeat.i(28693);
        // The column order here (id, push_message_id, message_time) is what MessageDao reads by
        // index 0, 1 and 2.
        String CREATE_MESSAGES_TABLE = "create table if not exists meaasges(" + KEY_ID + " integer primary key,"
                + KEY_MSG_ID + " text,"
                + KEY_DATE + " text" + ")";
        db.execSQL(CREATE_MESSAGES_TABLE);
        AppMethodBeat.o(28693);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        AppMethodBeat.i(28696);
        // Dropping before calling onCreate discards every stored row on upgrade.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_MESSAGES);
        onCreate(db);
        AppMethodBeat.o(28696);
    }
}
