/*
 * Static helpers for the app's cache area: clearing web view data, deleting recursively, locating
 * cache directories and files on external or internal storage, and copying one file to another.
 * The location helpers read PhoneInfoHelper.appContext, so that context must be set before they
 * run.
 */
package com.cylavik.cspsdk.common;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import tech.cylavik.component.network.PhoneInfoHelper;

public class FileUtils {

    /**
     * Deletes the two named databases, then the webviewCache folder, then the whole cache
     * directory itself, since database points at the cache directory; any exception is swallowed.
     */
    public static void clearWebCache(Context c) {
        try {
            c.deleteDatabase("webview.db");
            c.deleteDatabase("webviewCache.db");
            File database = new File(c.getCacheDir().getAbsolutePath());
            File cache = new File(c.getCacheDir().getAbsolutePath() + "/webviewCache");
            if (cache.exists()) {
                deleteRecursively(cache);
            }
            if (database.exists()) {
                deleteRecursively(database);
            }
        } catch (Exception e) {
            // empty
        }
    }

    /**
     * Depth-first: children are deleted before their directory, because a directory must be empty
     * to be removed; a missing path is only logged.
     */
    public static void deleteRecursively(File file) {
        if (file.exists()) {
            if (file.isFile()) {
                file.delete();
            } else if (file.isDirectory()) {
                File files[] = file.listFiles();
                for (int i = 0; i < files.length; i++) {
                    deleteRecursively(files[i]);
                }
            }
            file.delete();
        } else {
            Log.e("delete file", "delete file no exists " + file.getAbsolutePath());
        }
    }

    /**
     * Uses the external cache when external storage is mounted, otherwise the internal cache;
     * mkdirs also creates any missing parent directories.
     */
    public static File getOrCreateCacheDir(String path) {
        File file;
        //文件存在SD卡
        if (isExternalStorageMounted()) {
            file = new File(PhoneInfoHelper.appContext.getExternalCacheDir(), path);
        } else {
            file = new File(PhoneInfoHelper.appContext.getCacheDir(), path);
        }
        file.mkdirs();
        return file;
    }

    /**
     * Creates only the parent directories, not the file itself, so callers still create or write
     * it.
     */
    public static File getCacheFile(String cacheDir, String fileName) {
        File file;
        //文件存在SD卡
        if (isExternalStorageMounted()) {
            file = new File(PhoneInfoHelper.appContext.getExternalCacheDir(), cacheDir + "/" + fileName);
        } else {
            file = new File(PhoneInfoHelper.appContext.getCacheDir(), cacheDir + "/" + fileName);
        }
        file.getParentFile().mkdirs();
        return file;
    }

    /***
     * 判断 sd 卡是否准备好
     */
    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * 文件复制
     * @param src 源文件
     * @param destFile 目标文件
     */
    public static boolean copyFile(File src, File destFile) {
        // An existing destination is truncated and overwritten; the method returns true only after
        // the copy finishes and false on any exception, which Logger prints only when debugging is
        // on. Both streams are closed in finally, even when opening the source fails.
        FileInputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            inputStream = new FileInputStream(src);
            if (!destFile.exists()) {
                destFile.createNewFile();
            }
            outputStream = new FileOutputStream(destFile);
            IoUtils.copyStream(inputStream, outputStream);
            return true;
        } catch (Exception e) {
            Logger.exception("FileUtil", e);
        } finally {
            IoUtils.closeQuietly(inputStream);
            IoUtils.closeQuietly(outputStream);
        }
        return false;
    }
}
