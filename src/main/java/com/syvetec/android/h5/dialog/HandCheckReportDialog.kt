/*
 * A WebViewDialog titled "检测报告" with tag "checkCarReport", loading the url the base class holds as
 * initUrl.
 */
package com.syvetec.android.h5.dialog

import com.cylavik.biz_common.base.BaseActivity
import com.tencent.matrix.trace.core.AppMethodBeat

class HandCheckReportDialog(activity: BaseActivity, url: String) : WebViewDialog(activity, url) {

    init {
        AppMethodBeat.i(163069)
        AppMethodBeat.o(163069)
    }

    override fun getDialogTag(): String = "checkCarReport"

    override fun getUrl(): String {
        AppMethodBeat.i(163072)
        // Returns initUrl unchanged, with nothing rewritten or added.
        val initUrl: String = this.initUrl
        AppMethodBeat.o(163072)
        return initUrl
    }

    override fun getTitle(): String? = "检测报告"

    /**
     * Only adds trace markers around the base cleanup.
     */
    override fun onDestroyView() {
        AppMethodBeat.i(163079)
        super.onDestroyView()
        AppMethodBeat.o(163079)
    }
}
