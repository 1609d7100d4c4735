package com.torsavex.awesome.uc

import android.os.Handler
import android.os.Looper

/** Runs work later on the main thread. */
object AsyncUtils {
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun postDelayed(task: Runnable, delayMillis: Long) {
        handler.postDelayed(task, delayMillis)
    }
}
