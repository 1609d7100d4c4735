/*
 * Times app startup in two ways: it forwards span starts, span ends and the full-launch report to
 * a Bugly AppLaunch tagged launch, and it keeps its own list of timestamped steps. Steps are
 * recorded and summarized on a single-thread executor, so the list is touched from that one thread
 * in submission order. install creates that executor only when hasExecutor is true; otherwise
 * endSpan and reportFullLaunch skip local recording and the summary.
 */
package com.syvetec.android.monitor

import android.app.Application
import android.util.Log
import com.tencent.bugly.launch.AppLaunch
import com.tencent.bugly.launch.AppLaunchProxy
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object StartupPerfMonitor{
    const val tag = "launch"
    private var appLaunch: AppLaunch = AppLaunchProxy.getAppLaunch()
    private var currentSpan = ""
    private var installTimeMillis = 0L
    var reportTime = 0L
    private var lastRecord: PerfRecord? = null
    private var executor: ExecutorService? = null

    private val records: ArrayList<PerfRecord> by lazy { arrayListOf() }

    fun getInstallTime() = installTimeMillis

    @JvmStatic
    fun install(hasExecutor:Boolean,application: Application) {
        if(hasExecutor){
            executor = Executors.newFixedThreadPool(1)
        }
        appLaunch.install(application)
        appLaunch.addTag(tag)
        installTimeMillis = System.currentTimeMillis()
    }

    @JvmStatic
    fun beginSpan(desc: String) {
        appLaunch.spanStart(desc, tag)
        currentSpan = desc
    }

    @JvmStatic
    fun endSpan(desc: String) {
        // Only the span named by the latest beginSpan is ended in AppLaunch; a different desc is
        // still recorded locally.
        if (currentSpan == desc) {
            appLaunch.spanEnd(desc)
        }
        executor?.submit {
            recordSpan(desc)
        }
    }

    /**
     * 根据desc记录一个阶段
     * 统计启动耗时的各个阶段耗时
     */
    private fun recordSpan(desc: String) {
        val index = records.size
        val timestamp = System.currentTimeMillis()
        val last = lastRecord
        // Delta is the gap from the previous record; e.g. steps at 1000 and 1250 ms give 0 for the
        // first and 250 for the second.
        val delta = last?.run {
            timestamp - last.timestamp
        } ?: 0L
        val r = PerfRecord(index, desc, timestamp, delta)
        records.add(r)
        lastRecord = r
    }

    @JvmStatic
    fun reportFullLaunch() {
        appLaunch.reportAppFullLaunch()
        executor?.submit {
            reportSummary()
        }
    }

    /**
     * 汇总所有阶段的耗时
     */
    private fun reportSummary() {
        records.forEach { r ->
            Log.d(tag, String.format("index:%3s desc:%-30s delta:%-5s ts:%s", r.index, r.desc, r.delta, r.timestamp))
        }
        // The total runs from the first recorded step to the last, so it needs at least two
        // records.
        if(records.size > 1){
            val first = records[0]
            val last = records[records.size-1]
            val totalDur = last.timestamp - first.timestamp
            Log.d(tag, String.format("======> Total耗时 cost:%s <======",totalDur))
        }
    }
}
