package util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import java.io.File;
import java.util.List;

/**
 * One place for the device queries the IM makes (installed packages, external storage).
 */
public class TelephonyUtil {
    public static List<PackageInfo> getInstalledPackages(PackageManager pm, int flags) {
        return pm.getInstalledPackages(flags);
    }

    public static File getExternalStorageDirectory() {
        return Environment.getExternalStorageDirectory();
    }

    /** Root folder the IM keeps its files under (thumbnails and the like). */
    public static File getStorageDir() {
        return Environment.getExternalStorageDirectory();
    }
}
