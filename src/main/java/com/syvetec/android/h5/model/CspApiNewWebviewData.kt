/*
 * Adds a full-screen flag, default false, to the library's NewWebviewData.
 */
package com.syvetec.android.h5.model

import com.torsavex.awesome.hybrid.nativeapi.NativeApi

data class CspApiNewWebviewData(
    /**
     * 是否全屏模式
     */
    var isFullScreen:Boolean = false,


) : NativeApi.NewWebviewData() {
}
