// Stand-in for CameraX (androidx.camera, served only on Google's repository; this machine has no camera): a shot that failed.
package androidx.camera.core;

public class ImageCaptureException extends Exception {
    public ImageCaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}
