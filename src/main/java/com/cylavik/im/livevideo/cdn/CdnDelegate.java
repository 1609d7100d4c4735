/*
 * Exposes a V2TXLivePlayer through a map-based interface. Each command method reads its arguments
 * by key from a Map<String, Object> through DelegateUtils, turns small integer codes into the
 * player's enum values, and forwards the call. Events go the other way: setObserver installs an
 * observer that packs each player callback into a new HashMap and hands it, with the callback's
 * name as a string, to a DelegateListener. The integer codes for pixel format and buffer type are
 * the same in both directions, so a code sent to enableObserveVideoFrame comes back unchanged in
 * onRenderVideoFrame frames.
 */
package com.cylavik.im.livevideo.cdn;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.cylavik.im.livevideo.listener.DelegateListener;
import com.cylavik.im.livevideo.utils.DelegateUtils;
import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.HashMap;
import java.util.Map;

/**
 * Wraps one player, fixed at construction. Every method dereferences mPlayer without a check, so
 * constructing with null makes each later call throw NullPointerException.
 */
public class CdnDelegate {
    private V2TXLivePlayer mPlayer;

    public CdnDelegate(V2TXLivePlayer player) {
        mPlayer = player;
    }

    /**
     * Maps pixelFormat 1 to I420, 2 to Texture2D and any other value to Unknown, then maps
     * bufferType 1 to Texture, 2 to ByteBuffer, 3 to ByteArray and anything else to Unknown. For
     * example, {"enable": true, "pixelFormat": 1, "bufferType": 3} asks for I420 frames delivered
     * as byte arrays. The player's int result is returned as is.
     */
    public int enableObserveVideoFrame(Map<String, Object> params) {
        // Each AppMethodBeat.i here is matched by an AppMethodBeat.o with the same id on every
        // exit path, so the traced enter and exit calls stay paired.
        AppMethodBeat.i(183952);
        int temp = DelegateUtils.getInt(params, "pixelFormat");
        V2TXLiveDef.V2TXLivePixelFormat pixelFormat = V2TXLiveDef.V2TXLivePixelFormat.V2TXLivePixelFormatUnknown;
        if (temp == 1) {
            pixelFormat = V2TXLiveDef.V2TXLivePixelFormat.V2TXLivePixelFormatI420;
        } else if (temp == 2) {
            pixelFormat = V2TXLiveDef.V2TXLivePixelFormat.V2TXLivePixelFormatTexture2D;
        }
        // temp is reused for the second code, so the pixel format must already be resolved before
        // this line.
        temp = DelegateUtils.getInt(params, "bufferType");
        V2TXLiveDef.V2TXLiveBufferType bufferType = V2TXLiveDef.V2TXLiveBufferType.V2TXLiveBufferTypeUnknown;
        if (temp == 1) {
            bufferType = V2TXLiveDef.V2TXLiveBufferType.V2TXLiveBufferTypeTexture;
        } else if (temp == 2) {
            bufferType = V2TXLiveDef.V2TXLiveBufferType.V2TXLiveBufferTypeByteBuffer;
        } else if (temp == 3) {
            bufferType = V2TXLiveDef.V2TXLiveBufferType.V2TXLiveBufferTypeByteArray;
        }
        int result = mPlayer.enableObserveVideoFrame(DelegateUtils.getBoolean(params, "enable"), pixelFormat, bufferType);
        AppMethodBeat.o(183952);
        return result;
    }

    /**
     * Passes the player's int result through unchanged and does no conversion to boolean.
     */
    public int isPlaying() {
        AppMethodBeat.i(183933);
        int result = mPlayer.isPlaying();
        AppMethodBeat.o(183933);
        return result;
    }

    public void pauseAudio() {
        AppMethodBeat.i(183936);
        mPlayer.pauseAudio();
        AppMethodBeat.o(183936);
    }

    public void pauseVideo() {
        AppMethodBeat.i(183941);
        mPlayer.pauseVideo();
        AppMethodBeat.o(183941);
    }

