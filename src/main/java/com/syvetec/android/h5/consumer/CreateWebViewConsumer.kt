/*
 * Handles a page's request to open a new web page: it resolves the requested url against the
 * current page's url, logs both forms, then on the UI thread routes to "/h5/page_new" with the
 * url, title and title bar flag, adding a fullscreen flag only when the data is a
 * CspApiNewWebviewData.
 */
package com.syvetec.android.h5.consumer

import android.text.TextUtils
import androidx.core.util.Consumer
import com.alibaba.android.arouter.launcher.ARouter
import com.torsavex.awesome.hybrid.nativeapi.NativeApi
import com.torsavex.awesome.hybrid.webview.WebViewSystem
import com.syvetec.android.h5.model.CspApiNewWebviewData
import com.syvetec.android.log.CspLog
import com.tencent.matrix.trace.core.AppMethodBeat
import threading.ThreadUtils
import java.net.URL

class CreateWebViewConsumer(private val webview: WebViewSystem?) : Consumer<NativeApi.NewWebviewData> {
    override fun accept(data: NativeApi.NewWebviewData) {
        AppMethodBeat.i(162998)
        val originUrl: String = data.url
        var finalUrl = originUrl

        // A malformed base or target url throws here and is swallowed, so finalUrl keeps the url
        // exactly as the page sent it.
        try {
            val mainUrl = webview?.url ?: ""
            if (!TextUtils.isEmpty(mainUrl)) {
                // resolve a relative url against the url of the current page
                val mainURL = URL(mainUrl)
                // An absolute target replaces the base; a relative one such as "detail.html"
                // against ".../pages/list.html" gives ".../pages/detail.html".
                val tempURL = URL(mainURL, originUrl)
                if (!TextUtils.isEmpty(tempURL.toString())) {
                    finalUrl = tempURL.toString()
                }
            }
        } catch (e: Exception) {
        }

        CspLog.v("NativeAPI2.0").log("createWebView data: ${data.url}, finalUrl:$finalUrl, originUrl:$originUrl")
        // Navigation is posted to the UI thread, so the outer trace exit at the end may be
        // recorded before this block runs.
        ThreadUtils.runOnUiThread {
            AppMethodBeat.i(163004)
            data.let {
                ARouter.getInstance().build("/h5/page_new")
                    .withString("url", finalUrl)
                    .withString("extra_title", it.title)
                    .withString("extra_show_title", it.hasTitleBar.toString())
                    .apply {
                        if (data is CspApiNewWebviewData) {
                            val csp = data as CspApiNewWebviewData
                            withBoolean("extra_is_fullscreen", csp.isFullScreen)
                        }
                    }
                    .navigation()
            }
            AppMethodBeat.o(163004)
        }
        AppMethodBeat.o(162998)
    }
}
