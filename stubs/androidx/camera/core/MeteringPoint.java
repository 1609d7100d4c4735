// Stand-in for CameraX (androidx.camera, served only on Google's repository; this machine has no camera): a point of the preview to focus on.
package androidx.camera.core;

public class MeteringPoint {
    public final float x;
    public final float y;

    MeteringPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
