/*
 * Collects per-screen frame-rate statistics from Tencent Matrix's trace plugin and reports them
 * through MtiReporter. install registers on EventBus, builds and starts Matrix with a TracePlugin,
 * hooks activity stops, and on API 24 and above posts registration of a frame listener to Matrix's
 * main handler. Each frame callback folds its average fps into a CspTraceModel keyed by scene
 * name. An activity stop, or a main-tab change event, reports the accumulated models and empties
 * the map. Every read and write of the map runs on one single-thread executor, so those accesses
 * are serialized.
 */
package com.cylavik.biz_common.trace

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle

import event.MainTabMtiEvent

import com.syvetec.android.log.CspLog
import com.cylavik.biz_common.mti.MtiModel
import com.cylavik.biz_common.mti.MtiPageType
import com.cylavik.biz_common.utils.MtiPage
import com.tencent.matrix.Matrix
import com.tencent.matrix.trace.TracePlugin
import com.tencent.matrix.trace.config.TraceConfig
import com.tencent.matrix.trace.core.AppMethodBeat
import com.tencent.matrix.trace.listeners.ISceneFrameListener
import com.tencent.matrix.util.MatrixHandlerThread

import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlin.math.roundToInt

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import tracking.MtiReporter

object CspTraceMonitor {

    /**
     * The single worker thread orders all map updates and reports in submission order; the plain
     * mutable map relies on that.
     */
    private val sFixedThreadPool: ExecutorService by lazy { Executors.newFixedThreadPool(1) }

    /**
     * Keys are scene names, compared by string equality against activity class names when
     * activities stop or MainActivity is matched.
     */
    private val sSceneTraceMap: MutableMap<String, CspTraceModel> by lazy { mutableMapOf() }


    @JvmStatic
    fun install(application: Application, isDebug: Boolean) {
        AppMethodBeat.i(51406)
        // The guard lets install be called again without a second registration, which EventBus
        // would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Outside debug builds Matrix logging is switched off with a null implementation; any
        // exception from that is swallowed so setup continues.
        if (!isDebug) {
            try {
                Matrix.setLogIml(null)
            } catch (e: Exception) {
                // ignored
            }
        }
        val matrixInit = Matrix.Builder(application)
            .pluginListener(CspPluginListener(application.applicationContext)) //add general pluginListener

        val traceConfig = TraceConfig.Builder()
            .enableFPS(true)
            .enableStartup(true)
            .enableAppMethodBeat(true)
            .isHasActivity(true)
            .splashActivities("com.cylavik.android.main.splash.SplashActivity")
            .isDevEnv(isDebug)
            .isDebug(isDebug)
            .build()

        val trace = TracePlugin(traceConfig)

        //add trace plugin
        matrixInit.plugin(trace)
        // The plugin is added before Matrix.init, and the tracer is started only after init.
        Matrix.init(matrixInit.build())

        trace.start()

        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
                // The report is queued on the worker thread, so it runs after any frame updates
                // already queued.
                sFixedThreadPool.execute { reportActivity(activity) }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }

