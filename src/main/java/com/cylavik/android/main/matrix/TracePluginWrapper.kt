/*
 * Collects per-screen frame-rate statistics and startup reports from the Matrix trace plugin and
 * forwards them to MtiTracker. buildTracePlugin configures the TracePlugin, registers an activity
 * lifecycle listener, and posts the registration of a frame listener to the Matrix main handler.
 * Frame callbacks fold running averages into sceneToTraceMap, keyed by scene name. Those entries
 * are reported and the map is cleared when any activity stops. For the main activity, they are
 * also reported and cleared when a MainTabMtiEvent arrives whose specificScene differs from the
 * tracked one. Startup issues from the plugin become a separate tracking event.
 */
package com.cylavik.android.main.matrix

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.syvetec.android.log.CspLog
import com.cylavik.biz_common.mti.MtiModel
import com.cylavik.biz_common.mti.MtiPageType
import com.cylavik.biz_common.utils.MtiPageInfo
import com.tencent.matrix.plugin.Plugin
import com.tencent.matrix.report.Issue
import com.tencent.matrix.trace.TracePlugin
import com.tencent.matrix.trace.config.TraceConfig
import com.tencent.matrix.trace.core.AppMethodBeat
import com.tencent.matrix.trace.listeners.ISceneFrameListener
import com.tencent.matrix.util.MatrixHandlerThread

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.Locale

import event.MainTabMtiEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import tracker.MtiTracker

import maintab.MainTabPageType

import logger.GenericEventLogger

class TracePluginWrapper : PluginWrapper {

    /**
     * A pool of exactly one thread. Every task that reads or writes sceneToTraceMap is submitted
     * here, so the plain map is only touched from that worker, one task at a time, in submission
     * order.
     */
    private val fixedThreadPool: ExecutorService by lazy {
        Executors.newFixedThreadPool(1)
    }

    /**
     * Keyed by the scene name the frame tracer delivers. The lifecycle listener compares that name
     * with the stopped activity's fully qualified class name. An entry lives until the next flush
     * clears the whole map.
     */
    private val sceneToTraceMap: MutableMap<String, CspTraceModel> by lazy {
        mutableMapOf<String, CspTraceModel>()
    }

    /**
     * Registers with the default EventBus so that onReceiveMainTabMTIEvent gets MainTabMtiEvent
     * posts. The isRegistered check keeps one object from being registered twice.
     */
    init {
        AppMethodBeat.i(158514)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        AppMethodBeat.o(158514)
    }
    override fun createPlugin(application: Application, debugging: Boolean): Plugin {
        AppMethodBeat.i(158558)
        val buildTracePluginResult = buildTracePlugin(application, debugging)
        AppMethodBeat.o(158558)
        return buildTracePluginResult
    }

    /**
     * A null issue yields false: the safe call makes the tag null, which never equals the startup
     * tag.
     */
    override fun isStartUpIssue(issue: Issue?): Boolean {
        AppMethodBeat.i(158526)
        val isStartUpIssueResult = issue?.tag == "Trace_StartUp"
        AppMethodBeat.o(158526)
        return isStartUpIssueResult
    }

