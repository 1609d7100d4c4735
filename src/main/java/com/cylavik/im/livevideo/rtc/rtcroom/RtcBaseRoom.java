/*
 * Wraps the shared TRTCCloud object of the Tencent TRTC SDK in a base class whose methods pass
 * room, video, audio, background music, camera, beauty, custom capture and big/small stream calls
 * straight through to it. The constructor runs init, which stores the context and fetches the
 * SDK's shared instance, so every later call goes to that one object. Each method that calls
 * mTRTCCloud checks it for null first; on null it does nothing, or returns a fixed fallback: 0 for
 * int results, false for boolean results, and new default objects for the beauty and device
 * managers. Most forwarders are protected, so subclasses choose which ones to expose.
 */
package com.cylavik.im.livevideo.rtc.rtcroom;

import android.content.Context;
import android.graphics.Bitmap;

import com.cylavik.im.livevideo.rtc.listener.DefaultBeautyManager;
import com.cylavik.im.livevideo.rtc.listener.DefaultDeviceManager;
import com.tencent.liteav.base.util.CommonUtil;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

/**
 * Holds no state of its own beyond the two fields, so two instances built with any contexts end up
 * driving the same SDK singleton and see each other's room, preview and mute state.
 */
public class RtcBaseRoom {
    /**
     * Set only by init and read by every forwarding method; subclasses may use it directly, but
     * should keep the null guard the methods here follow.
     */
    protected TRTCCloud mTRTCCloud;
    /**
     * The context last passed to init, kept for subclasses; it is replaced each time init runs
     * again.
     */
    protected Context mContext;

    /**
     * Delegates to init so construction and later rebinding share one path; a subclass that
     * overrides init has its override run here, before that subclass's own field initializers have
     * run.
     */
    public RtcBaseRoom(Context context) {
        init(context);
    }

    /**
     * Public and callable again after construction; a second call replaces both fields, though the
     * SDK object it fetches is the same shared instance.
     */
    public void init(Context context) {
        mContext = context;
        // sharedInstance hands back the SDK's process-wide singleton, so the context passed here
        // does not give this room a separate engine.
        mTRTCCloud = TRTCCloud.sharedInstance(context);
    }

    /**
     * Static and independent of mTRTCCloud, so the SDK version string can be read before any room
     * object exists.
     */
    public static String getSDKVersion() {
        return CommonUtil.getSDKVersionStr();
    }

    ///////////////////////////////////////////////////////////////////////////////////
    //
    //                      美颜与设备管理
    //
    ///////////////////////////////////////////////////////////////////////////////////

    /**
     * 获取美颜管理对象，SDK 不可用时返回默认实现
     */
    public TXBeautyManager getBeautyManager() {
        // Prefers the SDK's own beauty manager whenever the shared instance is present.
        if (mTRTCCloud != null) {
            return mTRTCCloud.getBeautyManager();
        }

        // A new default object is built on each call in this branch, so two calls never return the
        // same instance and settings made on one are not seen by the next.
        return new DefaultBeautyManager();
    }

    /**
     * 获取设备管理对象，SDK 不可用时返回默认实现
     */
    public TXDeviceManager getDeviceManager() {
        // Same pattern as getBeautyManager: the SDK's device manager when available, otherwise a
        // fresh default object on every call.
        if (mTRTCCloud != null) {
            return mTRTCCloud.getDeviceManager();
        }
        return new DefaultDeviceManager();
    }

///////////////////////////////////////////////////////////////////////////////////
//
//                      TRTC SDK 接口实现
//
///////////////////////////////////////////////////////////////////////////////////

///////////////////////////////////////////////////////////////////////////////////
//
//【房间】相关接口函数
//
///////////////////////////////////////////////////////////////////////////////////

    /**
     * 进入房间
     *
     * @param param    进房参数
     * @param appScene 应用场景
     */
    protected void enterRoom(final TRTCCloudDef.TRTCParams param, final int appScene) {
        // The parameters and scene are passed unchanged; when mTRTCCloud is null the request is
        // dropped silently and no error is raised to the caller.
        if (mTRTCCloud != null) {
            mTRTCCloud.enterRoom(param, appScene);
        }
    }

