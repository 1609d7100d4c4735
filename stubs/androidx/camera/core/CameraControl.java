// Stand-in for CameraX (androidx.camera, served only on Google's repository; this machine has no camera): the bound camera's controls; focusing keeps the last point asked for.
package androidx.camera.core;

public class CameraControl {
    private FocusMeteringAction lastFocus;

    public void startFocusAndMetering(FocusMeteringAction action) {
        lastFocus = action;
    }

    public FocusMeteringAction getLastFocus() {
        return lastFocus;
    }
}
