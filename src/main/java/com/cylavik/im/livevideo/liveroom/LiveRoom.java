/*
 * Wraps a TXLivePlayer for pulling a live stream and adds pushing, screen capture and beauty
 * licence checks on top of BaseRoom. SDK player events are translated into Constants.Event codes
 * and forwarded to the LivePlayListener along with raw net-status bundles. Pusher events reach the
 * same listener through a PusherStreamCallback given to startPushStream. Pull and push net-status
 * bundles both feed quality tracks throttled by one shared timestamp, and first-frame cost is
 * measured from the last playVideo call. The preview type set by startLocalPreview or
 * startScreenCapture decides what exitLiveRoom stops, and auth must succeed before beauty
 * resources are copied and reported ready.
 */
package com.cylavik.im.livevideo.liveroom;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import com.cylavik.im.livevideo.listener.LivePlayListener;
import com.cylavik.im.livevideo.listener.XmagicRenderListener;
import com.cylavik.im.livevideo.listener.XmagicResultListener;
import com.cylavik.im.livevideo.statics.FirstFrameTrack;
import com.cylavik.im.livevideo.statics.LivePullQualityTrack;
import com.cylavik.im.livevideo.statics.LivePushQualityTrack;
import com.cylavik.im.livevideo.statics.LivePushResultTrack;
import com.cylavik.im.livevideo.utils.Constants;
import com.cylavik.im.livevideo.utils.LogUtils;
import com.cylavik.im.livevideo.utils.XmagicResParser;
import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.ugc.TXRecordCommon;
import com.tencent.xmagic.auth.Auth;
import com.tencent.xmagic.auth.Json;
import com.tencent.xmagic.license.LicenceCheck;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 直播房间，封装直播播放功能，包括美颜和质量打点埋点
 */

public class LiveRoom extends BaseRoom {
    /**
     * 角色类型，无
     */
    private static final int LIVEROOM_ROLE_NONE = 0;
    /**
     * 角色类型，推流
     */
    private static final int LIVEROOM_ROLE_PUSHER = 1;
    /**
     * 角色类型，拉流
     */
    private static final int LIVEROOM_ROLE_PLAYER = 2;
    /**
     * 上报播放状态的时间间隔,1分钟上报一次
     */
    private static final int UPLOAD_NET_STATUS_INTERVAL = 60000;
    /**
     * 摄像头预览mode
     */
    private static final int LIVEROOM_CAMERA_PREVIEW = 0;
    /**
     * 录屏预览mode
     */
    private static final int LIVEROOM_SCREEN_PREVIEW = 1;

    private static final String TAG = "LiveRoom";
    /**
     * Created once in the constructor with its listener attached; every play, record and
     * stream-switch method below goes through this instance and returns early or reports a failure
     * when it is null.
     */
    private TXLivePlayer mTXLivePlayer;
    /**
     * Static, so each new LiveRoom overwrites it and getSdkAppId returns the value from the most
     * recently constructed room.
     */
    private static int mSdkAppId;
    /**
     * Static like mSdkAppId and passed to every track; a value of "0" makes both quality uploads
     * return before committing anything.
     */
    private static String mSceneId;
    private int mSelfRoleType = LIVEROOM_ROLE_NONE;     //角色类型

    /**
     * Read only in switchToForeground, where true selects the accelerate URL with play type 5
     * instead of the mixed URL.
     */
    private boolean mJoinPusher = false;
    private boolean mBackground = false;                // 是否退到后台显示
    private int mPreviewType = LIVEROOM_CAMERA_PREVIEW;    //预览类型
    /**
     * Set by checkAuth and returned by isMagicAuthorized; once true, later checkAuth calls return
     * at once, so resources are copied only once per instance.
     */
    private boolean authorized;
    /**
     * Single worker thread, so resource copies requested by repeated successful checks run one
     * after another rather than in parallel.
     */
    private ExecutorService executorService = Executors.newSingleThreadExecutor ();

    /**
     * Stamped in playVideo right after startLivePlay; uploadFirstFrameTime subtracts it from
     * mFirstFrameTime.
     */
    private long mStartPullTime;
    /**
     * Set on the first-frame event and uploaded immediately by setFirstFrameTime.
     */
    private long mFirstFrameTime;
    /**
     * Shared throttle for both pull and push quality uploads, so at most one of them commits per
     * 60-second window; it is only advanced after a successful commit.
     */
    private long mLastNetStatusTime;
    private TXLivePlayConfig mTXLivePlayConfig;

