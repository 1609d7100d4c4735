// Stand-in for Tencent TRTC's TRTCCloud (the real-time audio/video SDK, not served on a public
// registry, and a host with its own cloud): no media is captured or sent. Entering a room asks the
// live stand-in server (the "cylavik.api.base" setting, path trtc/room) who is in it, then reports
// the entry and each remote user joining, as the SDK would; leaving reports the exit. The other
// calls keep their settings and do nothing.
package com.tencent.trtc;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class TRTCCloud {

    private static TRTCCloud instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private TRTCCloudListener listener;
    private TRTCCloudListener.TRTCVideoFrameListener frameListener;
    private final TXBeautyManager beautyManager = new TXBeautyManager() {};
    private final TXDeviceManager deviceManager = new TXDeviceManager() {};
    private String roomId;

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCCloud();
        }
        return instance;
    }

    public static synchronized void destroySharedInstance() {
        instance = null;
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        roomId = params.strRoomId != null && !params.strRoomId.isEmpty() ? params.strRoomId : String.valueOf(params.roomId);
        String userId = params.userId;
        long start = System.currentTimeMillis();
        new Thread(() -> {
            JSONArray users = askServer("trtc/room?roomId=" + encode(roomId) + "&userId=" + encode(userId));
            main.post(() -> {
                if (listener == null) {
                    return;
                }
                // This always reports success, with the elapsed milliseconds held at no less than
                // 1, even when no server answered. TRTC instead gives onEnterRoom a negative error
                // code when entry fails.
                listener.onEnterRoom(Math.max(1, System.currentTimeMillis() - start));
                for (int i = 0; users != null && i < users.size(); i++) {
                    String remote = users.getString(i);
                    listener.onRemoteUserEnterRoom(remote);
                    // Each listed user is announced with video and audio available at once, though
                    // no stream stands behind them. TRTC reports availability only when that user
                    // actually publishes.
                    listener.onUserVideoAvailable(remote, true);
                    listener.onUserAudioAvailable(remote, true);
                }
            });
        }).start();
    }

    public void exitRoom() {
        String left = roomId;
        roomId = null;
        if (left != null) {
            main.post(() -> {
                if (listener != null) {
                    listener.onExitRoom(0);
                }
            });
        }
    }

    /** The users of the room as the stand-in server lists them, or null without a server. */
    private static JSONArray askServer(String path) {
        String base = System.getProperty("cylavik.api.base");
        if (base == null || base.isEmpty()) {
            return null;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
            try (InputStream in = connection.getInputStream()) {
                JSONObject reply = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                return reply.getJSONObject("data").getJSONArray("users");
            }
        } catch (Exception e) {
            return null;
        }
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    public void setLocalVideoProcessListener(int pixelFormat, int bufferType, TRTCCloudListener.TRTCVideoFrameListener listener) {
        this.frameListener = listener;
    }

    /**
     * No camera opens and onProcessVideoFrame is never called; only the GL-context callbacks fire.
     * TRTC, by contrast, feeds each captured frame to this listener.
     */
    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        if (frameListener != null) {
            frameListener.onGLContextCreated();
        }
    }

    public void stopLocalPreview() {
        if (frameListener != null) {
            frameListener.onGLContextDestory();
        }
    }

    public TXBeautyManager getBeautyManager() {
        return beautyManager;
    }

    public TXDeviceManager getDeviceManager() {
        return deviceManager;
    }

    /**
     * These calls do nothing, and the queries below return fixed values, such as no zoom or torch
     * support and false from sendCustomCmdMsg. TRTC drives the real device and media streams for
     * them.
     */
    public void switchRole(int role) {}
    public void switchRoom(TRTCCloudDef.TRTCSwitchRoomConfig config) {}
    public void ConnectOtherRoom(String param) {}
    public void DisconnectOtherRoom() {}
    public void setDefaultStreamRecvMode(boolean autoRecvAudio, boolean autoRecvVideo) {}
    public void startLocalAudio() {}
    public void startLocalAudio(int quality) {}
    public void stopLocalAudio() {}
    public void muteLocalAudio(boolean mute) {}
    public void muteLocalVideo(boolean mute) {}
    public void muteRemoteAudio(String userId, boolean mute) {}
    public void muteAllRemoteAudio(boolean mute) {}
    public void muteRemoteVideoStream(String userId, int streamType, boolean mute) {}
    public void startRemoteView(String userId, TXCloudVideoView view) {}
    public void startRemoteView(String userId, int streamType, TXCloudVideoView view) {}
    public void stopRemoteView(String userId) {}
    public void stopAllRemoteView() {}
    public void startRemoteSubStreamView(String userId, TXCloudVideoView view) {}
    public void stopRemoteSubStreamView(String userId) {}
    public void setRemoteViewFillMode(String userId, int mode) {}
    public void setRemoteSubStreamViewFillMode(String userId, int mode) {}
    public void setRemoteViewRotation(String userId, int rotation) {}
    public int setRemoteVideoStreamType(String userId, int streamType) { return 0; }
    public int setPriorRemoteVideoStreamType(int streamType) { return 0; }
    public void setLocalViewFillMode(int mode) {}
    public void setLocalViewRotation(int rotation) {}
    public void setLocalRenderParams(TRTCCloudDef.TRTCRenderParams params) {}
    public void setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam param) {}
    public void setVideoEncoderRotation(int rotation) {}
    public void setVideoEncoderMirror(boolean mirror) {}
    public void setRemoteRenderParams(String userId, int streamType, TRTCCloudDef.TRTCRenderParams params) {}
    public void setNetworkQosParam(TRTCCloudDef.TRTCNetworkQosParam param) {}
    public int enableEncSmallVideoStream(boolean enable, TRTCCloudDef.TRTCVideoEncParam param) { return 0; }
    public void setGSensorMode(int mode) {}
    public void enableAudioVolumeEvaluation(int intervalMs) {}
    public void setAudioRoute(int route) {}
    public void setMicVolumeOnMixing(int volume) {}
    public void setReverbType(int type) {}
    public boolean setVoiceChangerType(int type) { return true; }
    public void switchCamera() {}
    public boolean isCameraZoomSupported() { return false; }
    public void setZoom(int distance) {}
    public boolean isCameraTorchSupported() { return false; }
    public boolean enableTorch(boolean enable) { return false; }
    public boolean isCameraFocusPositionInPreviewSupported() { return false; }
    public void setFocusPosition(int x, int y) {}
    public boolean isCameraAutoFocusFaceModeSupported() { return false; }
    public void setBeautyStyle(int style, int beauty, int white, int ruddiness) {}
    public void setFilter(Bitmap image) {}
    public void setFilterConcentration(float concentration) {}
    public void setWatermark(Bitmap image, int streamType, float x, float y, float width) {}
    public void enableCustomVideoCapture(boolean enable) {}
    public void sendCustomVideoData(TRTCCloudDef.TRTCVideoFrame frame) {}
    public void enableCustomAudioCapture(boolean enable) {}
    public void sendCustomAudioData(TRTCCloudDef.TRTCAudioFrame frame) {}
    public int setLocalVideoRenderListener(int pixelFormat, int bufferType, TRTCCloudListener.TRTCVideoRenderListener listener) { return 0; }
    public int setRemoteVideoRenderListener(String userId, int pixelFormat, int bufferType, TRTCCloudListener.TRTCVideoRenderListener listener) { return 0; }
    public void setAudioFrameListener(TRTCCloudListener.TRTCAudioFrameListener listener) {}
    public boolean sendCustomCmdMsg(int cmdId, byte[] data, boolean reliable, boolean ordered) { return false; }
    public boolean sendSEIMsg(byte[] data, int repeatCount) { return false; }
    public void startSpeedTest(int sdkAppId, String userId, String userSig) {}
    public void stopSpeedTest() {}
    public void setMixTranscodingConfig(TRTCCloudDef.TRTCTranscodingConfig config) {}
    public void playBGM(String path, BGMNotify notify) {}
    public void stopBGM() {}
    public void pauseBGM() {}
    public void resumeBGM() {}
    public int getBGMDuration(String path) { return 0; }
    public int setBGMPosition(int position) { return 0; }
    public void setBGMVolume(int volume) {}
    public static void setLogListener(TRTCCloudListener.TRTCLogListener listener) {}
    public static void setConsoleEnabled(boolean enabled) {}
    public static void setLogLevel(int level) {}

    public interface BGMNotify {
        void onBGMStart(int errCode);

        void onBGMProgress(long progress, long duration);

        void onBGMComplete(int err);
    }
}
