/*
 * Opens the dialer from the top tracked activity with a number a web page supplies; null data does
 * nothing.
 */
package com.syvetec.android.h5.consumer

import android.content.Intent
import android.net.Uri
import androidx.core.util.Consumer
import com.torsavex.awesome.hybrid.nativeapi.NativeApi
import com.tencent.matrix.trace.core.AppMethodBeat
import app.ui.ActivityTracker

class MakePhoneConsumer : Consumer<NativeApi.PhoneData> {
    override fun accept(t: NativeApi.PhoneData?) {
        AppMethodBeat.i(163043)
        if (t == null) {
            AppMethodBeat.o(163043)
            return
        }
        val act = ActivityTracker.getInstance().getTopActivity()
        // ACTION_DIAL only fills in the number, e.g. "tel:12345"; the user still places the call.
        val intent = Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:" + t.number)
        intent.data = data
        act.startActivity(intent)
        AppMethodBeat.o(163043)
    }
}