    /**
     * Only issues tagged "Trace_StartUp" are handled. A null issue and every other tag fall into
     * the empty branch.
     */
    override fun onReportIssue(issue: Issue?) {
        AppMethodBeat.i(158534)
        try {
            when (issue?.tag) {
                "Trace_StartUp" -> {
                    val extraEventInfo = issue!!.content
                    // Copies every key of the issue content, with the raw value returned by opt,
                    // into the extra params of a model whose module is "cold_startup_monitor".
                    fun onMtiStartUpEvent(): MtiModel {
                        val mtiModel = MtiModel().setModule("cold_startup_monitor")
                        issue.content.keys().forEach {
                            mtiModel.putExtraParam(it, issue.content.opt(it))
                        }
                        return mtiModel
                    }

                    // Null content or content with no keys sends nothing. Content with at least
                    // one key is tracked under the default page type and page key "default".
                    if ((extraEventInfo?.length() ?: 0) > 0) {
                        val mtiPageType = MtiPageType.DEFAULT
                        val pageKey = "default"
                        val mtiModel = onMtiStartUpEvent()
                        MtiTracker.track(
                            mtiPageType,
                            pageKey,
                            mtiModel
                        )

                        // The startup event above has already been tracked at this point. Only the
                        // exact string "false" adds the cold-start generic log; "true" or any
                        // other value logs nothing more.
                        val isWarmStartUp = extraEventInfo?.getString("is_warm_start_up") ?: ""
                        if (isWarmStartUp == "false") {
                            GenericEventLogger.log(
                                "app_native_generic_event",
                                params = mapOf("scene" to "app_cold_start")
                            )
                        }
                    }
                }

                else -> {

                }
            }

        } catch (e: Exception) {

        }
        AppMethodBeat.o(158534)
    }

