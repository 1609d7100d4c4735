/*
 * Keeps a sliding thirty-minute session id in a private SharedPreferences file, as a stored UUID
 * plus the time it was last written. The constructor and refreshSession write a new id once the
 * write time is older than the expiry; otherwise refreshSession only moves the write time forward.
 */
package com.cylavik.statistic;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class SessionStore {

    private static final long DEFAULT_EXPIRY_MILLIS = 30 * 60 * 1000L;

    private final String writeTimeKey = "write_time";
    private final String uuidKey = "uuid";

    private long expiryMillis = DEFAULT_EXPIRY_MILLIS;

    private SharedPreferences prefs;


    public SessionStore(Context context, String fileName) {

        prefs = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        if (!isSessionValid()) {
            writeNewSession();
        }
    }

    private void writeNewSession() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(writeTimeKey, System.currentTimeMillis());
        editor.putString(uuidKey, UUID.randomUUID().toString());
        editor.commit();
    }

    void refreshSession() {
        if (!isSessionValid()) {
            writeNewSession();
        } else {
            updateWriteTime();
        }
    }

    String getUuid() {
        return prefs.getString(uuidKey, "");
    }

    boolean isSessionValid() {
        long time = prefs.getLong(writeTimeKey, -1);
        // A missing write time reads as -1, so a fresh file is always invalid; written at time T,
        // the session stays valid until the current time passes T + 1,800,000 ms.
        return time + expiryMillis >= System.currentTimeMillis();
    }


    public void updateWriteTime() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(writeTimeKey, System.currentTimeMillis());
        editor.apply();
    }
}
