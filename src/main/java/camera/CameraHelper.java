package camera;

import android.hardware.Camera;

/** What the device's cameras allow. */
public final class CameraHelper {
    private CameraHelper() {
    }

    /** A front and a back camera to switch between. */
    public static boolean supportsCameraSwitch() {
        return Camera.getNumberOfCameras() > 1;
    }
}
