/*
 * Wraps an RtcBaseRoom and a single video view. Each method reads its values out of a loosely
 * typed map through DelegateUtils and forwards them to the room, or to its TRTCCloud when the room
 * has no matching call. Callbacks travel the other way: setRtcCloudListener installs a
 * TRTCCloudListener that packs each callback's arguments into a map through values and hands the
 * event name plus that map to the DelegateListener. Both local preview and remote video render
 * into the view passed at construction.
 */
package com.cylavik.im.livevideo.rtc.rtcroom;

import android.os.Bundle;

import com.cylavik.im.livevideo.listener.DelegateListener;
import com.cylavik.im.livevideo.utils.DelegateUtils;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Drives one RTC room for the live page's RTC view: each JS command comes with its parameters as a
 * string-keyed map (TRTC's own parameter names) and becomes a room call; the room's callbacks go
 * back as an event name plus a map, as CdnDelegate does for the stream player.
 */
public class RtcBaseRoomDelegate {
    /**
     * All commands and the listener go through this room; several methods also reach its
     * mTRTCCloud field directly.
     */
    private final RtcBaseRoom mRoom;
    /**
     * The single render target shared by startLocalPreview and startRemoteView.
     */
    private final TXCloudVideoView mVideoView;

    public RtcBaseRoomDelegate(RtcBaseRoom room, TXCloudVideoView videoView) {
        mRoom = room;
        mVideoView = videoView;
    }

    /** The room's callbacks, each as its TRTC name and its values. */
    public void setRtcCloudListener(final DelegateListener listener) {
        // If the room's cloud does not exist yet, no listener is installed and the method returns
        // silently, so callbacks only arrive when this is called after the cloud is created.
        if (listener == null || mRoom.mTRTCCloud == null) {
            return;
        }
        // setListener replaces any listener set earlier on this cloud, so only the latest
        // DelegateListener receives events.
        mRoom.mTRTCCloud.setListener(new TRTCCloudListener() {
            @Override
            public void onError(int errCode, String errMsg, Bundle extraInfo) {
                Map<String, Object> map = values("errCode", errCode, "errMsg", errMsg);
                // The extra bundle's entries go into the same map as the code and message, so the
                // receiver gets one flat map per event.
                DelegateUtils.flatMapParamsFromBundle(map, extraInfo);
                listener.onRtcCallback("onError", map);
            }

            @Override
            public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {
                Map<String, Object> map = values("warningCode", warningCode, "warningMsg", warningMsg);
                DelegateUtils.flatMapParamsFromBundle(map, extraInfo);
                listener.onRtcCallback("onWarning", map);
            }

            @Override
            public void onEnterRoom(long result) {
                listener.onRtcCallback("onEnterRoom", values("result", result));
            }

            @Override
            public void onExitRoom(int reason) {
                listener.onRtcCallback("onExitRoom", values("reason", reason));
            }

            @Override
            public void onSwitchRole(int errCode, String errMsg) {
                listener.onRtcCallback("onSwitchRole", values("errCode", errCode, "errMsg", errMsg));
            }

            @Override
            public void onConnectOtherRoom(String userId, int errCode, String errMsg) {
                listener.onRtcCallback("onConnectOtherRoom", values("userId", userId, "errCode", errCode, "errMsg", errMsg));
            }

            @Override
            public void onDisConnectOtherRoom(int errCode, String errMsg) {
                listener.onRtcCallback("onDisConnectOtherRoom", values("errCode", errCode, "errMsg", errMsg));
            }

            @Override
            public void onRemoteUserEnterRoom(String userId) {
                listener.onRtcCallback("onRemoteUserEnterRoom", values("userId", userId));
            }

            @Override
            public void onRemoteUserLeaveRoom(String userId, int reason) {
                listener.onRtcCallback("onRemoteUserLeaveRoom", values("userId", userId, "reason", reason));
            }

            @Override
            public void onUserVideoAvailable(String userId, boolean available) {
                listener.onRtcCallback("onUserVideoAvailable", values("userId", userId, "available", available));
            }

            @Override
            public void onUserAudioAvailable(String userId, boolean available) {
                listener.onRtcCallback("onUserAudioAvailable", values("userId", userId, "available", available));
            }

            @Override
            public void onFirstVideoFrame(String userId, int streamType, int width, int height) {
                listener.onRtcCallback("onFirstVideoFrame",
                        values("userId", userId, "streamType", streamType, "width", width, "height", height));
            }

            @Override
            public void onFirstAudioFrame(String userId) {
                listener.onRtcCallback("onFirstAudioFrame", values("userId", userId));
            }

            @Override
            public void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality) {
                // Only the local quality is forwarded and the remote list is dropped; a null local
                // entry becomes userId "" and quality 0.
                listener.onRtcCallback("onNetworkQuality",
                        values("userId", localQuality == null ? "" : localQuality.userId,
                                "quality", localQuality == null ? 0 : localQuality.quality));
            }

            @Override
            public void onConnectionLost() {
                // Events that carry no arguments are still sent, with an empty map, so the
                // receiver always gets a non-null map.
                listener.onRtcCallback("onConnectionLost", new HashMap<>());
            }

            @Override
            public void onTryToReconnect() {
                listener.onRtcCallback("onTryToReconnect", new HashMap<>());
            }

            @Override
            public void onConnectionRecovery() {
                listener.onRtcCallback("onConnectionRecovery", new HashMap<>());
            }

            @Override
            public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
                // Only the total volume is forwarded; the per-user list is not.
                listener.onRtcCallback("onUserVoiceVolume", values("totalVolume", totalVolume));
            }

            @Override
            public void onAudioRouteChanged(int newRoute, int oldRoute) {
                listener.onRtcCallback("onAudioRouteChanged", values("newRoute", newRoute, "oldRoute", oldRoute));
            }
        });
    }

    /**
     * Reads its arguments as key, value pairs, e.g. values("userId", "u1", "reason", 2) gives
     * {userId=u1, reason=2}. An odd trailing key is ignored because the loop needs i + 1 in range,
     * a repeated key keeps its last value, and a key that is not a String throws
     * ClassCastException.
     */
    private static Map<String, Object> values(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    public void enterRoom(Map<String, Object> params) {
        TRTCCloudDef.TRTCParams param = new TRTCCloudDef.TRTCParams();
        param.sdkAppId = DelegateUtils.getInt(params, "sdkAppId");
        param.userId = DelegateUtils.getString(params, "userId");
        param.userSig = DelegateUtils.getString(params, "userSig");
        param.roomId = DelegateUtils.getInt(params, "roomId");
        param.strRoomId = DelegateUtils.getString(params, "strRoomId");
        // The role falls back to anchor only when the "role" key is missing; a key that is present
        // but holds no usable value is still read through getInt.
        param.role = params != null && params.containsKey("role") ? DelegateUtils.getInt(params, "role") : TRTCCloudDef.TRTCRoleAnchor;
        param.businessInfo = DelegateUtils.getString(params, "businessInfo");
        // The scene is not part of TRTCParams, so it is read from the same map and passed as a
        // separate argument.
        mRoom.enterRoom(param, DelegateUtils.getInt(params, "scene"));
    }

    public void exitRoom() {
        mRoom.exitRoom();
    }

    public void switchRole(Map<String, Object> params) {
        mRoom.switchRole(DelegateUtils.getInt(params, "role"));
    }

    public void connectOtherRoom(Map<String, Object> params) {
        mRoom.connectOtherRoom(DelegateUtils.getString(params, "param"));
    }

    public void disconnectOtherRoom() {
        mRoom.disconnectOtherRoom();
    }

    /** The local camera into this delegate's video view (front camera unless frontCamera is false). */
    public void startLocalPreview(Map<String, Object> params) {
        // A null map or a missing key selects the front camera, so only an explicit
        // frontCamera=false selects the back one.
        boolean front = params == null || !params.containsKey("frontCamera") || DelegateUtils.getBoolean(params, "frontCamera");
        mRoom.startLocalPreview(front, mVideoView);
    }

    public void stopLocalPreview() {
        mRoom.stopLocalPreview();
    }

    /** A remote user's video into this delegate's video view. */
    public void startRemoteView(Map<String, Object> params) {
        mRoom.startRemoteView(DelegateUtils.getString(params, "userId"), mVideoView);
    }

    public void stopRemoteView(Map<String, Object> params) {
        mRoom.stopRemoteView(DelegateUtils.getString(params, "userId"));
    }

    public void stopAllRemoteView(Map<String, Object> params) {
        // This command and switchCamera accept a map but read nothing from it, so they match the
        // map-taking signature of the other commands.
        mRoom.stopAllRemoteView();
    }

    public void muteLocalVideo(Map<String, Object> params) {
        mRoom.muteLocalVideo(DelegateUtils.getBoolean(params, "mute"));
    }

    public void muteRemoteVideoStream(Map<String, Object> params) {
        mRoom.muteRemoteVideoStream(DelegateUtils.getString(params, "userId"),
                DelegateUtils.getInt(params, "streamType"), DelegateUtils.getBoolean(params, "mute"));
    }

    public void setLocalRenderParams(Map<String, Object> params) {
        mRoom.setLocalRenderParams(renderParams(params));
    }

    public void setRemoteRenderParams(Map<String, Object> params) {
        // The room offers no wrapper for this call, so it goes straight to the cloud and is
        // skipped silently while the cloud is null; setVideoEncoderMirror works the same way.
        if (mRoom.mTRTCCloud != null) {
            mRoom.mTRTCCloud.setRemoteRenderParams(DelegateUtils.getString(params, "userId"),
                    DelegateUtils.getInt(params, "streamType"), renderParams(params));
        }
    }

    /**
     * Rotation, fill mode and mirror type are all read from the map, whatever their values.
     */
    private static TRTCCloudDef.TRTCRenderParams renderParams(Map<String, Object> params) {
        TRTCCloudDef.TRTCRenderParams render = new TRTCCloudDef.TRTCRenderParams();
        render.rotation = DelegateUtils.getInt(params, "rotation");
        render.fillMode = DelegateUtils.getInt(params, "fillMode");
        render.mirrorType = DelegateUtils.getInt(params, "mirrorType");
        return render;
    }

    public void setVideoEncoderParam(Map<String, Object> params) {
        mRoom.setVideoEncoderParam(encParam(params));
    }

    private static TRTCCloudDef.TRTCVideoEncParam encParam(Map<String, Object> params) {
        TRTCCloudDef.TRTCVideoEncParam param = new TRTCCloudDef.TRTCVideoEncParam();
        // These four fields are overwritten only when their key is present, so a missing key keeps
        // the TRTCVideoEncParam default rather than the getter's fallback.
        if (params != null && params.containsKey("videoResolution")) {
            param.videoResolution = DelegateUtils.getInt(params, "videoResolution");
        }
        if (params != null && params.containsKey("videoResolutionMode")) {
            param.videoResolutionMode = DelegateUtils.getInt(params, "videoResolutionMode");
        }
        if (params != null && params.containsKey("videoFps")) {
            param.videoFps = DelegateUtils.getInt(params, "videoFps");
        }
        if (params != null && params.containsKey("videoBitrate")) {
            param.videoBitrate = DelegateUtils.getInt(params, "videoBitrate");
        }
        // Unlike the four fields above, these two are always assigned, whether or not their keys
        // are in the map.
        param.minVideoBitrate = DelegateUtils.getInt(params, "minVideoBitrate");
        param.enableAdjustRes = DelegateUtils.getBoolean(params, "enableAdjustRes");
        return param;
    }

    public void setVideoEncoderRotation(Map<String, Object> params) {
        mRoom.setVideoEncoderRotation(DelegateUtils.getInt(params, "rotation"));
    }

    public void setVideoEncoderMirror(Map<String, Object> params) {
        if (mRoom.mTRTCCloud != null) {
            mRoom.mTRTCCloud.setVideoEncoderMirror(DelegateUtils.getBoolean(params, "mirror"));
        }
    }

    public void enableEncSmallVideoStream(Map<String, Object> params) {
        // The small stream's encoder settings come from the same map keys as setVideoEncoderParam,
        // parsed by the same encParam.
        mRoom.enableEncSmallVideoStream(DelegateUtils.getBoolean(params, "enable"), encParam(params));
    }

    public void setNetworkQosParam(Map<String, Object> params) {
        TRTCCloudDef.TRTCNetworkQosParam qos = new TRTCCloudDef.TRTCNetworkQosParam();
        qos.preference = DelegateUtils.getInt(params, "preference");
        qos.controlMode = DelegateUtils.getInt(params, "controlMode");
        mRoom.setNetworkQosParam(qos);
    }

    public void enableGSensor(Map<String, Object> params) {
        // The JS command name and the room method differ; the value is read from the "mode" key.
        mRoom.setGSensorMode(DelegateUtils.getInt(params, "mode"));
    }

    public void startLocalAudio() {
        mRoom.startLocalAudio();
    }

    public void stopLocalAudio() {
        mRoom.stopLocalAudio();
    }

    public void muteLocalAudio(Map<String, Object> params) {
        mRoom.muteLocalAudio(DelegateUtils.getBoolean(params, "mute"));
    }

    public void muteRemoteAudio(Map<String, Object> params) {
        mRoom.muteRemoteAudio(DelegateUtils.getString(params, "userId"), DelegateUtils.getBoolean(params, "mute"));
    }

    public void muteAllRemoteAudio(Map<String, Object> params) {
        mRoom.muteAllRemoteAudio(DelegateUtils.getBoolean(params, "mute"));
    }

    public void setAudioRoute(Map<String, Object> params) {
        mRoom.setAudioRoute(DelegateUtils.getInt(params, "route"));
    }

    public void enableAudioVolumeEvaluation(Map<String, Object> params) {
        mRoom.enableAudioVolumeEvaluation(DelegateUtils.getInt(params, "interval"));
    }

    public void switchCamera(Map<String, Object> params) {
        mRoom.switchCamera();
    }

    public void setZoom(Map<String, Object> params) {
        // The zoom level is read from the "distance" key.
        mRoom.setZoom(DelegateUtils.getInt(params, "distance"));
    }

    public void enableCameraTorch(Map<String, Object> params) {
        // The JS name enableCameraTorch maps to the room's enableTorch.
        mRoom.enableTorch(DelegateUtils.getBoolean(params, "enable"));
    }
}
