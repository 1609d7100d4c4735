/*
 * Shows a recorded video full-screen and lets the user keep it, discard it or record again.
 * onCreate reads a local video path, an optional preview URL and a long-click flag from the
 * launching intent. With no URL it plays the local file, and the save button returns the path and
 * flag to the caller as RESULT_OK. With a URL it plays that URI and hides the save button. Discard
 * only finishes. Retake opens Camera2RecordActivity with FLAG_ACTIVITY_FORWARD_RESULT, so that
 * activity's result reaches whoever started this preview.
 */
package com.cylavik.android.main.camera2record;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.android.main.R;
import com.cylavik.biz_common.base.BaseActivity;
import com.tencent.matrix.trace.core.AppMethodBeat;

import com.cylavik.biz_common.utils.ToastUtil2;

import record.CameraRecordKeys;

/***
 * 利用Camera2来实现预览
 */
@Route(path = "/main/camera2RecordPreview", name = "利用Camera2实现点击拍照,长按录像")
public class Camera2RecordPreviewActivity extends BaseActivity {

    //视频保存后缀
    public static final String VIDEO_SUFFIX = ".mp4";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(170742);
        super.onCreate(savedInstanceState);

        //设置窗口显示模式为全屏模式
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_record_preview);

        VideoView videoView = findViewById(R.id.vv_record_preview_video);
        ImageView abandon = findViewById(R.id.tv_record_preview_abandon);
        TextView retake = findViewById(R.id.tv_record_preview_retake);
        TextView saveBtn = findViewById(R.id.tv_record_preview_save);

        //为VideoView加上播放控制器
        MediaController mediaController = new MediaController(this);
        // Anchoring the controller to the video view places its playback bar over the video.
        // Without it the controller has no view to attach to.
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);

        // Without an intent no source is set, and the save button gets no click handler.
        if (getIntent() != null) {

            String videoPath = getIntent().getStringExtra(CameraRecordKeys.VIDEO_PATH);
            String preUrl = getIntent().getStringExtra(CameraRecordKeys.PREVIEW_URL);
            // The flag defaults to false when the extra is absent. It is not used for playback,
            // only echoed back in the save result.
            boolean isLongClick = getIntent().getBooleanExtra(CameraRecordKeys.IS_LONG_CLICK, false);

            //没有preUrl时播放本地视频文件
            if (TextUtils.isEmpty(preUrl)) {
                // A null or empty path hides the player and shows a toast. Save is still wired
                // below, but it then finishes without a result, so the caller receives the default
                // RESULT_CANCELED.
                if (TextUtils.isEmpty(videoPath)) {
                    videoView.setVisibility(View.GONE);
                    ToastUtil2.makeText("视频文件不存在").show();
                } else {
                    videoView.setVideoPath(videoPath);
                    videoView.start();
                }

                //保存视频
                saveBtn.setOnClickListener(v -> {
                    AppMethodBeat.i(170756);

                    // The result is set only for a non-empty path. Otherwise finish() leaves the
                    // default canceled result.
                    if (!TextUtils.isEmpty(videoPath)) {
                        setResult(RESULT_OK, new Intent().putExtra(CameraRecordKeys.IS_LONG_CLICK,
                                isLongClick).putExtra(CameraRecordKeys.VIDEO_PATH, videoPath));
                    }
                    finish();

                    AppMethodBeat.o(170756);
                });

            } else {
                // The check is case-sensitive, so "clip.MP4" also shows the toast. The toast does
                // not stop the URI from being passed to the player below.
                if (!preUrl.endsWith(VIDEO_SUFFIX)) {
                    ToastUtil2.makeText("不支持的文件格式").show();
                }
                videoView.setVideoURI(Uri.parse(preUrl));
                videoView.setOnPreparedListener(mediaPlayer -> {
                });
                videoView.start();
                //预览preUrl时隐藏保存按钮
                saveBtn.setVisibility(View.GONE);
            }
        }

        // Discard finishes without calling setResult, so the caller sees RESULT_CANCELED.
        abandon.setOnClickListener(view -> {
            AppMethodBeat.i(170751);
            finish();
            AppMethodBeat.o(170751);
        });

        //重拍
        retake.setOnClickListener(v -> {
            AppMethodBeat.i(170748);

            Intent mIntent = new Intent(Camera2RecordPreviewActivity.this, Camera2RecordActivity.class);
            // Because this activity finishes right after, the forwarded result lets a new
            // recording report straight to the original caller. This flag needs a plain
            // startActivity, not startActivityForResult.
            mIntent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            startActivity(mIntent);

            // Finishing here replaces the preview with the recorder, so Back from the recorder
            // does not return to this preview.
            finish();

            AppMethodBeat.o(170748);
        });

        AppMethodBeat.o(170742);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

}
