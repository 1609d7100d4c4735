package com.syvetec.android.apm_common_monitor

/**
 * One monitoring event of a page: the app, the event's name, when, and its tags.
 */
class ApmMonitorEvent(
    val appId: String,
    val appVersion: String,
    val name: String,
    val time: Long,
    val tags: Map<String, String>
) {
    override fun toString(): String = "ApmMonitorEvent(name=$name, appId=$appId, appVersion=$appVersion, time=$time, tags=$tags)"
}
