/*
 * Records microphone audio to AMR files in an app cache folder and plays voice message files
 * through one shared MediaPlayer, all held in a singleton created on the first getInstance call.
 * startRecord creates or reuses the MediaRecorder, writes to a file named by the start time in
 * seconds, and starts a polling loop: updateMicStatus reads the peak amplitude every 100 ms,
 * converts it to decibels and reports it with the elapsed time to the listener. stopRecord
 * finishes the file, hands its path to onStop and returns the duration, while cancelRecord deletes
 * the file instead. startPlay first downloads into the same folder when the message has no local
 * path, and restart replays the last played file after 300 ms.
 */
package com.cylavik.im.dealersdk.utils;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.text.TextUtils;

import com.cylavik.im.model.comm.CommonUtils;
import com.cylavik.im.model.comm.account.IMLibManager;
import com.cylavik.im.model.entity.greenEntity.FileMsgEntity;
import com.tencent.mars.xlog.Log;

import ej.ChatFileDownloader;

import java.io.File;

/**
 * 录音相关辅助类
 */
public class AudioRecorderUtils {
    private static final String TAG = "AudioRecorderUtils";
    private static AudioRecorderUtils mAudioRecorderUtils;
    private String filePath;
    private String folderPath;

    private MediaRecorder mMediaRecorder;

    /**
     * 1000 * 60 * 10 = 600000 ms, which is ten minutes, passed to setMaxDuration in startRecord.
     */
    public static final int MAX_LENGTH = 1000 * 60 * 10;// 最大录音时长1000*60*10;

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the singleton, so
     * polling and restart callbacks run on that thread.
     */
    private final Handler mHandler = new Handler();
    private Runnable mUpdateMicStatusTimer;
    private AudioRecorderUtils.OnAudioStatusUpdateListener audioStatusUpdateListener;
    private long startTime;
    private long endTime;

    public MediaPlayer mediaPlayer;
    /**
     * Path last handed to the player, set by startPlay and its download callback; restart replays
     * it.
     */
    private String mCurrentFilePath;
    private Runnable mRestartRunnable;

    public static AudioRecorderUtils getInstance(){
        if (mAudioRecorderUtils ==null) {
            mAudioRecorderUtils = new AudioRecorderUtils();
        }
        return mAudioRecorderUtils;
    }

