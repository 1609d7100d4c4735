// Stand-in for CameraX (androidx.camera, served only on Google's repository; this machine has no camera): the camera a lifecycle is bound to.
package androidx.camera.core;

public class Camera {
    private final CameraControl control = new CameraControl();

    public CameraControl getCameraControl() {
        return control;
    }
}
