/*
 * Wraps the inherited TRTC cloud instance as a video-room facade. It forwards most calls to the
 * base class, turns boolean flags into SDK constants, and relays SDK callbacks to app-level
 * listeners. Both enterRoom variants store the user id, room id and entry time. exitRoom uses them
 * to commit one call-duration record per entry, and startRemoteView commits a wait-time record
 * measured from requestCall. Statistics callbacks trigger quality records throttled to one per
 * minute. The listener setters, the filter setter and the mix setter do nothing while mTRTCCloud
 * is null, so they must be called after the cloud exists; destroyRTCCloud detaches the listener
 * and drops the instance.
 */
package com.cylavik.im.livevideo.rtc.rtcroom;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.cylavik.im.livevideo.rtc.listener.RtcAudioFrameListener;
import com.cylavik.im.livevideo.rtc.listener.RtcCloudListener;
import com.cylavik.im.livevideo.rtc.listener.RtcLogListener;
import com.cylavik.im.livevideo.statics.RtcCallTimeTrack;
import com.cylavik.im.livevideo.statics.RtcVideoQualityTrack;
import com.cylavik.im.livevideo.statics.RtcWaitTimeTrack;
import com.cylavik.im.livevideo.utils.LogUtils;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.tencent.trtc.TRTCStatistics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * liveVideo-rtc 功能类
 */
public class RtcVideoRoom extends RtcBaseRoom {
    private static final String TAG = "RtcVideoRoom";
    //腾讯云 RTC SDKAppID（占位值）
    private static final int SDK_APPID = 0;
    //腾讯云 bizId（占位值）
    private static final int BIZ_ID = 0;
    //app id
    public static int mAppId;

    //进房时间戳
    private long mEnterRoomTime;

    /**
     * Set by both enterRoom variants. The call-time and wait-time records send "0" when it is
     * empty, while the quality record concatenates it as is, which gives the text "null" if it was
     * never set.
     */
    private String mUserId;

    //房间号(int)
    private int mRoomId;

    //房间号(String)
    private String mRoomIdStr;

    //请求通话时间戳
    private long mRequestCallTime;

    /**
     * Maps a room id string, as returned by getRoomId, to whether its wait-time record was
     * committed. Only destroyRTCCloud clears it, so exitRoom does not clear it and re-entering a
     * room with the same id within one instance's life uploads no second wait time.
     */
    private Map<String, Boolean> mWaitingMap = new HashMap<>();

    // 是否已经上传过进房时长 true:已上传
    private boolean mNeedUpload = false;

    /**
     * The app id goes into a static field, so the most recently constructed instance decides the
     * value every instance reads in startRemoteView.
     */
    public RtcVideoRoom(Context context, int appId) {
        super(context);
        mAppId = appId;
    }

    private void clearMap() {
        if (mWaitingMap != null) {
            mWaitingMap.clear();
        }
    }

    /**
     * The listener is detached before the reference is dropped so the old listener gets no further
     * SDK callbacks. After this, every method here that tests mTRTCCloud for null does nothing,
     * and clearing the map lets wait times be uploaded again.
     */
    public void destroyRTCCloud() {
        if (mTRTCCloud != null) {
            mTRTCCloud.setListener(null);
        }
        mTRTCCloud = null;
        TRTCCloud.destroySharedInstance();
        clearMap();
    }

    /**
     * Calls the base methods directly; the overrides of startLocalAudio and stopLocalAudio further
     * down only delegate to them, so the result is the same.
     */
    public void enableAudioCapture(boolean enable) {
        if (enable) {
            super.startLocalAudio();
        } else {
            super.stopLocalAudio();
        }
    }

    /**
     * true routes audio to the speaker, false to the earpiece.
     */
    public void enableAudioHandFree(boolean enable) {
        if (enable) {
            super.setAudioRoute(TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER);
        } else {
            super.setAudioRoute(TRTCCloudDef.TRTC_AUDIO_ROUTE_EARPIECE);
        }
    }

    /**
     * The TRTC API takes an interval in milliseconds here: true asks for volume reports every 300
     * ms, and 0 switches them off.
     */
    public void enableAudioVolumeEvaluation(boolean enable) {
        if (enable) {
            super.enableAudioVolumeEvaluation(300);
        } else {
            super.enableAudioVolumeEvaluation(0);
        }
    }