    public void resumeAudio() {
        AppMethodBeat.i(183943);
        mPlayer.resumeAudio();
        AppMethodBeat.o(183943);
    }

    public void resumeVideo() {
        AppMethodBeat.i(183946);
        mPlayer.resumeVideo();
        AppMethodBeat.o(183946);
    }

    public void setCacheParams(Map<String, Object> params) {
        AppMethodBeat.i(183957);
        // Both bounds are read as floats and passed in the order minTime, maxTime.
        mPlayer.setCacheParams(DelegateUtils.getFloat(params, "minTime"), DelegateUtils.getFloat(params, "maxTime"));
        AppMethodBeat.o(183957);
    }

    /**
     * A null listener returns before the player is touched, so the player's observer is left as it
     * was. The early AppMethodBeat.o keeps the trace pair balanced on that path.
     */
    public void setObserver(final DelegateListener listener) {
        AppMethodBeat.i(183959);
        if (listener == null) {
            AppMethodBeat.o(183959);
            return;
        }
        // The anonymous observer captures listener. Every callback below builds a new map and
        // reports it under a name equal to the callback's own method name.
        mPlayer.setObserver(new V2TXLivePlayerObserver() {
                @Override
                public void onAudioLoading(V2TXLivePlayer player, Bundle params) {
                    AppMethodBeat.i(183878);
                    final Map<String, Object> mapList = new HashMap<>();
                    // The Bundle's entries are flattened into the map, so its keys show up as
                    // top-level keys beside any explicit ones.
                    DelegateUtils.flatMapParamsFromBundle(mapList, params);
                    listener.onRtcCallback("onAudioLoading", mapList);
                    AppMethodBeat.o(183878);
                }

                @Override
                public void onAudioPlaying(V2TXLivePlayer player, boolean firstPlay, Bundle params) {
                    AppMethodBeat.i(183870);
                    final Map<String, Object> mapList = new HashMap<>();
                    mapList.put("firstPlay", firstPlay);
                    DelegateUtils.flatMapParamsFromBundle(mapList, params);
                    listener.onRtcCallback("onAudioPlaying", mapList);
                    AppMethodBeat.o(183870);
                }

                @Override
                public void onConnected(V2TXLivePlayer player, Bundle params) {
                    AppMethodBeat.i(183859);
                    final Map<String, Object> mapList = new HashMap<>();
                    DelegateUtils.flatMapParamsFromBundle(mapList, params);
                    listener.onRtcCallback("onConnected", mapList);
                    AppMethodBeat.o(183859);
                }

                @Override
                public void onError(V2TXLivePlayer player, int code, String msg, Bundle extraInfo) {
                    AppMethodBeat.i(183847);
                    final Map<String, Object> mapList = new HashMap<>();
                    // code and msg are put under fixed keys before extraInfo is merged in, the
                    // same layout onWarning uses.
                    mapList.put("code", code);
                    mapList.put("msg", msg);
                    DelegateUtils.flatMapParamsFromBundle(mapList, extraInfo);
                    listener.onRtcCallback("onError", mapList);
                    AppMethodBeat.o(183847);
                }

                @Override
                public void onPlayoutVolumeUpdate(V2TXLivePlayer player, int volume) {
                    AppMethodBeat.i(183883);
                    final Map<String, Object> mapList = new HashMap<>();
                    mapList.put("volume", volume);
                    listener.onRtcCallback("onPlayoutVolumeUpdate", mapList);
                    AppMethodBeat.o(183883);
                }

                @Override
                public void onReceiveSeiMessage(V2TXLivePlayer player, int payloadType, byte[] data) {
                    AppMethodBeat.i(183908);
                    final Map<String, Object> mapList = new HashMap<>();
                    mapList.put("payloadType", payloadType);
                    // The map holds the same byte array reference the player passed in, not a
                    // copy.
                    mapList.put("data", data);
                    listener.onRtcCallback("onReceiveSeiMessage", mapList);
                    AppMethodBeat.o(183908);
                }

                @Override
                public void onRenderVideoFrame(V2TXLivePlayer player, V2TXLiveDef.V2TXLiveVideoFrame frame) {
                    AppMethodBeat.i(183904);
                    final Map<String, Object> mapList = new HashMap<>();
                    mapList.put("width", frame.width);
                    mapList.put("height", frame.height);
                    // buffer and data are both forwarded, whichever one the frame's buffer type
                    // actually fills.
                    mapList.put("buffer", frame.buffer);
                    mapList.put("rotation", frame.rotation);
                    mapList.put("data", frame.data);
                    // Reverse of the mapping in enableObserveVideoFrame: I420 gives 1, Texture2D
                    // gives 2, and Unknown or any other format leaves 0. For example, an I420
                    // frame in a byte array is reported as pixelFormat 1 and bufferType 3.
                    int temp = 0;
                    if (frame.pixelFormat != V2TXLiveDef.V2TXLivePixelFormat.V2TXLivePixelFormatUnknown) {
                        if (frame.pixelFormat == V2TXLiveDef.V2TXLivePixelFormat.V2TXLivePixelFormatI420) {
                            temp = 1;
                        } else if (frame.pixelFormat == V2TXLiveDef.V2TXLivePixelFormat.V2TXLivePixelFormatTexture2D) {
                            temp = 2;
                        }
                    }
                    mapList.put("pixelFormat", temp);
                    // temp is reset to 0 so an unmatched buffer type reports 0 and not the pixel
                    // format code.
                    temp = 0;
                    if (frame.bufferType != V2TXLiveDef.V2TXLiveBufferType.V2TXLiveBufferTypeUnknown) {
                        if (frame.bufferType == V2TXLiveDef.V2TXLiveBufferType.V2TXLiveBufferTypeTexture) {
                            temp = 1;
                        } else if (frame.bufferType == V2TXLiveDef.V2TXLiveBufferType.V2TXLiveBufferTypeByteBuffer) {
                            temp = 2;
                        } else if (frame.bufferType == V2TXLiveDef.V2TXLiveBufferType.V2TXLiveBufferTypeByteArray) {
                            temp = 3;
                        }
                    }
                    mapList.put("bufferType", temp);
                    listener.onRtcCallback("onRenderVideoFrame", mapList);
                    AppMethodBeat.o(183904);
                }

                @Override
                public void onSnapshotComplete(V2TXLivePlayer player, Bitmap bitmap) {
                }

                @Override
                public void onStatisticsUpdate(V2TXLivePlayer player, V2TXLiveDef.V2TXLivePlayerStatistics statistics) {
                    AppMethodBeat.i(183892);
                    final Map<String, Object> mapList = new HashMap<>();
                    // Each statistics field is copied under a key equal to its field name, so the
                    // listener sees exactly the player's statistics set.
                    mapList.put("appCpu", statistics.appCpu);
                    mapList.put("audioBitrate", statistics.audioBitrate);
                    mapList.put("audioBlockRate", statistics.audioBlockRate);
                    mapList.put("fps", statistics.fps);
                    mapList.put("audioPacketLoss", statistics.audioPacketLoss);
                    mapList.put("audioTotalBlockTime", statistics.audioTotalBlockTime);
                    mapList.put("height", statistics.height);
                    mapList.put("width", statistics.width);
                    mapList.put("jitterBufferDelay", statistics.jitterBufferDelay);
                    mapList.put("rtt", statistics.rtt);
                    mapList.put("systemCpu", statistics.systemCpu);
                    mapList.put("videoBitrate", statistics.videoBitrate);
                    mapList.put("videoBlockRate", statistics.videoBlockRate);
                    mapList.put("videoPacketLoss", statistics.videoPacketLoss);
                    mapList.put("videoTotalBlockTime", statistics.videoTotalBlockTime);
                    listener.onRtcCallback("onStatisticsUpdate", mapList);
                    AppMethodBeat.o(183892);
                }

                @Override
                public void onVideoLoading(V2TXLivePlayer player, Bundle params) {
                    AppMethodBeat.i(183873);
                    final Map<String, Object> mapList = new HashMap<>();
                    DelegateUtils.flatMapParamsFromBundle(mapList, params);
                    listener.onRtcCallback("onVideoLoading", mapList);
                    AppMethodBeat.o(183873);
                }

                @Override
                public void onVideoPlaying(V2TXLivePlayer player, boolean firstPlay, Bundle params) {
                    AppMethodBeat.i(183867);
                    final Map<String, Object> mapList = new HashMap<>();
                    mapList.put("firstPlay", firstPlay);
                    DelegateUtils.flatMapParamsFromBundle(mapList, params);
                    listener.onRtcCallback("onVideoPlaying", mapList);
                    AppMethodBeat.o(183867);
                }

                @Override
                public void onVideoResolutionChanged(V2TXLivePlayer player, int width, int height) {
                    AppMethodBeat.i(183855);
                    final Map<String, Object> mapList = new HashMap<>();
                    // Only the new size is sent. No Bundle is involved in this callback.
                    mapList.put("width", width);
                    mapList.put("height", height);
                    listener.onRtcCallback("onVideoResolutionChanged", mapList);
                    AppMethodBeat.o(183855);
                }

                @Override
                public void onWarning(V2TXLivePlayer player, int code, String msg, Bundle extraInfo) {
                    AppMethodBeat.i(183851);
                    final Map<String, Object> mapList = new HashMap<>();
                    mapList.put("code", code);
                    mapList.put("msg", msg);
                    DelegateUtils.flatMapParamsFromBundle(mapList, extraInfo);
                    listener.onRtcCallback("onWarning", mapList);
                    AppMethodBeat.o(183851);
                }
            }
            );
        AppMethodBeat.o(183959);
    }

