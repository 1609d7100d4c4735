package rncontainer

import android.os.Bundle
import com.cylavik.android.reactnative.basewidget.GRNBaseFragment
import com.syvetec.android.hybrid.rn.CspLiveReactFragment
import com.syvetec.android.hybrid.rn.NormalReactFragment

/**
 * The fragments of the React Native pages (/grn_csp/...): one component of the app's bundle
 * ("csp", as the routes' group names it), with the page's view name, parameters and launch options.
 */
object ReactNativeFragmentFactory {

    const val DEFAULT_BUNDLE_NAME = "csp"

    @JvmStatic
    fun createFragment(componentName: String, viewName: String, paramsStr: String, launchOptions: Bundle): NormalReactFragment =
        NormalReactFragment().apply { arguments = arguments(componentName, viewName, paramsStr, launchOptions) }

    /** The live room's page (/grn_csp/rn_fragment_live): it keeps its root view for the float window. */
    @JvmStatic
    fun createLiveFragment(componentName: String, viewName: String, paramsStr: String, launchOptions: Bundle): CspLiveReactFragment =
        CspLiveReactFragment().apply { arguments = arguments(componentName, viewName, paramsStr, launchOptions) }

    @JvmStatic
    fun arguments(componentName: String, viewName: String, paramsStr: String, launchOptions: Bundle): Bundle =
        Bundle().apply {
            putString(GRNBaseFragment.ARG_BUNDLE_NAME, DEFAULT_BUNDLE_NAME)
            putString(GRNBaseFragment.ARG_COMPONENT_NAME, componentName)
            putString(GRNBaseFragment.ARG_VIEW_NAME, viewName)
            putString(GRNBaseFragment.ARG_PARAMS_STR, paramsStr)
            putBundle(GRNBaseFragment.ARG_LAUNCH_OPTIONS, launchOptions)
        }
}
