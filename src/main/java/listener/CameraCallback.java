package listener;

import java.io.File;

/**
 * Events of the camera view: the user left, asked for the album, or confirmed a taken photo.
 */
public interface CameraCallback {
    void onCancel();

    void onAlbumClick();

    void onPhotoTaken(File outFile, boolean isFrontCamera);
}
