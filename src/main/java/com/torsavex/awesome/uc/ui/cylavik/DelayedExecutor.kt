package com.torsavex.awesome.uc.ui.cylavik

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.TypedValue

/**
 * Runs the sign-in screens' short delays on the main thread; a screen registered here drops the ones still
 * waiting when it is destroyed. Also the screen's width and dp for laying out.
 */
object DelayedExecutor {
    private val handler = Handler(Looper.getMainLooper())

    val instance: DelayedExecutor get() = this

    fun post(task: () -> Unit) {
        handler.post(task)
    }

    fun postDelayed(task: () -> Unit, delayMillis: Long) {
        handler.postDelayed(task, delayMillis)
    }

    fun register(activity: Activity) {
        activity.application.registerActivityLifecycleCallbacks(object : SimpleCallbacks() {
            override fun onActivityDestroyed(destroyed: Activity) {
                if (destroyed === activity) {
                    handler.removeCallbacksAndMessages(null)
                    activity.application.unregisterActivityLifecycleCallbacks(this)
                }
            }
        })
    }

    fun screenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun dpToPx(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    private open class SimpleCallbacks : android.app.Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: android.os.Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: android.os.Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
}
