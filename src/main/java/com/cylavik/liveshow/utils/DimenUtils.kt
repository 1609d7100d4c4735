/*
 * Converts dp to whole pixels with the system display density, rounding to nearest (density 2.5:
 * 114dp gives 285px), and reports screen height.
 */
package com.cylavik.liveshow.utils

import android.content.res.Resources

/** Sizes of the live pages in pixels. */
class DimenUtils {
    companion object {
        @JvmStatic
        fun dp(dp: Float): Int = Math.round(dp * Resources.getSystem().displayMetrics.density)

        @JvmStatic
        fun dp2px(dp: Float): Int = dp(dp)

        @JvmStatic
        fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels
    }
}
