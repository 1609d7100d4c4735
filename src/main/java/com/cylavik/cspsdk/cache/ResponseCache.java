/*
 * Stores response bodies as strings in two tiers, both keyed by the MD5 hex of the URL text: an
 * in-memory LruCache in front of a DiskLruCache in the "network" cache directory. Writes go to
 * both tiers. Reads check memory first and copy disk hits back into memory. Removal clears both
 * tiers. The single shared instance is built when the class loads; if the disk cache fails to
 * open, diskCache stays null and every method works on memory alone.
 */
package com.cylavik.cspsdk.cache;

import android.text.TextUtils;
import android.util.LruCache;

import com.cylavik.cspsdk.common.FileUtils;

import com.jakewharton.disklrucache.DiskLruCache;

import java.io.IOException;

import okhttp3.HttpUrl;

import okio.ByteString;

public class ResponseCache {

    private DiskLruCache diskCache;
    private LruCache<String, String> memoryCache;
    /**
     * Byte limit of the disk cache, 4 × 1024 × 1024 = 4,194,304; the memory cache is given half of
     * this value as its LruCache max size.
     */
    private int maxSize = 4 * 1024 * 1024;

    private ResponseCache() {
        try {
            // Built before the disk cache opens, so memoryCache is non-null even when open throws.
            memoryCache = new LruCache<>(maxSize / 2);
            // App version 1 and one value per entry, so each key holds a single string at index 0,
            // the index that put and get use.
            diskCache = DiskLruCache.open(FileUtils.getOrCreateCacheDir("network"), 1, 1, maxSize);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static final ResponseCache instance = new ResponseCache();

    public static ResponseCache getInstance() {
        return instance;
    }

    private static String toCacheKey(HttpUrl url) {
        return hashKey(url.toString());
    }

    /**
     * The HttpUrl and String overloads hash the same text, so put(HttpUrl) and get(String) with
     * url.toString() reach the same entry.
     */
    private static String hashKey(String url) {
        return ByteString.encodeUtf8(url).md5().hex();
    }

    public String get(HttpUrl url) {
        return get(url.toString());
    }

    public void remove(String url) {
        url = hashKey(url);
        memoryCache.remove(url);
        try {
            if (diskCache == null) {
                return;
            }
            diskCache.remove(url);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void put(HttpUrl url, String resp) {
        String cacheKey = toCacheKey(url);
        // LruCache throws on a null value, so resp must be non-null.
        memoryCache.put(cacheKey, resp);
        try {
            if (diskCache == null) {
                return;
            }
            // edit returns null while another edit of the same key is open; the disk write is then
            // skipped, but the memory entry set above stays.
            DiskLruCache.Editor snapshot = diskCache.edit(cacheKey);
            if (snapshot != null) {
                snapshot.set(0, resp);
                snapshot.commit();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void put(String url, String resp) {
        String cacheKey = hashKey(url);
        memoryCache.put(cacheKey, resp);
        try {
            if (diskCache == null) {
                return;
            }
            DiskLruCache.Editor snapshot = diskCache.edit(cacheKey);
            if (snapshot != null) {
                snapshot.set(0, resp);
                snapshot.commit();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public String get(String url) {
        String cacheKey = hashKey(url);
        String resp = memoryCache.get(cacheKey);
        // An empty string in memory counts as a miss and falls through to disk.
        if (!TextUtils.isEmpty(resp)) {
            return resp;
        }
        try {
            if (diskCache == null) {
                return null;
            }
            DiskLruCache.Snapshot snapshot = diskCache.get(cacheKey);
            if (snapshot != null) {
                resp = snapshot.getString(0);
                snapshot.close();
                // A disk hit is promoted to memory so the next get skips the disk.
                if (!TextUtils.isEmpty(resp)) {
                    memoryCache.put(cacheKey, resp);
                    return resp;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
