/*
 * A storage change listener that logs each change and then passes it, in this order, to
 * CspStorageInstance's status sync, selected-city sync and JavaScript notification.
 */
package com.syvetec.android.hybrid.rn

import com.syvetec.android.log.CspLog
import com.alralia.android.storage.ChangeSource
import com.tencent.matrix.trace.core.AppMethodBeat
import storage.StorageChangeListener

class LoggingChangeListener : StorageChangeListener {
    override fun onChanged(
        source: ChangeSource,
        key: String,
        value: String?
    ) {
        AppMethodBeat.i(107539)
        CspLog.v("CspStorageInstance").info("onChange source:$source, key:$key, value:$value")
        CspStorageInstance.syncStatus(source, key, value)
        CspStorageInstance.syncSelectCity(source, key, value)
        CspStorageInstance.notifyJs(source, key, value)
        AppMethodBeat.o(107539)
    }
}