    /**
     * Configures the player before any play call: automatic cache adjustment with both bounds
     * pinned to 2.0 holds the cache at one value, render mode 0 is the starting mode, and the
     * listener is attached here so events are translated for the life of the room.
     */
    public LiveRoom(Context context, int appId, String sceneId, LivePlayListener playListener, XmagicRenderListener renderListener) {
        super(context, playListener, renderListener);
        mSdkAppId = appId;
        mSceneId = sceneId;
        mTXLivePlayConfig = new TXLivePlayConfig();
        mTXLivePlayer = new TXLivePlayer(context);
        mTXLivePlayConfig.setAutoAdjustCacheTime(true);
        mTXLivePlayConfig.setMaxAutoAdjustCacheTime(2.0f);
        mTXLivePlayConfig.setMinAutoAdjustCacheTime(2.0f);
        mTXLivePlayer.setConfig(mTXLivePlayConfig);
        mTXLivePlayer.setRenderMode(0);
        // Every SDK callback is forwarded to mPlayListener when one is set; net status is also
        // passed on to the throttled pull-quality upload.
        mTXLivePlayer.setPlayListener(new ITXLivePlayListener() {
            @Override
            public void onNetStatus(Bundle bundle) {
                if (mPlayListener != null) {
                    mPlayListener.onNetStatus(bundle);
                }
                // Runs even when no listener is registered, so quality tracking does not depend on
                // the caller.
                uploadPullNetStatus(bundle);
            }

            @Override
            public void onPlayEvent(int event, Bundle bundle) {
                // SDK事件转换为对外的播放事件码
                int report = Constants.Event.GZIMLIVEEVENT_PLAY_NET_DISCONNECT;
                // The report starts as the disconnect code and only event -2301 keeps it; each
                // other listed code is mapped below, and unlisted codes become -1 before being
                // forwarded with the bundle.
                if (event != -2301) {
                    // For event 2009 the bundle carries width and height in EVT_PARAM1 and
                    // EVT_PARAM2; a height/width ratio above 1.3 picks render mode 0, otherwise
                    // mode 1. For example 720x1280 gives 1.78 and mode 0, while 1280x720 gives
                    // 0.56 and mode 1. Zero or missing sizes leave the mode unchanged.
                    if (event == 2009) {
                        int width = bundle.getInt("EVT_PARAM1", 0);
                        int height = bundle.getInt("EVT_PARAM2", 0);
                        if (width > 0 && height > 0) {
                            if ((float) height / width > 1.3f) {
                                mTXLivePlayer.setRenderMode(0);
                            } else {
                                mTXLivePlayer.setRenderMode(1);
                            }
                        }
                        report = -1;
                    } else if (event == 2007) {
                        report = Constants.Event.GZIMLIVEEVENT_PLAY_LOADING;
                    } else if (event == 2004) {
                        report = Constants.Event.GZIMLIVEEVENT_PLAY_BEGIN;
                    } else if (event == 2006) {
                        // Event 2006 is dropped entirely while the player still reports playing,
                        // so the end event is only forwarded once playback has actually stopped.
                        if (isPlaying()) return;
                        report = Constants.Event.GZIMLIVEEVENT_PLAY_END;
                    } else if (event == 2003) {
                        // Records the first-frame time, which also commits the first-frame track
                        // before the event is forwarded.
                        setFirstFrameTime(System.currentTimeMillis());
                        report = Constants.Event.GZIMLIVEEVENT_PLAY_RCV_FIRST_I_FRAME;
                    } else if (event == 2001) {
                        report = Constants.Event.GZIMLIVEEVENT_PLAY_CONNECT_SUCC;
                    } else if (event == 2103) {
                        report = Constants.Event.GZIMLIVEEVENT_PLAY_WARNING_RECONNECT;
                    } else if (event == 2105) {
                        report = Constants.Event.GZIMLIVEEVENT_PLAY_WARNING_VIDEO_PLAY_LAG;
                    } else {
                        report = -1;
                    }
                }
                if (mPlayListener != null) {
                    mPlayListener.onPlayEvent(report, bundle);
                }
            }


        });
    }

    /**
     * Returns the text after the last dot, splitting with an escaped regex dot. For "live/s.flv"
     * the result is "flv"; with no dot, or only a trailing dot such as "s." (split drops trailing
     * empty parts), the array has one element and "" is returned.
     */
    public String getFileType(String url) {
        String[] array = url.split("\\.");
        String splitType = "";
        if (array != null && array.length > 1) {
            splitType = array[array.length - 1];
        }
        return splitType;
    }

    /**
     * 退出直播间，停止预览和播放
     */
    public void exitLiveRoom() {
        // The preview type set by the most recent start call decides which capture to stop; both
        // the player cleanup and the player stop then run regardless.
        if (mPreviewType == LIVEROOM_CAMERA_PREVIEW) {
            stopLocalPreview();
        } else {
            stopScreenCapture();
        }
        cleanPlayers();
        stopPlayer();
    }

    @Override
    protected void invokeDebugLog(String msg) {
        LogUtils.i(TAG, "invokeDebugLog " + msg);
    }

    @Override
    protected void invokeError(int code, String error) {
        LogUtils.i(TAG, "invokeError errorCode=" + code + ",errorMessage=" + error);
    }

    public TXLivePlayer getPlayer() {
        return mTXLivePlayer;
    }

