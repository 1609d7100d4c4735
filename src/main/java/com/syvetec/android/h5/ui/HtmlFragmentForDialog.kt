/*
 * A dialog variant of Html5FragmentV2 that switches on the parent-intercept optimization when it
 * is created and makes onFinish do nothing.
 */
package com.syvetec.android.h5.ui

import android.os.Bundle
import com.tencent.matrix.trace.core.AppMethodBeat

class HtmlFragmentForDialog : Html5FragmentV2() {
    init {
        AppMethodBeat.i(172810)
        AppMethodBeat.o(172810)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(172815)
        super.onCreate(savedInstanceState)
        isParentInterceptOptimizationEnabled = true
        // A fragment created without arguments gets a new Bundle, so the flag below is still kept
        // in its arguments.
        val bundle = arguments ?: Bundle().also {
            arguments = it
        }
        bundle.putBoolean("enable_parent_intercept_optimization", true)
        AppMethodBeat.o(172815)
    }

    override fun onDestroyView() {
        AppMethodBeat.i(172825)
        super.onDestroyView()
        AppMethodBeat.o(172825)
    }

    override fun onFinish() {
        // no-op
    }
}