    public void setPlayoutVolume(Map<String, Object> params) {
        AppMethodBeat.i(183955);
        // The volume is passed to the player as read, without clamping.
        mPlayer.setPlayoutVolume(DelegateUtils.getInt(params, "volume"));
        AppMethodBeat.o(183955);
    }

    public void setRenderFillMode(Map<String, Object> params) {
        AppMethodBeat.i(183932);
        // Maps renderMode 1 to Fit and 2 to ScaleFill. Every other value, including 0, falls back
        // to Fill.
        int temp = DelegateUtils.getInt(params, "renderMode");
        V2TXLiveDef.V2TXLiveFillMode renderMode = V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFill;
        if (temp == 1) {
            renderMode = V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFit;
        } else if (temp == 2) {
            renderMode = V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeScaleFill;
        }
        mPlayer.setRenderFillMode(renderMode);
        AppMethodBeat.o(183932);
    }

    public void setRenderRotation(Map<String, Object> params) {
        AppMethodBeat.i(183926);
        // Maps orientation 1, 2 and 3 to 90, 180 and 270 degrees. Any other value, including 0,
        // gives 0 degrees.
        int temp = DelegateUtils.getInt(params, "orientation");
        V2TXLiveDef.V2TXLiveRotation orientation = V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation0;
        if (temp == 1) {
            orientation = V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation90;
        } else if (temp == 2) {
            orientation = V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation180;
        } else if (temp == 3) {
            orientation = V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation270;
        }
        mPlayer.setRenderRotation(orientation);
        AppMethodBeat.o(183926);
    }

    public void startLivePlay(Map<String, Object> params) {
        AppMethodBeat.i(183915);
        // Reads the same remoteUrl key that switchStream uses and passes the string straight to
        // the player.
        mPlayer.startLivePlay(DelegateUtils.getString(params, "remoteUrl"));
        AppMethodBeat.o(183915);
    }

    public void stopPlay() {
        AppMethodBeat.i(183921);
        mPlayer.stopPlay();
        AppMethodBeat.o(183921);
    }

    public void switchStream(Map<String, Object> params) {
        AppMethodBeat.i(183917);
        // Hands the new URL to the player's switchStream. The previous URL is not stored anywhere
        // in this class.
        mPlayer.switchStream(DelegateUtils.getString(params, "remoteUrl"));
        AppMethodBeat.o(183917);
    }
}
