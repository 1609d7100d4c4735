package com.torsavex.awesome.uc.ui.cylavik

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.SparseLongArray

/** Checks of the sign-in forms: an 11-digit mainland mobile number, a 6-digit code, and no double taps. */
object BindPhoneUtils {
    private val handler = Handler(Looper.getMainLooper())
    private val lastClicks = SparseLongArray()

    @JvmStatic
    fun isValidPhone(phone: String?): Boolean = phone != null && Regex("1\\d{10}").matches(phone)

    @JvmStatic
    fun isValidCode(code: String?): Boolean = code != null && Regex("\\d{6}").matches(code)

    @JvmStatic
    fun runDelayed(task: () -> Unit, delayMillis: Long) {
        handler.postDelayed(task, delayMillis)
    }

    /** A second tap on the same view within half a second is ignored. */
    @JvmStatic
    fun canClick(viewId: Int): Boolean {
        val now = SystemClock.elapsedRealtime()
        val last = lastClicks.get(viewId, -1L)
        lastClicks.put(viewId, now)
        return last < 0 || now - last > 500
    }
}
