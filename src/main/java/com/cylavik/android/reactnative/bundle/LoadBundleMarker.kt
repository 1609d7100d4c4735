/*
 * Listens to React Native markers and records the wall-clock times when a bundle's JS starts and
 * stops running. It logs the time between them each time a run ends.
 */
package com.cylavik.android.reactnative.bundle

import com.facebook.react.bridge.ReactMarker
import com.facebook.react.bridge.ReactMarkerConstants
import com.syvetec.android.log.CspLog

/** React Native's markers of running a bundle's JS: when the last run started and ended. */
class LoadBundleMarker : ReactMarker.MarkerListener {

    /**
     * Both times are 0 until their first marker arrives, and each new marker overwrites the older
     * value.
     */
    var startMillis = 0L
        private set
    var endMillis = 0L
        private set

    override fun logMarker(name: ReactMarkerConstants?, tag: String?, instanceKey: Int) {
        // The instanceKey is ignored, so markers from every React instance write to the same two
        // fields.
        when (name) {
            ReactMarkerConstants.RUN_JS_BUNDLE_START -> startMillis = System.currentTimeMillis()
            ReactMarkerConstants.RUN_JS_BUNDLE_END -> {
                endMillis = System.currentTimeMillis()
                CspLog.tag("GRN").d("[LoadBundleMarker] bundle ran in ${endMillis - startMillis} ms")
            }
            else -> Unit
        }
    }
}