    /**
     * 退出房间
     */
    protected void exitRoom() {
        // Safe to call with no room entered as far as this wrapper goes: it only forwards, keeping
        // no flag of its own about whether a room is active.
        if (mTRTCCloud != null) {
            mTRTCCloud.exitRoom();
        }
    }

    /**
     * 切换角色
     *
     * @param role 目标角色
     */
    protected void switchRole(final int role) {
        // The role value goes straight to the SDK; this class does not remember the current role,
        // so callers must track it themselves if they need it.
        if (mTRTCCloud != null) {
            mTRTCCloud.switchRole(role);
        }
    }

    /**
     * 切换到另一个音视频房间
     *
     * @param config 切换房间所需参数
     */
    protected void switchRoom(TRTCCloudDef.TRTCSwitchRoomConfig config) {
        // Forwards the whole switch-room config object as given; fields are not checked or copied
        // here.
        if (mTRTCCloud != null) {
            mTRTCCloud.switchRoom(config);
        }
    }

    /**
     * 请求跨房通话
     *
     * @param param 目标主播的连麦参数
     */
    protected void connectOtherRoom(String param) {
        if (mTRTCCloud != null) {
            // Maps the lower camel case wrapper name onto the SDK's capitalized method; the
            // parameter string is passed through untouched.
            mTRTCCloud.ConnectOtherRoom(param);
        }
    }

    /**
     * 结束跨房通话
     */
    protected void disconnectOtherRoom() {
        if (mTRTCCloud != null) {
            // Counterpart of connectOtherRoom, again calling the capitalized SDK method name.
            mTRTCCloud.DisconnectOtherRoom();
        }
    }

///////////////////////////////////////////////////////////////////////////////////
//
//【视频】相关接口函数
//
///////////////////////////////////////////////////////////////////////////////////

    /**
     * 开启本地视频的预览画面
     *
     * @param isFrontCamera true：前置摄像头；false：后置摄像头
     * @param view          承载视频画面的控件
     */
    protected void startLocalPreview(boolean isFrontCamera, TXCloudVideoView view) {
        if (mTRTCCloud != null) {
            // Camera choice and target view are both fixed per call; switching cameras afterwards
            // goes through switchCamera rather than a second call here.
            mTRTCCloud.startLocalPreview(isFrontCamera, view);
        }
    }

    /**
     * 关闭本地视频的预览画面
     */
    protected void stopLocalPreview() {
        if (mTRTCCloud != null) {
            // Stops only the local preview; remote views are stopped separately with
            // stopRemoteView or stopAllRemoteView.
            mTRTCCloud.stopLocalPreview();
        }
    }

    /**
     * 设置水印
     *
     * @param image      水印图片
     * @param streamType 要设置水印的流类型
     * @param xOffset    水印位置的 X 坐标
     * @param yOffset    水印位置的 Y 坐标
     * @param width      水印的宽度
     */
    protected void setWatermark(final Bitmap image, int streamType, float xOffset, float yOffset, float width) {
        if (mTRTCCloud != null) {
            // All five arguments reach the SDK unchanged; no scaling or bounds check on the
            // offsets or width happens in this wrapper.
            mTRTCCloud.setWatermark(image, streamType, xOffset, yOffset, width);
        }
    }

    /**
     * 开始显示远端视频画面
     *
     * @param userId 远端用户的userId
     * @param view   承载视频画面的控件
     */
    protected void startRemoteView(String userId, TXCloudVideoView view) {
        if (mTRTCCloud != null) {
            // Binds one remote user's main stream to the given view; the sub stream uses
            // startRemoteSubStreamView instead.
            mTRTCCloud.startRemoteView(userId, view);
        }
    }

    /**
     * 停止显示远端视频画面
     *
     * @param userId 远端用户ID
     */
    protected void stopRemoteView(String userId) {
        if (mTRTCCloud != null) {
            // Stops the main stream view for one user only; other users' views and this user's sub
            // stream view stay as they are.
            mTRTCCloud.stopRemoteView(userId);

        }
    }

    /**
     * 停止显示所有远端视频画面
     */
    protected void stopAllRemoteView() {
        if (mTRTCCloud != null) {
            // One call covering every remote main stream view, instead of calling stopRemoteView
            // per user.
            mTRTCCloud.stopAllRemoteView();
        }
    }