    /**
     * Of these callbacks, only onActivityStopped does any work; the others just carry the beat
     * markers.
     */
    inner class ActivityLifecycleListener : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            AppMethodBeat.i(158454)
            AppMethodBeat.o(158454)
        }

        override fun onActivityStarted(activity: Activity) {
            AppMethodBeat.i(158456)
            AppMethodBeat.o(158456)
        }

        override fun onActivityResumed(activity: Activity) {
            AppMethodBeat.i(158458)
            AppMethodBeat.o(158458)
        }

        override fun onActivityPaused(activity: Activity) {
            AppMethodBeat.i(158459)
            AppMethodBeat.o(158459)
        }

        override fun onActivityStopped(activity: Activity) {
            AppMethodBeat.i(158461)
            // Queued on the single worker, so this runs after any frame updates already queued for
            // the stopping activity.
            fixedThreadPool.execute {
                fun flushActivityScene() {
                    val simpleName = activity.javaClass.name

                    // The annotation and intent extras refine only the stopped activity's own
                    // entry. Entries for other scenes are reported with whatever they already
                    // hold.
                    if (sceneToTraceMap.containsKey(simpleName) && sceneToTraceMap[simpleName] != null) {
                        val mValues = sceneToTraceMap[simpleName]
                        val mtiPageAnnotation =
                            activity.javaClass.getAnnotation(MtiPageInfo::class.java)
                        if (mtiPageAnnotation != null) {
                            // The annotation overrides any page type and key set earlier, such as
                            // those filled in by the main-activity branch of SceneFrameListener.
                            mValues?.pageType = mtiPageAnnotation.mtiPageType
                            mValues?.pageKey = mtiPageAnnotation.mtiPageKey
                        }
                        when {
                            "com.syvetec.android.h5.ui.Html5ActivityV2" == simpleName -> {
                                // For the web container, the "url" extra becomes specificScene; a
                                // missing extra becomes "-".
                                mValues?.specificScene = activity.intent.getStringExtra("url") ?: "-"
                            }
                            "com.syvetec.android.hybrid.rn.ReactNativeFragmentActivity" == simpleName -> {
                                // For the React Native container, the "viewName" extra becomes
                                // specificScene, again with "-" when absent.
                                mValues?.specificScene = activity.intent.getStringExtra("viewName") ?: "-"
                            }
                        }
                    }
                    // Every collected scene is reported, not only the stopped one, and then the
                    // map is emptied so the next screen starts counting from zero. reportFps skips
                    // entries whose fpsCount is 0.
                    for ((_, value) in sceneToTraceMap) {
                        reportFps(value)
                    }
                    sceneToTraceMap.clear()
                }
                flushActivityScene()
            }
            AppMethodBeat.o(158461)
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            AppMethodBeat.i(158463)
            AppMethodBeat.o(158463)
        }

        override fun onActivityDestroyed(activity: Activity) {
            AppMethodBeat.i(158466)
            AppMethodBeat.o(158466)
        }

    }

    /**
     * Hands fixed settings to the frame tracer: a 3000 ms interval, an empty name, threshold 0,
     * and no skipping of the first frame.
     */
    inner class SceneFrameListener : ISceneFrameListener {
        override fun getIntervalMs(): Int {
            return 3000
        }

        override fun getName(): String {
            return ""
        }

        override fun getThreshold(): Int {
            return 0
        }

        override fun onFrameMetricsAvailable(
            sceneName: String,
            frameCost: LongArray,
            currentFrame: IntArray,
            droppedCounter: IntArray,
            currentFps: Float,
            refreshRate: Float,
            avgRefreshRate: Float
        ) {
            AppMethodBeat.i(158484)
            fixedThreadPool.execute {
                // The log labels do not match the arguments they print; the value that gets
                // averaged into avgFps is the avgRefreshRate argument.
                fun updateSceneMetrics() {
                    CspLog.v("CspTraceMonitor").b("onFrameMetricsAvailable sceneName:$sceneName, avgDroppedFrame:$currentFps, avgRefreshRate:$refreshRate, avgFps:$avgRefreshRate")
                    // The first callback for a scene creates its entry with fpsCount 1 and fpsSum
                    // equal to that callback's value. Later callbacks go to the else branch and
                    // fold into the running mean.
                    if (!sceneToTraceMap.containsKey(sceneName) || sceneToTraceMap[sceneName] == null) {
                        val pagetype: MtiPageType
                        var pagekey: String
                        val traceModel = CspTraceModel(scene = sceneName, refreshRate = refreshRate, avgFps = avgRefreshRate, fpsCount = 1, fpsSum = avgRefreshRate)
                        when(sceneName) {
                            "com.cylavik.android.main.main.MainActivity" -> {
                                // For the main activity, the tab's current page type, key and
                                // specific scene come from MainTabPageType. They fall back to
                                // DEFAULT, "default" and "-" when null.
                                pagetype = MainTabPageType.getPageType() ?: MtiPageType.DEFAULT
                                pagekey = MainTabPageType.getPageKey() ?: "default"
                                val specificScene = MainTabPageType.getSpecificScene() ?: "-"
                                traceModel.pageType = pagetype
                                traceModel.pageKey = pagekey
                                traceModel.specificScene = specificScene
                            }
                        }
                        sceneToTraceMap[sceneName] = traceModel
                    } else {
                        val mValues = sceneToTraceMap[sceneName]
                        mValues?.refreshRate = refreshRate
                        // Running mean. For example, callbacks carrying 60, 50 and 55 give
                        // fpsCount 3, fpsSum 165 and avgFps 55.0. refreshRate always keeps the
                        // latest value, not an average.
                        mValues?.fpsCount = mValues!!.fpsCount + 1
                        mValues.fpsSum = mValues.fpsSum + avgRefreshRate
                        mValues.avgFps = (mValues.fpsSum / mValues.fpsCount)
                    }
                }
                updateSceneMetrics()
            }
            AppMethodBeat.o(158484)
        }

        override fun skipFirstFrame(): Boolean {
            return false
        }
    }
    /**
     * Each call registers another lifecycle callback on the application. The frame listener is
     * attached only when the posted task later runs on the Matrix main handler. If frameTracer is
     * null at that point, no frame listener is registered.
     */
    fun buildTracePlugin(
        application: Application,
        debuggable: Boolean
    ): TracePlugin {
        AppMethodBeat.i(158524)
        // Turns on FPS, startup and method-beat tracing and names the splash activity for startup
        // tracing. The dev-environment and debug flags both follow the debuggable argument.
        val builder = TraceConfig.Builder()
            .enableFPS(true)
            .enableStartup(true)
            .enableAppMethodBeat(true)
            .isHasActivity(true)
            .splashActivities("com.cylavik.android.main.splash.SplashActivity")
            .isDevEnv(debuggable)
            .isDebug(debuggable)
        val traceConfig = builder.build()
        val tracePlugin = TracePlugin(traceConfig)
        application.registerActivityLifecycleCallbacks(ActivityLifecycleListener())
        MatrixHandlerThread
            .getDefaultMainHandler()
            .post {

                fun registerFrameListener() {
                    tracePlugin.frameTracer?.register(SceneFrameListener())
                }

                registerFrameListener()
            }
        AppMethodBeat.o(158524)
        return tracePlugin
    }

    /**
     * Invoked by EventBus. Its work is queued on the same worker, behind any pending frame
     * updates.
     */
    @Suppress("unused")
    @Subscribe
    fun onReceiveMainTabMTIEvent(event: MainTabMtiEvent) {
        AppMethodBeat.i(158544)
        fixedThreadPool.execute {
            fun onReceiveMainTabMTIEventCore(): Boolean {
                var needFlushMainTabEvent = false
                // Only the main activity's entry is examined. If its specificScene equals the
                // event's, nothing is reported and its counts keep accumulating.
                for ((key, value) in sceneToTraceMap) {
                    when (key) {
                        "com.cylavik.android.main.main.MainActivity" -> {
                            CspLog
                                .v("CspTraceMonitor")
                                .b(
                                    "onReceiveMainTabMTIEvent event:" + event + "" +
                                            ", model:" + value
                                )
                            if (value.specificScene != event.specificScene) {
                                reportFps(value)
                                needFlushMainTabEvent = true
                            }
                        }
                        else -> {
                            //do nothing
                        }
                    }

                }
                return needFlushMainTabEvent
            }

            fun flushMainTabEvent() {
                if (onReceiveMainTabMTIEventCore()) {
                    // After a tab change, every entry is dropped and the main activity starts
                    // over. The fresh entry has fpsCount 0 and fpsSum 0, so the next frame
                    // callback takes the else branch. For example, one callback of 58 gives
                    // fpsCount 1 and avgFps 58.0. Until that first callback, refreshRate stays 0.
                    sceneToTraceMap.clear()
                    sceneToTraceMap["com.cylavik.android.main.main.MainActivity"] = CspTraceModel(
                        scene = "com.cylavik.android.main.main.MainActivity",
                        pageType = event.pageType,
                        pageKey = event.pageKey,
                        specificScene = event.specificScene
                    )
                }
            }
            flushMainTabEvent()
        }

        AppMethodBeat.o(158544)
    }

    /**
     * Entries with fpsCount 0 are skipped, for example a main-activity entry created by a tab
     * event that has received no frame since.
     */
    private fun reportFps(cspTraceModel: CspTraceModel) {
        AppMethodBeat.i(158539)
        if (cspTraceModel.fpsCount == 0) {
            AppMethodBeat.o(158539)
            return
        }
        try {
            // Rounds to one decimal with Locale.ROOT so the text always uses a '.' separator and
            // parses back. For example, 57.46 becomes "57.5", then 57.5f.
            val formatAvgFps = "%.1f".format(Locale.ROOT, cspTraceModel.avgFps).toFloat()
            val avgRefreshRate = cspTraceModel.refreshRate
            // The latest refresh rate is sent as whatever yr.b.b returns for it.
            val formatAvgRefreshRate = yr.b.b(avgRefreshRate)
            CspLog
                .v("CspTraceMonitor")
                .b(
                    "report formatAvgFps:" + formatAvgFps + ", formatAvgRefreshRate:" + formatAvgRefreshRate + "" +
                            ", cspTraceModel:" + cspTraceModel
                )
            // Page type and key decide where the event is filed. The scene, specificScene, rounded
            // average, refresh-rate value and sample count travel as extra params.
            MtiTracker.track(
                cspTraceModel.pageType,
                cspTraceModel.pageKey,
                MtiModel()
                    .setModule("fps_monitor")
                    .putExtraParam("scene", cspTraceModel.scene)
                    .putExtraParam("specificScene", cspTraceModel.specificScene)
                    .putExtraParam("avgFps", formatAvgFps)
                    .putExtraParam("refreshRate", formatAvgRefreshRate)
                    .putExtraParam("fpsCount", cspTraceModel.fpsCount)
            )
        } catch (e: Exception) {

        }
        AppMethodBeat.o(158539)
    }
    /**
     * Mutable per-scene accumulator that is stored as a map value and changed in place by the
     * frame listener and the lifecycle listener. uploadType is carried through equality, hashing
     * and toString without being changed in the code shown.
     */
    data class CspTraceModel(
        var scene: String,
        var specificScene: String = "-",
        var pageType: MtiPageType = MtiPageType.DEFAULT,
        var pageKey: String = "default",
        var refreshRate: Float = 0.0f,
        var avgFps: Float = 0.0f,
        var uploadType: Int = 0,
        var fpsCount: Int = 0,
        var fpsSum: Float = 0.0f
    ) {
        init {
            AppMethodBeat.i(158390)
            AppMethodBeat.o(158390)
        }
        /**
         * Compares all nine properties in declaration order and returns false at the first one
         * that differs. Every exit path closes the beat marker before returning.
         */
        override fun equals(other: Any?): Boolean {
            AppMethodBeat.i(158448)
            if (this === other) {
                AppMethodBeat.o(158448)
                return true
            }
            if (other !is CspTraceModel) {
                AppMethodBeat.o(158448)
                return false
            }
            if (scene != other.scene) {
                AppMethodBeat.o(158448)
                return false
            }
            if (specificScene != other.specificScene) {
                AppMethodBeat.o(158448)
                return false
            }
            if (pageType != other.pageType) {
                AppMethodBeat.o(158448)
                return false
            }
            if (pageKey != other.pageKey) {
                AppMethodBeat.o(158448)
                return false
            }
            if (refreshRate != other.refreshRate) {
                AppMethodBeat.o(158448)
                return false
            }
            if (avgFps != other.avgFps) {
                AppMethodBeat.o(158448)
                return false
            }
            if (uploadType != other.uploadType) {
                AppMethodBeat.o(158448)
                return false
            }
            if (fpsCount != other.fpsCount) {
                AppMethodBeat.o(158448)
                return false
            }
            if (fpsSum != other.fpsSum) {
                AppMethodBeat.o(158448)
                return false
            }
            AppMethodBeat.o(158448)
            return true
        }
        /**
         * Combines all nine properties in declaration order, using the usual multiply-by-31
         * accumulation.
         */
        override fun hashCode(): Int {
            AppMethodBeat.i(158442)
            var result = scene.hashCode()
            result = 31 * result + specificScene.hashCode()
            result = 31 * result + pageType.hashCode()
            result = 31 * result + pageKey.hashCode()
            result = 31 * result + refreshRate.hashCode()
            result = 31 * result + avgFps.hashCode()
            result = 31 * result + uploadType.hashCode()
            result = 31 * result + fpsCount.hashCode()
            result = 31 * result + fpsSum.hashCode()
            AppMethodBeat.o(158442)
            return result
        }

        /**
         * This text appears in the CspTraceMonitor logs. Note that pageType and pageKey are
         * printed under the labels "pagetype" and "pagekey".
         */
        override fun toString(): String {
            AppMethodBeat.i(158436)
            val result = "CspTraceModel(scene=$scene, specificScene=$specificScene, pagetype=$pageType, pagekey=$pageKey, refreshRate=$refreshRate, avgFps=$avgFps, " +
                    "uploadType=$uploadType, fpsCount=$fpsCount, fpsSum=$fpsSum)"
            AppMethodBeat.o(158436)
            return result
        }
    }


}
