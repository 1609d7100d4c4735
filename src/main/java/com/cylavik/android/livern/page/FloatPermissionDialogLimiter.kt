package com.cylavik.android.livern.page

import android.content.Context
import app.base.init.AppContext

/** The prompt for the float window permission shows at most once a day. */
object FloatPermissionDialogLimiter {

    private const val DAY_MS = 24 * 60 * 60 * 1000L

    private val prefs get() = AppContext.getContext().getSharedPreferences("live_float_permission", Context.MODE_PRIVATE)

    fun canShow(): Boolean = System.currentTimeMillis() - prefs.getLong("last_shown", 0L) >= DAY_MS

    fun markShown() {
        prefs.edit().putLong("last_shown", System.currentTimeMillis()).apply()
    }
}
