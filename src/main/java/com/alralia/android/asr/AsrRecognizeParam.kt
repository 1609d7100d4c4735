/*
 * Serializable holder of recognition options whose fields all have defaults, so it can be built
 * with no arguments.
 */
package com.alralia.android.asr

import java.io.Serializable

data class AsrRecognizeParam(
        var filterDirty: Int = 0,
        var filterModal: Int = 0,
        var filterPunc: Int = 0,
        var counvertNumMode: Int = 1,
        var hotwordId: String = "",
        var engServiceType: String = "16k_zh"
):Serializable
