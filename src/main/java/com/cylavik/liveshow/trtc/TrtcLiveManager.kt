/*
 * Runs one anchor session through an RtcVideoRoom and keeps a TableResultCallback heartbeat model
 * in step with it. Construction installs a room listener, optional local frame processing, and the
 * long-link message and app-change listeners on the global LongConnConfig. release() removes those
 * registrations, stops the heartbeat and destroys the room's cloud. startLive stores its callback,
 * and the room listener settles it on the next onEnterRoom. Room events, start steps and status
 * reports are appended to livingFlow as text, remote user ids are tracked in userIds, and both
 * lists are handed out without copying.
 */
package com.cylavik.liveshow.trtc

import android.app.Activity
import api.ApiClient
import com.cylavik.android.longconn.AppChangeCallback
import com.cylavik.android.longconn.LongConnConfig
import com.cylavik.android.longconn.LongConnMessageListener
import com.cylavik.biz_common.view.RxHelper
import com.cylavik.biz_common.view.ServerException
import com.cylavik.im.imhttplib.callback.RemoteApiCallback
import com.cylavik.im.imsdk.live.LiveSdkManager
import com.cylavik.im.livevideo.rtc.listener.RtcCloudListener
import com.cylavik.im.livevideo.rtc.rtcroom.RtcVideoRoom
import com.cylavik.im.model.remote.bean.LiveRoomStatusResultBean
import com.cylavik.im.model.remote.bean.VoiceConnBean
import com.cylavik.liveshow.utils.LiveLog
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener

/**
 * One live show of the anchor over TRTC (the project's RtcVideoRoom): enter the room of the scene
 * with the anchor's signature and push camera and microphone, mute or switch them, link a buyer's
 * voice, report the room's state to the live server, keep the anchor heartbeat, and hand the long
 * link's live messages and the app's background moves to the page.
 */