            // Adds page annotation and URL or view-name details to the stopped activity's model,
            // then reports every model in the map, not just this one, and empties it. Example: if
            // MainActivity and Html5Activity both have models when Html5Activity stops, both are
            // reported and both entries are dropped.
            private fun reportActivity(activity: Activity) {
                AppMethodBeat.i(51282)
                val scene = activity.javaClass.name //包路径+类名
                // Only a scene that already got a frame callback has a model; an activity stopped
                // before that gets no enrichment but still flushes the map.
                if (sSceneTraceMap.containsKey(scene) && sSceneTraceMap[scene] != null) {
                    val model = sSceneTraceMap[scene]

                    val mtiPage = activity.javaClass.getAnnotation(MtiPage::class.java)
                    if (mtiPage != null) {
                        model?.pagetype = mtiPage.mtiPageType
                        model?.pagekey = mtiPage.mtiPageKey
                    }
                    // These container activities host many pages, so the intent's url or viewName
                    // extra becomes specificScene, with "-" when the extra is absent.
                    if ("com.cylavik.android.main.activities.Html5Activity" == activity.javaClass.name) {
                        val extraUrl = activity.intent.getStringExtra("url")
                        model?.specificScene = extraUrl ?: "-"
                    } else if ("com.syvetec.android.hybrid.rn.ReactNativeFragmentActivity" == activity.javaClass.name) {
                        val extraUrl = activity.intent.getStringExtra("viewName")
                        model?.specificScene = extraUrl ?: "-"
                    }
                }
                for ((_, cspTraceModel) in sSceneTraceMap) {
                    reportFps(cspTraceModel)
                }
                // After clearing, the next callback for any scene starts a fresh model with
                // fpsCount 1.
                sSceneTraceMap.clear()
                AppMethodBeat.o(51282)
            }

        })

        // Below API 24 no frame listener is registered, so no model gains frame data and reportFps
        // skips everything.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            MatrixHandlerThread.getDefaultMainHandler().post {
                registerFrameListener(trace)
            }
        }
        AppMethodBeat.o(51406)
    }

    private fun registerFrameListener(trace: TracePlugin) {
        AppMethodBeat.i(51415)
        // When frameTracer is null, no listener is registered and no fps data is collected.
        trace.frameTracer?.register(object : ISceneFrameListener {
            override fun onFrameMetricsAvailable(
                sceneName: String,
                frameArray: LongArray?,
                durationArray: IntArray?,
                baseDurArray: IntArray?,
                averageDroppedFrame: Float,
                averageRefreshRate: Float,
                averageFps: Float,
            ) {
                AppMethodBeat.i(51310)
                // Only the aggregate values are forwarded; the per-frame arrays are ignored.
                sFixedThreadPool.execute { updateSceneFrame(sceneName, averageDroppedFrame, averageRefreshRate, averageFps) }
                AppMethodBeat.o(51310)
            }

            override fun getName(): String {
                return ""
            }

            override fun skipFirstFrame(): Boolean {
                return false
            }

            override fun getThreshold(): Int {
                return 0
            }

            // Matrix's reporting interval for this listener, in milliseconds.
            override fun getIntervalMs(): Int {
                return 3000
            }

            // Keeps an unweighted running mean of the per-callback averages. Example: callbacks
            // with 58 and 60 fps give fpsSum 118, fpsCount 2, avgFps 59. refreshRate holds only
            // the latest value.
            private fun updateSceneFrame(sceneName: String, averageDroppedFrame: Float, averageRefreshRate: Float, averageFps: Float) {
                AppMethodBeat.i(51320)
                CspLog.v("CspTraceMonitor").b(
                    "onFrameMetricsAvailable sceneName:$sceneName, avgDroppedFrame:$averageDroppedFrame, avgRefreshRate:$averageRefreshRate, avgFps:$averageFps"
                )
                if (sSceneTraceMap.containsKey(sceneName) && sSceneTraceMap[sceneName] != null) { //已存在
                    //确保值不为空
                    val model = sSceneTraceMap[sceneName]!!
                    model.refreshRate = averageRefreshRate
                    model.fpsCount++ //次数更新
                    model.fpsSum += averageFps //每秒的 fps 和

                    model.avgFps = model.fpsSum.div(model.fpsCount) //fps 每次都重新计算
                } else { //没存过
                    val cspTraceModel = CspTraceModel(
                        scene = sceneName,
                        refreshRate = averageRefreshRate,
                        avgFps = averageFps,
                        fpsCount = 1,
                        fpsSum = averageFps
                    )
                    // A new MainActivity model takes its page info from MainPageMtiHolder, falling
                    // back to the defaults when a value is null.
                    if (sceneName == "com.cylavik.android.main.main.MainActivity") {
                        cspTraceModel.pagetype = MainPageMtiHolder.pageType ?: MtiPageType.DEFAULT
                        cspTraceModel.pagekey = MainPageMtiHolder.pageKey ?: "default"
                        cspTraceModel.specificScene = MainPageMtiHolder.specificScene ?: "-"
                    }
                    sSceneTraceMap[sceneName] = cspTraceModel
                }
                AppMethodBeat.o(51320)
            }

        })
        AppMethodBeat.o(51415)
    }

    /**
     * EventBus delivers this on the posting thread; the work is handed to the worker thread so it
     * is ordered with frame updates.
     */
    @Subscribe
    fun onReceiveMainTabMTIEvent(event: MainTabMtiEvent) {
        AppMethodBeat.i(51403)
        sFixedThreadPool.execute {
            handleMainTabMtiEvent(event)
        }
        AppMethodBeat.o(51403)
    }

    /**
     * Acts only when a MainActivity model exists and its specificScene differs from the event's.
     * That model is reported and the map is then reseeded for the new tab. With the same tab, or
     * with no MainActivity entry, the map is left unchanged.
     */
    private fun handleMainTabMtiEvent(event: MainTabMtiEvent) {
        AppMethodBeat.i(51411)
        var needClear = false
        for ((scene, value) in sSceneTraceMap) {
            if (scene == "com.cylavik.android.main.main.MainActivity") {
                CspLog.v("CspTraceMonitor").b("onReceiveMainTabMTIEvent event:$event, model:$value")
                if (value.specificScene != event.specificScene) {
                    reportFps(value) //些列数据变更了，先上传，再置空，保存最新 tab
                    needClear = true
                }
            }
        }
        if (needClear) sSceneTraceMap.clear() //每次切换 tab 都要置空 sceneTraceMap
        // The seeded model has fpsCount 0. Its first frame callback takes the existing-entry
        // branch and gives fpsCount 1 and avgFps equal to that callback's fps, while keeping the
        // event's page info.
        if (needClear) sSceneTraceMap["com.cylavik.android.main.main.MainActivity"] = CspTraceModel(
            scene = "com.cylavik.android.main.main.MainActivity",
            specificScene = event.specificScene,
            pagetype = event.pageType,
            pagekey = event.pageKey
        )
        AppMethodBeat.o(51411)
    }

    private fun reportFps(model: CspTraceModel) {
        AppMethodBeat.i(51398)
        // Models without frame data, such as a freshly seeded tab model, are skipped.
        if (model.fpsCount == 0) {
            AppMethodBeat.o(51398)
            return
        }
        try {
            // Locale.ROOT forces a '.' decimal separator, so toFloat can parse the result.
            // Example: 59.26 becomes "59.3", then 59.3f.
            val formatAvgFps = "%.1f".format(Locale.ROOT, model.avgFps).toFloat() //一位小数
            // Example: 59.94 becomes 60.
            val formatAvgRefreshRate = model.refreshRate.roundToInt() //四舍五入取整
            CspLog.v("CspTraceMonitor").b("report formatAvgFps:$formatAvgFps, formatAvgRefreshRate:$formatAvgRefreshRate, cspTraceModel:$model")
            // The model's page type and key give the report its page context.
            MtiReporter.report(model.pagetype, model.pagekey, MtiModel()
                .setModule("fps_monitor")
                .putExtraParam("scene", model.scene)
                .putExtraParam("specificScene", model.specificScene)
                .putExtraParam("avgFps", formatAvgFps)
                .putExtraParam("refreshRate", formatAvgRefreshRate)
                .putExtraParam("fpsCount", model.fpsCount)
            )
        } catch (e: Exception) {
            // reporting failures are ignored
        }
        AppMethodBeat.o(51398)
    }


    /**
     * Holds one scene's accumulated stats, changed in place on the worker thread. fpsSum and
     * fpsCount are the running totals behind avgFps, and fpsCount 0 means no frame data yet.
     */
    data class CspTraceModel(
        var scene: String,
        var specificScene: String = "-",
        var pagetype: MtiPageType = MtiPageType.DEFAULT,
        var pagekey: String = "default",
        var refreshRate: Float = 0f,
        var avgFps: Float = 0f,
        var uploadType: Int = 0,
        var fpsCount: Int = 0,
        var fpsSum: Float = 0f,
    )
}
