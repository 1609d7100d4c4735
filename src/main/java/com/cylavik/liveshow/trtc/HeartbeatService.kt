/*
 * Drives an anchor-side heartbeat on the main looper. The fetched LiveAnchorConfig lives in the
 * companion object, so every instance reads the same interval and flags, and configFetched lets
 * later start() calls skip the network fetch. Three flags gate the loop: starting marks a pending
 * fetch, started allows scheduling, and running keeps each posted tick re-posting itself. Each
 * tick sends heartbeatModel with isDirect "0" and then posts the next one. sendInitialHeartbeat
 * sends a single heartbeat with "1" outside the loop.
 */
package com.cylavik.liveshow.trtc

import android.content.Context
import android.os.Handler
import com.cylavik.im.imhttplib.callback.RemoteApiCallback
import com.cylavik.im.imsdk.live.LiveSdkManager
import com.cylavik.im.model.remote.bean.LiveAnchorConfig
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 主播端心跳服务：start() 拉取心跳配置后开始调度，配置中 initiativeFlag 为真时
 * 按 everyHTS 秒的间隔循环发送心跳（未取到配置时默认 20 秒），stop() 停止发送。
 */
class HeartbeatService(
    private val context: Context,
    private val heartbeatModel: TableResultCallback
) {
    /**
     * Posted ticks run on the main thread.
     */
    private val handler = Handler(context.mainLooper)
    private var running = false
    private var started = false
    private var starting = false
    /**
     * Holds the most recently posted runnable. scheduleHeartbeat replaces it on each post, so
     * removeCallbacks(heartTask) cancels only that post. The body re-checks initiativeFlag and
     * running when it runs, so clearing either one ends the chain.
     */
    private var heartTask = Runnable {
        AppMethodBeat.i(35689)
        if (getAnchorConfig().initiativeFlag && running) {
            sendHeartbeat("0")
            scheduleHeartbeat()
        }
        AppMethodBeat.o(35689)
    }

    /**
     * With started false, this only cancels the pending tick. Otherwise, when initiativeFlag is
     * set, it sets running, drops any pending tick so two chains never overlap, and posts a fresh
     * one. With initiativeFlag false, nothing is cancelled or posted.
     */
    fun refreshSchedule() {
        AppMethodBeat.i(35756)
        if (!started) {
            handler.removeCallbacks(heartTask)
            AppMethodBeat.o(35756)
            return
        }
        val config = anchorConfig
        if (config.initiativeFlag) {
            running = true
            handler.removeCallbacks(heartTask)
            scheduleHeartbeat()
        }
        AppMethodBeat.o(35756)
    }

    fun start() {
        AppMethodBeat.i(35747)
        // The fetch answer turns starting into started only if stop() has not cleared starting in
        // the meantime. A failed fetch leaves both configFetched and started false, so nothing is
        // scheduled.
        if (!configFetched) {
            starting = true
            fetchAnchorConfig(object : RemoteApiCallback<LiveAnchorConfig> {
                override fun onFailure(code: Int, msg: String?) {
                }
                override fun onSuccess(t: LiveAnchorConfig?) {
                    AppMethodBeat.i(35678)
                    if (starting) {
                        started = true
                        refreshSchedule()
                    }
                    AppMethodBeat.o(35678)
                }
            })
        } else {
            // The config is already cached, so scheduling begins at once.
            started = true
            refreshSchedule()
        }
        AppMethodBeat.o(35747)
    }

    /**
     * Pushes liveStatus to TrtcLiveManager and sends the model's fields with the given isDirect.
     * The reply is dropped by NoOpCallback. Afterwards the error fields are reset and statusFlag
     * is set to "1", whether or not the request succeeds.
     */
    private fun sendHeartbeat(isDirect: String) {
        AppMethodBeat.i(35764)
        TrtcLiveManager.updateLiveStatus(heartbeatModel.liveStatus)
        LiveSdkManager.getInstance().businessAnchorAppHeartBeat(
            heartbeatModel.liveId,
            heartbeatModel.anchorId,
            heartbeatModel.roomId,
            heartbeatModel.deviceId,
            heartbeatModel.appVersion,
            heartbeatModel.networkType,
            isDirect,
            heartbeatModel.pushState,
            heartbeatModel.cameraState,
            heartbeatModel.micState,
            heartbeatModel.batteryLevel,
            heartbeatModel.cpuUsage,
            heartbeatModel.memoryUsage,
            heartbeatModel.uploadSpeed,
            heartbeatModel.frameRate,
            heartbeatModel.bitrate,
            heartbeatModel.resolution,
            heartbeatModel.extra,
            NoOpCallback()
        )
        heartbeatModel.errorCode = ""
        heartbeatModel.errorMessage = ""
        heartbeatModel.statusFlag = "1"
        AppMethodBeat.o(35764)
    }

    private class NoOpCallback : RemoteApiCallback<Any> {
        override fun onFailure(code: Int, msg: String?) {
        }

        override fun onSuccess(t: Any?) {
        }
    }

    /**
     * This one-off heartbeat is marked with isDirect "1". It neither touches the schedule nor
     * needs start().
     */
    fun sendInitialHeartbeat() {
        AppMethodBeat.i(35770)
        sendHeartbeat("1")
        AppMethodBeat.o(35770)
    }

    /**
     * Posts one tick after everyHTS seconds. For example, everyHTS 20 gives 20 * 1000L = 20000 ms,
     * and the Long literal makes the product a Long. The tick calls back into this method, so the
     * chain lasts only while the tick's checks pass.
     */
    private fun scheduleHeartbeat() {
        AppMethodBeat.i(35773)
        heartTask = Runnable {
            AppMethodBeat.i(35712)
            if (getAnchorConfig().initiativeFlag && running) {
                sendHeartbeat("0")
                scheduleHeartbeat()
            }
            AppMethodBeat.o(35712)
        }
        handler.postDelayed(heartTask, anchorConfig.everyHTS * 1000L)
        AppMethodBeat.o(35773)
    }

    /**
     * Leaves started unchanged, so a later refreshSchedule can resume the chain.
     */
    fun stopHeartbeat() {
        AppMethodBeat.i(35767)
        running = false
        handler.removeCallbacks(heartTask)
        AppMethodBeat.o(35767)
    }

    /**
     * Clearing starting means a fetch still in flight will not begin scheduling. Clearing started
     * means refreshSchedule only cancels until start() runs again.
     */
    fun stop() {
        AppMethodBeat.i(35750)
        starting = false
        started = false
        stopHeartbeat()
        AppMethodBeat.o(35750)
    }

    companion object {
        /**
         * Shared by all instances and updated field by field, never replaced. References returned
         * by getAnchorConfig therefore see later updates.
         */
        private var anchorConfig = LiveAnchorConfig()
        private var configFetched = false
        private var lastStatus = -1
        fun getLastStatus(): Int {
            AppMethodBeat.i(35664)
            val latestStatus = lastStatus
            AppMethodBeat.o(35664)
            return latestStatus
        }

        fun getAnchorConfig(): LiveAnchorConfig {
            AppMethodBeat.i(35657)
            val config = anchorConfig
            AppMethodBeat.o(35657)
            return config
        }

        /**
         * The reply goes through ConfigCallbackWrapper, which updates the shared config before the
         * caller's callback runs. A null callback only refreshes the cache.
         */
        fun fetchAnchorConfig(callback: RemoteApiCallback<LiveAnchorConfig>?) {
            AppMethodBeat.i(35674)
            LiveSdkManager.getInstance().businessGetLiveAnchorConfig(
                "",
                "3005",
                ConfigCallbackWrapper(callback)
            )
            AppMethodBeat.o(35674)
        }

        fun setConfigFetched(fetched: Boolean) {
            AppMethodBeat.i(35663)
            configFetched = fetched
            AppMethodBeat.o(35663)
        }
    }

    /**
     * On any success this marks the config fetched and copies three fields into the shared object.
     * A null response or field falls back to everyHTS 20 with both flags false, so refreshSchedule
     * posts nothing. The caller then receives the shared object, not the response.
     */
    private class ConfigCallbackWrapper(
        private val callback: RemoteApiCallback<LiveAnchorConfig>?
    ) : RemoteApiCallback<LiveAnchorConfig> {
        override fun onSuccess(t: LiveAnchorConfig?) {
            AppMethodBeat.i(35644)
            setConfigFetched(true)
            getAnchorConfig().everyHTS = t?.everyHTS ?: 20
            getAnchorConfig().heartBeatJobFag = t?.heartBeatJobFag ?: false
            getAnchorConfig().initiativeFlag = t?.initiativeFlag ?: false
            callback?.onSuccess(getAnchorConfig())
            AppMethodBeat.o(35644)
        }

        override fun onFailure(code: Int, msg: String?) {
            AppMethodBeat.i(35648)
            callback?.onFailure(code, msg)
            AppMethodBeat.o(35648)
        }
    }
}
