/*
 * A storage dispatch listener that reads a "status" field from the changed value's JSON. When that
 * status equals the CLOSED code, it gets AppStatusService from the router and sets its channel
 * code to "storage".
 */
package com.syvetec.android.hybrid.rn

import com.alibaba.android.arouter.launcher.ARouter
import com.syvetec.android.api.service.AppStatusService
import com.syvetec.android.api.service.AuctionGuideStatus
import com.syvetec.android.log.CspLog
import com.alralia.android.storage.ChangeSource
import com.tencent.matrix.trace.core.AppMethodBeat
import org.json.JSONObject

class NativeDispatchListener : StorageDispatchListener {
    override fun onChanged(
        source: ChangeSource,
        key: String,
        value: String?
    ) {
        AppMethodBeat.i(107569)
        CspLog.v("CspStorageInstance").debug("native-dispatch source:$source, key:$key, value:$value")
        // Any parse failure, and a missing or blank status, gives the NONE code; for example,
        // "{\"status\":\"\"}" or text that is not JSON both give NONE.
        fun status(): String {
            val status = try {
                JSONObject(value).optString("status")
            } catch (_: Exception) {
                null
            }
            return if (status.isNullOrBlank()) AuctionGuideStatus.NONE.code else status
        }
        // A null or blank value stops here before any parsing is attempted.
        if (!value.isNullOrBlank() && status() == AuctionGuideStatus.CLOSED.code) {
            (ARouter.getInstance().build("/service/app/status").navigation() as AppStatusService)
                .setChannelCode("storage")
        }
        AppMethodBeat.o(107569)
    }
}
