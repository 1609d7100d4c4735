/*
 * Watches the broadcast the system sends when system dialogs close and turns its reason extra into
 * home, recent apps or assist callbacks. register and unregister must be called in pairs on the
 * same context. The handled flag lets only the first broadcast in a short window reach a callback,
 * and every broadcast schedules its reset.
 */
package com.torsavex.awesome.uc.ui.cylavik

import com.torsavex.awesome.uc.Logger

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

class HomeMonitor(private val mContext: Context, val mKeyFunCallback: KeyFunCallback) {
    private val intentFilter = IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
    private val homeBtnReceiver = HomeBtnReceiver()
    /**
     * Shared between the receiver and its delayed reset; stays true for a short time after a
     * broadcast gets through.
     */
    private var handled = false

    fun register() {
        mContext.registerReceiver(homeBtnReceiver, intentFilter)
    }

    fun unregister() {
        // Android throws if the receiver is not registered, so call this only after register.
        mContext.unregisterReceiver(homeBtnReceiver)
    }

    interface KeyFunCallback {
        fun onHomeKey()
        fun onRecentApps()
        fun onAssist()
    }

    inner class HomeBtnReceiver : BroadcastReceiver() {
        private fun resetHandled() {
            handled = false
        }

        override fun onReceive(context: Context, intent: Intent) {
            if (!handled && intent.action == Intent.ACTION_CLOSE_SYSTEM_DIALOGS) {
                handled = true
                // A null reason still sets handled but calls nothing; the reasons are checked in
                // the order homekey, recentapps, assist, so the first match wins.
                val reason = intent.getStringExtra("reason")
                Logger.log("reason:$reason")
                if (reason != null) {
                    if (reason.contains("homekey")) {
                        mKeyFunCallback.onHomeKey()
                    } else if (reason.contains("recentapps")) {
                        mKeyFunCallback.onRecentApps()
                    } else if (reason.contains("assist")) {
                        mKeyFunCallback.onAssist()
                    }
                }
            }
            // Posted for every broadcast, ignored or not, so handled returns to false no later
            // than 300 after the broadcast that set it.
            DelayedExecutor.instance.postDelayed(this::resetHandled, 300)
        }
    }
}
