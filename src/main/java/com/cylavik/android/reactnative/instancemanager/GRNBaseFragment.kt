/*
 * Hosts one React Native component inside a fragment. Arguments read in onCreate name the bundle,
 * the component, the launch options and the Fabric flag. onCreateView then shows either the
 * component or, when the bundle manager has no info for the bundle, an error view after reporting
 * a monitor event. The React instance is shared per bundle name through GRNInstanceManager and is
 * created and registered on first use, and this fragment forwards its resume, pause and destroy to
 * it. resumeFromErrorPage lets a caller retry once the bundle info exists, swapping the error view
 * for the React view and resuming the instance at once.
 */
package com.cylavik.android.reactnative.instancemanager

import config.ConfigHolder
import config.RNConfig
import logger.GRNLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.syvetec.android.apm_common_monitor.ApmCommonMonitor
import com.syvetec.android.apm_common_monitor.ApmMonitorEvent
import com.facebook.react.ReactInstanceManager
import com.facebook.react.ReactRootView
import com.cylavik.android.reactnative.GRNBundleInfo
import com.cylavik.android.reactnative.R
import com.cylavik.android.reactnative.bundle.GRNBundleManager
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * GRN基础页面
 *
 */

open class GRNBaseFragment : Fragment() {

    /**
     * Inflated in onCreateView and returned to the fragment as its view.
     */
    var mRootView: View? = null
    /**
     * Shared with every other fragment that uses the same bundle name; it stays null while the
     * error page is shown, so lifecycle forwarding does nothing then.
     */
    var mInstanceManager: ReactInstanceManager? = null
    var mReactRootView: ReactRootView? = null

    var launchOptions: Bundle? = null
    var componentName: String? = null
    /**
     * Stays null only when the fragment has no arguments; getBoolean gives false for a missing
     * key, so an absent flag means non-Fabric.
     */
    private var fabricEnabled: Boolean? = null
    /**
     * Container whose only child is either the error view or the React root view.
     */
    var mContentView: FrameLayout? = null

    var bundleName: String? = null
    /**
     * True while the error view is shown; resumeFromErrorPage acts only in that state.
     */
    private var isShowErrorPage = false
    /**
     * Re-entry guard, set only for the duration of one resumeFromErrorPage attempt.
     */
    private var isResumingFromErrorPage = false

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(104201)
        super.onCreate(savedInstanceState)
        // With no arguments all four fields stay null, and a missing bundle name is looked up and
        // registered under the empty string key.
        arguments?.let {
            componentName = it.getString(ARG_COMPONENT_NAME)
            launchOptions = it.getBundle(ARG_LAUNCH_OPTIONS)
            fabricEnabled = it.getBoolean(ARG_FABRIC_ENABLED)
            bundleName = it.getString(ARG_BUNDLE_NAME)
        }
        AppMethodBeat.o(104201)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        AppMethodBeat.i(104211)
        mRootView = inflater.inflate(R.layout.grn_base_base_fragment, container, false)
        mContentView = mRootView?.findViewById(R.id.grn_base_base_fragment_rfl)

