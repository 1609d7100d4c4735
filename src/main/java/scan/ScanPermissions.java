package scan;

import android.Manifest;

/**
 * The permissions the scanner needs: the camera, and storage to read a picture of a code.
 */
public final class ScanPermissions {

    private ScanPermissions() {
    }

    public static String cameraPermission() {
        return Manifest.permission.CAMERA;
    }

    public static String storagePermission() {
        return Manifest.permission.READ_EXTERNAL_STORAGE;
    }
}