    /**
     * Returns false when the player is null instead of throwing, which lets the 2006 event check
     * call it safely.
     */
    public boolean isPlaying() {
        if (mTXLivePlayer == null) return false;
        return mTXLivePlayer.isPlaying();
    }

    /**
     * Starts the camera preview through the override below, which records the camera preview type,
     * then unmutes.
     */
    private void startPreview(boolean isFrontCamera, TXCloudVideoView cloudVideoView) {
        startLocalPreview(isFrontCamera, cloudVideoView);
        setMute(false);
    }

    /**
     * 暂停
     *
     */
    public void pause() {
        // Pauses only while playing, so repeated pause calls are no-ops.
        if (mTXLivePlayer != null && mTXLivePlayer.isPlaying()) {
            mTXLivePlayer.pause();
        }
    }

    @Override
    public void pausePush() {
        super.pausePush();
    }

    @Override
    public void resumePush() {
        super.resumePush();
    }

    /**
     * Reports OPEN_FAIL when there is no view or player and ERR_URL for a null or empty URL,
     * returning before the player is touched in both cases. The play type is derived from the URL
     * via Constants.getPlayType, and the start time is recorded after startLivePlay so first-frame
     * cost is measured from here.
     */
    public void playVideo(String playUrl, TXCloudVideoView view) {
        if (view == null || mTXLivePlayer == null) {
            if (mPlayListener != null) {
                mPlayListener.onPlayEvent(Constants.Event.GZIMLIVEEVENT_PLAY_OPEN_FAIL, null);
            }
            return;
        }
        if (playUrl == null || TextUtils.isEmpty(playUrl)) {
            if (mPlayListener != null) {
                mPlayListener.onPlayEvent(Constants.Event.GZIMLIVEEVENT_PLAY_ERR_URL, null);
            }
            return;
        }
        int type = Constants.getPlayType(playUrl);
        mTXLivePlayer.setPlayerView(view);
        mTXLivePlayer.startLivePlay(playUrl, type);
        //视频开始播放时间
        mStartPullTime = System.currentTimeMillis();
    }

    /**
     * 恢复
     *
     */
    public void resume() {
        // Resumes only when the player is not playing, mirroring pause.
        if (mTXLivePlayer != null && !mTXLivePlayer.isPlaying()) {
            mTXLivePlayer.resume();
        }
    }

    @Override
    public void pauseBGM(int id) {
        super.pauseBGM(id);
    }

    @Override
    public void resumeBGM(int id) {
        super.resumeBGM(id);
    }

    @Override
    public int setGreenScreenFile(String path) {
        return super.setGreenScreenFile(path);
    }

    @Override
    public void switchCamera() {
        super.switchCamera();
    }


    /**
     * Recording the camera preview type here makes exitLiveRoom later call stopLocalPreview rather
     * than stopScreenCapture.
     */
    @Override
    public synchronized void startLocalPreview(boolean isFrontCamera, TXCloudVideoView cloudVideoView) {
        super.startLocalPreview(isFrontCamera, cloudVideoView);
        mPreviewType = LIVEROOM_CAMERA_PREVIEW;
    }

    @Override
    public synchronized void stopLocalPreview() {
        super.stopLocalPreview();
    }

    private void livePlayNetStatus(Bundle b) {
        if (b == null) return;
        long now = System.currentTimeMillis();
        if ((now - mLastNetStatusTime) < UPLOAD_NET_STATUS_INTERVAL) {
            LogUtils.i(TAG, "uploadNetStatus 小于60秒,不需要记录");
            return;
        }
        try {
            if (b.containsKey("CPU_USAGE")) {
                String cpuUsage = b.getString("CPU_USAGE");
                LogUtils.i(TAG, "onNetStatus cpu使用率=" + cpuUsage);
            }
            if (b.containsKey("VIDEO_WIDTH")) {
                int videoWidth = b.getInt("VIDEO_WIDTH");
                LogUtils.i(TAG, "onNetStatus 视频宽度=" + videoWidth);
            }
            if (b.containsKey("VIDEO_HEIGHT")) {
                int videoHeight = b.getInt("VIDEO_HEIGHT");
                LogUtils.i(TAG, "onNetStatus 视频高度=" + videoHeight);
            }
            if (b.containsKey("NET_SPEED")) {
                int netSpeed = b.getInt("NET_SPEED");
                LogUtils.i(TAG, "onNetStatus 当前的网络数据接收速度=" + netSpeed);
            }

            if (b.containsKey("NET_JITTER")) {
                int netJitter = b.getInt("NET_JITTER");
                LogUtils.i(TAG, "onNetStatus 当前的网络抖动情况=" + netJitter);
            }
            if (b.containsKey("VIDEO_FPS")) {
                int fps = b.getInt("VIDEO_FPS");
                LogUtils.i(TAG, "onNetStatus 当前流媒体的视频帧率=" + fps);
            }
            if (b.containsKey("VIDEO_BITRATE")) {
                int videoBitrate = b.getInt("VIDEO_BITRATE");
                LogUtils.i(TAG, "onNetStatus 当前流媒体的视频码率=" + videoBitrate);
            }
            if (b.containsKey("AUDIO_BITRATE")) {
                int audioBitrate = b.getInt("AUDIO_BITRATE");
                LogUtils.i(TAG, "onNetStatus 当前流媒体的音频码率=" + audioBitrate);
            }
            if (b.containsKey("SERVER_IP")) {
                String serverIp = b.getString("SERVER_IP");
                LogUtils.i(TAG, "onNetStatus 连接的服务器IP=" + serverIp);
            }
            mLastNetStatusTime = System.currentTimeMillis();
        } catch (Exception e) {

        }
    }


