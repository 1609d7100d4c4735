/*
 * Runs one device's side of an RTMP live room: a single camera pusher for the local stream, and a
 * set of players for remote streams keyed by user ID. initLivePusher, which both preview methods
 * call, creates the pusher. startPushStream starts the push later, and stopLocalPreview or
 * unInitLivePusher tear the pusher down. Each remote stream lives in a PlayerItem in mPlayers;
 * addRemoteView adds it, and deleteRemoteView, cleanPlayers or the player's own end events remove
 * it. Results reach callers on the main thread through mHandler, and the instance lock guards the
 * player map.
 */
package com.cylavik.im.livevideo.liveroom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.cylavik.im.livevideo.bean.PusherInfo;
import com.cylavik.im.livevideo.bean.RoomInfo;
import com.cylavik.im.livevideo.listener.LivePlayListener;
import com.cylavik.im.livevideo.listener.XmagicRenderListener;
import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePusher;
import com.tencent.live2.V2TXLivePusherObserver;
import com.tencent.live2.impl.V2TXLivePusherImpl;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseRoom {

    /**
     * Bundles one remote player with the view it renders into and the pusher it plays; destroy
     * stops playback before releasing the view.
     */
    private class PlayerItem {
        public TXLivePlayer player;
        public TXCloudVideoView view;
        public PusherInfo pusher;

        public PlayerItem(TXCloudVideoView view, PusherInfo pusher, TXLivePlayer player) {
            this.view = view;
            this.pusher = pusher;
            this.player = player;
        }

        public void destroy() {
            player.stopPlay(true);
            view.onDestroy();
        }

        public void pause() { player.pause(); }

        public void resume() { player.resume();}
    }

    /**
     * Login data for the local user; updateSelfUserInfo edits the name and avatar of this record
     * in place.
     */
    protected class SelfAccountInfo {
        public String userID;
        public String userName;
        public String userAvatar;
        public String userSig;
        public String accType;
        public long sdkAppID;

        public SelfAccountInfo(String userID, String userName, String userAvatar, String userSig, String accType, long sdkAppID) {
            this.userID = userID;
            this.userName = userName;
            this.userAvatar = userAvatar;
            this.userSig = userSig;
            this.accType = accType;
            this.sdkAppID = sdkAppID;
        }
    }

    /**
     * Forwards results to a callback of any type by looking up its methods by name through
     * reflection, always on the main thread. getMethod only finds public methods with exactly
     * matching parameter types. Any lookup or invocation failure is caught and only printed, and
     * the callback then never hears of the result.
     */
    protected class MainCallback <C, T> {
        private C callback;

        public MainCallback(C callback) {
            this.callback = callback;
        }

        public void onSuccess() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try{
                        // The no-argument lookup finds only a public onSuccess() that takes no
                        // parameters.
                        callback.getClass().getMethod("onSuccess").invoke(callback);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        public void onSuccess(final T param) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try{
                        // The parameter type is the runtime class of param, so a callback
                        // declaring only onSuccess(Object) is not found for a String argument. A
                        // null param throws inside the try and is swallowed the same way.
                        callback.getClass().getMethod("onSuccess", param.getClass()).invoke(callback, param);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        public void onError(final int errCode, final String errInfo) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // int.class is used rather than Integer.class because the target declares
                        // a primitive int; invoke unboxes errCode to match.
                        callback.getClass().getMethod("onError", int.class, String.class).invoke(callback, errCode, errInfo);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Plain holder for a command with sender name, avatar and message text.
     */
    protected class CustomMessage {
        public String cmd;
        public String userName;
        public String userAvatar;
        public String msg;
    }

    /**
     * Envelope pairing a command name with a payload of type T.
     */
    protected class CommonJson<T> {
        public String cmd;
        public T data;

        public CommonJson() {}
    }

    // 房间变量
    protected long mAppID;
    /**
     * Application context taken in the constructor; players are created from it and resources are
     * read through it.
     */
    protected Context mContext;
    protected String mCurrRoomID;

     // 用户变量
    protected SelfAccountInfo mSelfAccountInfo;

    /**
     * Bound to the main looper in the constructor; runOnUiThread and runOnUiThreadDelay post
     * through it.
     */
    protected Handler mHandler;

    // 播放器
    protected HashMap<String, PlayerItem> mPlayers = new LinkedHashMap<>();

    // 推流器
    protected V2TXLivePusher mTXLivePusher;

    /**
     * Observer registered on mTXLivePusher in initLivePusher; startPushStream reads its permission
     * flags and hands it the stream callback.
     */
    protected TXLivePushListenerImpl mTXLivePushListener;

    protected LivePlayListener mPlayListener;

    /**
     * Passed into each new push observer so that GL context events and frame processing reach it.
     */
    protected XmagicRenderListener mXmagicRenderListener;

    // 推流地址
    protected String mSelfPushUrl;

    /**
     * Pushers by user ID; deleteRemoteView drops an entry together with its player. It is a
     * LinkedHashMap, so iteration follows insertion order.
     */
    protected HashMap<String, PusherInfo> mPushers = new LinkedHashMap<>();
    /**
     * Searched linearly by the two play-URL lookups below.
     */
    protected ArrayList<RoomInfo> mRoomList = new ArrayList<RoomInfo>();

    protected boolean mScreenAutoEnable = false;

    protected abstract void invokeError(int code, String err);

    protected abstract void invokeDebugLog(String log);

    /**
     * Posts rather than running inline, so even a caller already on the main thread gets the
     * runnable after its current work. If mHandler is null, the runnable is dropped without
     * notice.
     */
    protected void runOnUiThread(final Runnable runnable) {
        if (mHandler != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    runnable.run();
                }
            });
        }
    }

    /**
     * Same as runOnUiThread but after delayMillis, with the same silent drop when no handler
     * exists.
     */
    protected void runOnUiThreadDelay(final Runnable runnable, long delayMillis) {
        if (mHandler != null) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    runnable.run();
                }
            }, delayMillis);
        }
    }


    /**
     * Keeps the application context rather than the one passed in, so the room does not hold on to
     * an Activity. The handler is built from that context's main looper.
     */
    public BaseRoom(Context context, LivePlayListener liveListener, XmagicRenderListener xmagicRenderListener) {
        mContext = context.getApplicationContext();
        mHandler = new Handler(mContext.getMainLooper());
        mPlayListener = liveListener;
        mXmagicRenderListener = xmagicRenderListener;
    }


    /**
     * 启动本地视频预览
     *
     * @param videoView 预览的View
     */
    public synchronized void startLocalPreview(boolean frontCamera, TXCloudVideoView videoView) {
        // Creates the pusher only if none exists. Otherwise the current one is reused, and only
        // the camera below is restarted with the requested facing.
        invokeDebugLog("[BaseRoom] startLocalPreview");
        initLivePusher(frontCamera);

        if (mTXLivePusher != null) {
            if (videoView != null) {
                // A null view is still passed to setRenderView; only the visibility change needs
                // the guard.
                videoView.setVisibility(View.VISIBLE);
            }
            mTXLivePusher.setRenderView(videoView);
            mTXLivePusher.startCamera(frontCamera);
        }
    }

    /**
     * Same steps as the overload above, with the two arguments in swapped order.
     */
    public synchronized void startLocalPreview(TXCloudVideoView videoView, boolean frontCamera) {
        invokeDebugLog("[BaseRoom] startLocalPreview");
        initLivePusher(frontCamera);

        if (mTXLivePusher != null) {
            if (videoView != null) {
                videoView.setVisibility(View.VISIBLE);
            }
            mTXLivePusher.setRenderView(videoView);
            mTXLivePusher.startCamera(frontCamera);
        }
    }


    /**
     * 停止本地视频预览
     */
    public synchronized void stopLocalPreview() {
        if (mTXLivePusher != null) {
            // The observer is detached first, so no status or error events are delivered while the
            // camera, microphone and push are stopped.
            mSelfPushUrl = "";
            mTXLivePusher.setObserver(null);
            mTXLivePusher.stopCamera();
            mTXLivePusher.stopMicrophone();
            mTXLivePusher.stopPush();
            mTXLivePusher = null;
        }
        unInitLivePusher();
    }



    public synchronized void setScreenRecordAutoEnable(boolean enable) {
        mScreenAutoEnable = enable;
    }

    /**
     * 切前后摄像头
     */
    public void switchCamera() {
        // 切换摄像头
        if (mTXLivePusher != null && mTXLivePusher.getDeviceManager() != null) {
            // Reads the current facing and asks for the opposite one, toggling between front and
            // back.
            boolean cameraIsFront = mTXLivePusher.getDeviceManager().isFrontCamera();
            mTXLivePusher.getDeviceManager().switchCamera(!cameraIsFront);
        }
    }

    /**
     * 设置静音
     *
     * @param mute 静音
     */
    public void setMute(boolean mute) {
        // 静音
    }


    /**
     * 设置每位观众的view
     *
     * @param view  观众的view
     * @param pusher 要设置观众ID
     */
    public void addRemoteView(final TXCloudVideoView view, final PusherInfo pusher, final PlayCallback callback) {
        // pusher must be non-null, because its fields are read here before the lock is taken.
        invokeDebugLog("[BaseRoom] 开始播放 UserID{" + pusher.userID + "}, URL{" + pusher.accelerateURL + "}");
        synchronized (this) {
            // If this user's stream is still playing, it is left alone and the new view and
            // callback are ignored. A player that has stopped is destroyed and replaced.
            if (mPlayers.containsKey(pusher.userID)) {
                if (mPlayers.get(pusher.userID).player.isPlaying()) {
                    return;
                } else {
                    mPlayers.remove(pusher.userID).destroy();
                }
            }

            final TXLivePlayer player = new TXLivePlayer(mContext);
            // 观看端小主播view
            view.setVisibility(View.VISIBLE);
            player.setPlayerView(view);
            player.enableHardwareDecode(true);
            // 铺满显示
            player.setRenderMode(0);

            // Stored before playback starts, so the listener below can find it by user ID and
            // remove it.
            PlayerItem item = new PlayerItem(view, pusher, player);
            mPlayers.put(pusher.userID, item);

            // Player events are forwarded to callback on the main thread; callback may be null,
            // and each post checks for that.
            player.setPlayListener(new ITXLivePlayListener() {
                @Override
                public void onPlayEvent(final int event, Bundle param) {
                    // 2004: 开始播放
                    if (event == 2004) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    callback.onPlayBegin();
                                }
                            }
                        });
                    // 2006: 播放结束，-2301: 网络断开
                    } else if (event == 2006 || event == -2301) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    callback.onPlayError();
                                }
                            }
                        });

                        // End and disconnect also remove and destroy the player under the room
                        // lock. A later addRemoteView for this user then builds a new player
                        // instead of returning early.
                        synchronized (BaseRoom.this) {
                            if (mPlayers.containsKey(pusher.userID)) {
                                PlayerItem item = mPlayers.remove(pusher.userID);
                                if (item != null) {
                                    item.destroy();
                                }
                            }
                        }
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    callback.onPlayEvent(event);
                                }
                            }
                        });
                    }
                }

                @Override
                public void onNetStatus(Bundle status) {
                }
            });

            // 5: RTMP 加速流
            int result = player.startLivePlay(pusher.accelerateURL, 5);
            // A failed start is only logged. The item stays in mPlayers, and because it is not
            // playing, the next addRemoteView for this user replaces it.
            if (result != 0) {
                invokeDebugLog(String.format("[BaseRoom] 播放成员 {%s} 地址 {%s} 失败", pusher.userID, pusher.accelerateURL));
            }
        }
    }

    /**
     * Unlike the end-of-play path, this also removes the pusher from mPushers; absent entries are
     * skipped.
     */
    public void deleteRemoteView(PusherInfo pusher) {
        invokeDebugLog(String.format("[BaseRoom] 停止播放 UserID{%s}, URL{%s}", pusher.userID, pusher.accelerateURL));
        synchronized (this) {
            if (mPlayers.containsKey(pusher.userID)) {
                PlayerItem item = mPlayers.remove(pusher.userID);
                item.destroy();
            }
            if (mPushers.containsKey(pusher.userID)) {
                mPushers.remove(pusher.userID);
            }
        }
    }

    /**
     * 切到后台时暂停推流的视频和所有播放
     */
    public void switchToBackground() {
        invokeDebugLog("[BaseRoom] onPause");
        // 暂停前后台相关
        if (mTXLivePusher != null && mTXLivePusher.isPushing() == 1) {
            // The outgoing video is paused only when isPushing reports 1; the remote players below
            // are paused either way.
            mTXLivePusher.pauseVideo();
        }

        synchronized (this) {
            // Iterates under the same lock the end-of-play listener takes, so no entry is removed
            // in the middle of the loop.
            for (Map.Entry<String, PlayerItem> item : mPlayers.entrySet()) {
                PlayerItem playerItem = item.getValue();
                playerItem.pause();
            }
        }
    }

    /**
     * 切回前台时恢复推流的视频和所有播放
     */
    public void switchToForeground() {
        // Mirrors switchToBackground: the pushed video is resumed only while pushing, then every
        // player is resumed.
        invokeDebugLog("[BaseRoom] onResume");
        // 恢复前后台状态
        if (mTXLivePusher != null && mTXLivePusher.isPushing() == 1) {
            mTXLivePusher.resumeVideo();
        }

        synchronized (this) {
            for (Map.Entry<String, PlayerItem> item : mPlayers.entrySet()) {
                PlayerItem playerItem = item.getValue();
                playerItem.resume();
            }
        }
    }

    /**
     * 播放远端画面的回调接口
     */
    protected interface PlayCallback {

        /**
         * Called on the main thread by addRemoteView's player listener: begin when play starts,
         * error on end or disconnect, and an event for every other code.
         */
        void onPlayBegin();

        void onPlayEvent(int code);

        void onPlayError();
    }

    /**
     * Receives push results from TXLivePushListenerImpl; startPushStream also reports permission
     * failures through onEvent.
     */
    protected interface PusherStreamCallback {
        void onSuccess();

        void onEvent(int code, String log);

        void onNetStatus(Bundle params);
    }

    /**
     * Runs on the main thread. When the observer exists, the camera flag is checked before the
     * microphone flag, and either failure reports through onEvent and stops. With no pusher
     * nothing happens and callback is never called, so startLocalPreview must have created the
     * pusher first.
     */
    protected void startPushStream(final String pushUrl, final int videoQuality, final PusherStreamCallback callback) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mTXLivePushListener != null) {
                    if (!mTXLivePushListener.cameraEnable()) {
                        callback.onEvent(1001, "获取摄像头权限失败");
                        return;
                    }
                    if (!mTXLivePushListener.micEnable()) {
                        callback.onEvent(1000, "获取麦克风权限失败");
                        return;
                    }
                }

                if (mTXLivePusher != null) {
                    invokeDebugLog("[BaseRoom] 开始推流 PushUrl = " + pushUrl);

                    mSelfPushUrl = pushUrl;
                    // The callback is set before startPush so that connect success and early
                    // errors reach it.
                    mTXLivePushListener.setCallback(callback);

                    // Encoder settings are applied before startPush, so the stream starts at the
                    // chosen resolution.
                    switchVideoQuality(videoQuality);

                    mTXLivePusher.startPush(pushUrl);
                    mTXLivePusher.startMicrophone();
                }
            }
        });
    }

    /**
     * Same as the overload above, but it keeps whatever encoder settings the pusher already has.
     */
    protected void startPushStream(final String pushUrl, final PusherStreamCallback callback) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mTXLivePushListener != null) {
                    if (!mTXLivePushListener.cameraEnable()) {
                        callback.onEvent(1001, "获取摄像头权限失败");
                        return;
                    }
                    if (!mTXLivePushListener.micEnable()) {
                        callback.onEvent(1000, "获取麦克风权限失败");
                        return;
                    }
                }

                if (mTXLivePusher != null) {
                    invokeDebugLog("[BaseRoom] 开始推流 PushUrl = " + pushUrl);

                    mSelfPushUrl = pushUrl;
                    mTXLivePushListener.setCallback(callback);

                    mTXLivePusher.startPush(pushUrl);
                    mTXLivePusher.startMicrophone();
                }
            }
        });
    }


    /**
     * Push observer. It routes GL and frame-processing hooks to the render listener, and push
     * status, warnings and errors to the current PusherStreamCallback. Both permission flags start
     * true.
     */
    private class TXLivePushListenerImpl extends V2TXLivePusherObserver {
        private boolean mCameraEnable = true;
        private boolean mMicEnable = true;

        private PusherStreamCallback mCallback = null;

        /**
         * Shadows the outer field of the same name; initLivePusher sets it once when the observer
         * is created.
         */
        private XmagicRenderListener mXmagicRenderListener = null;

        public boolean cameraEnable() {
            return mCameraEnable;
        }
        public boolean micEnable() {
            return mMicEnable;
        }

        @Override
        public void onGLContextCreated() {
            if (mXmagicRenderListener != null) {
                mXmagicRenderListener.onGLContextCreated();
            }
        }

        /**
         * Frames arrive here because initLivePusher turns on custom processing of 2D textures. The
         * render listener's result is returned unchanged, and without a listener the base
         * behaviour applies.
         */
        @Override
        public int onProcessVideoFrame(V2TXLiveDef.V2TXLiveVideoFrame srcFrame, V2TXLiveDef.V2TXLiveVideoFrame dstFrame) {
            if (mXmagicRenderListener != null) {
                return mXmagicRenderListener.onProcessVideoFrame(srcFrame, dstFrame);
            }
            return super.onProcessVideoFrame(srcFrame, dstFrame);
        }

        @Override
        public void onGLContextDestroyed() {
            if (mXmagicRenderListener != null) {
                mXmagicRenderListener.onGLContextDestroyed();
            }
        }

        /**
         * Only connect success and reconnecting are reported, and other statuses are ignored. On
         * success, onSuccess comes first, then onEvent with code 1004 and the SDK message.
         */
        @Override
        public void onPushStatusUpdate(V2TXLiveDef.V2TXLivePushStatus status, String msg, Bundle extraInfo) {
            if (status == V2TXLiveDef.V2TXLivePushStatus.V2TXLivePushStatusConnectSuccess) {
                invokeDebugLog("[BaseRoom] 推流成功");
                if (mCallback != null) {
                    mCallback.onSuccess();
                    mCallback.onEvent(1004, msg);
                }
            } else if (status == V2TXLiveDef.V2TXLivePushStatus.V2TXLivePushStatusReconnecting) {
                if (mCallback != null) {
                    mCallback.onEvent(1006, msg);
                }
            }
        }

        @Override
        public void onWarning(int code, String msg, Bundle extraInfo) {
            // With no callback set, warnings are dropped.
            if (mCallback != null) {
                // 1101: 网络繁忙
                if (code == 1101) {
                    mCallback.onNetStatus(extraInfo);
                } else {
                    mCallback.onEvent(code, msg);
                }
            }
        }

        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
            // Errors pass through onEvent with the SDK's own code, the same channel that carries
            // permission failures.
            if (mCallback != null) {
                mCallback.onEvent(errCode, errMsg);
            }
        }

        public void setCallback(PusherStreamCallback callback) {
            mCallback = callback;
        }

        public void setXmagicRenderListener(XmagicRenderListener l) {
            mXmagicRenderListener = l;
        }
    }

    /**
     * Destroys every player, then clears the map, all under the lock so the end-of-play listener
     * cannot remove entries during the loop.
     */
    protected void cleanPlayers() {
        synchronized (this) {
            for (Map.Entry<String, PlayerItem> item : mPlayers.entrySet()) {
                item.getValue().destroy();
            }

            mPlayers.clear();
        }
    }

    /**
     * Matches roomID ignoring case, and the first match wins. For example, "Room1" matches an
     * entry stored as "room1". Returns null when no room matches or the list is empty.
     */
    protected String getMixedPlayUrlByRoomID(String roomID) {
        for (int i = 0; i < mRoomList.size(); i++) {
            RoomInfo room = mRoomList.get(i);
            if (room.roomID != null && room.roomID.equalsIgnoreCase(roomID)) {
                return room.mixedPlayURL;
            }
        }

        return null;
    }

    /**
     * Finds the room, then returns the accelerate URL of its pusher whose userID equals the room
     * creator, ignoring case.
     */
    protected String getAcceleratePlayUrlByRoomID(String roomID) {
        for (int i = 0; i < mRoomList.size(); i++) {
            RoomInfo room = mRoomList.get(i);
            if (room.roomID != null && room.roomID.equalsIgnoreCase(roomID)) {
                for (int j = 0; j < room.pushers.size(); j++) {
                    PusherInfo pusher = room.pushers.get(j);
                    if (pusher.userID != null && pusher.userID.equalsIgnoreCase(room.roomCreator)) {
                        return pusher.accelerateURL;
                    }
                }

                // Stops at the first matching room even when its creator has no pusher entry, so
                // the result is then null rather than a later room's URL.
                break;
            }
        }
        return null;
    }


    public void setVoiceChangerType(TXAudioEffectManager.TXVoiceChangerType type) {
        if (mTXLivePusher != null && mTXLivePusher.getAudioEffectManager() != null) {
            mTXLivePusher.getAudioEffectManager().setVoiceChangerType(type);
        }
    }

    public void setReverb(TXAudioEffectManager.TXVoiceReverbType type) {
        if (mTXLivePusher != null ) {
            mTXLivePusher.getAudioEffectManager().setVoiceReverbType(type);
        }
    }


    /**
     * The audio effect calls share one guard: with no pusher or no audio effect manager, they do
     * nothing, and the getters return false or 0.
     */
    public boolean playBGM(TXAudioEffectManager.AudioMusicParam param) {
        if (mTXLivePusher != null && mTXLivePusher.getAudioEffectManager() != null) {
            return mTXLivePusher.getAudioEffectManager().startPlayMusic(param);
        }
        return false;
    }

    public void stopBGM(int id) {
        if (mTXLivePusher != null && mTXLivePusher.getAudioEffectManager() != null) {
            mTXLivePusher.getAudioEffectManager().stopPlayMusic(id);
        }
    }

    public void pauseBGM(int id) {
        if (mTXLivePusher != null && mTXLivePusher.getAudioEffectManager() != null) {
            mTXLivePusher.getAudioEffectManager().pausePlayMusic(id);
        }
    }

    public void resumeBGM(int id) {
        if (mTXLivePusher != null && mTXLivePusher.getAudioEffectManager() != null) {
            mTXLivePusher.getAudioEffectManager().resumePlayMusic(id);
        }
    }

    public int getMusicDuration(String path) {
        if (mTXLivePusher != null && mTXLivePusher.getAudioEffectManager() != null) {
            // The duration in milliseconds is narrowed from long to int.
            return (int) mTXLivePusher.getAudioEffectManager().getMusicDurationInMS(path);
        }
        return 0;
    }

    public void setBGMVolume(int volume) {
        if (mTXLivePusher != null && mTXLivePusher.getAudioEffectManager() != null) {
            mTXLivePusher.getAudioEffectManager().setAllMusicVolume(volume);
        }
    }

    public void setBGMNofify(int id, TXAudioEffectManager.TXMusicPlayObserver ob) {
        if (mTXLivePusher != null && mTXLivePusher.getAudioEffectManager() != null) {
            mTXLivePusher.getAudioEffectManager().setMusicObserver(id, ob);
        }
    }

    public boolean setMicVolume(float v) {
        return false;
    }

    /**
     * Returns the device manager's result, or 0 when there is no pusher or device manager.
     */
    public int setZoom(int v) {
        if (mTXLivePusher != null && mTXLivePusher.getDeviceManager() != null) {
            return mTXLivePusher.getDeviceManager().setCameraZoomRatio(v);
        }

        return 0;
    }

    public boolean turnOnFlashLight(boolean enabled) {
        if (mTXLivePusher != null && mTXLivePusher.getDeviceManager() != null) {
            return mTXLivePusher.getDeviceManager().enableCameraTorch(enabled);
        }
        return false;
    }

    /**
     * Returns -1 when there is no pusher, otherwise the pusher's own result.
     */
    public int setMirror(boolean mirror) {
        if (mTXLivePusher != null) {
            return mTXLivePusher.setEncoderMirror(mirror);
        }
        return -1;
    }

    public void setFilter(Bitmap bitmap) {
        if (mTXLivePusher != null && mTXLivePusher.getBeautyManager() != null) {
            mTXLivePusher.getBeautyManager().setFilter(bitmap);
        }
    }

    public void setSpecialRatio(float v) {

    }

    public void setPauseImage(Bitmap bitmap) {

    }

    public void setExposureCompensation(float v) {

    }

    /**
     * Returns 0 when there is no pusher or beauty manager, otherwise the beauty manager's result.
     */
    public int setGreenScreenFile(String path) {
        if (mTXLivePusher != null && mTXLivePusher.getBeautyManager() != null) {
            return mTXLivePusher.getBeautyManager().setGreenScreenFile(path);
        }
        return 0;
    }

    /**
     * Does nothing if a pusher already exists, so frontCamera only takes effect when the pusher is
     * first created.
     */
    protected void initLivePusher(boolean frontCamera) {
        if (mTXLivePusher == null) {
            mTXLivePusher = new V2TXLivePusherImpl(mContext, V2TXLiveDef.V2TXLiveMode.TXLiveMode_RTMP);
            // This must follow construction, because enableCustomVideoProcess returns early while
            // mTXLivePusher is null.
            enableCustomVideoProcess();
            mTXLivePusher.getDeviceManager().switchCamera(frontCamera);
            // Starting levels by parameter order: beauty 5, whiteness 3, ruddiness 2.
            setBeautyFilter(0,5, 3, 2);
            mTXLivePushListener = new TXLivePushListenerImpl();
            mTXLivePushListener.setXmagicRenderListener(mXmagicRenderListener);
            // The observer is attached last, after its render listener is set, so the first GL or
            // frame callback already has a listener to reach.
            mTXLivePusher.setObserver(mTXLivePushListener);
        }
    }

    /**
     * Also drops the push observer, so a later startPushStream skips the permission checks and,
     * with no pusher, does nothing.
     */
    protected void unInitLivePusher() {
        if (mTXLivePusher != null) {
            mSelfPushUrl = "";
            mTXLivePushListener = null;
            mTXLivePusher.setObserver(null);
            mTXLivePusher.stopCamera();
            mTXLivePusher.stopMicrophone();
            mTXLivePusher.stopPush();
            mTXLivePusher = null;
        }
    }

    public void enableCustomVideoProcess() {
        if (mTXLivePusher != null) {
            // Frames are handed over as 2D textures, which is what the observer's GL context and
            // frame hooks work with.
            mTXLivePusher.enableCustomVideoProcess(true,
                    V2TXLiveDef.V2TXLivePixelFormat.V2TXLivePixelFormatTexture2D,
                    V2TXLiveDef.V2TXLiveBufferType.V2TXLiveBufferTypeTexture);
        }
    }

    public void setMotionTmpl(String motionTmpl) {
        if (mTXLivePusher != null && mTXLivePusher.getBeautyManager() != null) {
            mTXLivePusher.getBeautyManager().setMotionTmpl(motionTmpl);
        }
    }

    public void setFilterStrength(float strength) {
        if (mTXLivePusher != null && mTXLivePusher.getBeautyManager() != null) {
            mTXLivePusher.getBeautyManager().setFilterStrength(strength);
        }
    }

    public void setPauseImage(int resId) {
        Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), resId);
    }

    /**
     * Only edits an existing account record; with none set, the call is ignored.
     */
    public void updateSelfUserInfo(String userName, String userAvatar) {
        if (mSelfAccountInfo != null) {
            mSelfAccountInfo.userName = userName;
            mSelfAccountInfo.userAvatar = userAvatar;
        }
    }
    /**
     * Applies the beauty, whiteness and ruddiness levels only when a beauty manager exists.
     */
    public boolean setBeautyFilter(int style, int beauty, int white, int ruddy) {
        if (mTXLivePusher != null && mTXLivePusher.getBeautyManager() != null) {
            mTXLivePusher.getBeautyManager().setBeautyLevel(beauty);
            mTXLivePusher.getBeautyManager().setWhitenessLevel(white);
            mTXLivePusher.getBeautyManager().setRuddyLevel(ruddy);
        }
        return false;
    }

    public void setFaceSlimLevel(int level) {
        if (mTXLivePusher != null && mTXLivePusher.getBeautyManager() != null) {
            mTXLivePusher.getBeautyManager().setFaceSlimLevel(level);
        }
    }

    public void setFaceVLevel(int level) {
        if (mTXLivePusher != null && mTXLivePusher.getBeautyManager() != null) {
            mTXLivePusher.getBeautyManager().setFaceVLevel(level);
        }
    }

    public void setFaceShortLevel(int level) {
        if (mTXLivePusher != null && mTXLivePusher.getBeautyManager() != null) {
            mTXLivePusher.getBeautyManager().setFaceShortLevel(level);
        }
    }

    public void setChinLevel(int level) {
        if (mTXLivePusher != null && mTXLivePusher.getBeautyManager() != null) {
            mTXLivePusher.getBeautyManager().setChinLevel(level);
        }
    }

    public void setEyeScaleLevel(int level) {
        if (mTXLivePusher != null && mTXLivePusher.getBeautyManager() != null) {
            mTXLivePusher.getBeautyManager().setEyeScaleLevel(level);
        }
    }

    public void setNoseSlimLevel(int level) {
        if (mTXLivePusher != null && mTXLivePusher.getBeautyManager() != null) {
            mTXLivePusher.getBeautyManager().setNoseSlimLevel(level);
        }
    }

    /**
     * Every quality other than 2 ends at 1280x720: 2 gives 960x540, while 1, 3 or 0 give 1280x720.
     * The chosen size is always switched to portrait before it is applied.
     */
    public void switchVideoQuality(int quality) {
        if (mTXLivePusher != null) {
            V2TXLiveDef.V2TXLiveVideoEncoderParam param = new V2TXLiveDef.V2TXLiveVideoEncoderParam(
                    V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution1280x720);
            if (quality == 2) {
                param = new V2TXLiveDef.V2TXLiveVideoEncoderParam(
                        V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution960x540);
            } else if (quality == 3) {
                param = new V2TXLiveDef.V2TXLiveVideoEncoderParam(
                        V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution1280x720);
            }
            param.videoResolutionMode = V2TXLiveDef.V2TXLiveVideoResolutionMode.V2TXLiveVideoResolutionModePortrait;
            mTXLivePusher.setVideoQuality(param);
        }
    }

    /**
     * Only pauseVideo or resumeVideo is called. Unlike switchToBackground, these methods do not
     * check isPushing or touch the players.
     */
    public synchronized void pausePush() {
        if (mTXLivePusher != null) {
            mTXLivePusher.pauseVideo();
        }
    }

    public synchronized void resumePush() {
        if (mTXLivePusher != null) {
            mTXLivePusher.resumeVideo();
        }
    }
}
