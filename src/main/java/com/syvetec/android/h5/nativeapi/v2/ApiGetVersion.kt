/*
 * Defines the update-check result model: success and need-update flags, plus defaulted version,
 * text, force flag, download URL and file size.
 */
package com.syvetec.android.h5.nativeapi.v2

import com.torsavex.awesome.hybrid.nativeapi.Model

/**
 * 检查更新
 */
class ApiGetVersion {

    data class Result(
        val info_success: Boolean,
        val is_need_update: Boolean,
        var update_version: String = "",
        var update_text: String = "",
        var force_update: Boolean = false,
        var download_url: String = "",
        var file_size: Long = 0
    ) : Model()
}
