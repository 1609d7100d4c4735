/*
 * Exposes a second shared TXCloudVideoView to React Native as "GRNRTMPView" and plays a CDN stream
 * into it. The first createViewInstance call creates a V2TXLivePlayerImpl that renders into that
 * view, then wraps it in a CdnDelegate whose observer turns each callback into an
 * RtmpCallbackEvent for the view's React tag. receiveCommand picks a delegate method by the name
 * at index 0 and passes the map at index 1.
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
import com.cylavik.im.livevideo.cdn.CdnDelegate
import com.tencent.live2.V2TXLivePlayer
import com.tencent.live2.impl.V2TXLivePlayerImpl
import com.tencent.rtmp.ui.TXCloudVideoView
import com.syvetec.android.log.CspLog
import java.util.HashMap

@ReactModule(name = "GRNRTMPView")
class RTMPViewManager : SimpleViewManager<TXCloudVideoView>() {

    companion object {
        const val CLASS_NAME = "GRNRTMPView"
        /**
         * Paired with "callRTMPCommand" in getCommandsMap; it has the same value as the RTC
         * command because React Native resolves command ids per view manager.
         */
        const val CMD_INT_CALL_RTMP = 1
        const val PLAYER_EVENT_NAME = "rtmp_callback_event"
    }

    private var mLivePlayer: V2TXLivePlayer? = null
    /**
     * Null until the first createViewInstance call; while it is null, every command below does
     * nothing because it is called with ?..
     */
    private var mDelegate: CdnDelegate? = null
    private var mVideoView: TXCloudVideoView? = null
    private var mContext: ThemedReactContext? = null

    override fun getCommandsMap(): Map<String, Int> {
        return mapOf("callRTMPCommand" to CMD_INT_CALL_RTMP)
    }

    override fun getExportedCustomDirectEventTypeConstants(): MutableMap<String, Any>? {
        // A null base map is replaced with a new one before this manager's event type is merged
        // in.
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

    override fun createViewInstance(context: ThemedReactContext): TXCloudVideoView {
        mContext = context
        // This view is kept apart from the RTC view in LiveReactManager, and later calls reuse it.
        if (LiveReactManager.getRtmpVideoView() == null) {
            LiveReactManager.setRtmpVideoView(TXCloudVideoView(context))
        }
        // 获取原始View
        mVideoView = LiveReactManager.getRtmpVideoView()
        // 初始化CDN
        if (mLivePlayer == null) {
            // The player is created once per manager and attached to the shared view before the
            // delegate wraps it, so commands act on a player that is already rendering there.
            mLivePlayer = V2TXLivePlayerImpl(context)
            mLivePlayer!!.setRenderView(mVideoView)
            mLivePlayer!!.setCacheParams(1.0f, 1.0f)
            mLivePlayer?.setProperty("clearLastImage", true)
            // 保存CDN Delegate
            mDelegate = CdnDelegate(
                mLivePlayer!!
            )
            // The id is read each time a callback fires, so it uses the React tag set after the
            // view is returned; the context is the one from the first creation.
            mDelegate!!.setObserver { name, map ->
                val id = mVideoView!!.id
                CspLog.tag(CLASS_NAME)?.log("RTMPDelegate view:" + id + ", name:" + name + ", map:" + map)
                UIManagerHelper.getEventDispatcherForReactTag(context, id)?.dispatchEvent(
                    RtmpCallbackEvent(id, name, Arguments.makeNativeMap(map))
                )
            }
        }
        return mVideoView!!
    }

    override fun receiveCommand(root: TXCloudVideoView, commandId: Int, args: ReadableArray?) {
        super.receiveCommand(root, commandId, args)
        // For ["setPlayoutVolume", {...}] the name comes from index 0 and params is the index 1
        // map as a HashMap; params is null when args is null.
        val params = args?.getMap(1)?.toHashMap()
        CspLog.tag(CLASS_NAME)?.log("" + commandId + ", args:" + args)
        when (commandId) {
            CMD_INT_CALL_RTMP -> {
                // stopPlay and the pause and resume commands take no params; a null or unknown
                // name falls to the empty else branch.
                when (args?.getString(0) ?: "") {
                    "stopPlay" -> {
                        mDelegate?.stopPlay()
                    }
                    "startLivePlay" -> {
                        mDelegate?.startLivePlay(params);
                    }
                    "switchStream" -> {
                        mDelegate?.switchStream(params);
                    }
                    "setRenderRotation" -> {
                        mDelegate?.setRenderRotation(params);
                    }
                    "enableObserveVideoFrame" -> {
                        mDelegate?.enableObserveVideoFrame(params);
                    }
                    "setPlayoutVolume" -> {
                        mDelegate?.setPlayoutVolume(params);
                    }
                    "setRenderFillMode" -> {
                        mDelegate?.setRenderFillMode(params);
                    }
                    "pauseVideo" -> {
                        mDelegate?.pauseVideo()
                    }
                    "pauseAudio" -> {
                        mDelegate?.pauseAudio()
                    }
                    "resumeVideo" -> {
                        mDelegate?.resumeVideo()
                    }
                    "resumeAudio" -> {
                        mDelegate?.resumeAudio()
                    }
                    "setCacheParams" -> {
                        mDelegate?.setCacheParams(params);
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
