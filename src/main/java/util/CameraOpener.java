package util;

import android.hardware.Camera;

/**
 * Opens the back camera, or null when it is missing or busy.
 */
public class CameraOpener {
    public static Camera open() {
        try {
            return Camera.open();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
