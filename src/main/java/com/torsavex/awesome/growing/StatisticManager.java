package com.torsavex.awesome.growing;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.cylavik.statistic.StatisticHelper;

import org.json.JSONObject;

import java.util.Iterator;

import app.base.init.AppContext;

/**
 * Hands tracks of this SDK to the app's statistics pipeline (StatisticHelper), which adds the
 * session, user and device fields, stores them and uploads them.
 */
public class StatisticManager {
    private static final StatisticManager INSTANCE = new StatisticManager();

    public static StatisticManager getInstance() {
        return INSTANCE;
    }

    /** "wifi", "mobile" or "none". */
    public String getNetworkType() {
        Context context = AppContext.getContext();
        ConnectivityManager manager = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "none";
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
    }

    /** Queues the track's event id and custom fields; built-in fields are filled by the pipeline. */
    public void commit(StatisticTrack track) {
        com.cylavik.statistic.StatisticTrack out = new com.cylavik.statistic.StatisticTrack(track.getEventId());
        JSONObject trace = track.getTrace();
        Iterator<String> keys = trace.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            out.putParam(key, trace.optString(key));
        }
        StatisticHelper.getInstance().enqueue(out);
    }
}
