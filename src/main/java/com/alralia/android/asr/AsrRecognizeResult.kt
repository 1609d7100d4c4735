/*
 * Serializable result pair whose fields are nullable and default to empty strings.
 */
package com.alralia.android.asr

import java.io.Serializable

data class AsrRecognizeResult(var requestId:String? = "",var result:String? = "") : Serializable