        // 判断包信息是否存在，不存在则降级
        val grnBundleInfo = GRNBundleManager.getBundleInfo(bundleName ?: "")
        GRNLogger.log("GRNBaseFragment#onCreateView bundleName:$bundleName, hashCode:${hashCode()}, grnBundleInfo:$grnBundleInfo")
        if (grnBundleInfo == null) {
            // 上报异常
            ApmCommonMonitor.report(
                ApmMonitorEvent(
                    RNConfig.instance().appId(),
                    RNConfig.instance().version() ?: "",
                    "reactnative_exception_container",
                    System.currentTimeMillis(),
                    HashMap<String, String>().also { map ->
                        map["bundleName"] = bundleName ?: ""
                        // The scene value records why the container failed; launch options are
                        // sent in their toString form, or empty when absent.
                        map["scene"] = "bundleInfoIsNull"
                        map["launchOptions"] = launchOptions?.toString() ?: ""
                    }
                )
            )
            // 显示错误页面
            isShowErrorPage = true
            // 显示错误页面
            mContentView?.addView(createErrorView(),
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            )
        } else {
            isShowErrorPage = false
            // 添加RN视图
            addReactNativeRootViewInner(grnBundleInfo, false)
        }
        val rootView = mRootView
        AppMethodBeat.o(104211)
        return rootView
    }

    private fun addReactNativeRootViewInner(
        grnBundleInfo: GRNBundleInfo,
        isResume: Boolean
    ) {
        AppMethodBeat.i(104220)
        // The first fragment for a bundle name builds and registers the instance, which also
        // starts creating its React context in the background; later fragments reuse that same
        // instance.
        if (GRNInstanceManager.getInstance(bundleName ?:"") == null) {
            GRNInstanceManager.registerInstance(bundleName ?:"", GRNInstanceManager.createInstance(grnBundleInfo))
        }
        mInstanceManager = GRNInstanceManager.getInstance(bundleName ?:"")
        // 卸载旧的ReactRootView
        mReactRootView?.unmountReactApplication()
        // 创建ReactRootView
        mReactRootView = ReactRootView(context).apply {
            // The Fabric flag is set before startReactApplication, which binds the component to
            // the shared instance with this fragment's launch options.
            setIsFabric(fabricEnabled ?: false)
            startReactApplication(mInstanceManager, componentName, launchOptions)
        }
        // 添加到FrameLayout布局当中，让其显示
        mContentView?.removeAllViews()
        mContentView?.addView(
            mReactRootView,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
        )
        // On a retry the fragment is already resumed and onResume will not run again, so the host
        // resume is sent here; a call from onCreateView leaves it to onResume.
        if (isResume) {
            // 触发一次OnResume
            mInstanceManager?.onHostResume(activity)
        }
        AppMethodBeat.o(104220)
    }

    /**
     * Subclasses may override this to supply their own error UI; the default finishes the whole
     * activity when the user taps its button.
     */
    open fun createErrorView(): View {
        AppMethodBeat.i(104223)
        val errorView = GRNErrorView(
            requireContext(),
            null,
            0,
            object : ErrorCallback {
                override fun onClose() {
                    AppMethodBeat.i(104170)
                    activity?.finish()
                    AppMethodBeat.o(104170)
                }
            }
        )
        AppMethodBeat.o(104223)
        return errorView
    }

    companion object {

        const val ARG_COMPONENT_NAME = "arg_component_name"

        const val ARG_LAUNCH_OPTIONS = "arg_launch_options"

        const val ARG_FABRIC_ENABLED = "arg_fabric_enabled"

        const val ARG_VIEW_NAME = "arg_view_name"

        const val ARG_PARAMS_STR = "arg_params_str"

        const val ARG_BUNDLE_NAME = "arg_bundle_name"
    }

    override fun onDestroy() {
        AppMethodBeat.i(104229)
        super.onDestroy()
        // The shared instance is told that this activity is destroyed before this fragment's root
        // view is unmounted.
        mInstanceManager?.onHostDestroy(activity)
        mReactRootView?.unmountReactApplication()
        AppMethodBeat.o(104229)
    }

    override fun onDestroyView() {
        AppMethodBeat.i(104236)
        super.onDestroyView()
        AppMethodBeat.o(104236)
    }

    override fun onPause() {
        AppMethodBeat.i(104226)
        super.onPause()
        // Pause and resume go to the shared instance with the hosting activity; both do nothing
        // while no instance is set.
        mInstanceManager?.onHostPause(activity)
        AppMethodBeat.o(104226)
    }

    override fun onResume() {
        AppMethodBeat.i(104225)
        super.onResume()
        mInstanceManager?.onHostResume(activity)
        AppMethodBeat.o(104225)
    }

    fun resumeFromErrorPage() {
        AppMethodBeat.i(104215)
        // Acts only when the error page is showing and no attempt is in progress. If the bundle
        // info is still missing, the error page stays and a later call can try again. If it is now
        // present, the React view replaces the error view and the host resume is sent.
        if (isShowErrorPage && !isResumingFromErrorPage) {
            isResumingFromErrorPage = true
            val grnBundleInfo = GRNBundleManager.getBundleInfo(bundleName ?:"")
            if (grnBundleInfo != null) {
                isShowErrorPage = false
                addReactNativeRootViewInner(grnBundleInfo, true)
            }
            isResumingFromErrorPage = false
        }
        AppMethodBeat.o(104215)
    }
}
