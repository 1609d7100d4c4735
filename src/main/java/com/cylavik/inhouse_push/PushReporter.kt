package com.cylavik.inhouse_push

import com.cylavik.statistic.StatisticTrack

/**
 * Reports a push card's show (with its size) and close, as events under the card's reporter key.
 */
class PushReporter private constructor(private val key: String) {

    companion object {
        @JvmStatic
        fun of(key: String?): PushReporter = PushReporter(key ?: "")
    }

    fun reportShow(width: Int, height: Int) {
        StatisticTrack(key).putParam("type", "show")
            .putParam("width", width.toString())
            .putParam("height", height.toString())
            .asyncCommit()
    }

    fun reportClose() {
        StatisticTrack(key).putParam("type", "close").asyncCommit()
    }
}
