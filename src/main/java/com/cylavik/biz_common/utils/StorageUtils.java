package com.cylavik.biz_common.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/** Where the app keeps files the user saves: Download/<package name>/ on the shared storage. */
public final class StorageUtils {

    private StorageUtils() {
    }

    public static String getDownloadDir(Context context) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                context.getPackageName());
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
