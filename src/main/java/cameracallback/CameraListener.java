package cameracallback;

import java.util.List;

/**
 * Result of the camera page: photo paths (fromCamera true when taken, false when picked from the
 * album), an error, or the user leaving for the album.
 */
public interface CameraListener {
    void onStart();

    void onError(int code, String msg);

    void onResult(List<String> imgPath, boolean fromCamera, boolean isCameraFacing);

    default void onCancel() {
    }
}