    /**
     * 暂停/恢复发布本地的视频流
     *
     * @param mute true：暂停；false：恢复
     */
    protected void muteLocalVideo(final boolean mute) {
        if (mTRTCCloud != null) {
            // Affects what is published to others; the local preview is controlled separately by
            // start/stopLocalPreview.
            mTRTCCloud.muteLocalVideo(mute);
        }
    }

    /**
     * 暂停/恢复接收指定的远端视频流
     *
     * @param userId     用户 ID
     * @param streamType 要暂停/恢复的视频流类型
     * @param mute       true：暂停，false：恢复
     */
    public void muteRemoteVideoStream(String userId, int streamType, boolean mute) {
        // Public, unlike most forwarders here, so code outside the class hierarchy can pause or
        // resume a single user's stream of the chosen type.
        if (mTRTCCloud != null) {
            mTRTCCloud.muteRemoteVideoStream(userId, streamType, mute);
        }
    }

    /**
     * 设置远端画面的渲染模式
     *
     * @param userId 远端用户 ID
     * @param mode   渲染模式
     */
    protected void setRemoteViewFillMode(String userId, int mode) {
        if (mTRTCCloud != null) {
            mTRTCCloud.setRemoteViewFillMode(userId, mode);
        }
    }

    /**
     * 设置远端画面的旋转角度
     *
     * @param userId   远端用户 ID
     * @param rotation 旋转角度
     */
    public void setRemoteViewRotation(String userId, int rotation) {
        if (mTRTCCloud != null) {
            // Public like muteRemoteVideoStream; the rotation value is passed as given with no
            // normalization.
            mTRTCCloud.setRemoteViewRotation(userId, rotation);
        }
    }

    /**
     * 开始播放远端用户的辅流视频
     *
     * @param userId 远端用户 Id
     * @param view   承载视频画面的控件
     */
    protected void startRemoteSubStreamView( String userId, TXCloudVideoView view) {
        if (mTRTCCloud != null) {
            // Sub stream counterpart of startRemoteView, bound to its own view.
            mTRTCCloud.startRemoteSubStreamView(userId,view);
        }
    }

    /**
     * 停止播放远端用户的辅流视频
     *
     * @param userId 远端用户 Id
     */
    protected void stopRemoteSubStreamView( String userId) {
        if (mTRTCCloud != null) {
            // Stops only this user's sub stream view; their main stream view is not touched.
            mTRTCCloud.stopRemoteSubStreamView(userId);
        }
    }

    /**
     * 设置远端辅流画面的渲染模式
     *
     * @param userId 远端用户 Id
     * @param mode   渲染模式
     */
    protected void setRemoteSubStreamViewFillMode( String userId, int mode) {
        if (mTRTCCloud != null) {
            // Fill mode for the sub stream is set apart from setRemoteViewFillMode, so the two
            // streams of one user can render differently.
            mTRTCCloud.setRemoteSubStreamViewFillMode(userId, mode);
        }
    }

    /**
     * 设置本地画面的渲染模式
     *
     * @param mode 渲染模式
     */
    protected void setLocalViewFillMode(int mode) {
        if (mTRTCCloud != null) {
            mTRTCCloud.setLocalViewFillMode(mode);
        }
    }

    /**
     * 设置本地画面的旋转角度
     *
     * @param rotation 旋转角度
     */
    public void setLocalViewRotation(int rotation) {
        if (mTRTCCloud != null) {
            // Public; rotates only the local rendering, while setVideoEncoderRotation handles the
            // encoded output seen by others.
            mTRTCCloud.setLocalViewRotation(rotation);
        }
    }

    /**
     * 设置本地画面的渲染参数
     *
     * @param params 渲染参数
     */
    protected void setLocalRenderParams(TRTCCloudDef.TRTCRenderParams params) {
        if (mTRTCCloud != null) {
            // Takes the combined render params object, an alternative to calling
            // setLocalViewFillMode and setLocalViewRotation one by one.
            mTRTCCloud.setLocalRenderParams(params);
        }
    }

