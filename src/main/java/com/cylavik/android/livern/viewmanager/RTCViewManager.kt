/*
 * Exposes one shared TXCloudVideoView to React Native as "GRNRTCView" and drives an RTC room
 * through it. The first createViewInstance call builds an RtcBaseRoom and an RtcBaseRoomDelegate
 * bound to that view, and the delegate's listener turns each callback into an RtcCallbackEvent
 * sent to the view's React tag. receiveCommand picks a delegate method by the command name at
 * index 0 and passes the map at index 1. A LiveEvent from EventBus becomes an
 * "onGRNLiveSizeUpdate" event, and this needs createViewInstance to have set mVideoView first.
 */
package com.cylavik.android.livern.viewmanager

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.common.MapBuilder
import com.facebook.react.module.annotations.ReactModule
import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.UIManagerHelper
import com.cylavik.android.livern.LiveReactManager
import com.cylavik.im.livevideo.rtc.rtcroom.RtcBaseRoom
import com.cylavik.im.livevideo.rtc.rtcroom.RtcBaseRoomDelegate
import com.tencent.rtmp.ui.TXCloudVideoView
import com.syvetec.android.log.CspLog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.HashMap

@ReactModule(name = "GRNRTCView")
class RTCViewManager : SimpleViewManager<TXCloudVideoView>() {

    companion object {
        const val CLASS_NAME = "GRNRTCView"
        /**
         * Integer id that getCommandsMap pairs with the JS name "callRTCCommand"; receiveCommand
         * switches on it.
         */
        const val CMD_INT_CALL_RTC = 1
        /**
         * Direct event type that getExportedCustomDirectEventTypeConstants binds to the
         * onEventListener prop.
         */
        const val PLAYER_EVENT_NAME = "rtc_callback_event"
    }