    /**
     * Commits a push-result track for the current scene; startPush passes "1" on success and "0"
     * on the two disconnect codes, and any exception from building or committing the track is
     * swallowed.
     */
    private void livePushResult(String source) {
        try {
            new LivePushResultTrack(this, mSceneId, source).asyncCommit();
        } catch (Exception e) {

        }
    }


    @Override
    public void setPauseImage(int type) {
        super.setPauseImage(type);
    }


    @Override
    public void setPauseImage(Bitmap bitmap) {
        super.setPauseImage(bitmap);
    }


    @Override
    public int setZoom(int distance) {
        return super.setZoom(distance);
    }


    /**
     * Stops playback in the background only for the player role with a non-empty current room id;
     * the flag is set in every case.
     */
    @Override
    public void switchToBackground() {
        super.switchToBackground();
        mBackground = true;
        if (mSelfRoleType == LIVEROOM_ROLE_PLAYER) {
            String roomID = mCurrRoomID;
            if ((roomID != null) && (roomID.length() > 0)) {
                //退入后台，停止播放
                mTXLivePlayer.stopPlay(true);
            }
        }
    }


    /**
     * Restarts playback only for the player role with a non-empty room id. With mJoinPusher set it
     * plays the accelerate URL with type 5; otherwise it plays the mixed URL with the type derived
     * from that URL. An empty or null URL leaves the player stopped.
     */
    @Override
    public void switchToForeground() {
        super.switchToForeground();
        mBackground = false;
        if (mSelfRoleType != LIVEROOM_ROLE_PLAYER)
            return;
        String roomID = mCurrRoomID;
        if ((roomID == null) || (roomID.length() <= 0))
            return;
        if (mJoinPusher) {
            String accPlayUrl = getAcceleratePlayUrlByRoomID(roomID);
            if ((accPlayUrl != null) && (accPlayUrl.length() > 0)) {
                mTXLivePlayer.startLivePlay(accPlayUrl, 5);
            }
        } else {
            String playUrl = getMixedPlayUrlByRoomID(roomID);
            if ((playUrl != null) && (playUrl.length() > 0)) {
                int type = Constants.getPlayType(playUrl);
                mTXLivePlayer.startLivePlay(playUrl, type);
            }
        }
    }


    @Override
    public void setVoiceChangerType(TXAudioEffectManager.TXVoiceChangerType lianaVoiceChanger) {
        super.setVoiceChangerType(lianaVoiceChanger);
    }


    @Override
    public void setReverb(TXAudioEffectManager.TXVoiceReverbType reverb) {
        super.setReverb(reverb);
    }


    @Override
    public void setExposureCompensation(float value) {
        super.setExposureCompensation(value);
    }


    @Override
    public boolean setMicVolume(final float volume) {
        return super.setMicVolume(volume);
    }


    @Override
    public void setBGMNofify(int bgmID, TXAudioEffectManager.TXMusicPlayObserver observer) {
        super.setBGMNofify(bgmID, observer);
    }


    @Override
    public void setBGMVolume(final int volume) {
        super.setBGMVolume(volume);
    }

    @Override
    public void updateSelfUserInfo(String userID, String userName) {
        super.updateSelfUserInfo(userID, userName);
    }

    @Override
    public int getMusicDuration(String url) {
        return super.getMusicDuration(url);
    }

    @Override
    public boolean playBGM(TXAudioEffectManager.AudioMusicParam param) {
        return super.playBGM(param);
    }

    @Override
    public void stopBGM(int bgmID) {
        super.stopBGM(bgmID);
    }

    @Override
    @Deprecated
    public void setSpecialRatio(float num) {
        super.setSpecialRatio(num);
    }


    @Override
    public void setMute(boolean isMute) {
        super.setMute(isMute);
    }


    @Override
    public void setFilter(Bitmap bitmap) {
        super.setFilter(bitmap);
    }


    @Override
    public void setFilterStrength(float strength) {
        super.setFilterStrength(strength);
    }

    @Override
    public int setMirror(boolean enable) {
        return super.setMirror(enable);
    }