class TrtcLiveManager(
    private val activity: Activity,
    private val videoView: TXCloudVideoView,
    private val sceneId: String,
    private val uid: String,
    private val userSig: String,
    private val openFilter: Boolean,
    private val previewNoFilter: Boolean,
    private val cloudListener: RtcCloudListener?,
    private val frameListener: TRTCCloudListener.TRTCVideoFrameListener?,
    private val messageListener: LongConnMessageListener?,
    private val appChangeCallback: AppChangeCallback?
) {

    private val room = RtcVideoRoom(activity.applicationContext, 0)
    /**
     * One encoder parameter object is shared by setOrientation and switchResolution. Each call
     * therefore re-sends the other's last setting too; fields never set keep their initial values.
     */
    private val encParam = TRTCCloudDef.TRTCVideoEncParam()
    /**
     * Append-only text log of steps such as "startLive:...", "enterRoom:<elapsed>",
     * "exitRoom:<reason>", "status:<type>:<msg>" and "pause". Nothing in this class clears it.
     */
    private val livingFlow = ArrayList<String>()
    /**
     * Holds one entry per remote user id. Entry skips an id already present, and leaving removes
     * it.
     */
    private val userIds = ArrayList<String>()
    private val heartbeatModel = TableResultCallback()
    private var heartbeat: HeartbeatService? = null
    /**
     * Replaced only when the server accepts a changeMic; it starts as two empty ids.
     */
    private var switchMicUser = SwitchMicUser()
    private var frontCamera = true
    /**
     * Pending start result, set by startLive and cleared on the next onEnterRoom. A second
     * startLive before entry replaces the first caller's callback.
     */
    private var startCallback: LiveCallback? = null

    init {
        heartbeatModel.liveId = sceneId
        heartbeatModel.roomId = sceneId
        heartbeatModel.anchorId = uid
        room.setRtcCloudListener(object : RtcCloudListener() {
            override fun onEnterRoom(elapsed: Long) {
                livingFlow.add("enterRoom:$elapsed")
                // The callback is taken and cleared before it is called, so a callback that starts
                // the live again leaves its new pending callback in place. A non-negative elapsed
                // means entry succeeded and sets pushState to "1". A negative value is passed on
                // as the error code, e.g. -1 reaches onError(-1, ...).
                val callback = startCallback
                startCallback = null
                if (elapsed >= 0) {
                    heartbeatModel.pushState = "1"
                    callback?.onSuccess(null)
                } else {
                    callback?.onError(elapsed.toInt(), "进入房间失败")
                }
                // The page's own listener is told after the start callback, whatever the outcome.
                cloudListener?.onEnterRoom(elapsed)
            }

            override fun onExitRoom(reason: Int) {
                livingFlow.add("exitRoom:$reason")
                // pushState goes back to "0" on any exit, whatever the reason.
                heartbeatModel.pushState = "0"
                cloudListener?.onExitRoom(reason)
            }

            override fun onRemoteUserEnterRoom(userId: String) {
                if (!userIds.contains(userId)) userIds.add(userId)
                cloudListener?.onRemoteUserEnterRoom(userId)
            }

            override fun onRemoteUserLeaveRoom(userId: String, reason: Int) {
                userIds.remove(userId)
                cloudListener?.onRemoteUserLeaveRoom(userId, reason)
            }

            override fun onUserVideoAvailable(userId: String, available: Boolean) {
                cloudListener?.onUserVideoAvailable(userId, available)
            }

            override fun onError(errCode: Int, errMsg: String?, extraInfo: android.os.Bundle?) {
                // The last room error stays in the heartbeat; nothing in this class clears
                // errorCode or errorMessage afterwards.
                heartbeatModel.errorCode = errCode.toString()
                heartbeatModel.errorMessage = errMsg ?: ""
                cloudListener?.onError(errCode, errMsg, extraInfo)
            }

            override fun onConnectionLost() {
                cloudListener?.onConnectionLost()
            }

            override fun onConnectionRecovery() {
                cloudListener?.onConnectionRecovery()
            }

            override fun onUserVoiceVolume(arrayList: java.util.ArrayList<TRTCCloudDef.TRTCVolumeInfo>?, totalVolume: Int) {
                cloudListener?.onUserVoiceVolume(arrayList, totalVolume)
            }
        })
        if (frameListener != null) {
            // Local frames go to the listener as 2D textures. Without a listener, or when
            // getTRTCCloud() returns null, no processing hook is installed.
            room.getTRTCCloud()?.setLocalVideoProcessListener(TRTCCloudDef.TRTC_VIDEO_PIXEL_FORMAT_Texture_2D,
                TRTCCloudDef.TRTC_VIDEO_BUFFER_TYPE_TEXTURE, frameListener)
        }
        // LongConnConfig is global, so a second manager would overwrite liveId. release() removes
        // the listener and the callback but leaves liveId as set.
        LongConnConfig.liveId = sceneId
        LongConnConfig.addMessageListener(messageListener)
        LongConnConfig.registerAppChangeCallback(appChangeCallback)
    }

    /**
     * Enters the scene's room and pushes the camera (when [preview]) and microphone; the callback
     * hears of the entry. [configParams] is the anchor's push configuration, kept with the flow.
     */
    fun startLive(callback: LiveCallback?, isResume: Boolean, resolution: String?, preview: Boolean,
                  configParams: Any? = null) {
        // configParams is only recorded in the flow log as present or absent.
        livingFlow.add("startLive:resume=$isResume,resolution=$resolution,config=${configParams != null}")
        startCallback = callback
        // An unknown or null resolution leaves the encoder unchanged, because switchResolution
        // returns early.
        switchResolution(resolution)
        if (preview) {
            room.startLocalPreview(frontCamera, videoView)
        }
        room.startLocalAudio()
        // The scene id doubles as the numeric room id when it parses as an Int, and the string
        // form is passed as well. For example, "12345" enters room 12345, while "abc" or a value
        // beyond Int range gives 0.
        room.enterRoom(uid, userSig, sceneId.toIntOrNull() ?: 0, sceneId)
    }

    /** Leaves the room; with [needClose] the live server closes the show first. */
    fun stopLive(needClose: Boolean, callback: LiveCallback?) {
        // exitRoom runs in both branches, before any server call.
        exitRoom()
        if (!needClose) {
            callback?.onSuccess()
            return
        }
        ApiClient.getInstance().stopLive(sceneId, "")
            .compose(RxHelper.applySchedulers())
            .subscribe(object : RxHelper.RequestCallback<Any>() {
                override fun onSuccess(data: Any?) {
                    // Type "0" is reported only after the server accepts the close, and the
                    // callback succeeds without waiting for that report's result.
                    reportStatus("0", "0")
                    callback?.onSuccess()
                }

                override fun onError(exception: ServerException) {
                    callback?.onError(exception.code, exception.message)
                }
            })
    }

    fun stopLocalLive() {
        // Stops capture without leaving the room. Only pushState changes in the heartbeat;
        // cameraState and micState keep their values.
        room.stopLocalPreview()
        room.stopLocalAudio()
        heartbeatModel.pushState = "0"
    }

    fun stopLocal() = stopLocalLive()

    /** The app went to the background: camera and microphone stop sending. */
    fun pause() {
        // Mutes instead of stopping, so the preview and the room stay open and notifyResume can
        // unmute without entering again.
        room.muteLocalVideo(true)
        room.muteLocalAudio(true)
        livingFlow.add("pause")
    }

    fun exitRoom() {
        room.exitRoom()
    }

    fun closeRoom() {
        exitRoom()
        // Unlike exitRoom, this also tells LongConnConfig that the live has stopped.
        LongConnConfig.onLiveStopped()
    }

    fun release() {
        // Order: the heartbeat is stopped and dropped, the global listeners are removed, then the
        // room is left and its cloud destroyed.
        unensureBind()
        LongConnConfig.removeMessageListener(messageListener)
        LongConnConfig.unregisterAppChangeCallback(appChangeCallback)
        room.exitRoom()
        room.destroyRTCCloud()
    }

    fun enableCamera(enable: Boolean) {
        // On, the preview restarts on the current facing and video is unmuted. Off, the preview
        // stops and video is muted. cameraState follows as "1" or "0".
        if (enable) room.startLocalPreview(frontCamera, videoView) else room.stopLocalPreview()
        room.muteLocalVideo(!enable)
        updateCameraStatus(if (enable) "1" else "0")
    }

    fun enableAudio(enable: Boolean) {
        room.muteLocalAudio(!enable)
        updateAudioStatus(if (enable) "1" else "0")
    }

    fun switchCamera() {
        // frontCamera is flipped before the switch, so it also sets the facing used by later
        // startLocalPreview calls.
        frontCamera = !frontCamera
        room.deviceManager.switchCamera(frontCamera)
    }

    fun setOrientation(mode: Int) {
        encParam.videoResolutionMode = mode
        room.setVideoEncoderParam(encParam)
    }

    fun setVideoOrientation(mode: Int) = setOrientation(mode)

    /** Resolution as the server names it ("540p", "720p", "1080p"); others keep the current one. */
    fun switchResolution(resolution: String?) {
        // For example, "720p" selects 1280x720 and stores "720p" in the heartbeat. "480p" or null
        // returns before the heartbeat or the encoder is touched.
        encParam.videoResolution = when (resolution) {
            "540p" -> TRTCCloudDef.TRTC_VIDEO_RESOLUTION_960_540
            "1080p" -> TRTCCloudDef.TRTC_VIDEO_RESOLUTION_1920_1080
            "720p" -> TRTCCloudDef.TRTC_VIDEO_RESOLUTION_1280_720
            else -> return
        }
        heartbeatModel.resolution = resolution
        room.setVideoEncoderParam(encParam)
    }

    fun updateCameraStatus(status: String) {
        heartbeatModel.cameraState = status
    }

    fun setCameraStatus(status: String) = updateCameraStatus(status)

    fun updateAudioStatus(status: String) {
        heartbeatModel.micState = status
    }

    fun setAudioStatus(status: String) = updateAudioStatus(status)

    /** Takes [downUid] off the mic and links [upUid]'s voice, as the live server agrees. */
    fun changeMic(downUid: String, upUid: String, callback: LiveCallback?) {
        // Arguments go to the server as scene, anchor, user going up, user going down. On failure
        // switchMicUser keeps the previous pair.
        LiveSdkManager.getInstance().businessAnchorApplyVoiceConn(sceneId, uid, upUid, downUid,
            object : RemoteApiCallback<VoiceConnBean> {
                override fun onSuccess(data: VoiceConnBean?) {
                    switchMicUser = SwitchMicUser(downUid, upUid)
                    callback?.onSuccess()
                }

                override fun onFailure(code: Int, msg: String?) {
                    callback?.onError(code, msg)
                }
            })
    }

    fun getSwitchMicUser(): SwitchMicUser = switchMicUser

    /** Reports the room's state ([type]: 0 closed, 3 resumed...) to the live server. */
    fun reportStatus(type: String, msg: String) {
        // Logged to the flow before the request. The success result is ignored, and a failure is
        // only logged.
        livingFlow.add("status:$type:$msg")
        LiveSdkManager.getInstance().businessUpdateLiveRoomStatus(sceneId, type, object : RemoteApiCallback<LiveRoomStatusResultBean> {
            override fun onSuccess(data: LiveRoomStatusResultBean?) {}

            override fun onFailure(code: Int, error: String?) {
                LiveLog.error("report status $type failed: $error")
            }
        })
    }

    /** Asks the live server whether the show goes on after the app came back. */
    fun notifyResume(callback: RemoteApiCallback<LiveRoomStatusResultBean>) {
        // Unmutes at once, without waiting for the server's answer to the type "3" update; the
        // callback receives that answer unchanged.
        room.muteLocalVideo(false)
        room.muteLocalAudio(false)
        LiveSdkManager.getInstance().businessUpdateLiveRoomStatus(sceneId, "3", callback)
    }

    fun queryLiveStatus(callback: RemoteApiCallback<LiveRoomStatusResultBean?>) {
        // Sends the same type "3" update as notifyResume but leaves the mute state alone.
        LiveSdkManager.getInstance().businessUpdateLiveRoomStatus(sceneId, "3", callback)
    }

    /**
     * Returns the list itself, so callers see later appends and can change it; the same holds for
     * getLivingFlowList and userIdList.
     */
    fun flowRecords(): MutableList<String> = livingFlow

    fun getLivingFlowList(): MutableList<String> = livingFlow

    fun userIdList(): MutableList<String> = userIds

    /** Starts the anchor heartbeat of this show. */
    fun bindHeartBeat() {
        // The service is built once and reused by later binds until unensureBind drops it.
        // liveStatus is copied from the companion at each bind, so a change made after binding
        // reaches the model only on the next bind.
        if (heartbeat == null) {
            heartbeat = HeartbeatService(activity, heartbeatModel)
        }
        heartbeatModel.liveStatus = liveStatus
        heartbeat?.start()
    }

    /**
     * Stops the beat but keeps the service for a later bind. unensureBind stops it and drops the
     * instance, so the next bind builds a new one.
     */
    fun unbindHeartBeat() {
        heartbeat?.stopHeartbeat()
    }

    fun unensureBind() {
        heartbeat?.stop()
        heartbeat = null
    }

    /**
     * Shared by every manager in the process. Only updateLiveStatus can change it, because the
     * setter is private.
     */
    companion object {
        /** The live state the heartbeats report (1 live, 0 stopped). */
        @JvmStatic
        var liveStatus = 1
            private set

        @JvmStatic
        fun updateLiveStatus(status: Int) {
            liveStatus = status
        }
    }
}
