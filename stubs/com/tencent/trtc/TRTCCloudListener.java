// Stand-in for Tencent TRTC's TRTCCloudListener (the SDK's event callbacks): every event is an
// empty method to override, with the frame, render, audio-frame and log listener interfaces.
package com.tencent.trtc;

import android.os.Bundle;

import java.util.ArrayList;

public abstract class TRTCCloudListener {

    public void onError(int errCode, String errMsg, Bundle extraInfo) {}

    public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {}

    public void onEnterRoom(long result) {}

    public void onExitRoom(int reason) {}

    public void onSwitchRole(int errCode, String errMsg) {}

    public void onConnectOtherRoom(String userId, int errCode, String errMsg) {}

    public void onDisConnectOtherRoom(int errCode, String errMsg) {}

    public void onSwitchRoom(int errCode, String errMsg) {}

    public void onRemoteUserEnterRoom(String userId) {}

    public void onRemoteUserLeaveRoom(String userId, int reason) {}

    public void onUserVideoAvailable(String userId, boolean available) {}

    public void onUserSubStreamAvailable(String userId, boolean available) {}

    public void onUserAudioAvailable(String userId, boolean available) {}

    public void onFirstVideoFrame(String userId, int streamType, int width, int height) {}

    public void onFirstAudioFrame(String userId) {}

    public void onRemoteVideoStatusUpdated(String userId, int streamType, int status, int reason, Bundle extraInfo) {}

    public void onUserEnter(String userId) {}

    public void onUserExit(String userId, int reason) {}

    public void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality) {}

    public void onStatistics(TRTCStatistics statistics) {}

    public void onSpeedTest(TRTCCloudDef.TRTCSpeedTestResult currentResult, int finishedCount, int totalCount) {}

    public void onConnectionLost() {}

    public void onTryToReconnect() {}

    public void onConnectionRecovery() {}

    public void onCameraDidReady() {}

    public void onMicDidReady() {}

    public void onAudioRouteChanged(int newRoute, int oldRoute) {}

    public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {}

    public void onRecvCustomCmdMsg(String userId, int cmdID, int seq, byte[] message) {}

    public void onMissCustomCmdMsg(String userId, int cmdID, int errCode, int missed) {}

    public void onRecvSEIMsg(String userId, byte[] data) {}

    public void onStartPublishCDNStream(int err, String errMsg) {}

    public void onStopPublishCDNStream(int err, String errMsg) {}

    public interface TRTCVideoFrameListener {
        void onGLContextCreated();

        int onProcessVideoFrame(TRTCCloudDef.TRTCVideoFrame srcFrame, TRTCCloudDef.TRTCVideoFrame dstFrame);

        void onGLContextDestory();
    }

    public interface TRTCVideoRenderListener {
        void onRenderVideoFrame(String userId, int streamType, TRTCCloudDef.TRTCVideoFrame frame);
    }

    public interface TRTCAudioFrameListener {
        void onCapturedAudioFrame(TRTCCloudDef.TRTCAudioFrame frame);

        void onLocalProcessedAudioFrame(TRTCCloudDef.TRTCAudioFrame frame);

        void onRemoteUserAudioFrame(TRTCCloudDef.TRTCAudioFrame frame, String userId);

        void onMixedPlayAudioFrame(TRTCCloudDef.TRTCAudioFrame frame);

        void onMixedAllAudioFrame(TRTCCloudDef.TRTCAudioFrame frame);

        void onVoiceEarMonitorAudioFrame(TRTCCloudDef.TRTCAudioFrame frame);
    }

    public static abstract class TRTCLogListener {
        public abstract void onLog(String log, int level, String module);
    }
}
