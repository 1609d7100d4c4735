/*
 * Shows a recorded video full screen and lets the user keep, delete, discard or re-record it.
 * initMedia reads a read-only flag, a can-modify flag and the video path from the launching
 * intent. A non-empty path gets an ExoPlayer bound to the player view, and play exchanges that
 * path for a playable URL before loading it. Keep and delete report back through the callback held
 * by VideoManager, and keep also sets an OK result carrying the path. onStop stops playback and
 * onDestroy releases the player.
 */
package com.torsavex.wuxian.saas.business.video;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.base.SaasClickListener;
import com.torsavex.wuxian.saas.databinding.ActivitySaasRecordPreviewBinding;
import com.torsavex.wuxian.saas.report.ShowImageCallBack;
import com.torsavex.wuxian.saas.report.UploadImageService;
import com.torsavex.wuxian.saas.util.ContextUtil;
import com.torsavex.wuxian.saas.util.LoadingDialogUtil;
import com.torsavex.wuxian.saas.util.ToastUtil;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

public class Camera2RecordPreviewActivity extends AppCompatActivity {
    public static final String VIDEO_SUFFIX = ".mp4";
    private ActivitySaasRecordPreviewBinding binding;
    /**
     * Created only when a non-empty path is given, which is why onSuccess, onStop and onDestroy
     * check it for null.
     */
    private SimpleExoPlayer exoPlayer;
    private void initMedia() {
        Intent data = getIntent();
        if (data != null) {
           // Defaults to false, so without this extra the keep button depends only on the
           // can-modify flag.
           final boolean isRead = getIntent().getBooleanExtra(Camera2Config.INTENT_PREVIEW_READ, false);
           // Defaults to true, so without this extra the delete and re-record controls are shown.
           final boolean isShowOperater = getIntent().getBooleanExtra(Camera2Config.INTENT_PREVIEW_CANMODIFY, true);
           final String videoPath = getIntent().getStringExtra(Camera2Config.INTENT_PATH_SAVE_VIDEO);
            // A missing path hides the player and shows a toast. The buttons below are still wired
            // up, with the empty path.
            if (TextUtils.isEmpty(videoPath)) {
                binding.itemVideoPlayer.setVisibility(View.GONE);
                Toast.makeText(ContextUtil.INSTANCE.getApplicationContext(), "视频文件不存在", Toast.LENGTH_SHORT).show();
            } else {
                this.exoPlayer = new SimpleExoPlayer.Builder(this).build();
                this.exoPlayer.addListener(new Player.Listener() {
                    @Override
                    public void onPlaybackStateChanged(int playbackState) {
                        Player.Listener.super.onPlaybackStateChanged(playbackState);
                    }
                });
                binding.itemVideoPlayer.setShowFastForwardButton(false);
                binding.itemVideoPlayer.setShowRewindButton(false);
                binding.itemVideoPlayer.setShowPreviousButton(false);
                binding.itemVideoPlayer.setShowNextButton(false);
                // Hides the player UI's settings control, looked up by the library's own id, if
                // the layout contains it.
                View settings = binding.itemVideoPlayer.findViewById(com.google.android.exoplayer2.ui.R.id.exo_settings);
                if (settings != null) {
                    settings.setVisibility(View.INVISIBLE);
                }
                binding.itemVideoPlayer.setPlayer(this.exoPlayer);
                play(videoPath);
            }

            // Keep is visible only when the screen is not read-only and can modify. Delete and
            // re-record are hidden only when it cannot modify. For example, read-only with modify
            // allowed hides keep but shows delete and re-record.
            binding.tvRecordPreviewSave.setVisibility(isRead || !isShowOperater ? View.GONE : View.VISIBLE);
            binding.tvDelete.setVisibility(!isShowOperater ? View.GONE : View.VISIBLE);
            binding.llAgain.setVisibility(!isShowOperater ? View.GONE : View.VISIBLE);
            binding.tvRecordPreviewSave.setOnClickListener(v -> {
                // Success is reported only with a non-empty path and a registered callback. The
                // screen closes either way, leaving the result as canceled otherwise.
                if (!TextUtils.isEmpty(videoPath) && VideoManager.getInstance().getCallBack() != null) {
                    VideoManager.getInstance().getCallBack().onSuccess(videoPath);
                    setResult(Activity.RESULT_OK, new Intent().putExtra(Camera2Config.INTENT_PATH_SAVE_VIDEO, videoPath));
                }
                finish();
            });
            binding.tvDelete.setOnClickListener(new SaasClickListener() {
                @Override
                public void onViewClick(View v) {
                    if (VideoManager.getInstance().getCallBack() != null) {
                        // The callback receives the path as read, even if it is empty.
                        VideoManager.getInstance().getCallBack().onDelete(videoPath);
                    }
                    finish();
                }
            });
            binding.tvRecordPreviewAbandon.setOnClickListener(v -> finish());
            binding.llAgain.setOnClickListener(new SaasClickListener() {
                @Override
                public void onViewClick(View v) {
                    Intent intent = new Intent(Camera2RecordPreviewActivity.this, Camera2RecordActivity.class);
                    // Launches the recording screen, then closes this one.
                    startActivityForResult(intent, Camera2Config.REQUEST_CODE_FOR_VIDEO);
                    finish();
                }
            });
        }

    }

    private void play(String url) {
        // The dialog is dismissed in both the error and the success callback.
        LoadingDialogUtil.getInstance().showLoadingDialog(this, "正在加载", true);
        UploadImageService.getInstance().exchangeVideoUrl(url, new ShowImageCallBack() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                ToastUtil.show(errorMsg);
                LoadingDialogUtil.getInstance().dismissLoadingDialog();
            }

            @Override
            public void onSuccess(String url) {
                LoadingDialogUtil.getInstance().dismissLoadingDialog();
                if (exoPlayer != null) {
                    // Plays the URL returned by the exchange, not the original path.
                    exoPlayer.setMediaItem(MediaItem.fromUri(url));
                    exoPlayer.prepare();
                    exoPlayer.play();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the full-screen window flags before the content view is attached.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // initMedia reads binding, so the binding must exist before it is called.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_saas_record_preview);
        initMedia();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (this.exoPlayer != null) {
            // The player object is kept here, so onDestroy can still release it.
            this.exoPlayer.pause();
            this.exoPlayer.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.exoPlayer != null) {
            this.exoPlayer.release();
        }
    }
}
