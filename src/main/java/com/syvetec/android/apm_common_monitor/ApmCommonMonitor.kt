package com.syvetec.android.apm_common_monitor

import com.syvetec.android.log.CspLog

/**
 * The pages' monitoring events: each one is written to the app's log under the APM tag and kept,
 * the latest last, for the monitor upload to take.
 */
object ApmCommonMonitor {

    private val events = ArrayList<ApmMonitorEvent>()

    @JvmStatic
    fun report(event: ApmMonitorEvent) {
        CspLog.v("APM").info(event.toString())
        synchronized(events) { events.add(event) }
    }

    @JvmStatic
    fun reported(): List<ApmMonitorEvent> = synchronized(events) { ArrayList(events) }
}