    /**
     * 设置视频编码参数
     *
     * @param param 编码参数
     */
    protected void setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam param) {
        if (mTRTCCloud != null) {
            // The encoder parameter object is forwarded as is; the small stream has its own params
            // passed through enableEncSmallVideoStream.
            mTRTCCloud.setVideoEncoderParam(param);
        }
    }

    /**
     * 设置编码器输出画面的旋转角度
     *
     * @param rotation 旋转角度
     */
    protected void setVideoEncoderRotation(int rotation) {
        if (mTRTCCloud != null) {
            mTRTCCloud.setVideoEncoderRotation(rotation);
        }
    }

    /**
     * 设置重力感应的适应模式
     *
     * @param mode 重力感应模式
     */
    protected void setGSensorMode(int mode) {
        if (mTRTCCloud != null) {
            mTRTCCloud.setGSensorMode(mode);
        }
    }

    /**
     * 设置网络流控相关参数
     *
     * @param qosParam 网络流控相关参数
     */
    protected void setNetworkQosParam(final TRTCCloudDef.TRTCNetworkQosParam qosParam) {
        if (mTRTCCloud != null) {
            mTRTCCloud.setNetworkQosParam(qosParam);
        }
    }

///////////////////////////////////////////////////////////////////////////////////
//
//【音频】相关接口函数
//
///////////////////////////////////////////////////////////////////////////////////

    /**
     * 开启本地音频的采集和上行
     */
    protected void startLocalAudio() {
        if (mTRTCCloud != null) {
            // The SDK argument is fixed here, so callers of this wrapper cannot choose it.
            mTRTCCloud.startLocalAudio(2);
        }
    }

    /**
     * 关闭本地音频的采集和上行
     */
    protected void stopLocalAudio() {
        if (mTRTCCloud != null) {
            mTRTCCloud.stopLocalAudio();
        }
    }

    /**
     * 静音本地的音频
     *
     * @param mute true：静音；false：取消静音
     */
    protected void muteLocalAudio(final boolean mute) {
        if (mTRTCCloud != null) {
            // Mutes the published local audio, whereas stopLocalAudio ends capture and upstream
            // altogether.
            mTRTCCloud.muteLocalAudio(mute);
        }
    }

    /**
     * 静音掉某一个用户的声音
     *
     * @param userId 用户 ID
     * @param mute   true：静音某个用户的声音；false：取消静音某个用户的声音
     */
    protected void muteRemoteAudio(final String userId, final boolean mute) {
        if (mTRTCCloud != null) {
            // Per-user mute; muteAllRemoteAudio applies one setting to every remote user.
            mTRTCCloud.muteRemoteAudio(userId, mute);
        }
    }

    /**
     * 静音掉所有用户的声音
     *
     * @param mute true：静音所有用户的声音；false：取消静音所有用户的声音
     */
    protected void muteAllRemoteAudio(final boolean mute) {
        if (mTRTCCloud != null) {
            mTRTCCloud.muteAllRemoteAudio(mute);
        }
    }

    /**
     * 设置某个远程用户的播放音量，当前不做任何处理
     *
     * @param userId 指定远端用户的 userId
     * @param volume 音量大小
     */
    protected void setRemoteAudioVolume(final String userId, final int volume) {

    }

    /**
     * 设置音频路由（扬声器或听筒）
     *
     * @param route 音频路由
     */
    protected void setAudioRoute(final int route) {
        if (mTRTCCloud != null) {
            // The route value is handed to the SDK as is; no mapping happens in this class.
            mTRTCCloud.setAudioRoute(route);
        }
    }

    /**
     * 开始播放背景音乐
     *
     * @param path     背景音乐的路径
     * @param listener 播放状态回调
     */
    protected void playBGM(String path, TRTCCloud.BGMNotify listener) {
        if (mTRTCCloud != null) {
            // The listener is passed to the SDK along with the path; playback progress and
            // completion arrive through it, not through return values here.
            mTRTCCloud.playBGM(path, listener);
        }
    }

    /**
     * 暂停播放背景音乐
     */
    protected void pauseBGM() {
        if (mTRTCCloud != null) {
            mTRTCCloud.pauseBGM();
        }
    }

    /**
     * 恢复播放背景音乐
     */
    protected void resumeBGM() {
        if (mTRTCCloud != null) {
            mTRTCCloud.resumeBGM();
        }
    }

    /**
     * 停止播放背景音乐
     */
    protected void stopBGM() {
        if (mTRTCCloud != null) {
            mTRTCCloud.stopBGM();
        }
    }

    /**
     * 获取背景音乐的时长
     *
     * @param path 背景音乐的路径
     */
    protected int getBGMDuration(String path) {
        if (mTRTCCloud != null) {
            // When mTRTCCloud is null the 0 below is returned, so callers cannot tell a missing
            // SDK from a zero-length result.
            return mTRTCCloud.getBGMDuration(path);
        }
        return 0;
    }

    /**
     * 跳转到背景音乐的指定播放位置
     *
     * @param position 播放位置
     */
    protected int setBGMPosition(int position) {
        if (mTRTCCloud != null) {
            // Returns the SDK's result code, or 0 when no SDK object is present.
            return mTRTCCloud.setBGMPosition(position);
        }
        return 0;
    }

    /**
     * 调节背景音乐的音量大小
     *
     * @param volume 音量大小
     */
    protected void setBGMVolume(int volume) {
        if (mTRTCCloud != null) {
            mTRTCCloud.setBGMVolume(volume);
        }
    }

    /**
     * 调节混音时麦克风的音量大小
     *
     * @param volume 音量大小
     */
    protected void setMicVolumeOnMixing(int volume) {
        if (mTRTCCloud != null) {
            mTRTCCloud.setMicVolumeOnMixing(volume);
        }
    }

