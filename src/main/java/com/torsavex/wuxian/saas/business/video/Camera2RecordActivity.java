/*
 * Records a video with MediaRecorder behind a single button that toggles between start and stop;
 * the recorder field doubles as the recording flag, with null meaning idle. start configures and
 * starts a recorder writing an MP4 into the external cache, or the internal cache when that is
 * unavailable. stop finalises the file and opens Camera2RecordPreviewActivity in modify mode, then
 * closes this screen. onDestroy releases any recorder still held.
 */
package com.torsavex.wuxian.saas.business.video;

import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.widget.Button;

import com.torsavex.wuxian.saas.base.BaseActivity;
import com.torsavex.wuxian.saas.util.ToastUtil;

import java.io.File;

/**
 * Records one inspection video from the camera and microphone, then opens its preview, where it is
 * saved, retaken or deleted.
 */
public class Camera2RecordActivity extends BaseActivity {
    private MediaRecorder recorder;
    private File videoFile;
    private Button button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        button = new Button(this);
        button.setText("开始录制");
        // Whether recorder is null is the only recording state, so each tap starts or stops based
        // on it.
        button.setOnClickListener(v -> {
            if (recorder == null) {
                start();
            } else {
                stop();
            }
        });
        setContentView(button);
    }

    private void start() {
        // getExternalCacheDir can return null when shared storage is unavailable, so the internal
        // cache is the fallback.
        videoFile = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(),
                "record_" + System.currentTimeMillis() + Camera2RecordPreviewActivity.VIDEO_SUFFIX);
        recorder = new MediaRecorder();
        try {
            // MediaRecorder needs this order: sources, then output format, then encoders and
            // output file, then prepare and start; calling these out of order throws
            // IllegalStateException.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            recorder.setOutputFile(videoFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            button.setText("停止录制");
        } catch (Exception e) {
            // On any setup failure the recorder is released and cleared so the next tap calls
            // start again rather than stop.
            recorder.release();
            recorder = null;
            ToastUtil.show("打开相机失败：" + e.getMessage());
        }
    }

    private void stop() {
        try {
            // stop throws RuntimeException when no valid data was recorded, as when stopped right
            // after starting; the partial file is then deleted and the button reset for another
            // attempt.
            recorder.stop();
        } catch (RuntimeException e) {
            recorder.release();
            recorder = null;
            videoFile.delete();
            button.setText("开始录制");
            ToastUtil.show("录制时间太短，请重新录制");
            return;
        }
        recorder.release();
        recorder = null;
        Intent intent = new Intent(this, Camera2RecordPreviewActivity.class);
        intent.putExtra(Camera2Config.INTENT_PATH_SAVE_VIDEO, videoFile.getAbsolutePath());
        // The preview opens in modify mode rather than read-only, so the new recording can be
        // retaken or deleted there.
        intent.putExtra(Camera2Config.INTENT_PREVIEW_READ, false);
        intent.putExtra(Camera2Config.INTENT_PREVIEW_CANMODIFY, true);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Leaving the screen while recording still releases the camera and microphone.
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        super.onDestroy();
    }
}
