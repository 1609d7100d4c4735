/*
 * Shows the default camera in a SurfaceView. surfaceCreated opens it, attaches the preview,
 * applies the stored flash mode and starts previewing, and surfaceDestroyed releases it. The other
 * public methods act only while the camera is open and otherwise do nothing, except focusOn, which
 * reports a failed focus. The flash mode is kept in a field, so a mode chosen before the surface
 * exists is applied when the camera opens.
 */
package com.cylavik.android.main.camera;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * The back camera's preview (android.hardware.Camera): opened when the surface is ready, closed when
 * it goes. Takes pictures, focuses on an area, and sets the flash.
 */
public class CameraView extends SurfaceView implements SurfaceHolder.Callback {

    private static final String TAG = "CameraView";

    public enum FlashMode {
        ON(Camera.Parameters.FLASH_MODE_ON),
        OFF(Camera.Parameters.FLASH_MODE_OFF),
        AUTO(Camera.Parameters.FLASH_MODE_AUTO),
        TORCH(Camera.Parameters.FLASH_MODE_TORCH);

        /**
         * This is the Camera.Parameters string for the mode, checked against the device's
         * supported list before it is set.
         */
        final String mode;

        FlashMode(String mode) {
            this.mode = mode;
        }
    }

    /** Told once the camera is open and previewing. */
    public interface OpenListener {
        void openSuccess();
    }

    /**
     * Set by surfaceCreated and nulled by release; every method checks it before touching the
     * camera.
     */
    private Camera camera;
    private OpenListener openListener;
    private FlashMode flashMode = FlashMode.AUTO;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void setFinishListener(OpenListener listener) {
        openListener = listener;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Camera.open throws a RuntimeException when the camera cannot be opened, and the
            // catch below handles it.
            camera = Camera.open();
            camera.setPreviewDisplay(holder);
            // Flash is applied before startPreview, so a mode chosen earlier takes effect as soon
            // as the preview shows.
            applyFlash();
            camera.startPreview();
            if (openListener != null) {
                openListener.openSuccess();
            }
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "open camera", e);
            // A partly opened camera is released here so it is not left held.
            release();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        release();
    }

    private void release() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void stopPreview() {
        if (camera != null) {
            camera.stopPreview();
        }
    }

    public void takePicture(Camera.PictureCallback callback, Camera.ShutterCallback shutter) {
        if (camera != null) {
            // No raw callback is requested, so the JPEG data arrives in callback after the shutter
            // callback.
            camera.takePicture(shutter, null, callback);
        }
    }

    public void setFlashMode(FlashMode flashMode) {
        this.flashMode = flashMode;
        applyFlash();
    }

    private void applyFlash() {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        // An unsupported mode is skipped without error, and the camera keeps its current flash
        // setting.
        if (modes != null && modes.contains(flashMode.mode)) {
            parameters.setFlashMode(flashMode.mode);
            camera.setParameters(parameters);
        }
    }

    /** Focuses on an area given in the camera's -1000..1000 coordinates. */
    public void focusOn(Rect area, Camera.AutoFocusCallback callback) {
        if (camera == null) {
            // With no camera open, the caller is still answered, with success false and a null
            // camera.
            callback.onAutoFocus(false, null);
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        if (parameters.getMaxNumFocusAreas() > 0) {
            // An area weight of 1000 is the largest allowed. Devices without focus areas skip this
            // step and just run autofocus.
            parameters.setFocusAreas(Collections.singletonList(new Camera.Area(area, 1000)));
        }
        if (parameters.getSupportedFocusModes() != null
                && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
        camera.setParameters(parameters);
        // Cancelling first stops any focus already running, so autoFocus starts fresh.
        camera.cancelAutoFocus();
        camera.autoFocus(callback);
    }

    /** Back to continuous focus after a tap to focus. */
    public void resetFocusMode() {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        if (parameters.getSupportedFocusModes() != null
                && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            camera.setParameters(parameters);
        }
        // Cancelling ends the lock left by the last autofocus, so continuous focus can resume.
        camera.cancelAutoFocus();
    }

    public void setAutoFocusMoveCallback(Camera.AutoFocusMoveCallback callback) {
        if (camera != null) {
            camera.setAutoFocusMoveCallback(callback);
        }
    }
}
