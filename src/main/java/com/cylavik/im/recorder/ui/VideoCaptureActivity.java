/*
 * Records one short clip into a new file. onCreate picks the folder, creates a VideoFile, and
 * gives that same file and camera facing to both the capture view and the recorder. The record
 * button toggles between starting and stopping. Every exit sets a result code, some with an extra,
 * and then calls finish.
 */
package com.cylavik.im.recorder.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cylavik.im.recorder.widget.VideoCaptureView;

import java.io.File;

import camera.CameraHelper;
import listener.RecordingButtonInterface;
import recorder.VideoRecorder;
import video.VideoFile;

/**
 * Records a short video for the chat in the capture view (hold the button to record, then send or
 * remake). Results to the chat: RESULT_OK with the file as "com.jmolsmobile.extraoutputfilename";
 * 1001 to record again; 578465 to reopen with the other camera ("com.jmolsmobile.extracamerafacing");
 * RESULT_CANCELED when closed.
 */
public class VideoCaptureActivity extends Activity implements RecordingButtonInterface {
    public static final String EXTRA_OUTPUT_FILENAME = "com.jmolsmobile.extraoutputfilename";
    public static final String EXTRA_CAMERA_FACING = "com.jmolsmobile.extracamerafacing";
    static final int RESULT_REMAKE = 1001;
    static final int RESULT_SWITCH_CAMERA = 578465;
    /**
     * 10 * 1000 = 10000 ms. The view and the recorder get the same limit.
     */
    private static final int MAX_DURATION = 10 * 1000;
    private VideoCaptureView mCaptureView;
    private VideoFile mVideoFile;
    private VideoRecorder mRecorder;
    /**
     * Set once a non-empty take has stopped. After that, record presses are ignored, so only send
     * or remake can end the screen.
     */
    private boolean mTaken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getExternalFilesDir can return null when external storage is unavailable, so the folder
        // falls back to app-internal storage.
        File dir = getExternalFilesDir("Movies");
        if (dir == null) {
            dir = new File(getFilesDir(), "Movies");
        }
        dir.mkdirs();
        // The name is built from the current time in milliseconds, so each opening of the screen
        // writes its own VID_<millis>.mp4.
        mVideoFile = new VideoFile(new File(dir, "VID_" + System.currentTimeMillis() + ".mp4"));
        // Defaults to false, meaning the back camera. The same flag goes to the view and to the
        // recorder, so they agree on the camera.
        boolean front = getIntent().getBooleanExtra(EXTRA_CAMERA_FACING, false);
        mCaptureView = new VideoCaptureView(this);
        setContentView(mCaptureView);
        mCaptureView.setRecordingButtonInterface(this);
        mCaptureView.setVideoFile(mVideoFile);
        mCaptureView.setMaxDuration(MAX_DURATION);
        mCaptureView.setTimerEnabled(true);
        mCaptureView.setCameraSwitchingEnabled(CameraHelper.supportsCameraSwitch());
        mCaptureView.setCameraFacing(front);
        // The recorder draws its preview on the capture view's surface holder, so the view must
        // exist first. Its completion callback is the same toggle as the button.
        mRecorder = new VideoRecorder(mVideoFile, mCaptureView.getPreviewSurfaceHolder(), front, MAX_DURATION,
                this::onRecordButtonClicked);
        mCaptureView.setVideoRecorder(mRecorder);
        mCaptureView.showPreviewState();
    }

    /** Starts the take, or ends it (by the button, or at the maximum length); after a take only send or remake remain. */
    @Override
    public void onRecordButtonClicked() {
        if (mTaken) {
            return;
        }
        if (!mRecorder.isRecording()) {
            // The view enters its recording state only when startRecording returns true. Otherwise
            // the screen stays in preview.
            if (mRecorder.startRecording()) {
                mCaptureView.startRecording();
            }
        } else {
            mRecorder.stopRecording();
            // An empty file after stopping takes the decline path: the file is deleted and
            // RESULT_REMAKE is returned.
            if (mCaptureView.isFileEmpty()) {
                // nothing usable was recorded: record again
                onDeclineButtonClicked();
                return;
            }
            mTaken = true;
            mCaptureView.showRemakeState();
        }
    }

    @Override
    public void onAcceptButtonClicked() {
        mCaptureView.stopPlayback();
        // The path goes back under EXTRA_OUTPUT_FILENAME. The recorder is freed in onDestroy.
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_OUTPUT_FILENAME, mVideoFile.getPath()));
        finish();
    }

    @Override
    public void onDeclineButtonClicked() {
        // The recorder is released and playback stopped before the file is deleted.
        mRecorder.release();
        mCaptureView.stopPlayback();
        new File(mVideoFile.getPath()).delete();
        setResult(RESULT_REMAKE);
        finish();
    }

    @Override
    public void onSwitchCamera(boolean frontCamera) {
        mRecorder.release();
        // The new facing travels in the result, and reopening the screen is left to the caller.
        setResult(RESULT_SWITCH_CAMERA, new Intent().putExtra(EXTRA_CAMERA_FACING, frontCamera));
        finish();
    }

    @Override
    public void onCloseRecordPage() {
        mRecorder.release();
        mCaptureView.stopPlayback();
        // Closing deletes the clip and returns RESULT_CANCELED with no data.
        new File(mVideoFile.getPath()).delete();
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onDestroy() {
        mRecorder.release();
        super.onDestroy();
    }
}
