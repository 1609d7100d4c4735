/*
 * Device details for hybrid pages: extends the library's DeviceInfo with szlm-id, screen size,
 * agency, network and status bar height.
 */
package com.syvetec.android.h5.model

import com.torsavex.awesome.hybrid.nativeapi.impl.core.ApiGetDeviceInfo

data class CspApiDeviceInfo(
    /**
     * szlm id
     */
    var `szlm-id`: String,
    /**
     * 设备屏宽高
     */
    var screeWH: String,

    var agency:String,

    var net:String,

    /**
     * statusTopHeight
     */
    var statusBarHeight: Int,

    ) : ApiGetDeviceInfo.DeviceInfo() {

}