    @Override
    public boolean setBeautyFilter(int beautyStyle, int beautyLevel,
                                   int whiteLevel, int ruddinessLevel) {
        return super.setBeautyFilter(beautyStyle, beautyLevel, whiteLevel, ruddinessLevel);
    }

    /**
     * 设置V脸等级
     *
     * @param num 美脸等级
     */

    @Override
    public void setFaceVLevel(int num) {
        super.setFaceVLevel(num);
    }

    /**
     * Static accessors return whatever the last constructed LiveRoom stored.
     */
    public static String getSceneId() {
        return mSceneId;
    }

    public static int getSdkAppId() {
        return mSdkAppId;
    }

    /**
     * 大眼
     */

    @Override
    public void setEyeScaleLevel(int eyeScaleLevel) {
        super.setEyeScaleLevel(eyeScaleLevel);
    }

    /**
     * 瘦脸
     */

    @Override
    public void setFaceSlimLevel(int faceSlimLevel) {
        super.setFaceSlimLevel(faceSlimLevel);
    }

    /**
     * 瘦鼻
     */

    @Override
    public void setNoseSlimLevel(int slimLevel) {
        super.setNoseSlimLevel(slimLevel);
    }

    /**
     * 短脸
     */

    @Override
    public void setFaceShortLevel(int faceShortLevel) {
        super.setFaceShortLevel(faceShortLevel);
    }

    /**
     * 下巴
     */

    @Override
    public void setChinLevel(int chinSlimLevel) {
        super.setChinLevel(chinSlimLevel);
    }

    /**
     * 手势识别
     */

    @Override
    public void setMotionTmpl(String motionPath) {
        super.setMotionTmpl(motionPath);
    }

    /**
     * Fails the same way as playVideo for a missing player or empty URL. With type 0 it inserts
     * "_sd" before the last dot unless already present, e.g. "x/s.flv" becomes "x/s_sd.flv" and
     * "x/s_sd.flv" stays as is; a URL without a dot, or any other type, is played unchanged.
     * Unlike playVideo it does not reset mStartPullTime.
     */
    public void switchStream(String url, int type) {
        if (mTXLivePlayer == null) {
            if (mPlayListener != null) {
                mPlayListener.onPlayEvent(Constants.Event.GZIMLIVEEVENT_PLAY_OPEN_FAIL, null);
            }
            return;
        }
        if (url == null || TextUtils.isEmpty(url)) {
            if (mPlayListener != null) {
                mPlayListener.onPlayEvent(Constants.Event.GZIMLIVEEVENT_PLAY_ERR_URL, null);
            }
            return;
        }
        String playUrl;
        if (type == 0) {
            String fileType = getFileType(url);
            int position = url.lastIndexOf(".");
            if (position != -1) {
                String splitUrl = url.substring(0, position);
                if (!splitUrl.endsWith("_sd")) {
                    playUrl = splitUrl + "_sd." + fileType;
                } else {
                    playUrl = url;
                }
            } else {
                playUrl = url;
            }
        } else {
            playUrl = url;
        }
        LogUtils.i(TAG, "switchStream playUrl=" + playUrl);
        int playType = Constants.getPlayType(playUrl);
        mTXLivePlayer.startLivePlay(playUrl, playType);
    }

    /**
     * Delegates to the SDK's own stream switch on the running player instead of restarting
     * playback; does nothing when there is no player.
     */
    public void switchStream(String url) {
        if (mTXLivePlayer != null) {
            LogUtils.i(TAG, "切换清晰度 switchStream url=" + url);
            mTXLivePlayer.switchStream(url);
        }
    }

    /**
     * Returns the SDK result, or -1 when there is no player.
     */
    public int startRecord(int type) {
        if (mTXLivePlayer != null) {
            return mTXLivePlayer.startRecord(type);
        }
        return -1;
    }

    /**
     * Returns -1 when there is no player, matching startRecord.
     */
    public int stopRecord() {
        if (mTXLivePlayer != null) {
            return mTXLivePlayer.stopRecord();
        }
        return -1;
    }

    public void setVideoRecordListener(TXRecordCommon.ITXVideoRecordListener listener) {
        if (mTXLivePlayer != null) {
            mTXLivePlayer.setVideoRecordListener(listener);
        }
    }

    public void setRenderMode(int mode) {
        if (mTXLivePlayer == null) {
            return;
        }
        mTXLivePlayer.setRenderMode(mode);
    }

    /**
     * Only stops the local preview.
     */
    public void stopPush() {
        stopLocalPreview();
    }

