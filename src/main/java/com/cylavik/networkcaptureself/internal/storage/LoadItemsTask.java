/*
 * Loads one stored capture in the background and hands it as key/value rows to a callback on the
 * main thread. doInBackground finds the file through CaptureStorage by key and name, reads it as
 * UTF-8, parses it with fastjson and makes one CaptureItem per top-level field. onPostExecute then
 * passes the rows with the file's absolute path.
 */
package com.cylavik.networkcaptureself.internal.storage;

import android.os.AsyncTask;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cylavik.networkcaptureself.internal.ui.CaptureAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okio.BufferedSource;
import okio.Okio;

/**
 * Reads one capture file and turns each field of its JSON into a row; the title handed back is
 * the file's path.
 */
final class LoadItemsTask extends AsyncTask<Void, Void, List<CaptureAdapter.CaptureItem>> {
    final String key;
    final String name;
    final CaptureLoader.ItemsCallback callback;
    private String path;

    LoadItemsTask(String key, String name, CaptureLoader.ItemsCallback callback) {
        this.key = key;
        this.name = name;
        this.callback = callback;
    }

    @Override
    protected List<CaptureAdapter.CaptureItem> doInBackground(Void... params) {
        List<CaptureAdapter.CaptureItem> items = new ArrayList<>();
        File file = CaptureStorage.instance().fileOf(key, name);
        // The path is taken before reading, so it still reaches the callback when the read fails.
        path = file.getAbsolutePath();
        try (BufferedSource source = Okio.buffer(Okio.source(file))) {
            // Values become rows through String.valueOf, so {"code":200} gives the row ("code",
            // "200"). A read or parse failure is printed, and the callback then gets an empty
            // list.
            JSONObject json = JSON.parseObject(source.readUtf8());
            if (json != null) {
                for (Map.Entry<String, Object> entry : json.entrySet()) {
                    items.add(new CaptureAdapter.CaptureItem(entry.getKey(), String.valueOf(entry.getValue())));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return items;
    }

    @Override
    protected void onPostExecute(List<CaptureAdapter.CaptureItem> items) {
        // With no callback the loaded rows are dropped.
        if (callback != null) {
            callback.onItemsLoaded(items, path);
        }
    }
}
