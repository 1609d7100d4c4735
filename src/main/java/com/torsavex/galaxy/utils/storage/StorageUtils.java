package com.torsavex.galaxy.utils.storage;

import android.os.Environment;

import java.io.File;
import java.io.IOException;

/**
 * External-storage checks and file creation for downloads.
 */
public class StorageUtils {

    public static boolean isSdcardMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** The external storage state, for error messages. */
    public static String getExternalState() {
        return "external storage " + Environment.getExternalStorageState();
    }

    /** The external storage root, ending in a separator. */
    public static String getSdcardPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
    }

    /** Creates the file and its missing parent folders; null when that fails. */
    public static File createFile(String path) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return null;
        }
        try {
            if (!file.exists() && !file.createNewFile()) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        return file;
    }
}
