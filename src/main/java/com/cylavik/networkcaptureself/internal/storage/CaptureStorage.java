package com.cylavik.networkcaptureself.internal.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.cylavik.networkcaptureself.internal.CaptureEntity;
import com.cylavik.networkcaptureself.internal.SingleThreadExecutor;
import com.torsavex.crm.tech.utils.digest.Md5Util;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Executor;

import app.base.init.AppContext;

/**
 * Where captures are kept: one directory per URL key under baseDir, one file per capture named by
 * its time. prefs maps each key to its URL; names maps each key to its capture names and each
 * name to its key.
 */
public class CaptureStorage {
    public static final String baseDir = new File(AppContext.getContext().getFilesDir(), "capture").getAbsolutePath();

    private static final CaptureStorage INSTANCE = new CaptureStorage();

    final SharedPreferences prefs;
    private final SharedPreferences names;
    private String currentKey;
    private final Executor writer = new SingleThreadExecutor();

    private CaptureStorage() {
        Context context = AppContext.getContext();
        prefs = context.getSharedPreferences("network_capture_keys", Context.MODE_PRIVATE);
        names = context.getSharedPreferences("network_capture_names", Context.MODE_PRIVATE);
    }

    public static CaptureStorage instance() {
        return INSTANCE;
    }

    public static CaptureStorage getInstance() {
        return INSTANCE;
    }

    /** Keeps a capture of the URL: written in the background, in the order captured. */
    public void save(String url, CaptureEntity entity) {
        writer.execute(new CaptureWriteTask(this, url, entity));
    }

    String keyFor(String url) {
        return Md5Util.md5(url);
    }

    synchronized void setCurrentKey(String key) {
        currentKey = key;
        new File(baseDir, key).mkdirs();
    }

    /** A new name for the capture being written under the current key, registered with it. */
    synchronized String currentName() {
        String name = new SimpleDateFormat("yyyyMMdd-HHmmss-SSS", Locale.US).format(new Date());
        Set<String> list = new HashSet<>(names.getStringSet("list:" + currentKey, new HashSet<>()));
        list.add(name);
        names.edit().putStringSet("list:" + currentKey, list).putString("key:" + name, currentKey).apply();
        return name;
    }

    public List<String> listKeys() {
        List<String> keys = new ArrayList<>(prefs.getAll().keySet());
        Collections.sort(keys);
        return keys;
    }

    public List<String> listNames(String key) {
        List<String> list = new ArrayList<>(names.getStringSet("list:" + key, new HashSet<>()));
        // Newest first
        Collections.sort(list, Collections.reverseOrder());
        return list;
    }

    public boolean exists(String name) {
        return fileOf(names.getString("key:" + name, ""), name).exists();
    }

    File fileOf(String key, String name) {
        return new File(baseDir + "/" + key + "/" + name + ".txt");
    }

    public synchronized void removeName(String key, String name) {
        Set<String> list = new HashSet<>(names.getStringSet("list:" + key, new HashSet<>()));
        list.remove(name);
        names.edit().putStringSet("list:" + key, list).remove("key:" + name).apply();
    }

    public synchronized void removeKey(String key) {
        prefs.edit().remove(key).apply();
        SharedPreferences.Editor editor = names.edit().remove("list:" + key);
        for (String name : names.getStringSet("list:" + key, new HashSet<>())) {
            editor.remove("key:" + name);
        }
        editor.apply();
        delete(new File(baseDir, key));
    }

    public synchronized void clearAll() {
        prefs.edit().clear().apply();
        names.edit().clear().apply();
        delete(new File(baseDir));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    /** The URL (without query) captured under the key. */
    public String getPath(String key) {
        return prefs.getString(key, "");
    }

    /** The path part of the key's URL, for lists. */
    public String getDisplayName(String key) {
        String url = getPath(key);
        String path = Uri.parse(url).getPath();
        return path == null || path.isEmpty() ? url : path;
    }
}
