/*
 * Hosts a TransparentReactFragment inside a transparent layout and makes its container visible
 * only after React Native reports that content appeared. onCreateFragment inflates the layout and
 * builds the marker listener. It hands that listener to the new fragment, stores the fragment
 * through setNormalFragment, and then places it into the container. onDestroy clears the container
 * reference that the delayed visibility update reads.
 */
package com.syvetec.android.hybrid.rn

import android.view.View
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.syvetec.android.log.CspLog
import com.syvetec.android.log.LogTag
import com.facebook.react.bridge.ReactMarker
import com.facebook.react.bridge.ReactMarkerConstants
import com.cylavik.biz_common.mti.MtiPageType
import com.cylavik.biz_common.utils.MtiPage
import com.tencent.matrix.trace.core.AppMethodBeat
import threading.ThreadUtils

@Route(name = "通用透明ReactNative页面", path = "/grn_csp/rn_fragment_transparent")
@MtiPage(mtiPageKey = "rncontainer", mtiPageType = MtiPageType.RN_CONTAINER)
class TransparentReactNativeFragmentActivity : ReactNativeFragmentActivity() {

    private var fragmentContainer: LinearLayout? = null

    init {
        AppMethodBeat.i(109999)
        AppMethodBeat.o(109999)
    }

    override fun onCreateFragment() {
        AppMethodBeat.i(110006)
        setContentView(R.layout.activity_react_native_fragment_transparent)
        fragmentContainer = findViewById(R.id.react_native_fragment_act_container)
        // Ignores every marker except CONTENT_APPEARED. It runs each time that marker is logged
        // while registered, and shows the container 50 ms later through ThreadUtils.
        val markerListener = ReactMarker.MarkerListener { name, _, _ ->
            if (ReactMarkerConstants.CONTENT_APPEARED == name) {
                ThreadUtils.postDelayed({
                    fragmentContainer?.visibility = View.VISIBLE
                }, 50)
            }
        }
        // The stored fragment is read back with getNormalFragment for the transaction below, so
        // this must run first.
        setNormalFragment(
            TransparentReactFragment(markerListener).also {
                it.arguments = ReactFragmentArgs.createArguments(
                    bundleName,
                    reactComponentName,
                    it.viewName,
                    it.paramsStr,
                    createBundle()
                )
            }
        )
        // commitAllowingStateLoss lets the replace go through even after state was saved, but then
        // the transaction may not survive a restore.
        supportFragmentManager
            .beginTransaction()
            .replace(fragmentContainer!!.id, getNormalFragment())
            .commitAllowingStateLoss()
        AppMethodBeat.o(110006)
    }

    override fun onDestroy() {
        AppMethodBeat.i(110010)
        CspLog.t(LogTag.GRN).info("透明RN页 onDestroy viewName:$viewName, act:${this.hashCode()}")
        super.onDestroy()
        // A delayed visibility update that runs after this uses ?. and does nothing.
        fragmentContainer = null
        AppMethodBeat.o(110010)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reports each focus change to the Matrix AppMethodBeat tracer.
        AppMethodBeat.at(this, hasFocus)
    }
}
