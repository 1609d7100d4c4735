package com.cylavik.im.livevideo.rtc.listener;

import android.os.Bundle;

import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCStatistics;

import java.util.ArrayList;

/**
 * Every callback has an empty body, so a subclass overrides only the events it needs and the rest
 * are dropped. The class implements no SDK interface, so these methods run only when other code
 * calls them.
 */
public class RtcCloudListener {

    /**
     * Holds no state; a plain instance ignores every event.
     */
    public RtcCloudListener() {

    }
    /**
     * 错误信息
     * 
     * @param errCode 错误码
     * @param errMsg 错误信息
     * @param extraInfo 扩展信息字段，个别错误码可能会带额外的信息帮助定位问题
     */
    public void onError(int errCode, String errMsg, Bundle extraInfo) {

    }

    /**
     * 警告信息
     * 
     * @param warningCode 警告码
     * @param warningMsg 警告信息
     * @param extraInfo 扩展信息
     */
    public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {

    }

    /**
     * 进房成功/失败事件的通知
     *
     * @param elapsed 从调用enterRoom接口开始到enterRoom执行结束的总耗时，单位毫秒（ms）
     */
    public void onEnterRoom(long elapsed) {

    }

    /**
     * 离开房间的事件回调
     */
    public void onExitRoom(int reason) {

    }

    /**
     * 房间中有用户进入
     */
    public void onUserEnter(String userId) {

    }

    /**
     * 房间中有用户离开
     *
     * @param reason 离开原因，0表示用户主动离开，1表示用户超时退出，2表示被踢出房间
     */
    public void onUserExit(String userId, int reason) {

    }
    /**
     * 有 {@link TRTCCloudDef#TRTCRoleAnchor} 角色的用户进入房间的事件回调
     */
    public void onRemoteUserEnterRoom(String userId) {

    }

    /**
     * 进入房间的 {@link TRTCCloudDef#TRTCRoleAnchor} 主播，离房或者从主播切换到观众，会收到这条回调
     */
    public void onRemoteUserLeaveRoom(String userId, int reason) {

    }

    /**
     * 切换角色的事件回调
     */
    public void onSwitchRole(int errCode, String errMsg) {

    }

    /**
     * 首帧视频画面采集完成的事件回调，该事件意味着摄像头已被成功打开
     */
    public void onCameraDidReady() {

    }

    /**
     * 首帧麦克风采集完成的事件回调，该事件意味着麦克风已被成功打开
     */
    public void onMicDidReady() {

    }

    /**
     * 与服务器的连接断开
     */
    public void onConnectionLost(){

    }


    /**
     * 房间中某个用户的视频流可播放的状态发生变化的事件回调
     *
     * @param userId 用户id
     * @param available true:该用户有可播放的主路画面,false:该用户的主路画面不可播放
     */
    /** The state of a remote user's video stream changed. */
    public void onRemoteVideoStatusUpdated(String userId, int streamType, int status, int reason, Bundle extraInfo) {
    }

    public void onUserVideoAvailable(String userId, boolean available) {

    }

    /**
     * 房间中某个用户的辅路视频流状态变化时的事件回调
     *
     * @param userId 用户id
     * @param available true:主播开始推送该用户的辅路视频数据,false:主播已经停止推送该用户的辅路视频数据
     */
    public void onUserSubStreamAvailable(String userId, boolean available) {

    }

    /**
     * 房间中某个用户的音频流可播放的状态发生变化的事件回调
     *
     * @param userId 用户id
     * @param available true:该用户有可播放的音频,false:该用户的音频不可播放
     */
    public void onUserAudioAvailable(String userId, boolean available) {

    }

    /**
     * 首帧视频渲染回调
     *
     * @param userId 本地或者远程用户ID，如果为null代表本地，非null代表远程
     * @param width 视频流宽度
     * @param height 视频流高度
     */
    public void onFirstVideoFrame(String userId,  int width,int height) {

    }

    /**
     * 首帧音频接收回调
     *
     * @param userId 用户ID
     */
    public void onFirstAudioFrame(String userId) {

    }

    /**
     * 技术指标统计回调
     *
     * @param statistics 状态统计数据
     */
    public void onStatistics(TRTCStatistics statistics) {

    }

    /** 网络质量：TRTCQuality 中会描述当前的上行网络质量和下行网络质量信息
     */
    public void onNetworkQuality(TRTCCloudDef.TRTCQuality trtcQuality, ArrayList<TRTCCloudDef.TRTCQuality> arrayList) {

    }

    /** 收到 SDK 发出的自定义消息
     */
    public void onRecvCustomCmdMsg(String userId, int cmdID, int seq, byte[] message) {

    }

    /**
     * 自定义消息缺失回调
     * 
     */
    public void onMissCustomCmdMsg(String userId, int cmdID, int errCode, int missed) {

    }

    /**
     * 收到 SDK 发出的 SEI 消息
     *
     * @param userId      用户id
     * @param message 数据
     */
    public void onRecvSEIMsg(String userId, byte[] message) {

    }

    /**
     * 启动推流到 CDN 的回调
     *
     * @param err 错误码，当 err = 0 时，代表推流啟動成功
     * @param errMsg 错误信息
     */
    public void onStartPublishCDNStream(int err, String errMsg) {

    }

    /**
     * 结束推流到 CDN 的回调
     *
     * @param err 错误码，当 err = 0 时，代表推流结束成功
     * @param errMsg 错误信息
     */
    public void onStopPublishCDNStream(int err, String errMsg) {

    }

    /**
     * 跨房连麦的结果回调
     *
     * @param userId 对方用户id
     * @param err 错误码，当 err = 0 时，代表连麦成功
     * @param errMsg 错误信息
     */
    public void onConnectOtherRoom(String userId, int err, String errMsg) {

    }


    /**
     * 结束跨房连麦的回调
     *
     * @param err  错误码，当 err = 0 时，代表连麦结束成功
     * @param errMsg 错误信息
     */
    public void onDisConnectOtherRoom(int err, String errMsg) {

    }

    /**
     * 房间切换的结果回调。
     */
    public void onSwitchRoom(int errCode, String errMsg) {

    }

    /**
     * 与服务器的连接断开，SDK 正在尝试重连，重连成功后会收到 {@link #onConnectionRecovery}
     */
    public void onTryToReconnect() {

    }

    /**
     * 与服务器的连接恢复，即 SDK 重连成功
     */
    public void onConnectionRecovery() {

    }

    /**
     * 测速结果回调
     */
    public void onSpeedTest(TRTCCloudDef.TRTCSpeedTestResult trtcSpeedTestResult, int completedCount, int totalCount) {
    }

    /**
     * Both routes arrive as raw ints; by default the change is ignored.
     */
    public void onAudioRouteChanged(int newRoute, int oldRoute) {

    }

    /** 房间中其他用户的音量信息
     */
    public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> arrayList, int totalVolume) {

    }


}
