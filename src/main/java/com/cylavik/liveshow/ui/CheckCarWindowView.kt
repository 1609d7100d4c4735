/*
 * Floating-window variant whose click reopens CheckCarActivity. registerWindowClick installs a
 * FloatWindowManager listener that calls openCheckCarPage, which ignores the clicked view.
 */
package com.cylavik.liveshow.ui

import android.content.Context
import android.content.Intent
import android.view.View
import com.cylavik.biz_common.view.FloatWindowManager
import com.tencent.matrix.trace.core.AppMethodBeat
import app.base.init.AppContext

class CheckCarWindowView(context: Context) : LiveStreamWindowView(context) {

    companion object {
        fun openCheckCarPage(view: View?) {
            AppMethodBeat.i(43458)
            // The !! throws when AppContext holds no context. The new-task flag is needed because
            // that context is not an activity.
            val intent = Intent(AppContext.getContext(), CheckCarActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            AppContext.getContext()!!.startActivity(intent)
            AppMethodBeat.o(43458)
        }
    }

    override fun registerWindowClick() {
        AppMethodBeat.i(43448)
        FloatWindowManager.getInstance().setOnWindowClickListener { view -> openCheckCarPage(view) }
        AppMethodBeat.o(43448)
    }

}