    /**
     * The isRegistered check stops a second registration of this instance, because EventBus throws
     * when the same subscriber registers twice.
     */
    init {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Set on the first createViewInstance call; while it is non-null, the room and delegate are
     * not built again.
     */
    private var mRtcRoom: RtcBaseRoom? = null
    /**
     * Every command in receiveCommand goes through this with ?., so while it is null each command
     * does nothing.
     */
    private var mRtcRoomDelegate: RtcBaseRoomDelegate? = null
    /**
     * The view kept in LiveReactManager; its id, the React tag, addresses both kinds of event this
     * manager dispatches.
     */
    private var mVideoView: TXCloudVideoView? = null
    private var mContext: ThemedReactContext? = null

    override fun getCommandsMap(): Map<String, Int> {
        return mapOf("callRTCCommand" to CMD_INT_CALL_RTC)
    }

    override fun getExportedCustomDirectEventTypeConstants(): Map<String, Any>? {
        // The base class may return null, so a new map is used instead and this manager's event
        // type is merged into whatever the base exported.
        var eventsMap = super.getExportedCustomDirectEventTypeConstants()
        if (eventsMap == null) {
            eventsMap = HashMap()
        }
        var map = MapBuilder.builder<String, Any>()
            .put(PLAYER_EVENT_NAME, MapBuilder.of("registrationName", "onEventListener"))
            .build()
        eventsMap.putAll(map)
        return eventsMap
    }

    override fun getName(): String {
        return CLASS_NAME
    }

    @Subscribe
    fun onReceiveLiveSizeUpdateEvent(event: LiveEvent) {
        // Throws if createViewInstance has not yet set mVideoView; the event it dispatches has the
        // name onGRNLiveSizeUpdate and a null map.
        val id = mVideoView!!.id
        UIManagerHelper.getEventDispatcherForReactTag(mContext, id)?.dispatchEvent(
            RtcCallbackEvent(
                id, "onGRNLiveSizeUpdate", null
            )
        )
    }

    override fun createViewInstance(context: ThemedReactContext): TXCloudVideoView {
        mContext = context
        // Only one TXCloudVideoView is created and stored in LiveReactManager; later calls return
        // that same instance instead of a new one.
        if (LiveReactManager.getRtcVideoView() == null) {
            LiveReactManager.setRtcVideoView(TXCloudVideoView(context))
        }
        // 获取原始View
        mVideoView = LiveReactManager.getRtcVideoView()
        // 初始化RTC房间
        if (mRtcRoom == null) {
            // Room and delegate are built once per manager, so a second createViewInstance returns
            // the stored view still bound to the first room.
            mRtcRoom = RtcBaseRoom(context)
            // 保存RTC Delegate
            mRtcRoomDelegate = RtcBaseRoomDelegate(mRtcRoom!!, mVideoView!!)
            // The id is read each time a callback fires, not when the listener is set, so it picks
            // up the tag React gives the view after it is returned; events use the context from
            // the first creation.
            mRtcRoomDelegate!!.setRtcCloudListener { name, map ->
                val id = mVideoView!!.id
                CspLog.tag(CLASS_NAME)?.log("" + id + ", name:" + name + ", map:" + map)
                UIManagerHelper.getEventDispatcherForReactTag(context, id)?.dispatchEvent(
                    RtcCallbackEvent(id, name, Arguments.makeNativeMap(map))
                )
            }
        }

        return mVideoView!!
    }

    override fun receiveCommand(
        root: TXCloudVideoView,
        commandId: Int,
        args: ReadableArray?
    ) {
        super.receiveCommand(root, commandId, args)
        // Args have the shape [commandName, paramsMap]: for ["switchCamera", {...}] the name comes
        // from index 0 and params is index 1 as a HashMap; params is null when args is null.
        val params = args?.getMap(1)?.toHashMap()
        CspLog.tag(CLASS_NAME)?.log("" + commandId + ", args:" + args)
        when (commandId) {
            CMD_INT_CALL_RTC -> {
                // A null args array gives an empty name and, like any unknown name, falls to the
                // empty else branch.
                when (args?.getString(0) ?: "") {
                    "muteRemoteAudio" -> {
                        mRtcRoomDelegate?.muteRemoteAudio(params)
                    }
                    "setAudioRoute" -> {
                        mRtcRoomDelegate?.setAudioRoute(params)
                    }
                    "setZoom" -> {
                        mRtcRoomDelegate?.setZoom(params)
                    }
                    "setNetworkQosParam" -> {
                        mRtcRoomDelegate?.setNetworkQosParam(params)
                    }
                    "muteAllRemoteAudio" -> {
                        mRtcRoomDelegate?.muteAllRemoteAudio(params)
                    }
                    "enableEncSmallVideoStream" -> {
                        mRtcRoomDelegate?.enableEncSmallVideoStream(params)
                    }
                    "disconnectOtherRoom" -> {
                        // disconnectOtherRoom, stopLocalPreview, stopLocalAudio, startLocalAudio
                        // and exitRoom take no params, though index 1 is still read above for
                        // every command.
                        mRtcRoomDelegate?.disconnectOtherRoom()
                    }
                    "setGSensorMode" -> {
                        // The JS name setGSensorMode calls the delegate's enableGSensor.
                        mRtcRoomDelegate?.enableGSensor(params)
                    }
                    "switchCamera" -> {
                        mRtcRoomDelegate?.switchCamera(params)
                    }
                    "muteLocalVideo" -> {
                        mRtcRoomDelegate?.muteLocalVideo(params)
                    }
                    "muteLocalAudio" -> {
                        mRtcRoomDelegate?.muteLocalAudio(params)
                    }
                    "setLocalRenderParams" -> {
                        mRtcRoomDelegate?.setLocalRenderParams(params)
                    }
                    "setVideoEncoderRotation" -> {
                        mRtcRoomDelegate?.setVideoEncoderRotation(params)
                    }
                    "enableAudioVolumeEvaluation" -> {
                        mRtcRoomDelegate?.enableAudioVolumeEvaluation(params)
                    }
                    "connectOtherRoom" -> {
                        mRtcRoomDelegate?.connectOtherRoom(params)
                    }
                    "stopLocalPreview" -> {
                        mRtcRoomDelegate?.stopLocalPreview()
                    }
                    "setVideoEncoderMirror" -> {
                        mRtcRoomDelegate?.setVideoEncoderMirror(params)
                    }
                    "switchRole" -> {
                        mRtcRoomDelegate?.switchRole(params)
                    }
                    "enterRoom" -> {
                        mRtcRoomDelegate?.enterRoom(params)
                    }
                    "enableCameraTorch" -> {
                        mRtcRoomDelegate?.enableCameraTorch(params)
                    }
                    "startLocalPreview" -> {
                        mRtcRoomDelegate?.startLocalPreview(params)
                    }
                    "stopLocalAudio" -> {
                        mRtcRoomDelegate?.stopLocalAudio()
                    }
                    "muteRemoteVideoStream" -> {
                        mRtcRoomDelegate?.muteRemoteVideoStream(params)
                    }
                    "startLocalAudio" -> {
                        mRtcRoomDelegate?.startLocalAudio()
                    }
                    "stopRemoteView" -> {
                        mRtcRoomDelegate?.stopRemoteView(params)
                    }
                    "startRemoteView" -> {
                        mRtcRoomDelegate?.startRemoteView(params)
                    }
                    "setRemoteRenderParams" -> {
                        mRtcRoomDelegate?.setRemoteRenderParams(params)
                    }
                    "stopAllRemoteView" -> {
                        mRtcRoomDelegate?.stopAllRemoteView(params)
                    }
                    "setVideoEncoderParam" -> {
                        mRtcRoomDelegate?.setVideoEncoderParam(params)
                    }
                    "exitRoom" -> {
                        mRtcRoomDelegate?.exitRoom()
                    }
                    else -> {
                    }
                }
            }
            else -> {
            }
        }
    }
}