///////////////////////////////////////////////////////////////////////////////////
//
//【声音】相关接口函数
//
///////////////////////////////////////////////////////////////////////////////////

    /**
     * 启用或关闭音量大小提示
     *
     * @param intervalMs 音量回调的触发间隔，单位为ms
     */
    protected void enableAudioVolumeEvaluation(int intervalMs) {
        if (mTRTCCloud != null) {
            // The interval in milliseconds goes straight to the SDK without range checks.
            mTRTCCloud.enableAudioVolumeEvaluation(intervalMs);
        }
    }

    /**
     * 设置变声类型
     *
     * @param type 变声类型
     */
    protected boolean setVoiceChangerType(int type) {
        if (mTRTCCloud != null) {
            // The SDK's boolean result is passed back; without an SDK object the fallback is
            // false.
            return mTRTCCloud.setVoiceChangerType(type);
        }
        return false;
    }

    /**
     * 设置混响效果
     *
     * @param audioReverbType 混响类型
     */
    protected void setReverbType(int audioReverbType) {
        if (mTRTCCloud != null) {
            mTRTCCloud.setReverbType(audioReverbType);
        }
    }

    /**
     * 开始网络测速
     *
     * @param sdkAppID 应用 ID
     * @param userId   用户 ID
     * @param userSig  用户签名
     */
    protected void startSpeedTest(final int sdkAppID, final String userId, final String userSig) {
        if (mTRTCCloud != null) {
            // App ID, user ID and signature are forwarded as given; this wrapper neither stores
            // nor checks them.
            mTRTCCloud.startSpeedTest(sdkAppID, userId, userSig);
        }
    }

    /**
     * 停止网络测速
     */
    protected void stopSpeedTest() {
        if (mTRTCCloud != null) {
            mTRTCCloud.stopSpeedTest();
        }
    }