    @Override
    public int enableEncSmallVideoStream(boolean enable, TRTCCloudDef.TRTCVideoEncParam smallVideoEncParam) {
        return super.enableEncSmallVideoStream(enable, smallVideoEncParam);
    }

    /**
     * true passes mode 2 to the base and false passes mode 0; no other mode can be chosen through
     * this method.
     */
    public void enableGSensor(boolean enable) {
        if (enable) {
            super.setGSensorMode(2);
        } else {
            super.setGSensorMode(0);
        }
    }

    @Override
    public boolean enableTorch(boolean enable) {
        return super.enableTorch(enable);
    }

    /**
     * 设置云端的混流转码参数
     */
    public void enableTranscoding(String mainHost, String minorHost) {
        // Builds a 1280x720 mix layout and applies it at once through setMixTranscodingConfig,
        // which does nothing if the cloud is null. minorHost fills the whole canvas on layer 0.
        // mainHost sits on layer 1 at x 10 to 370 and y 470 to 710, inside the 720-pixel height,
        // and is marked audio only.
        TRTCCloudDef.TRTCTranscodingConfig config = new TRTCCloudDef.TRTCTranscodingConfig();
        config.appId = SDK_APPID;
        config.bizId = BIZ_ID;
        // 整体视频分辨率
        config.videoWidth = 1280;
        config.videoHeight = 720;
        config.videoBitrate = 1500;
        config.videoGOP = 2;
        config.videoFramerate = 30;
        // 整体音频参数
        config.audioSampleRate = 48000;
        config.audioBitrate = 64;
        config.audioChannels = 2;

        // 画面一：大画面的设置
        TRTCCloudDef.TRTCMixUser mainVideo = new TRTCCloudDef.TRTCMixUser();
        mainVideo.userId = minorHost;   // 大画面是 minorHost 的画面
        mainVideo.zOrder = 0;           // 大画面的图层是最底层
        mainVideo.x = 0;                // 大画面的显示 X 坐标位置
        mainVideo.y = 0;                // 大画面的显示 Y 坐标位置
        mainVideo.width = 1280;         // 大画面的显示 width，和整体的宽高一样
        mainVideo.height = 720;         // 大画面的显示 height，和整体的宽高一样

        // 画面二：小画面的设置
        TRTCCloudDef.TRTCMixUser subVideo = new TRTCCloudDef.TRTCMixUser();
        subVideo.userId = mainHost;    // 小画面是 mainHost 的画面
        subVideo.zOrder = 1;           // 小画面的图层在大画面的上一层
        subVideo.x = 10;               // 小画面视频的显示 X 坐标位置
        subVideo.y = 470;              // 小画面视频的显示 Y 坐标位置
        subVideo.width = 360;          // 小画面视频的显示 width
        subVideo.height = 240;         // 小画面视频的显示 height
        subVideo.pureAudio = true;     // 该路只混入音频

        // Both mix users go into a fresh list, so each call replaces any earlier layout rather
        // than adding to it.
        config.mixUsers = new ArrayList<TRTCCloudDef.TRTCMixUser>();
        config.mixUsers.add(mainVideo);
        config.mixUsers.add(subVideo);
        setMixTranscodingConfig(config);
    }