    /**
     * 开始推流，传入预览view时先开启本地预览
     *
     * @param isFrontCamera 是否是前置摄像头
     */
    public void startPush(String streamUrl, int streamType,
                          final boolean isFrontCamera, final TXCloudVideoView cloudVideoView) {
        // The role is set before preview and push start, so later lifecycle checks see the pusher
        // role.
        mSelfRoleType = LIVEROOM_ROLE_PUSHER;
        if (cloudVideoView != null) {
            startPreview(isFrontCamera, cloudVideoView);
        }
        startPushStream(streamUrl, streamType,
                new PusherStreamCallback() {
                    @Override
                    public void onEvent(int event, String msg) {
                        // Groups SDK pusher codes into listener events: the first two groups
                        // become video and audio capture-denied events, the third a push
                        // disconnect, and single codes a busy warning, reconnect warning or
                        // connect success; unlisted codes are ignored.
                        if (event == -1301 || event == -1316 || event == -1314) {
                            if (mPlayListener != null)
                                mPlayListener.onPlayEvent(Constants.Event.GZIMLIVEEVENT_CAPTURE_VIDEO_DENIED, null);
                        } else if (event == -1302 || event == -1319
                                || event == -1317) {
                            if (mPlayListener != null)
                                mPlayListener.onPlayEvent(Constants.Event.GZIMLIVEEVENT_CAPTURE_AUDIO_DENIED, null);
                        } else if (event == -8 || event == -6) {
                            if (mPlayListener != null)
                                mPlayListener.onPlayEvent(Constants.Event.GZIMLIVEEVENT_PUSH_NET_DISCONNECT, null);
                            // A disconnect also records a failed push result, independent of
                            // whether a listener is set.
                            livePushResult("0");
                        } else if (event == 1101) {
                            if (mPlayListener != null)
                                mPlayListener.onPlayEvent(Constants.Event.GZIMLIVEEVENT_PUSH_WARNING_NET_BUSY, null);
                        } else if (event == 1006) {
                            if (mPlayListener != null)
                                mPlayListener.onPlayEvent(Constants.Event.GZIMLIVEEVENT_PUSH_WARNING_RECONNECT, null);
                        } else if (event == 1004) {
                            if (mPlayListener != null)
                                mPlayListener.onPlayEvent(Constants.Event.GZIMLIVEEVENT_PUSH_CONNECT_SUCC, null);
                        }
                    }

                    @Override
                    public void onSuccess() {
                        // When a room id is already set, success is swallowed: no PUSH_BEGIN event
                        // and no push-result track are produced.
                        if (mCurrRoomID != null && mCurrRoomID.length() > 0) {
                            return;
                        }
                        mBackground = false;
                        if (mPlayListener != null)
                            mPlayListener.onPlayEvent(Constants.Event.GZIMLIVEEVENT_PUSH_BEGIN, null);
                        livePushResult("1");
                    }

                    @Override
                    public void onNetStatus(Bundle b) {
                        if (mPlayListener != null) {
                            mPlayListener.onNetStatus(b);
                        }
                        // Push status shares the throttle timestamp with pull status, so an upload
                        // from either side delays the other for 60 seconds.
                        uploadPushNetStatus(b);
                    }
                });
    }

    /**
     * Skips a null bundle, or any call within 60 seconds of the last committed upload. It reads
     * each metric with a default of 0 or "" when its key is absent, and logs each value present.
     * It then commits a pull-quality track only when the scene is not "0" and speed, fps, video
     * bitrate and audio bitrate are all non-zero. Because the timestamp moves only after a commit,
     * a skipped bundle lets the very next one try again.
     */
    private void uploadPullNetStatus(Bundle b) {
        if (b == null) return;
        long now = System.currentTimeMillis();
        if ((now - mLastNetStatusTime) < UPLOAD_NET_STATUS_INTERVAL) {
            LogUtils.i(TAG, "uploadNetStatus 小于60秒,不需要记录");
            return;
        }
        try {
            String cpuUsage = "";
            if (b.containsKey("CPU_USAGE")) {
                cpuUsage = b.getString("CPU_USAGE");
                LogUtils.i(TAG, "onNetStatus cpu使用率=" + cpuUsage);
            }
            int videoWidth = 0;
            if (b.containsKey("VIDEO_WIDTH")) {
                videoWidth = b.getInt("VIDEO_WIDTH");
                LogUtils.i(TAG, "onNetStatus 视频宽度=" + videoWidth);
            }
            int videoHeight = 0;
            if (b.containsKey("VIDEO_HEIGHT")) {
                videoHeight = b.getInt("VIDEO_HEIGHT");
                LogUtils.i(TAG, "onNetStatus 视频高度=" + videoHeight);
            }
            int netSpeed = 0;
            if (b.containsKey("NET_SPEED")) {
                netSpeed = b.getInt("NET_SPEED");
                LogUtils.i(TAG, "onNetStatus 当前的网络数据接收速度=" + netSpeed);
            }
            int fps = 0;
            if (b.containsKey("VIDEO_FPS")) {
                fps = b.getInt("VIDEO_FPS");
                LogUtils.i(TAG, "onNetStatus 当前流媒体的视频帧率=" + fps);
            }
            int videoBitrate = 0;
            if (b.containsKey("VIDEO_BITRATE")) {
                videoBitrate = b.getInt("VIDEO_BITRATE");
                LogUtils.i(TAG, "onNetStatus 当前流媒体的视频码率=" + videoBitrate);
            }
            int audioBitrate = 0;
            if (b.containsKey("AUDIO_BITRATE")) {
                audioBitrate = b.getInt("AUDIO_BITRATE");
                LogUtils.i(TAG, "onNetStatus 当前流媒体的音频码率=" + audioBitrate);
            }
            String serverIp = "";
            if (b.containsKey("SERVER_IP")) {
                serverIp = b.getString("SERVER_IP");
                LogUtils.i(TAG, "onNetStatus 连接的服务器IP=" + serverIp);
            }
            if ("0".equals(mSceneId)) {
                return;
            }
            //--网速、帧率或码率为0时，不上报数据
            if (netSpeed == 0) {
                return;
            }
            if (fps == 0) {
                return;
            }
            if (videoBitrate == 0) {
                return;
            }
            if (audioBitrate == 0) {
                return;
            }
            // Every value is sent as a string and the slot after audio bitrate is filled with
            // "-1"; exceptions are swallowed, leaving the timestamp unchanged.
            new LivePullQualityTrack(this, mSceneId, cpuUsage + "",
                    videoWidth + "", videoHeight + "", netSpeed + "",
                    fps + "", videoBitrate + "", audioBitrate + "",
                    -1 + "", serverIp).asyncCommit();
            LogUtils.i(TAG, "LivePullQualityTrack上报数据");
            mLastNetStatusTime = System.currentTimeMillis();
        } catch (Exception e) {
        }
    }

