package com.torsavex.awesome.common.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Base broadcast receiver.
 *
 * Exceptions thrown while handling a broadcast are reported and passed to [onError].
 * They are rethrown instead in a debuggable build, or when neither verbose mode nor [ignoreErrors] is on.
 */
abstract class BaseBroadcastReceiver : BroadcastReceiver(), ActivityCallback {

    /**
     * Kept from the latest broadcast so that onError can forward to it.
     */
    private var context: Context? = null
    private var ignoreErrors: Boolean = false

    override fun onError(code: Int, throwable: Throwable) {
        // Forwards only when the receiving context implements ActivityCallback, and always with
        // code 0.
        context?.let { (it as? ActivityCallback)?.onError(0, throwable) }
    }

    override fun onReceive(context: Context, intent: Intent) {
        try {
            this.context = context
            handleReceive(context, intent)
        } catch (e: Throwable) {
            if (debuggable || (!Common.instance.isVerbose && !ignoreErrors)) {
                throw e
            }

            CrashReporter.report("base.broadcast", e)
            onError(0, e)
        }
    }

    abstract fun handleReceive(context: Context, intent: Intent)

    companion object {

        // Read once, when the companion is first loaded. If Common.init has not run by then, this
        // stays false for the life of the process.
        private val debuggable: Boolean = Common.instance.isDebug
    }
}
