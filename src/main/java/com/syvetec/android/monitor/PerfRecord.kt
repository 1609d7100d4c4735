package com.syvetec.android.monitor

/** One recorded start-up stage: its place, its name, when, and the time since the stage before. */
data class PerfRecord(val index: Int, val desc: String, val timestamp: Long, val delta: Long)