    /**
     * Same throttle and zero checks as the pull upload, but it builds a push-quality track whose
     * arguments put fps after the bitrates and carry no extra "-1" slot.
     */
    private void uploadPushNetStatus(Bundle b) {
        if (b == null) return;
        long now = System.currentTimeMillis();
        if ((now - mLastNetStatusTime) < UPLOAD_NET_STATUS_INTERVAL) {
            LogUtils.i(TAG, "uploadNetStatus 小于60秒,不需要记录");
            return;
        }
        try {
            String cpuUsage = "";
            if (b.containsKey("CPU_USAGE")) {
                cpuUsage = b.getString("CPU_USAGE");
                LogUtils.i(TAG, "onNetStatus 当前进程的CPU使用率和本机总体的CPU使用率=" + cpuUsage);
            }
            int videoWidth = 0;
            if (b.containsKey("VIDEO_WIDTH")) {
                videoWidth = b.getInt("VIDEO_WIDTH");
                LogUtils.i(TAG, "onNetStatus 视频宽度=" + videoWidth);
            }
            int videoHeight = 0;
            if (b.containsKey("VIDEO_HEIGHT")) {
                videoHeight = b.getInt("VIDEO_HEIGHT");
                LogUtils.i(TAG, "onNetStatus 视频高度=" + videoHeight);
            }
            int netSpeed = 0;
            if (b.containsKey("NET_SPEED")) {
                netSpeed = b.getInt("NET_SPEED");
                LogUtils.i(TAG, "onNetStatus 当前的发送速度=" + netSpeed);
            }
            int videoBitrate = 0;
            if (b.containsKey("VIDEO_BITRATE")) {
                videoBitrate = b.getInt("VIDEO_BITRATE");
                LogUtils.i(TAG, "onNetStatus 当前视频编码器输出的比特率=" + videoBitrate);
            }
            int audioBitrate = 0;
            if (b.containsKey("AUDIO_BITRATE")) {
                audioBitrate = b.getInt("AUDIO_BITRATE");
                LogUtils.i(TAG, "onNetStatus 当前音频编码器输出的比特率=" + audioBitrate);
            }
            int fps = 0;
            if (b.containsKey("VIDEO_FPS")) {
                fps = b.getInt("VIDEO_FPS");
                LogUtils.i(TAG, "onNetStatus 当前视频帧率=" + fps);
            }
            String serverIp = "";
            if (b.containsKey("SERVER_IP")) {
                serverIp = b.getString("SERVER_IP");
                LogUtils.i(TAG, "onNetStatus 连接的服务器IP=" + serverIp);
            }
            if ("0".equals(mSceneId)) {
                return;
            }
            //--网速、帧率或码率为0时，不上报数据
            if (netSpeed == 0) {
                return;
            }
            if (fps == 0) {
                return;
            }
            if (videoBitrate == 0) {
                return;
            }
            if (audioBitrate == 0) {
                return;
            }
            new LivePushQualityTrack(this, mSceneId, cpuUsage + "",
                    videoWidth + "", videoHeight + "", netSpeed + "",
                    videoBitrate + "", audioBitrate + "", fps + "", serverIp).asyncCommit();
            LogUtils.i(TAG, "uploadNetStatus 上传一次推流状态");
            // Stamped only after the commit, so a bundle with a zero metric does not restart the
            // 60-second window.
            mLastNetStatusTime = System.currentTimeMillis();
        } catch (Exception e) {

        }
    }

