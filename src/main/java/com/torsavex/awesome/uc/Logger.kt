package com.torsavex.awesome.uc

import android.util.Log

/** The SDK's log: lines go to logcat under "uc" while UserCenter.debug is on. */
object Logger {
    @JvmStatic
    fun log(message: String) {
        if (UserCenter.debug) Log.i("uc", message)
    }

    @JvmStatic
    fun debug(message: String) {
        if (UserCenter.debug) Log.d("uc", message)
    }
}

/** The sign-in impls' log, the same one. */
typealias UcLogger = Logger

fun String.logDebug() = Logger.debug(this)
