package com.torsavex.awesome.utils.android;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * One private SharedPreferences file per name, shared by all callers of that name.
 */
public class SharedPrefsUtil {

    private static final Map<String, SharedPrefsUtil> INSTANCES = new HashMap<>();

    private final SharedPreferences preferences;

    private SharedPrefsUtil(Context context, String fileName) {
        preferences = context.getApplicationContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public static synchronized SharedPrefsUtil getInstance(Context context, String fileName) {
        SharedPrefsUtil util = INSTANCES.get(fileName);
        if (util == null) {
            util = new SharedPrefsUtil(context, fileName);
            INSTANCES.put(fileName, util);
        }
        return util;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }
}
