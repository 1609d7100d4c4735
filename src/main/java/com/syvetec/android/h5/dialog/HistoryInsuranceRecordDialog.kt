/*
 * A WebViewDialog titled "车况档案" with tag "history_insurance_record", loading the url the base
 * class holds as initUrl.
 */
package com.syvetec.android.h5.dialog

import com.cylavik.biz_common.base.BaseActivity
import com.tencent.matrix.trace.core.AppMethodBeat

class HistoryInsuranceRecordDialog(activity: BaseActivity, url: String) : WebViewDialog(activity, url) {

    init {
        AppMethodBeat.i(163082)
        AppMethodBeat.o(163082)
    }

    override fun getDialogTag(): String = "history_insurance_record"

    override fun getUrl(): String {
        AppMethodBeat.i(163086)
        // Returns initUrl unchanged, with nothing rewritten or added.
        val initUrl: String = this.initUrl
        AppMethodBeat.o(163086)
        return initUrl
    }

    override fun getTitle(): String? = "车况档案"

    /**
     * Only adds trace markers around the base cleanup.
     */
    override fun onDestroyView() {
        AppMethodBeat.i(163099)
        super.onDestroyView()
        AppMethodBeat.o(163099)
    }
}
