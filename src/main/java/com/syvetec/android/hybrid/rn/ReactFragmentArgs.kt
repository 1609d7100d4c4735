package com.syvetec.android.hybrid.rn

import android.os.Bundle
import com.cylavik.android.reactnative.basewidget.GRNBaseFragment
import rncontainer.ReactNativeFragmentFactory

/** The arguments of a React fragment: its bundle, component, view name, parameters and launch options. */
object ReactFragmentArgs {

    @JvmStatic
    fun createArguments(bundleName: String, componentName: String, viewName: String, paramsStr: String, launchOptions: Bundle): Bundle =
        ReactNativeFragmentFactory.arguments(componentName, viewName, paramsStr, launchOptions).apply {
            putString(GRNBaseFragment.ARG_BUNDLE_NAME, bundleName)
        }
}
