// Stand-in for CameraX (androidx.camera, served only on Google's repository; this machine has no camera): turns preview coordinates into focus points.
package androidx.camera.core;

public class MeteringPointFactory {
    public MeteringPoint createPoint(float x, float y) {
        return new MeteringPoint(x, y);
    }
}
