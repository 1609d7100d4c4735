/*
 * Reacts to named events a web page sends; only "onload" is handled, hiding the loading view and
 * showing the web view.
 */
package com.syvetec.android.h5.consumer

import android.view.View
import android.webkit.WebView
import androidx.core.util.Consumer
import com.cylavik.biz_common.view.LoadingView
import com.tencent.matrix.trace.core.AppMethodBeat
import org.json.JSONObject

class TriggerEventConsumer(private val webview: WebView?, private val loadingView: LoadingView?) : Consumer<JSONObject> {
    override fun accept(t: JSONObject?) {
        AppMethodBeat.i(163064)
        // A null object yields an empty name, so nothing happens.
        var eventName = t?.getString("name") ?: ""
        if ("onload" == eventName) {
            loadingView?.hide()
            webview?.visibility = View.VISIBLE
        }
        AppMethodBeat.o(163064)
    }

}
