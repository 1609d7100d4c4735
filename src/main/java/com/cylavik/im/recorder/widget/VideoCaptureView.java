/*
 * Hosts a video-capture screen: a camera preview surface, a press-and-hold record button with an
 * animated inner circle, a progress bar, and a VideoView that replays the recorded file with
 * remake and send actions. Button presses and gestures are not acted on here but forwarded to a
 * RecordingButtonInterface, while the owner switches the layout by calling startRecording,
 * showRemakeState, showPreviewState and resetLayout. recordStartTime, stamped in startRecording,
 * is shared by the timer, the touch handler and getHasRecordedTime. The listener, VideoFile and
 * maximum duration come in through setters, and touches on the record button are ignored until a
 * VideoRecorder is set.
 */
package com.cylavik.im.recorder.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import camera.CameraHelper;

import com.cylavik.im.ijkplayer.R;
import com.cylavik.im.ui.base.widget.CustomAlertDialog;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.File;

import listener.RecordingButtonInterface;
import player.VideoPlayer;
import recorder.VideoRecorder;
import video.VideoFile;

public class VideoCaptureView extends FrameLayout implements View.OnClickListener, VideoPlayer.PlaybackListener {

    public static final String TAG;

    static {
        AppMethodBeat.i(8053);
        TAG = VideoCaptureView.class.getSimpleName();
        AppMethodBeat.o(8053);
    }

    public View bottomRecordLayout;
    public View recordLayout;
    public View innerCircleView;
    public RecordProgressLayout recordProgressLayout;
    public View remakeSendLayout;
    public TextView sendTv;
    public TextView remakeTv;
    public View closeChangeCameraLayout;
    public ImageView closeImg;
    public ImageView changeCameraImg;
    public VideoView videoView;
    public SurfaceView previewSurfaceView;

    /**
     * Kept from construction; initRecorder casts it to Activity, so this view has to be created
     * with an Activity context.
     */
    public Context context;
    /**
     * Replays the recorded file; null until initRecorder runs, and replaced with a new VideoPlayer
     * each time it does.
     */
    public VideoPlayer recorder;
    public boolean frontCamera;
    public VideoFile videoFile;
    public VideoRecorder videoRecorder;
    /**
     * In milliseconds: the touch handler compares it with elapsed milliseconds, and startRecording
     * makes it the bar maximum against which the timer reports milliseconds.
     */
    public int maxDuration;

    public boolean cameraSwitchingEnabled;

    public CustomAlertDialog alertDialog;
    public boolean timerEnabled;
    /**
     * The no-argument Handler constructor binds it to the looper of the thread that constructs
     * this view.
     */
    public Handler handler = new Handler();
    /**
     * Uptime in milliseconds when recording began; it stays 0 until startRecording, so
     * elapsed-time reads before then return the whole uptime.
     */
    public long recordStartTime = 0;

    public RecordingButtonInterface recordingButtonInterface;


    public VideoCaptureView(Context context) {
        super(context);
        AppMethodBeat.i(7948);
        initView(context);
        AppMethodBeat.o(7948);
    }

