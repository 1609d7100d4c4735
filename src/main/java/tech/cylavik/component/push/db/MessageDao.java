/*
 * Stores push message ids with their save times in the table DBHelper creates, looks rows up and
 * counts them by that id, and purges entries older than the pass time PushManager reports. Each
 * method locks on the Context given to the constructor, opens the database through the helper and,
 * apart from update, closes it before returning, so calls through DAOs sharing that Context run
 * one at a time.
 */
package tech.cylavik.component.push.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;

import tech.cylavik.component.push.PushManager;

public class MessageDao {

    private static final String TABLE_MESSAGES = "meaasges";

    private static final String KEY_ID = "id";
    private static final String KEY_MSG_ID = "push_message_id";
    private static final String KEY_DATE = "message_time";
    private DBHelper mDBHelper;
    /**
     * Shared result buffer: findAll clears and refills this same list and returns it, so a list
     * from an earlier call changes when findAll runs again.
     */
    private final ArrayList<Message> messageList;
    /**
     * Lock object for every method; DAOs built with the same Context instance exclude each other.
     */
    private Context context;

    public MessageDao(Context context) {
        AppMethodBeat.i(28718);
        messageList = new ArrayList<>();
        this.context = context;
        mDBHelper = new DBHelper(context);
        AppMethodBeat.o(28718);
    }

    public void add(Message message) {
        AppMethodBeat.i(28729);
        synchronized (context) {
            SQLiteDatabase db = mDBHelper.getWritableDatabase();

            // Only the message id and save time are written; the id column is left for SQLite to
            // fill as the integer primary key.
            ContentValues values = new ContentValues();
            values.put(KEY_MSG_ID, message.getMessageId());
            values.put(KEY_DATE, message.getSaveTime());

            // inserting Row
            db.insert(TABLE_MESSAGES, null, values);
            db.close();
        }
        AppMethodBeat.o(28729);
    }

    public Message findById(int messageId) {
        AppMethodBeat.i(28744);
        synchronized (context) {
            SQLiteDatabase db = mDBHelper.getReadableDatabase();
            // Matches push_message_id, not the id key, against the decimal string of messageId,
            // e.g. 42 becomes "42".
            Cursor cursor = db.query(TABLE_MESSAGES, new String[]{KEY_ID, KEY_MSG_ID, KEY_DATE}, KEY_MSG_ID + "=?",
                    new String[]{String.valueOf(messageId)}, null, null, null, null);
            // With no matching row, null is returned after releasing the cursor and database; when
            // several rows match, only the first is returned.
            if (cursor == null || !cursor.moveToFirst()) {
                if (cursor != null) {
                    cursor.close();
                }
                db.close();
                // Each return path must call o with the same number passed to i at entry.
                AppMethodBeat.o(28744);
                return null;
            }
            Message Message = new Message(Integer.parseInt(cursor.getString(0)), cursor.getString(1), cursor.getString(2));
            cursor.close();
            db.close();
            AppMethodBeat.o(28744);
            return Message;
        }
    }

    public ArrayList<Message> findAll() {
        AppMethodBeat.i(28754);
        synchronized (context) {
            try {
                // Clearing first keeps rows from a previous call out of the result.
                messageList.clear();
                SQLiteDatabase db = mDBHelper.getWritableDatabase();
                String selectQuery = "SELECT  * FROM " + TABLE_MESSAGES;
                Cursor cursor = db.rawQuery(selectQuery, null);
                // Columns are read by index, relying on SELECT * yielding id, push_message_id and
                // message_time in creation order; the id text is parsed to int.
                if (cursor.moveToFirst()) {
                    do {
                        Message Message = new Message();
                        Message.setID(Integer.parseInt(cursor.getString(0)));
                        Message.setMessageId(cursor.getString(1));
                        Message.setSaveTime(cursor.getString(2));
                        messageList.add(Message);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
                AppMethodBeat.o(28754);
                return messageList;
            } catch (Exception e) {
                e.printStackTrace();
            }
            AppMethodBeat.o(28754);
            return messageList;
        }
    }

    public void delete(int Id) {
        AppMethodBeat.i(28767);
        synchronized (context) {
            SQLiteDatabase db = mDBHelper.getWritableDatabase();
            // Removes every row whose push_message_id equals the decimal form of Id, not the row
            // with that primary key.
            db.delete(TABLE_MESSAGES, KEY_MSG_ID + " = ?",
                    new String[]{String.valueOf(Id)});
            db.close();
        }
        AppMethodBeat.o(28767);
    }

    public int update(Message Message) {
        AppMethodBeat.i(28763);
        synchronized (context) {
            SQLiteDatabase db = mDBHelper.getWritableDatabase();

            ContentValues values = new ContentValues();
            values.put(KEY_MSG_ID, Message.getMessageId());
            values.put(KEY_DATE, Message.getSaveTime());
            // Rewrites both columns of each row whose push_message_id equals the message's own id
            // and returns how many rows changed; 0 means none matched.
            int i = db.update(TABLE_MESSAGES, values, KEY_MSG_ID + " = ?",
                    new String[]{String.valueOf(Message.getMessageId())});
            AppMethodBeat.o(28763);
            return i;
        }
    }

    /**
     * Counts the stored rows for the given push message id.
     *
     * @param messageId push message id
     * @return int
     */
    public int getCount(String messageId) {
        AppMethodBeat.i(28779);
        synchronized (context) {
            int count = 0;
            SQLiteDatabase database = null;
            Cursor cursor = null;
            try {
                database = mDBHelper.getReadableDatabase();
                cursor = database.query(TABLE_MESSAGES, null, "push_message_id = ?", new String[]{messageId}, null, null, null);
                // A null or empty cursor leaves count at 0, as does any exception, which is
                // printed; the finally block releases the cursor and database either way.
                if (cursor != null && cursor.getCount() > 0) {
                    count = cursor.getCount();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                if (database != null) {
                    database.close();
                }
            }
            AppMethodBeat.o(28779);
            return count;
        }
    }

    /**
     * Deletes rows saved longer ago than the configured pass time.
     */
    public void delete() {
        AppMethodBeat.i(28771);
        synchronized (context) {
            SQLiteDatabase db = mDBHelper.getWritableDatabase();
            // The cutoff is now minus the pass time, e.g. now 1,000,000 ms with a pass time of
            // 60,000 gives the argument "940000"; rows whose message_time is less than it are
            // removed.
            db.delete(TABLE_MESSAGES, KEY_DATE + " < ?",
                    new String[]{String.valueOf(System.currentTimeMillis() - PushManager.getInstance().getPassMillisecond())});
            db.close();
        }
        AppMethodBeat.o(28771);
    }
}
