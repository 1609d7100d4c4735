// Stand-in for CameraX (androidx.camera, served only on Google's repository; this machine has no camera): a use case bound to the camera.
package androidx.camera.core;

public abstract class UseCase {
}
