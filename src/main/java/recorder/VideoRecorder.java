package recorder;

import android.hardware.Camera;
import android.media.MediaRecorder;
import android.view.SurfaceHolder;

import java.io.File;

import video.VideoFile;

/**
 * Records a video with sound from the device's camera (front or back) into a file, showing the
 * camera's picture on the preview surface; a take ends at the maximum length on its own.
 */
public class VideoRecorder {
    private final VideoFile videoFile;
    private final SurfaceHolder previewHolder;
    private final boolean frontCamera;
    private final int maxDuration;
    private final Runnable onMaxDuration;
    private Camera camera;
    private MediaRecorder mediaRecorder;
    private boolean recording;

    public VideoRecorder(VideoFile videoFile, SurfaceHolder previewHolder, boolean frontCamera, int maxDuration,
                         Runnable onMaxDuration) {
        this.videoFile = videoFile;
        this.previewHolder = previewHolder;
        this.frontCamera = frontCamera;
        this.maxDuration = maxDuration;
        this.onMaxDuration = onMaxDuration;
    }

    public boolean isRecording() {
        return recording;
    }

    /** Starts a take; false when the camera or the recorder can't be had. */
    public boolean startRecording() {
        try {
            camera = Camera.open(cameraId());
            camera.unlock();
            mediaRecorder = new MediaRecorder();
            mediaRecorder.setCamera(camera);
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            mediaRecorder.setVideoSize(640, 480);
            mediaRecorder.setOrientationHint(frontCamera ? 270 : 90);
            mediaRecorder.setMaxDuration(maxDuration);
            mediaRecorder.setOnInfoListener((mr, what, extra) -> {
                if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED && recording && onMaxDuration != null) {
                    onMaxDuration.run();
                }
            });
            mediaRecorder.setOutputFile(videoFile.getPath());
            mediaRecorder.setPreviewDisplay(previewHolder.getSurface());
            mediaRecorder.prepare();
            mediaRecorder.start();
            recording = true;
        } catch (Exception e) {
            release();
        }
        return recording;
    }

    /** Ends the take; the file holds it, or is removed when nothing usable was recorded. */
    public void stopRecording() {
        if (!recording) {
            return;
        }
        recording = false;
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            // nothing was recorded yet; the output file holds no usable take
            release();
            new File(videoFile.getPath()).delete();
            return;
        }
        release();
    }

    public void release() {
        recording = false;
        if (mediaRecorder != null) {
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
        }
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    private int cameraId() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        int want = frontCamera ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == want) {
                return i;
            }
        }
        return 0;
    }
}
