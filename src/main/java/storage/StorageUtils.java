package storage;

import android.os.Environment;

import java.io.File;

/** The app's external storage root (where chat thumbnails and downloads go). */
public final class StorageUtils {
    private StorageUtils() {
    }

    public static File getRootDir() {
        return Environment.getExternalStorageDirectory();
    }
}