    /**
     * Initialises the pusher with true before capturing; the overload below lets the caller pass
     * that flag. Both record the screen preview type so exitLiveRoom calls stopScreenCapture.
     */
    public synchronized void startScreenCapture() {
        initLivePusher(true);
        if (mTXLivePusher != null) {
            mTXLivePusher.startScreenCapture();
        }
        mPreviewType = LIVEROOM_SCREEN_PREVIEW;
    }

    public synchronized void startScreenCapture(boolean needBuss) {
        initLivePusher(needBuss);
        if (mTXLivePusher != null) {
            mTXLivePusher.startScreenCapture();
        }
        mPreviewType = LIVEROOM_SCREEN_PREVIEW;
    }

    /**
     * Detaches the observer before stopping capture and push, then drops the pusher so the next
     * capture or push start must initialise a new one.
     */
    public synchronized void stopScreenCapture() {
        if (mTXLivePusher != null) {
            mTXLivePusher.setObserver(null);
            mTXLivePusher.stopScreenCapture();
            mTXLivePusher.stopPush();
            mTXLivePusher = null;
        }
    }

    /**
     * Tries the base64 licence first and falls back to the licence-path form; an empty result
     * marks the room unauthorised. On success it fires onAuthSuccess, points the resource parser
     * at files/xmagic under the app's files directory and copies resources on the single worker
     * thread, where onResReady is then called. On failure onAuthFail is called on the caller's
     * thread.
     */
    private synchronized void checkAuth(final Context context, final XmagicResultListener listener) {
        LogUtils.d(TAG, "checkAuth: authorized=" + authorized);
        if (authorized) return;

        LicenceCheck licenceCheck = LicenceCheck.getInstance();
        String licenceInfo = licenceCheck.getBase64Licence();
        if (TextUtils.isEmpty(licenceInfo)) {
            licenceInfo = licenceCheck.getLicensePathBase64();
        }
        if (TextUtils.isEmpty(licenceInfo)) {
            LogUtils.d(TAG, "licenseInfo is empty");
            authorized = false;
        } else {
            Auth.AuthResult result = Auth.authByBase64(context, licenceInfo, "");
            String resultJson = Json.toJsonStr(result);
            LogUtils.d(TAG, "isSucceed=" + result.isSucceed);
            LogUtils.d(TAG, "msg=" + resultJson);
            authorized = result.isSucceed;
        }

        if (authorized) {
            if (listener != null) {
                listener.onAuthSuccess();
            }
            XmagicResParser.setResPath(new File(context.getFilesDir(), "xmagic").getAbsolutePath());
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    XmagicResParser.copyRes(context.getApplicationContext());
                    if (listener != null) {
                        listener.onResReady();
                    }
                }
            });
        } else {
            if (listener != null) {
                listener.onAuthFail();
            }
        }
    }

    /**
     * 美颜使用前必须要先进行鉴定，必须保证鉴定通过了才可以使用美颜功能
     *
     * @param context 上下文
     */
    public synchronized void auth(final Context context, String licence, String key, final XmagicResultListener listener) {
        // The listener is registered before the licence is set so a load result is not missed; it
        // re-runs the check only when the load result is 0.
        LicenceCheck.getInstance().setListener(new LicenceCheck.LicenceCheckListener() {
            @Override
            public void onLicenceLoaded(int result, String reason) {
                if (result == 0) { // Licence 设置成功时，才有效
                    checkAuth(context, listener);
                }
            }
        });

        LicenceCheck.getInstance().setXMagicLicense(context, licence, key);

        // Checks immediately as well, so a licence that is already usable authorises without
        // waiting for the load callback; once authorized, the later callback's check returns at
        // once.
        checkAuth(context, listener);
    }

    public boolean isMagicAuthorized() {
        return authorized;
    }

    /**
     * Stops playback and detaches the view so the player no longer holds it.
     */
    public void stopPlayer() {
        if (mTXLivePlayer != null) {
            mTXLivePlayer.stopPlay(true);
            mTXLivePlayer.setPlayerView(null);
        }
    }

    @Override
    public void switchVideoQuality(int quality) {
        super.switchVideoQuality(quality);
    }

    /**
     * Cost is in seconds, measured from the last playVideo start, e.g. a start at 10000 ms and a
     * first frame at 11500 ms give 1.5. Failures while building or committing the track are
     * printed and not rethrown.
     */
    public void uploadFirstFrameTime() {
        try {
            float costTime = (mFirstFrameTime - mStartPullTime) * 1.0f / 1000;
            LogUtils.i(TAG, "uploadFirstFrameTime costTime=" + costTime);
            new FirstFrameTrack(this, mSceneId, costTime)
                    .asyncCommit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Storing the time and uploading happen together, so each first-frame event produces exactly
     * one FirstFrameTrack commit attempt.
     */
    public void setFirstFrameTime(long frameTime) {
        mFirstFrameTime = frameTime;
        uploadFirstFrameTime();
    }
}