///////////////////////////////////////////////////////////////////////////////////
//
//【自定义采集与消息】相关接口函数
//
///////////////////////////////////////////////////////////////////////////////////

    /**
     * 启用或关闭自定义音频采集
     *
     * @param enable 是否启用
     */
    protected void enableCustomAudioCapture(boolean enable) {
        if (mTRTCCloud != null) {
            // Only toggles custom audio capture; frames must then be pushed with
            // sendCustomAudioData.
            mTRTCCloud.enableCustomAudioCapture(enable);
        }
    }

    /**
     * 启用或关闭自定义视频采集
     *
     * @param enable 是否启用
     */
    protected void enableCustomVideoCapture(boolean enable) {
        if (mTRTCCloud != null) {
            // Only toggles custom video capture; frames must then be pushed with
            // sendCustomVideoData.
            mTRTCCloud.enableCustomVideoCapture(enable);
        }
    }

    /**
     * 发送自定义音频数据
     *
     * @param frame 音频帧
     */
    protected void sendCustomAudioData(TRTCCloudDef.TRTCAudioFrame frame) {
        if (mTRTCCloud != null) {
            mTRTCCloud.sendCustomAudioData(frame);
        }
    }

    /**
     * 发送自定义视频数据
     *
     * @param frame 视频帧
     */
    protected void sendCustomVideoData(TRTCCloudDef.TRTCVideoFrame frame) {
        if (mTRTCCloud != null) {
            mTRTCCloud.sendCustomVideoData(frame);
        }
    }

    /**
     * 发送自定义消息给房间内的其他用户
     *
     * @param cmdId    消息 ID
     * @param data     消息内容
     * @param reliable 是否可靠发送
     * @param ordered  是否要求有序
     */
    protected boolean sendCustomCmdMsg(int cmdId, byte[] data, boolean reliable, boolean ordered) {
        if (mTRTCCloud != null) {
            // Returns the SDK's own result; the false fallback below means nothing was sent
            // because no SDK object was present.
            return mTRTCCloud.sendCustomCmdMsg(cmdId, data, reliable, ordered);
        }
        return false;
    }

    /**
     * 将消息嵌入视频帧中发送
     *
     * @param data        消息内容
     * @param repeatCount 发送次数
     */
    protected boolean sendSEIMsg(byte[] data, int repeatCount) {
        if (mTRTCCloud != null) {
            // Carries data inside outgoing video frames, repeated repeatCount times by the SDK;
            // returns false when there is no SDK object.
            return mTRTCCloud.sendSEIMsg(data, repeatCount);
        }
        return false;
    }

    /**
     * 设置本地视频的自定义渲染回调
     *
     * @param pixelFormat 像素格式
     * @param bufferType  数据类型
     * @param listener    渲染回调
     */
    protected int setLocalVideoRenderListener(int pixelFormat, int bufferType,
            TRTCCloudListener.TRTCVideoRenderListener listener) {
        if (mTRTCCloud != null) {
            // The int from the SDK is passed back; 0 is returned when mTRTCCloud is null, the same
            // value the other int methods here use as a fallback.
            return mTRTCCloud.setLocalVideoRenderListener(pixelFormat, bufferType, listener);
        }
        return 0;
    }

    /**
     * 设置远端视频的自定义渲染回调
     *
     * @param userId      远端用户 ID
     * @param pixelFormat 像素格式
     * @param bufferType  数据类型
     * @param listener    渲染回调
     */
    protected int setRemoteVideoRenderListener(String userId, int pixelFormat, int bufferType,
            TRTCCloudListener.TRTCVideoRenderListener listener) {
        if (mTRTCCloud != null) {
            // Same as setLocalVideoRenderListener but scoped to one remote user ID.
            return mTRTCCloud.setRemoteVideoRenderListener(userId, pixelFormat, bufferType, listener);
        }
        return 0;
    }