    public VideoCaptureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(7951);
        initView(context);
        AppMethodBeat.o(7951);
    }

    public VideoCaptureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(7954);
        initView(context);
        AppMethodBeat.o(7954);
    }

    /**
     * Looks up every child of the inflated layout and wires the listeners: the record button gets
     * the touch listener, and the send, remake, switch and close buttons share this view's
     * onClick. The context is kept for toasts, dialogs and the player.
     */
    public final void initView(Context context){
        AppMethodBeat.i(7958);
        View view = View.inflate(context, R.layout.view_videocapture, this);
        bottomRecordLayout = view.findViewById(R.id.bottom_record_layout);
        recordLayout = view.findViewById(R.id.record_layout);
        innerCircleView = recordLayout.findViewById(R.id.inner_cicle_view);
        recordProgressLayout = (RecordProgressLayout) view.findViewById(R.id.record_progress_layout);
        remakeSendLayout = view.findViewById(R.id.remake_send_layout);
        sendTv = (TextView) view.findViewById(R.id.send_tv);
        remakeTv = (TextView) view.findViewById(R.id.remake_tv);
        closeChangeCameraLayout = view.findViewById(R.id.close_change_camera_layout);
        closeImg = (ImageView) view.findViewById(R.id.close_img);
        changeCameraImg = (ImageView) view.findViewById(R.id.change_camera_img);
        videoView = (VideoView) view.findViewById(R.id.video_view);

        recordLayout.setOnTouchListener(touchListener);
        sendTv.setOnClickListener(this);
        remakeTv.setOnClickListener(this);
        changeCameraImg.setOnClickListener(this);
        closeImg.setOnClickListener(this);

        previewSurfaceView = (SurfaceView) view.findViewById(R.id.videocapture_preview_sv);

        this.context = context;
        AppMethodBeat.o(7958);
    }

    /**
     * Press-and-hold control: a press and a normal release each send onRecordButtonClicked, a
     * too-short release or a cancelled gesture sends onDeclineButtonClicked. A listener must be
     * set before the button is touched.
     */
    public OnTouchListener touchListener = new OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            AppMethodBeat.i(7933);
            if (videoRecorder == null) {
                AppMethodBeat.o(7933);
                return false;
            }
            switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A press while already recording is consumed without notifying the listener
                // again.
                if (videoRecorder.isRecording()) {
                    AppMethodBeat.o(7933);
                    return true;
                }

                // The inner circle shrinks to half size for the duration of the hold.
                scaleInnerCircle(false);
                recordingButtonInterface.onRecordButtonClicked();
                break;

            case MotionEvent.ACTION_UP:
                // Elapsed time is measured from recordStartTime, which is set when recording
                // starts.
                if (videoRecorder.isRecording()) {
                    // Example: a release after 800 ms is too short, so a toast shows and the take
                    // is declined; with maxDuration 10000, a release after 12000 ms is consumed
                    // with no callback and the circle stays shrunk.
                    long recorderTime = getHasRecordedTime();
                    if (recorderTime <= 1000L) {
                        Toast.makeText(context, R.string.video_too_short, Toast.LENGTH_SHORT).show();
                        recordingButtonInterface.onDeclineButtonClicked();
                        AppMethodBeat.o(7933);
                        return true;
                    } else if (recorderTime >= maxDuration) {
                        AppMethodBeat.o(7933);
                        return true;
                    }
                }

                // A normal release restores the circle and sends the same callback the press sent;
                // this also runs when the release comes while no recording is active.
                scaleInnerCircle(true);
                recordingButtonInterface.onRecordButtonClicked();
                break;

            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture declines the take; it is the last case, so no break follows.
                recordingButtonInterface.onDeclineButtonClicked();
            }
            AppMethodBeat.o(7933);
            return true;
        }
    };

    /**
     * Animates both scale axes over 250 ms, to full size when grow is true and to half size
     * otherwise.
     */
    public final void scaleInnerCircle(boolean grow) {
        AppMethodBeat.i(7996);
        final float newScale = grow ? 1f : .5f;

        innerCircleView.animate()
            .scaleX(newScale)
            .scaleY(newScale)
            .setDuration(250)
            .start();
        AppMethodBeat.o(7996);
    }

    /**
     * Plays the recorded file through recorder, so initRecorder has to run first.
     */
    public void prepareRecorder() {
        AppMethodBeat.i(8037);
        recorder.playVideo(videoFile.getPath());
        AppMethodBeat.o(8037);
    }

    /**
     * Shows the preview surface and bottom controls and hides playback, remake and camera
     * controls. The start time is stamped before the timer is posted, so the first tick, 10 ms
     * later, measures from this call.
     */
    public void startRecording() {
        AppMethodBeat.i(7985);
        bottomRecordLayout.setVisibility(View.VISIBLE);
        closeChangeCameraLayout.setVisibility(View.INVISIBLE);
        changeCameraImg.setVisibility(View.INVISIBLE);
        remakeSendLayout.setVisibility(View.GONE);
        previewSurfaceView.setVisibility(View.VISIBLE);
        videoView.setVisibility(View.GONE);

        recordStartTime = SystemClock.uptimeMillis();
        if (timerEnabled) {
            handler.postDelayed(timerRunnable, 10);
        }
        // Without timerEnabled the bar is shown with its maximum set but never advances.
        recordProgressLayout.setMax(maxDuration);
        recordProgressLayout.setVisibility(View.VISIBLE);
        AppMethodBeat.o(7985);
    }

    public Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            AppMethodBeat.i(7922);
            // Whole seconds wrapped to 0-59 for the label: 75,400 ms gives 75, shown as "15s"; the
            // bar gets the raw milliseconds instead.
            int seconds = (int) ((SystemClock.uptimeMillis() - recordStartTime) / 1000L);
            seconds = seconds % 60;

            recordProgressLayout.updateProgress(seconds, (int) getHasRecordedTime());

            // Reposts itself every 10 ms until resetLayout or showRemakeState removes it; nothing
            // here stops it at maxDuration.
            handler.postDelayed(this, 10);
            AppMethodBeat.o(7922);
        }
    };

    /**
     * Returns to the ready-to-record layout; the switch icon shows only when isCameraSwitchAllowed
     * holds.
     */
    public void showPreviewState() {
        AppMethodBeat.i(7979);
        changeCameraImg.setVisibility(isCameraSwitchAllowed() ? View.VISIBLE : View.INVISIBLE);
        bottomRecordLayout.setVisibility(View.VISIBLE);
        remakeSendLayout.setVisibility(View.GONE);
        previewSurfaceView.setVisibility(View.VISIBLE);
        AppMethodBeat.o(7979);
    }

    /**
     * Hides the recording and remake controls and stops the timer; the preview surface and close
     * controls keep their current visibility.
     */
    public void resetLayout() {
        AppMethodBeat.i(7993);
        bottomRecordLayout.setVisibility(View.GONE);
        remakeSendLayout.setVisibility(View.GONE);
        videoView.setVisibility(View.GONE);
        handler.removeCallbacks(timerRunnable);
        AppMethodBeat.o(7993);
    }

    /**
     * Measured on the uptime clock, which does not advance during deep sleep.
     */
    public long getHasRecordedTime() {
        AppMethodBeat.i(7999);
        long hasRecordedTime = 0;
        hasRecordedTime = SystemClock.uptimeMillis() - recordStartTime;
        AppMethodBeat.o(7999);
        return hasRecordedTime;
    }

    /**
     * Switches to the review layout and starts replaying the take. The timer is stopped before
     * playback starts, and a fresh player is built from videoFile each time, so videoFile must be
     * set by then.
     */
    public void showRemakeState() {
        AppMethodBeat.i(7989);
        bottomRecordLayout.setVisibility(View.INVISIBLE);
        remakeSendLayout.setVisibility(View.VISIBLE);
        closeChangeCameraLayout.setVisibility(View.VISIBLE);
        changeCameraImg.setVisibility(View.INVISIBLE);
        previewSurfaceView.setVisibility(View.GONE);
        recordProgressLayout.setVisibility(View.GONE);

        initRecorder();
        handler.removeCallbacks(timerRunnable);
        startPreview();
        AppMethodBeat.o(7989);
    }

    public SurfaceHolder getPreviewSurfaceHolder() {
        AppMethodBeat.i(7976);
        SurfaceHolder holder = previewSurfaceView.getHolder();
        AppMethodBeat.o(7976);
        return holder;
    }

    /**
     * True only when the device supports switching and setCameraSwitchingEnabled allowed it.
     */
    public final boolean isCameraSwitchAllowed() {
        AppMethodBeat.i(8010);
        boolean flag = CameraHelper.supportsCameraSwitch() && cameraSwitchingEnabled;
        AppMethodBeat.o(8010);
        return flag;
    }

    public void setTimerEnabled(boolean timerEnabled) {
        this.timerEnabled = timerEnabled;
    }

    public void setRecordingButtonInterface(RecordingButtonInterface recordingButtonInterface) {
        this.recordingButtonInterface = recordingButtonInterface;
    }

    /**
     * Returns the length in bytes, or 0 when nothing exists at the path, so a missing file and an
     * empty one look the same to isFileEmpty.
     */
    public long getFileSize(String path) {
        AppMethodBeat.i(8041);
        File file = new File(path);

        if (file.exists()) {
            long value = file.length();
            AppMethodBeat.o(8041);
            return value;
        } else {
            AppMethodBeat.o(8041);
            return 0;
        }
    }

    /**
     * The close button uses this to skip the confirmation when nothing was recorded.
     */
    public boolean isFileEmpty() {
        AppMethodBeat.i(8039);
        boolean value =getFileSize(videoFile.getPath()) == 0;
        AppMethodBeat.o(8039);
        return value;
    }

    /**
     * Any exception from VideoView.stopPlayback is swallowed, so this can be called when nothing
     * is playing.
     */
    public void stopPlayback() {
        AppMethodBeat.i(8034);
        try {
            videoView.stopPlayback();
        } catch (Exception e) {
        }
        AppMethodBeat.o(8034);
    }

    @Override
    public void onPlaybackFailed() {
        // Only the player view is hidden; the rest of the review layout stays as it is.
        AppMethodBeat.i(8019);
        videoView.setVisibility(View.GONE);
        AppMethodBeat.o(8019);
    }

    @Override
    public void onPlaybackPrepared() {

    }

    @Override
    public void onPlaybackStarted() {

    }

    @Override
    public void onComplete() {
        // Rewinding and restarting on completion makes the take loop until playback is stopped.
        AppMethodBeat.i(8017);
        videoView.seekTo(0);
        videoView.start();
        AppMethodBeat.o(8017);
    }

    @Override
    public void onClick(View v) {
        AppMethodBeat.i(8004);
        // Clicks are ignored until a listener is set.
        if (recordingButtonInterface == null) {
            AppMethodBeat.o(8004);
            return;
        }
        if (v.getId() == recordLayout.getId()) {
            recordingButtonInterface.onRecordButtonClicked();
        } else if (v.getId() == sendTv.getId()) {
            recordingButtonInterface.onAcceptButtonClicked();
        } else if (v.getId() == remakeTv.getId()) {
            // Remake and close both confirm through the shared dialog; the flag picks which
            // callback its confirm button fires.
            showConfirmDialog(true, R.string.short_video_remake_notice);
        } else if (v.getId() == changeCameraImg.getId()) {
            // The facing flag is flipped here and passed to the listener; the icon is set to the
            // same drawable for either facing.
            frontCamera = !frontCamera;
            changeCameraImg.setImageResource(R.drawable.ic_change_camera);
            recordingButtonInterface.onSwitchCamera(frontCamera);
        } else if (v.getId() == closeImg.getId()) {
            // With no recorded data the page closes at once; otherwise the user confirms first.
            if (isFileEmpty()) {
                recordingButtonInterface.onCloseRecordPage();
            } else {
                showConfirmDialog(false, R.string.short_video_close_notice);
            }
        }
        AppMethodBeat.o(8004);
    }

    /**
     * Ignored while switching is disabled, so setCameraSwitchingEnabled(true) has to come first
     * for the facing to be stored.
     */
    public void setCameraFacing(boolean frontCamera) {
        AppMethodBeat.i(7969);
        if (!cameraSwitchingEnabled){
            AppMethodBeat.o(7969);
            return;
        }
        this.frontCamera = frontCamera;
        changeCameraImg.setImageResource(R.drawable.ic_change_camera);
        AppMethodBeat.o(7969);
    }

    /**
     * Also sets the switch icon's visibility at once to match the flag.
     */
    public void setCameraSwitchingEnabled(boolean cameraSwitchingEnabled) {
        AppMethodBeat.i(7966);
        this.cameraSwitchingEnabled = cameraSwitchingEnabled;
        changeCameraImg.setVisibility(cameraSwitchingEnabled ? View.VISIBLE : View.INVISIBLE);
        AppMethodBeat.o(7966);
    }

    public void setMaxDuration(int maxDuration) {
        this.maxDuration = maxDuration;
    }

    public void setVideoFile(VideoFile videoFile) {
        this.videoFile = videoFile;
    }

    public void setVideoRecorder(VideoRecorder videoRecorder) {
        this.videoRecorder = videoRecorder;
    }

    /**
     * Binds a new player to the VideoView with this view as playback listener, so onComplete and
     * onPlaybackFailed arrive here.
     */
    public final void initRecorder() {
        AppMethodBeat.i(7972);
        recorder = new VideoPlayer((Activity) context, videoView);
        recorder.setPlaybackListener(this);
        recorder.setVideoPath(videoFile.getPath());
        AppMethodBeat.o(7972);
    }

    /**
     * Playback is started before the VideoView is made visible.
     */
    public final void startPreview() {
        AppMethodBeat.i(8025);
        prepareRecorder();
        videoView.setVisibility(View.VISIBLE);
        AppMethodBeat.o(8025);
    }

    /**
     * The dialog is created once and reused; its confirm listener is replaced on every call, so it
     * acts on the latest isRemake. Confirming a remake declines the take, and confirming close
     * closes the page.
     */
    public final void showConfirmDialog(final boolean isRemake, int messageId) {
        AppMethodBeat.i(8014);
        if (alertDialog == null) {
            alertDialog = new CustomAlertDialog(context, CustomAlertDialog.Style.TWO_BUTTON);
        }
        alertDialog.setConfirmListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AppMethodBeat.i(7940);
                if (isRemake) {
                    recordingButtonInterface.onDeclineButtonClicked();
                } else {
                    recordingButtonInterface.onCloseRecordPage();
                }
                AppMethodBeat.o(7940);
            }
        });
        alertDialog.setMessage(context.getString(messageId));
        alertDialog.show();
        AppMethodBeat.o(8014);
    }
}
