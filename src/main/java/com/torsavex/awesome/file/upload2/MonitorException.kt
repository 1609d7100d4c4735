/*
 * Exception that carries the optional upload parameters and monitoring context of a failed upload.
 */
package com.torsavex.awesome.file.upload2

import com.torsavex.awesome.file.upload2.model.MonitorContext
import com.torsavex.awesome.file.upload2.model.UploadParamsV2

class MonitorException (
        var params: UploadParamsV2? = null,
        var uploadContext: MonitorContext? = null
) : Exception() {
}
