/*
 * Applies a web page's title bar settings and matches the status bar mode to the bar's background
 * color.
 */
package com.syvetec.android.h5.consumer

import android.graphics.Color
import androidx.core.util.Consumer
import colors.ColorUtil
import com.torsavex.awesome.hybrid.nativeapi.NativeApi
import com.torsavex.awesome.hybrid.webview.expend.TitleBar
import com.torsavex.awesome.utils.android.StatusBarUtil
import com.tencent.matrix.trace.core.AppMethodBeat
import app.ui.ActivityTracker

class SetTitleBarConsumer(private val titleBar: TitleBar?) : Consumer<NativeApi.TitleBarData> {
    override fun accept(t: NativeApi.TitleBarData?) {
        AppMethodBeat.i(163053)
        // Forwarded even when t is null, before the null check below.
        titleBar?.setTitleBar(t)
        if (t != null) {
            try {
                // A light background selects the light status bar mode; an unparseable or missing
                // color throws and is swallowed, leaving the title bar change in place.
                StatusBarUtil.setStatusBarMode(
                    ActivityTracker.getInstance().getTopActivity(),
                    ColorUtil.isLightColor(Color.parseColor(t.backgroundColor)),
                    false
                )
            } catch (e: Exception) {

            }
        }
        AppMethodBeat.o(163053)
    }

}