    /**
     * Always enters with the video-call scene. It calls the base enterRoom directly, so the
     * override below is skipped; mRoomIdStr is cleared here so getRoomId uses the numeric id.
     */
    public void enterRoom(String userId, String useSig, int roomId, String businessInfo) {
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        params.sdkAppId = SDK_APPID;
        params.userId = userId;
        params.userSig = useSig;
        params.roomId = roomId;
        params.businessInfo = businessInfo;
        mUserId = userId;
        mRoomId = roomId;
        mRoomIdStr = null;
        // The entry time is stamped after the base call returns. Resetting mNeedUpload lets the
        // next exitRoom commit exactly one duration record for this entry.
        super.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);
        //保存进房时间戳
        mEnterRoomTime = System.currentTimeMillis();
        //初始化上传状态
        mNeedUpload = false;
    }

    @Override
    public void exitRoom() {
        // Leaves the room first, then reports the time spent. Tracking errors are printed and
        // swallowed, so exitRoom never throws because of the upload.
        super.exitRoom();

        //上传进房时长
        try {
            // Setting the flag before committing means a second exitRoom without a new enterRoom
            // commits nothing. This holds even if the commit throws.
            if (!mNeedUpload) {
                mNeedUpload = true;
                // The duration is whole seconds by integer division: 95,400 ms in the room gives
                // "95", and 999 ms gives "0".
                new RtcCallTimeTrack(RtcVideoRoom.class, getRoomId(), TextUtils.isEmpty(mUserId) ? "0" : mUserId, "" + (System.currentTimeMillis() - mEnterRoomTime) / 1000).asyncCommit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Defaults the push mode to 1, giving {"Str_uc_params":{"pure_audio_push_mod":1}}.
     */
    public String getBusinessInfo() {
        return getBusinessInfo(1);
    }

    /**
     * Returns a new object on each call, so callers can change it before passing it to
     * setVideoEncoderParam. The values are resolution code 112, 15 fps, bitrate 1200 and
     * resolution mode 1.
     */
    public TRTCCloudDef.TRTCVideoEncParam getDefaultLargeParams() {
        TRTCCloudDef.TRTCVideoEncParam param = new TRTCCloudDef.TRTCVideoEncParam();
        param.videoResolution = 112;
        param.videoFps = 15;
        param.videoBitrate = 1200;
        param.videoResolutionMode = 1;
        return param;
    }

    /**
     * A fresh QoS object with control mode 1 and preference 2, meant for setNetworkQosParam.
     */
    public TRTCCloudDef.TRTCNetworkQosParam getDefaultNetWorkParam() {
        TRTCCloudDef.TRTCNetworkQosParam param = new TRTCCloudDef.TRTCNetworkQosParam();
        param.controlMode = 1;
        param.preference = 2;
        return param;
    }

    /**
     * Settings for the small stream of enableEncSmallVideoStream. They share the 15 fps and mode 1
     * of the large defaults but use resolution code 100 and bitrate 100.
     */
    public TRTCCloudDef.TRTCVideoEncParam getDefaultSmallVideoParams() {
        TRTCCloudDef.TRTCVideoEncParam param = new TRTCCloudDef.TRTCVideoEncParam();
        param.videoResolution = 100;
        param.videoFps = 15;
        param.videoBitrate = 100;
        param.videoResolutionMode = 1;
        return param;
    }

    /**
     * A non-empty string id wins over the numeric one. If the string-id enterRoom got strRoomId
     * "abc", the result is "abc". After the int-based enterRoom with 1234 it is "1234", and before
     * any enter it is "0". The tracking records and mWaitingMap all use this value.
     */
    public String getRoomId() {
        return TextUtils.isEmpty(mRoomIdStr) ? String.valueOf(mRoomId) : mRoomIdStr;
    }

    /**
     * Gives callers the raw SDK object for calls this class does not wrap; it is null after
     * destroyRTCCloud.
     */
    public TRTCCloud getTRTCCloud() {
        return mTRTCCloud;
    }

    @Override
    public boolean isCameraAutoFocusFaceModeSupported() {
        return super.isCameraAutoFocusFaceModeSupported();
    }

    @Override
    public boolean isCameraFocusPositionInPreviewSupported() {
        return super.isCameraFocusPositionInPreviewSupported();
    }

    @Override
    public boolean isCameraTorchSupported() {
        return super.isCameraTorchSupported();
    }

    @Override
    public boolean isCameraZoomSupported() {
        return super.isCameraZoomSupported();
    }

    @Override
    public void muteAllRemoteAudio(boolean mute) {
        super.muteAllRemoteAudio(mute);
    }

    @Override
    public void muteLocalAudio(boolean mute) {
        super.muteLocalAudio(mute);
    }

    @Override
    public void muteLocalVideo(boolean mute) {
        super.muteLocalVideo(mute);
    }

    @Override
    public void muteRemoteAudio(String userId, boolean mute) {
        super.muteRemoteAudio(userId, mute);
    }

    /**
     * Marks when a call was requested. startRemoteView measures the wait from this stamp, so it
     * must run before the remote view starts for the wait time to mean anything.
     */
    public void requestCall() {
        mRequestCallTime = System.currentTimeMillis();
    }

    /**
     * Only captured frames and mixed playback frames reach the app listener; the other four
     * callbacks drop their frames. With a null argument an adapter is still registered and
     * discards everything, while a null cloud registers nothing at all.
     */
    public void setAudioFrameListener(final RtcAudioFrameListener audioFrameListener) {
        if (mTRTCCloud != null) {
            mTRTCCloud.setAudioFrameListener(new TRTCCloudListener.TRTCAudioFrameListener() {
                @Override
                public void onCapturedAudioFrame(TRTCCloudDef.TRTCAudioFrame trtcAudioFrame) {
                    if (audioFrameListener != null) {
                        audioFrameListener.onCapturedAudioFrame(trtcAudioFrame);
                    }
                }

                @Override
                public void onLocalProcessedAudioFrame(TRTCCloudDef.TRTCAudioFrame trtcAudioFrame) {
                }

                @Override
                public void onVoiceEarMonitorAudioFrame(TRTCCloudDef.TRTCAudioFrame trtcAudioFrame) {
                }

                @Override
                public void onRemoteUserAudioFrame(TRTCCloudDef.TRTCAudioFrame trtcAudioFrame, String s) {
                }

                @Override
                public void onMixedPlayAudioFrame(TRTCCloudDef.TRTCAudioFrame trtcAudioFrame) {
                    if (audioFrameListener != null) {
                        audioFrameListener.onMixedPlayAudioFrame(trtcAudioFrame);
                    }
                }

                @Override
                public void onMixedAllAudioFrame(TRTCCloudDef.TRTCAudioFrame trtcAudioFrame) {
                }
            });
        }
    }

    @Override
    public void setBeautyStyle(int style, int beautyLevel, int whiteningLevel, int ruddyLevel) {
        super.setBeautyStyle(style, beautyLevel, whiteningLevel, ruddyLevel);
    }

    /**
     * The beauty manager is fetched twice and checked for null, so the call is skipped when either
     * the cloud or its manager is missing.
     */
    public void setFilterStrength(float strength) {
        if (mTRTCCloud != null && mTRTCCloud.getBeautyManager() != null) {
            mTRTCCloud.getBeautyManager().setFilterStrength(strength);
        }
    }

    @Override
    public void setFocusPosition(int x, int y) {
        super.setFocusPosition(x, y);
    }

    @Override
    public void setLocalRenderParams(TRTCCloudDef.TRTCRenderParams renderParams) {
        super.setLocalRenderParams(renderParams);
    }

    /**
     * true fills the view, which may crop; false fits the whole frame inside the view.
     */
    public void setLocalVideoFillMode(boolean isFillMode) {
        if (isFillMode) {
            super.setLocalViewFillMode(TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL);
        } else {
            super.setLocalViewFillMode(TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FIT);
        }
    }

    /**
     * Goes to the cloud directly rather than through the base class, and silently does nothing
     * when the cloud is null.
     */
    public void setMixTranscodingConfig(TRTCCloudDef.TRTCTranscodingConfig config) {
        if (mTRTCCloud != null) {
            mTRTCCloud.setMixTranscodingConfig(config);
        }
    }

    @Override
    public void setNetworkQosParam(TRTCCloudDef.TRTCNetworkQosParam param) {
        super.setNetworkQosParam(param);
    }

    @Override
    public int setPriorRemoteVideoStreamType(int streamType) {
        return super.setPriorRemoteVideoStreamType(streamType);
    }

    /**
     * Same fill-or-fit choice as the local view, applied to the remote user given.
     */
    public void setRemoteVideoFillMode(String userId, boolean isFillMode) {
        if (isFillMode) {
            super.setRemoteViewFillMode(userId, TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL);
        } else {
            super.setRemoteViewFillMode(userId, TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FIT);
        }
    }

    /**
     * Replaces any listener set before with an adapter that forwards every callback, each guarded
     * by a null check on the app listener. The network-quality, statistics, enter-room and
     * switch-room callbacks also log, and statistics additionally feed the quality upload.
     */
    public void setRtcCloudListener(final RtcCloudListener cloudListener) {
        if (mTRTCCloud != null) {
            mTRTCCloud.setListener(new TRTCCloudListener() {
                @Override
                public void onAudioRouteChanged(int newRoute, int oldRoute) {
                    if (cloudListener != null) {
                        cloudListener.onAudioRouteChanged(newRoute, oldRoute);
                    }
                }

                @Override
                public void onCameraDidReady() {
                    if (cloudListener != null) {
                        cloudListener.onCameraDidReady();
                    }
                }

                @Override
                public void onConnectOtherRoom(String userId, int err, String errMsg) {
                    if (cloudListener != null) {
                        cloudListener.onConnectOtherRoom(userId, err, errMsg);
                    }
                }

                @Override
                public void onConnectionLost() {
                    if (cloudListener != null) {
                        cloudListener.onConnectionLost();
                    }
                }

                @Override
                public void onConnectionRecovery() {
                    if (cloudListener != null) {
                        cloudListener.onConnectionRecovery();
                    }
                }

                @Override
                public void onDisConnectOtherRoom(int err, String errMsg) {
                    if (cloudListener != null) {
                        cloudListener.onDisConnectOtherRoom(err, errMsg);
                    }
                }

                @Override
                public void onEnterRoom(long elapsed) {
                    LogUtils.i(TAG, "onEnterRoom elapsed=" + elapsed);
                    if (cloudListener != null) {
                        cloudListener.onEnterRoom(elapsed);
                    }
                }

                @Override
                public void onError(int errCode, String errMsg, Bundle extraInfo) {
                    if (cloudListener != null) {
                        cloudListener.onError(errCode, errMsg, extraInfo);
                    }
                }

                @Override
                public void onExitRoom(int reason) {
                    if (cloudListener != null) {
                        cloudListener.onExitRoom(reason);
                    }
                }

                @Override
                public void onFirstAudioFrame(String userId) {
                    if (cloudListener != null) {
                        cloudListener.onFirstAudioFrame(userId);
                    }
                }

                @Override
                public void onFirstVideoFrame(String userId, int streamType, final int width, final int height) {
                    if (cloudListener != null) {
                        cloudListener.onFirstVideoFrame(userId, width, height);
                    }
                }

                @Override
                public void onMicDidReady() {
                    if (cloudListener != null) {
                        cloudListener.onMicDidReady();
                    }
                }

                @Override
                public void onMissCustomCmdMsg(String userId, int cmdID, int errCode, int missed) {
                    if (cloudListener != null) {
                        cloudListener.onMissCustomCmdMsg(userId, cmdID, errCode, missed);
                    }
                }

                @Override
                public void onNetworkQuality(TRTCCloudDef.TRTCQuality tRTCQuality, ArrayList<TRTCCloudDef.TRTCQuality> arrayList) {
                    // Reads the local quality entry without a null check before logging it.
                    LogUtils.i(TAG, "网络质量：userId:" + tRTCQuality.userId + ";quality:" + tRTCQuality.quality);
                    if (cloudListener != null) {
                        cloudListener.onNetworkQuality(tRTCQuality, arrayList);
                    }
                }

                @Override
                public void onRecvCustomCmdMsg(String userId, int cmdID, int seq, byte[] message) {
                    if (cloudListener != null) {
                        cloudListener.onRecvCustomCmdMsg(userId, cmdID, seq, message);
                    }
                }

                @Override
                public void onRecvSEIMsg(String userId, byte[] message) {
                    if (cloudListener != null) {
                        cloudListener.onRecvSEIMsg(userId, message);
                    }
                }

                @Override
                public void onRemoteUserEnterRoom(String userId) {
                    if (cloudListener != null) {
                        cloudListener.onRemoteUserEnterRoom(userId);
                    }
                }

                @Override
                public void onRemoteUserLeaveRoom(String userId, int reason) {
                    if (cloudListener != null) {
                        cloudListener.onRemoteUserLeaveRoom(userId, reason);
                    }
                }

                @Override
                public void onRemoteVideoStatusUpdated(String userId, int streamType, int status, int reason, Bundle extraInfo) {
                    if (cloudListener != null) {
                        cloudListener.onRemoteVideoStatusUpdated(userId, streamType, status, reason, extraInfo);
                    }
                }

                @Override
                public void onSpeedTest(TRTCCloudDef.TRTCSpeedTestResult testResult, int currentCount, int totalCount) {
                    if (cloudListener != null) {
                        cloudListener.onSpeedTest(testResult, currentCount, totalCount);
                    }
                }

                @Override
                public void onStartPublishCDNStream(int err, String errMsg) {
                    if (cloudListener != null) {
                        cloudListener.onStartPublishCDNStream(err, errMsg);
                    }
                }

                @Override
                public void onStatistics(TRTCStatistics trtcStatistics) {
                    LogUtils.i(TAG, "视频统计：appCpu:" + trtcStatistics.appCpu + ";systemCpu:" + trtcStatistics.systemCpu + ";rtt:" + trtcStatistics.rtt + ";upLoss:" + trtcStatistics.upLoss + ";downLoss:" + trtcStatistics.downLoss + ";sendBytes:" + trtcStatistics.sendBytes + ";receiveBytes:" + trtcStatistics.receiveBytes);
                    // The quality upload runs before the app listener is told, and it is throttled
                    // inside uploadStatics, so calling it on every statistics tick is intended.
                    uploadStatics(trtcStatistics);
                    if (cloudListener != null) {
                        cloudListener.onStatistics(trtcStatistics);
                    }
                }

                @Override
                public void onStopPublishCDNStream(int err, String errMsg) {
                    if (cloudListener != null) {
                        cloudListener.onStopPublishCDNStream(err, errMsg);
                    }
                }

                @Override
                public void onSwitchRole(int errCode, String errMsg) {
                    if (cloudListener != null) {
                        cloudListener.onSwitchRole(errCode, errMsg);
                    }
                }

                @Override
                public void onSwitchRoom(int errCode, String errMsg) {
                    LogUtils.i(TAG, "onSwitchRoom errCode=" + errCode + ",errMsg = " + errMsg);
                    if (cloudListener != null) {
                        cloudListener.onSwitchRoom(errCode, errMsg);
                    }
                }

                @Override
                public void onTryToReconnect() {
                    if (cloudListener != null) {
                        cloudListener.onTryToReconnect();
                    }
                }

                @Override
                public void onUserAudioAvailable(String userId, boolean available) {
                    if (cloudListener != null) {
                        cloudListener.onUserAudioAvailable(userId, available);
                    }
                }

                @Override
                public void onUserEnter(String userId) {
                    if (cloudListener != null) {
                        cloudListener.onUserEnter(userId);
                    }
                }

                @Override
                public void onUserExit(String userId, int reason) {
                    if (cloudListener != null) {
                        cloudListener.onUserExit(userId, reason);
                    }
                }

                @Override
                public void onUserSubStreamAvailable(String userId, boolean available) {
                    if (cloudListener != null) {
                        cloudListener.onUserSubStreamAvailable(userId, available);
                    }
                }

                @Override
                public void onUserVideoAvailable(String userId, boolean available) {
                    if (cloudListener != null) {
                        cloudListener.onUserVideoAvailable(userId, available);
                    }
                }

                @Override
                public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> trtcVolumeInfos, int totalVolume) {
                    if (cloudListener != null) {
                        cloudListener.onUserVoiceVolume(trtcVolumeInfos, totalVolume);
                    }
                }

                @Override
                public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {
                    if (cloudListener != null) {
                        cloudListener.onWarning(warningCode, warningMsg, extraInfo);
                    }
                }
            });
        }
    }

    /**
     * The SDK log listener is set through a static method and so applies process-wide, but it is
     * only installed when this instance's cloud is non-null.
     */
    public void setRtcLogListener(final RtcLogListener logListener) {
        if (mTRTCCloud != null) {
            TRTCCloud.setLogListener(new TRTCCloudListener.TRTCLogListener() {
                @Override
                public void onLog(String log, int level, String module) {
                    if (logListener != null) {
                        logListener.onLog(log, level, module);
                    }
                }
            });
        }
    }

    @Override
    public void setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam videoEncoderParam) {
        super.setVideoEncoderParam(videoEncoderParam);
    }

    /**
     * true selects rotation 0 and false selects rotation 90; no other angle is reachable from
     * here.
     */
    public void setVideoRotation(boolean isClockwise) {
        if (isClockwise) {
            super.setLocalViewRotation(TRTCCloudDef.TRTC_VIDEO_ROTATION_0);
        } else {
            super.setLocalViewRotation(TRTCCloudDef.TRTC_VIDEO_ROTATION_90);
        }
    }

    @Override
    public void setZoom(int distance) {
        super.setZoom(distance);
    }

    @Override
    public void startLocalAudio() {
        super.startLocalAudio();
    }

    @Override
    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        super.startLocalPreview(frontCamera, view);
    }

    /**
     * The remote view starts first. The wait-time record is only sent for app ids 3003 and 3004,
     * at most once per room id while mWaitingMap keeps its entry.
     */
    @Override
    public void startRemoteView(String userId, TXCloudVideoView view) {
        super.startRemoteView(userId, view);
        //上传等待接通时长，每个房间只上传一次
        try {
            if (mAppId == 3003 || mAppId == 3004) {
                // A missing entry or false counts as not yet uploaded. The entry becomes true only
                // after asyncCommit returns, so a commit that throws leaves it unmarked and the
                // next startRemoteView tries again. The wait is whole seconds since requestCall,
                // for example 12,700 ms gives "12".
                if (mWaitingMap != null && (mWaitingMap.get(getRoomId()) == null || (!mWaitingMap.get(getRoomId())))) {
                    //上传
                    new RtcWaitTimeTrack(RtcVideoRoom.class, getRoomId(), TextUtils.isEmpty(mUserId) ? "0" : mUserId, "" + ((System.currentTimeMillis() - mRequestCallTime) / 1000)).asyncCommit();
                    //已上传
                    mWaitingMap.put(getRoomId(), true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The speed test always uses this class's SDK app id constant rather than an id from the
     * caller.
     */
    public void startSpeedTest(String userId, String userSig) {
        super.startSpeedTest(SDK_APPID, userId, userSig);
    }

    @Override
    public void stopAllRemoteView() {
        super.stopAllRemoteView();
    }

    @Override
    public void stopLocalAudio() {
        super.stopLocalAudio();
    }

    @Override
    public void stopLocalPreview() {
        super.stopLocalPreview();
    }

    @Override
    public void stopRemoteView(String userId) {
        super.stopRemoteView(userId);
    }

    @Override
    protected void stopSpeedTest() {
        super.stopSpeedTest();
    }

    /**
     * Switches the role to anchor.
     */
    public void switchAnchor() {
        super.switchRole(TRTCCloudDef.TRTCRoleAnchor);
    }

    /**
     * Switches the role to audience.
     */
    public void switchAudience() {
        super.switchRole(TRTCCloudDef.TRTCRoleAudience);
    }

    @Override
    public void switchCamera() {
        super.switchCamera();
    }

    @Override
    public void switchRoom(TRTCCloudDef.TRTCSwitchRoomConfig config) {
        super.switchRoom(config);
    }

    /**
     * 统计数据上传间隔
     */
    private static final int UPLOAD_NET_STATUS_INTERVAL = 1 * 60 * 1000;
    // 上次记录时间戳
    private long mLastNetStatusTime;

    /**
     * Builds one quality record from the SDK statistics. It needs both a local and a remote entry,
     * and returns early otherwise.
     */
    private void uploadStatics(TRTCStatistics statistics) {
        if (statistics == null) {
            return;
        }
        if (statistics.localArray == null || statistics.remoteArray == null || statistics.localArray.isEmpty() || statistics.remoteArray.isEmpty()) {
            return;
        }
        // The throttle is 60,000 ms. mLastNetStatusTime starts at 0, so the first full statistics
        // pass this check. After a record at time t, stats at t+59,000 are skipped and stats at
        // t+60,000 upload.
        if (System.currentTimeMillis() - mLastNetStatusTime < UPLOAD_NET_STATUS_INTERVAL) {
            LogUtils.i(TAG, "uploadNetStatus 小于60秒,不需要记录");
            return;
        }
        try {
            int localWidth = 0;
            int localHeight = 0;
            int localFrameRate = 0;
            int localVideoBitrate = 0;
            int localAudioSampleRate = 0;
            int localAudioBitrate = 0;
            // Only the first local entry is read; any further local streams are ignored.
            if (statistics.localArray != null && !statistics.localArray.isEmpty()) {
                localWidth = statistics.localArray.get(0).width;
                localHeight = statistics.localArray.get(0).height;
                localFrameRate = statistics.localArray.get(0).frameRate;
                localVideoBitrate = statistics.localArray.get(0).videoBitrate;
                localAudioSampleRate = statistics.localArray.get(0).audioSampleRate;
                localAudioBitrate = statistics.localArray.get(0).audioBitrate;
            }
            String remoteUserId = "";
            int remoteFinalLoss = 0;
            int remoteWidth = 0;
            int remoteHeight = 0;
            int remoteFrameRate = 0;
            int remoteVideoBitrate = 0;
            int remoteAudioSampleRate = 0;
            int remoteAudioBitrate = 0;
            // Likewise only the first remote user is reported, so in a room with several remote
            // users the others never appear in these records.
            if (statistics.remoteArray != null && !statistics.remoteArray.isEmpty()) {
                remoteUserId = statistics.remoteArray.get(0).userId;
                remoteFinalLoss = statistics.remoteArray.get(0).finalLoss;
                remoteWidth = statistics.remoteArray.get(0).width;
                remoteHeight = statistics.remoteArray.get(0).height;
                remoteFrameRate = statistics.remoteArray.get(0).frameRate;
                remoteVideoBitrate = statistics.remoteArray.get(0).videoBitrate;
                remoteAudioSampleRate = statistics.remoteArray.get(0).audioSampleRate;
                remoteAudioBitrate = statistics.remoteArray.get(0).audioBitrate;
            }
            // Every figure is sent as a string. The user id comes from mUserId, and the room id
            // comes from getRoomId.
            new RtcVideoQualityTrack(RtcVideoRoom.class, statistics.upLoss + "", statistics.downLoss + "", statistics.appCpu + "",
                    statistics.rtt + "", statistics.receiveBytes + "", statistics.sendBytes + "", localWidth + "", localHeight + "",
                    localFrameRate + "", localVideoBitrate + "", localAudioSampleRate + "", localAudioBitrate + "",
                    getRoomId(), mUserId + "", remoteUserId + "", remoteFinalLoss + "", remoteWidth + "", remoteHeight + "",
                    remoteFrameRate + "", remoteVideoBitrate + "", remoteAudioSampleRate + "", remoteAudioBitrate + "").asyncCommit();
            LogUtils.i(TAG, "uploadNetStatus 上传一次实时音视频统计");
            // The time is stamped only after a successful commit, so an exception leaves the
            // throttle open and the next statistics callback tries again.
            mLastNetStatusTime = System.currentTimeMillis();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps the mode in a nested JSON object. Mode 0 gives
     * {"Str_uc_params":{"pure_audio_push_mod":0}}. If the JSON cannot be built, it returns an
     * empty string rather than partial JSON.
     */
    public String getBusinessInfo(int pure_audio_push_mod) {
        JSONObject numberObject = new JSONObject();
        JSONObject params = new JSONObject();
        try {
            params.put("pure_audio_push_mod", pure_audio_push_mod);
            numberObject.put("Str_uc_params", params);
            Log.i(TAG, "纯音频推流参数： " + numberObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
        return numberObject.toString();
    }

    /**
     * Null params are ignored without calling the SDK and without touching the stored state.
     * Storing strRoomId lets getRoomId report the string id when the caller used one.
     */
    @Override
    public void enterRoom(TRTCCloudDef.TRTCParams params, int appScene) {
        if (params == null) {
            return;
        }
        mUserId = params.userId;
        mRoomId = params.roomId;
        mRoomIdStr = params.strRoomId;
        super.enterRoom(params, appScene);
        //保存进房时间戳
        mEnterRoomTime = System.currentTimeMillis();
        //初始化上传状态
        mNeedUpload = false;
    }
}