///////////////////////////////////////////////////////////////////////////////////
//
//【摄像头】相关接口函数
//
///////////////////////////////////////////////////////////////////////////////////

    /**
     * 是否支持自动识别人脸位置
     *
     * @return true：支持；false：不支持
     */
    protected boolean isCameraAutoFocusFaceModeSupported() {
        if (mTRTCCloud != null) {
            // Without an SDK object the answer is false, so code gating UI on these checks hides
            // the feature.
            return mTRTCCloud.isCameraAutoFocusFaceModeSupported();
        }

        return false;
    }

    /**
     * 是否支持设置对焦位置
     *
     * @return true：支持；false：不支持
     */
    protected boolean isCameraFocusPositionInPreviewSupported() {
        if (mTRTCCloud != null) {
            return mTRTCCloud.isCameraFocusPositionInPreviewSupported();
        }

        return false;
    }

    /**
     * 是否支持摄像头缩放
     *
     * @return true：支持；false：不支持
     */
    protected boolean isCameraZoomSupported() {
        if (mTRTCCloud != null) {
            // The false fallback below reports zoom as unsupported when there is no SDK object.
            return mTRTCCloud.isCameraZoomSupported();
        }

        return false;

    }

    /**
     * 是否支持闪光灯
     *
     * @return true：支持；false：不支持
     */
    protected boolean isCameraTorchSupported() {
        if (mTRTCCloud != null) {
            return mTRTCCloud.isCameraTorchSupported();
        }

        return false;
    }

    /**
     * 切换摄像头
     */
    protected void switchCamera() {
        if (mTRTCCloud != null) {
            // Toggles the camera in use by the running capture; nothing here records which camera
            // is active.
            mTRTCCloud.switchCamera();
        }
    }

    /**
     * 开启或关闭闪光灯
     *
     * @param enabled true：打开闪光灯　false：关闭闪光灯
     */
    protected boolean enableTorch(boolean enabled) {
        if (mTRTCCloud != null) {
            // Returns the SDK's result; false either means the SDK refused or there is no SDK
            // object.
            return mTRTCCloud.enableTorch(enabled);
        }

        return false;
    }

    /**
     * 设置摄像头的缩放倍数
     *
     * @param zoom 缩放倍数
     */
    protected void setZoom(int zoom) {
        if (mTRTCCloud != null) {
            mTRTCCloud.setZoom(zoom);
        }
    }

    /**
     * 设置摄像头的对焦位置
     *
     * @param x 对焦位置的x值
     * @param y 对焦位置的y值
     */
    protected void setFocusPosition(int x, int y) {
        if (mTRTCCloud != null) {
            // Coordinates are passed as given; callers can check
            // isCameraFocusPositionInPreviewSupported first.
            mTRTCCloud.setFocusPosition(x, y);
        }
    }

///////////////////////////////////////////////////////////////////////////////////
//
//【美颜】相关接口函数
//
///////////////////////////////////////////////////////////////////////////////////

    /**
     * 设置美颜、美白、红润效果级别
     *
     * @param beautyStyle    美颜风格
     * @param beautyLevel    美颜级别
     * @param whiteningLevel 美白级别
     * @param ruddinessLevel 红润级别
     */
    protected void setBeautyStyle(int beautyStyle, int beautyLevel, int whiteningLevel, int ruddinessLevel) {
        if (mTRTCCloud != null) {
            // All four values are sent in one call, so changing one level means passing the others
            // again.
            mTRTCCloud.setBeautyStyle(beautyStyle, beautyLevel, whiteningLevel, ruddinessLevel);

        }
    }

    /**
     * 设置滤镜效果
     *
     * @param bmp 滤镜色表图片
     */
    protected void setFilter(final Bitmap bmp) {
        if (mTRTCCloud != null) {
            mTRTCCloud.setFilter(bmp);
        }
    }

    /**
     * 设置滤镜浓度
     *
     * @param concentration 滤镜浓度
     */
    protected void setFilterConcentration(float concentration) {
        if (mTRTCCloud != null) {
            mTRTCCloud.setFilterConcentration(concentration);
        }
    }

///////////////////////////////////////////////////////////////////////////////////
//
//【大小画面】相关接口函数
//
///////////////////////////////////////////////////////////////////////////////////

    /**
     * 开启或关闭小画面双路编码
     *
     * @param enable              是否开启
     * @param smallVideoEncParams 小画面的编码参数
     */
    protected int enableEncSmallVideoStream(boolean enable, TRTCCloudDef.TRTCVideoEncParam smallVideoEncParams) {
        if (mTRTCCloud != null) {
            // Returns the SDK's result code, or 0 when no SDK object is present.
            return mTRTCCloud.enableEncSmallVideoStream(enable, smallVideoEncParams);
        }
        return 0;
    }

    /**
     * 设置默认观看大画面还是小画面，始终返回 0
     *
     * @param streamType 视频流类型
     */
    protected int setPriorRemoteVideoStreamType(int streamType) {
        if (mTRTCCloud != null) {
             mTRTCCloud.setPriorRemoteVideoStreamType(streamType);
        }
        return 0;
    }


    /**
     * 选定观看 userId 的大画面还是小画面
     *
     * @param userId     远端用户 ID
     * @param streamType 视频流类型
     */
    protected int setRemoteVideoStreamType(String userId, int streamType) {
        if (mTRTCCloud != null) {
            // Per-user choice of big or small stream; returns the SDK's result, or 0 with no SDK
            // object.
            return mTRTCCloud.setRemoteVideoStreamType(userId, streamType);
        }
        return 0;
    }
}
