package x4;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Permission look-ups of the H5 actions: the Android permission behind a name a page uses
 * (CAMERA, MICROPHONE, LOCATION; "unknown" otherwise), and its state: 1 granted, 2 not granted.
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
        return "unknown";
    }

    public static int checkPermissionStatus(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED ? 1 : 2;
    }
}
