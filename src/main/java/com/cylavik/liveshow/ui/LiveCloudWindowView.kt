/*
 * Floating-window variant for LiveCloudActivity. registerWindowClick writes the window title and
 * installs a FloatWindowManager listener that opens that activity in a new task, ignoring the
 * clicked view.
 */
package com.cylavik.liveshow.ui

import android.content.Context
import android.content.Intent
import android.view.View
import com.cylavik.biz_common.view.FloatWindowManager
import com.tencent.matrix.trace.core.AppMethodBeat
import app.base.init.AppContext

class LiveCloudWindowView(context: Context) : LiveStreamWindowView(context) {

    companion object {
        fun openLiveCloudPage(view: View?) {
            AppMethodBeat.i(43737)
            val intent = Intent(AppContext.getContext(), LiveCloudActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The !! throws when AppContext holds no context. The new-task flag is required
            // because this context is not an activity.
            AppContext.getContext()!!.startActivity(intent)
            AppMethodBeat.o(43737)
        }
    }

    override fun registerWindowClick() {
        AppMethodBeat.i(43727)
        binding.tvTitle.text = "云检测中"
        FloatWindowManager.getInstance().setOnWindowClickListener { view -> openLiveCloudPage(view) }
        AppMethodBeat.o(43727)
    }

}