    private AudioRecorderUtils(){
        // The trailing slash matters because startRecord appends the file name directly to
        // folderPath.
        this(IMLibManager.getInstance().getApplication().getExternalFilesDir("") + "/cache/Audio/");
    }
    private AudioRecorderUtils(String folderPath){
        mUpdateMicStatusTimer = new Runnable() {
            @Override
            public void run() {
                updateMicStatus();
            }
        };
        // Replays mCurrentFilePath and does nothing when no path has been played yet or the file
        // has been deleted since; reset comes first because setDataSource needs the player back in
        // its idle state.
        mRestartRunnable = new Runnable() {
            @Override
            public void run() {
                if (CommonUtils.getInstance().isNull(mCurrentFilePath)) {
                    return;
                }
                if (mediaPlayer!=null) {
                    File file = new File(mCurrentFilePath);
                    if (file.exists()) {
                        try {
                            mediaPlayer.reset();
                            mediaPlayer.setDataSource(mCurrentFilePath);
                            mediaPlayer.prepareAsync();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        };

        // mkdirs also creates any missing parent folders, so the download and recording paths
        // below always have a folder to write to.
        File file = new File(folderPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        this.folderPath = folderPath;

        // One player is reused for every message; each play does reset, setDataSource and
        // prepareAsync on it.
        mediaPlayer = new MediaPlayer();
    }

    private int BASE = 1;
    /**
     * Polling interval in milliseconds between amplitude samples.
     */
    private int SPACE = 100;// 间隔取样时间

    private void updateMicStatus() {
        try {
            if (mMediaRecorder != null) {
                // getMaxAmplitude returns the peak since the previous call, from 0 to 32767; with
                // BASE 1, an amplitude of 1000 gives 20 * log10(1000) = 60 dB.
                double ratio = (double) this.mMediaRecorder.getMaxAmplitude() / BASE;
                double db = 0;// 分贝
                // A ratio of 1 or less, such as silence, sends no update but the loop still
                // re-posts below.
                if (ratio > 1) {
                    db = 20 * Math.log10(ratio);
                    if (null != audioStatusUpdateListener) {
                        audioStatusUpdateListener.onUpdate(db, System.currentTimeMillis() - startTime);
                    }
                }
                // Re-posting keeps the loop alive; it ends on the first tick after stop or cancel
                // sets mMediaRecorder to null.
                mHandler.postDelayed(mUpdateMicStatusTimer, SPACE);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Runs only while a recording exists and has a path. stop throws a RuntimeException when no
     * audio has been captured yet, so the catch still releases the recorder. The file is then
     * deleted and filePath emptied, so a second cancel or a later stopRecord does nothing.
     */
    public void cancelRecord() {
        //录音时间太短就取消，这里需要注意的是如果mMediaRecorder不初始化
        //如果你的录音时间太短，是无法stop异常的还没有初始化后就resetAudio了。或者初始化两个判断
        if (mMediaRecorder != null && !TextUtils.isEmpty(filePath)) {
            try {
                mMediaRecorder.stop();
                mMediaRecorder.reset();
                mMediaRecorder.release();
                mMediaRecorder = null;
            } catch (RuntimeException e) {
                if (mMediaRecorder != null) {
                    mMediaRecorder.reset();
                    mMediaRecorder.release();
                    mMediaRecorder = null;
                }
                Log.printErrStackTrace(TAG, e, "");
            }
            File file = new File(filePath);
            if (file.exists())
                file.delete();
            filePath = "";
        }
    }

    public boolean isPlaying() {
        if (mediaPlayer == null) {
            return false;
        }
        return mediaPlayer.isPlaying();
    }

    /**
     * Each call queues its own runnable, so two quick calls replay twice.
     */
    public void restart() {
        mHandler.postDelayed(mRestartRunnable, 300);
    }

    public void setOnAudioStatusUpdateListener(AudioRecorderUtils.OnAudioStatusUpdateListener listener) {
        this.audioStatusUpdateListener = listener;
    }


    public void startPlay(final FileMsgEntity fileMsg) {
        // A message counts as remote when its path is empty or starts with "http". With no url
        // either, the method returns without playing anything. On a successful download the local
        // path is written back into fileMsg, so the next call plays the file directly. onFail
        // ignores the failure.
        if (CommonUtils.getInstance().isNull(fileMsg.getFilePath())||fileMsg.getFilePath().startsWith("http")) {
            if (!CommonUtils.getInstance().isNull(fileMsg.getUrl())) {
                try {
                    ChatFileDownloader.getInstance().download(IMLibManager.getInstance().getApplication(), fileMsg.getUrl(), folderPath, new ChatFileDownloader.DownloadCallback() {
                        @Override
                        public void onSuccess(String path) {
                            try {
                                mCurrentFilePath = path;
                                fileMsg.setFilePath(path);
                                mediaPlayer.reset();
                                mediaPlayer.setDataSource(mCurrentFilePath);
                                mediaPlayer.prepareAsync();

                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.printErrStackTrace(TAG, e, "");
                            }
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.printErrStackTrace(TAG, e, "");
                }

            }
            return;
        }

        // A local path whose file no longer exists is skipped without any callback.
        File file = new File(fileMsg.getFilePath());
        if (file.exists()) {
            try {
                mediaPlayer.reset();
                mCurrentFilePath = fileMsg.getFilePath();
                mediaPlayer.setDataSource(mCurrentFilePath);
                mediaPlayer.prepareAsync();

            } catch (Exception e) {
                e.printStackTrace();
                Log.printErrStackTrace(TAG, e, "");
            }
        }
    }

    public void startRecord() {
        try {
            // A recorder left by a failed start was only reset, so it is reused here.
            if (mMediaRecorder == null) {
                mMediaRecorder = new MediaRecorder();
            }
            //设置麦克风
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);

            /**
             * 设置输出格式
             * THREE_GPP(3gp格式，H263视频/ARM音频编码)、MPEG_4(MP4格式);
             */
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);

            /**
             * 设置音频编码方式
             * DEFAULT:默认音一频编码
             * AAC_ADTS:音频格式AAC格式编码
             * AAC_ELD
             * AMR_NB
             * AMR_WB
             * HE_AAC
             * VORBIS
             */
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            //设置输出的音频文件的保存路径
            filePath = folderPath + System.currentTimeMillis() / 1000 + ".amr";
            mMediaRecorder.setOutputFile(filePath);
            //录音限时
            mMediaRecorder.setMaxDuration(MAX_LENGTH);

            mMediaRecorder.prepare();//准备录音
            mMediaRecorder.start();//开始录音

            //获取开始录音的时间
            startTime = System.currentTimeMillis();
            updateMicStatus();
            Log.e("rowan", "startTime" + startTime);

        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
            // Reset rather than released, so the next start reuses it and stopRecord still
            // reports onStop for this attempt.
            if (mMediaRecorder != null) {
                mMediaRecorder.reset();
            }
        }
    }

    /**
     * Stops playback only, and only while playing; recording is untouched.
     */
    public void stop() {
        if (null == mediaPlayer) {
            return;
        }
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
    }

    /**
     * 停止录音
     */
    public long stopRecord() {
        //录音时间太短就取消，这里需要注意的是如果mMediaRecorder不初始化
        //如果你的录音时间太短，是无法stop异常的还没有初始化后就resetAudio了。或者初始化两个判断
        if (mMediaRecorder != null && !TextUtils.isEmpty(filePath)) {
            // Taken before stop, so the returned duration does not include the time stop takes.
            endTime = System.currentTimeMillis();
            try {
                mMediaRecorder.stop();
                mMediaRecorder.reset();
                mMediaRecorder.release();
                mMediaRecorder = null;
                // onStop must run before filePath is cleared so that it receives the path. It is
                // called without a null check, so a listener has to be set before stopRecord.
                audioStatusUpdateListener.onStop(filePath);
                filePath = "";
            } catch(RuntimeException e) {
                Log.printErrStackTrace(TAG, e, "");
                if (mMediaRecorder != null) {
                    mMediaRecorder.reset();
                    mMediaRecorder.release();
                    mMediaRecorder = null;
                }
                // onStop still receives the path when stop throws. In that case filePath keeps
                // its value and the recorder is released.
                audioStatusUpdateListener.onStop(filePath);
            }
            // Elapsed milliseconds since startRecord, returned even when stop failed; 0 is
            // returned when nothing was recording.
            return endTime - startTime;
        }
        return 0;
    }

    /**
     * onUpdate gets the level in dB and the milliseconds since recording began; onStop gets the
     * finished file's path.
     */
    public interface OnAudioStatusUpdateListener {
        void onUpdate(double db, long time);
        void onStop(String absFilePath);
    }

}
