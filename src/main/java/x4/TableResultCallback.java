package x4;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

/**
 * Permission look-ups of the H5 actions: the Android permission behind a name a page uses
 * (CAMERA, MICROPHONE, LOCATION, STORAGE, IMAGES, VIDEO; "unknown" otherwise), and its state: 1 granted,
 * 2 not granted; the app's settings page, where a permission the system no longer asks for is granted.
 */
public class TableResultCallback {

    public static String getPermissionType(Context context, String name) {
        if ("CAMERA".equals(name)) {
            return Manifest.permission.CAMERA;
        }
        if ("MICROPHONE".equals(name)) {
            return Manifest.permission.RECORD_AUDIO;
        }
        if ("LOCATION".equals(name)) {
            // Coarse: granted with either accuracy; checkPermission reports which one.
            return Manifest.permission.ACCESS_COARSE_LOCATION;
        }
        if ("STORAGE".equals(name)) {
            // from Android 13 the pictures take the place of the storage
            return Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        }
        if ("IMAGES".equals(name)) {
            return Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        }
        if ("VIDEO".equals(name)) {
            return Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.READ_EXTERNAL_STORAGE;
        }
        return "unknown";
    }

    /** Opens the app's settings page for a result under requestCode; false when it can't be opened. */
    public static boolean openSettings(Context context, int requestCode) {
        if (!(context instanceof Activity)) {
            return false;
        }
        try {
            ((Activity) context).startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null)), requestCode);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static int checkPermissionStatus(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED ? 1 : 2;
    }
}
