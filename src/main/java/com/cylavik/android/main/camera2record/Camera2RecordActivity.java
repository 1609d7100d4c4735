/*
 * Records one clip with MediaRecorder from the CameraPreview's camera and the microphone. The
 * button starts recording when there is no recorder, and otherwise stops it once
 * CameraRecordKeys.minDuration seconds have passed. The recorder also stops itself at maxDuration
 * through its info listener. A successful stop opens Camera2RecordPreviewActivity with the file
 * path, forwards this screen's result to it and finishes. A failed start or stop releases the
 * recorder and locks the camera back for the preview.
 */
package com.cylavik.android.main.camera2record;

import android.content.Intent;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.android.main.R;
import com.cylavik.biz_common.base.BaseActivity;
import com.cylavik.biz_common.utils.ToastUtil2;
import com.torsavex.awesome.camera.view.CameraPreview;

import java.io.File;

import record.CameraRecordKeys;

/**
 * Records one video from the camera preview and the microphone, between the limits the page set in
 * {@link CameraRecordKeys} (the hint it passes as "key_hint" is shown). Stopped by the user or at the
 * longest duration, the file opens in {@link Camera2RecordPreviewActivity}, which takes over this
 * screen's result: it hands the file back, or retakes it here.
 */
@Route(path = "/main/camera2Record")
public class Camera2RecordActivity extends BaseActivity {

    private CameraPreview preview;
    private ProgressView progress;
    private TextView button;
    /**
     * Non-null only while recording; the click handler uses it to tell a start tap from a stop
     * tap.
     */
    private MediaRecorder recorder;
    private File videoFile;
    /**
     * elapsedRealtime at start, so the minimum-length check is not affected by wall-clock changes.
     */
    private long startedAt;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera2_record);
        preview = findViewById(R.id.cp_record_camera);
        progress = findViewById(R.id.pv_record_progress);
        button = findViewById(R.id.tv_record_button);
        ((TextView) findViewById(R.id.tv_record_hint)).setText(getIntent().getStringExtra("key_hint"));
        button.setOnClickListener(v -> {
            if (recorder == null) {
                start();
            } else if (SystemClock.elapsedRealtime() - startedAt < CameraRecordKeys.minDuration * 1000L) {
                ToastUtil2.makeText("最短录制" + CameraRecordKeys.minDuration + "秒").show();
            } else {
                stop();
            }
        });
    }

    private void start() {
        // Falls back to the internal cache when external storage is not available, since
        // getExternalCacheDir then returns null.
        File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        videoFile = new File(dir, "record_" + System.currentTimeMillis() + Camera2RecordPreviewActivity.VIDEO_SUFFIX);
        recorder = new MediaRecorder();
        try {
            Camera camera = preview.camera;
            if (camera != null) {
                // The preview holds the camera; unlocking it lets MediaRecorder use it, and
                // release locks it again.
                camera.unlock();
                recorder.setCamera(camera);
            }
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            // Stored as a rotation hint in the file; the frames themselves are not rotated.
            recorder.setOrientationHint(90);
            // Seconds are turned into milliseconds. Reaching the limit fires the info listener
            // below, which stops the same way the button does.
            recorder.setMaxDuration(CameraRecordKeys.maxDuration * 1000);
            recorder.setOnInfoListener((mr, what, extra) -> {
                if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                    stop();
                }
            });
            recorder.setOutputFile(videoFile.getAbsolutePath());
            recorder.setPreviewDisplay(preview.getHolder().getSurface());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            // After any failed setup step nothing is recording, so the recorder is dropped and the
            // camera relocked.
            release();
            ToastUtil2.makeText("打开相机失败").show();
            return;
        }
        startedAt = SystemClock.elapsedRealtime();
        progress.setIsStart(true);
        button.setText("停止");
    }

    private void stop() {
        progress.setIsStart(false);
        try {
            // stop throws a RuntimeException when no valid data was recorded, for example when a
            // clip is very short.
            recorder.stop();
        } catch (RuntimeException e) {
            // nothing was recorded: the file is not kept, the user may record again
            release();
            videoFile.delete();
            button.setText("录制");
            ToastUtil2.makeText("录制失败").show();
            return;
        }
        release();
        Intent intent = new Intent(this, Camera2RecordPreviewActivity.class)
                .putExtra(CameraRecordKeys.VIDEO_PATH, videoFile.getAbsolutePath())
                .putExtra(CameraRecordKeys.IS_LONG_CLICK, true)
                .addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(intent);
        finish();
    }

    private void release() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        if (preview.camera != null) {
            preview.camera.lock();
        }
    }

    @Override
    protected void onDestroy() {
        // Only when still recording: leaving the screen mid-recording frees the recorder and gives
        // the camera back.
        if (recorder != null) {
            release();
        }
        super.onDestroy();
    }
}
