/*
 * Hosts a React Native component inside a Fragment and swaps in an error view when it can't be
 * shown. onCreate reads the arguments, prepares the bundle and registers with EventBus and
 * GRNEventCenter. onCreateView looks up the bundle info and either shows the error view or starts
 * mounting a ReactRootView. Mounting waits until the instance manager's context is ready, checking
 * every 400 ms up to ten times. If the bundle info arrives later, onBundleInfoChange runs the same
 * path, and the error view's retry button rebuilds the instance manager through
 * resumeFromErrorPage.
 */
package com.cylavik.android.reactnative.basewidget

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment

import com.torsavex.awesome.grn.model.GRNBundleInfo
import app.ui.ToastUtil
import com.syvetec.android.apm_common_monitor.ApmCommonMonitor
import com.syvetec.android.apm_common_monitor.ApmMonitorEvent
import com.facebook.react.ReactInstanceManager
import com.facebook.react.ReactRootView
import com.facebook.react.bridge.ReactContext
import com.facebook.react.uimanager.UIManagerModule
import com.cylavik.android.reactnative.R

import threading.ThreadUtils

import config.RNConfig

import repository.GRNBundleRepository

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import logger.GRNLogger

import events.BundleInfoChangeEvent

import grn.GRNBundleHelper
import grn.GRNEventCenter

import errorview.TableResultCallback

open class GRNBaseFragment : Fragment(), GRNEventCenter.Listener {

    var bundleName: String? = null
    /**
     * Null until the repository has info for bundleName; onBundleInfoChange fills it only while it
     * is still null.
     */
    private var grnBundleInfo: GRNBundleInfo? = null
    var componentName: String? = null
    var launchOptions: Bundle? = null

    var mRootView: View? = null
    var mContentView: FrameLayout? = null
    var mReactRootView: ReactRootView? = null
    var mInstanceManager: ReactInstanceManager? = null

    /**
     * Nullable only before onCreate; getBoolean gives false for a missing key, and reads fall back
     * to false.
     */
    private var fabricEnabled: Boolean? = null
    /**
     * Stops initViewMount from mounting twice; onDestroyView resets it so a recreated view can
     * mount again.
     */
    private var isMounted: Boolean = false

    private var isShowErrorPage: Boolean = false
    private var isResumingFromErrorPage: Boolean = false
    /**
     * Set by onGRNLoadReady; the 3-second check in onCreateView reports a timeout while this is
     * false.
     */
    private var isReceivePageReady: Boolean = false
    private var isPageDestroy: Boolean = false
    var viewName: String = ""
    var paramsStr: String = ""

    // retry mount react component
    private var currentRetryCount = 0
    /**
     * With the 400 ms delay in retryMount, the last check runs about 4 s (10 × 400 ms) after the
     * first failed check.
     */
    private var maxRetryCount = 10

    /**
     * Creates the instance manager only if none exists for the bundle, then mounts at once if the
     * context is live, has UIManagerModule and the fragment is attached; otherwise it starts
     * polling. A null bundleName is looked up under the empty-string key.
     */
    private fun addReactNativeRootViewInner() {
        if (GRNBundleHelper.getInstanceManager(bundleName ?: "") == null) {
            GRNBundleHelper.createInstanceManager(
                bundleName ?: "",
                GRNBundleHelper.buildBundleData(grnBundleInfo)
            )
        }
        mInstanceManager = GRNBundleHelper.getInstanceManager(bundleName ?: "")
        val reactContext: ReactContext? = mInstanceManager?.currentReactContext
        if (reactContext == null || !reactContext.hasActiveReactInstance()
            || !reactContext.hasNativeModule(UIManagerModule::class.java)
            || isDetached
            || context == null
        ) {
            retryMount()
        } else {
            initViewMount()
        }
    }

    /**
     * On any exception from building or starting the root view, the content is replaced by the
     * error view and isShowErrorPage is set, so the retry button can recover.
     */
    private fun initViewMount() {
        GRNLogger.log("GRN initViewMount:${bundleName} , currentRetryCount = $currentRetryCount, isMounted = $isMounted")
        if (isMounted) return
        try {
            val reactRootView = ReactRootView(context)
            reactRootView.setIsFabric(fabricEnabled ?: false)
            reactRootView.startReactApplication(mInstanceManager, componentName, launchOptions)
            mReactRootView = reactRootView
            // Clears an error view that updateBundleInfo or an earlier failure may have added.
            mContentView?.removeAllViews()
            // -1, -1 is MATCH_PARENT for width and height.
            mContentView?.addView(mReactRootView, FrameLayout.LayoutParams(-1, -1))
            isMounted = true
        } catch (e: Exception) {
            isMounted = false
            isShowErrorPage = true
            mContentView?.removeAllViews()
            mContentView?.addView(createErrorView(), FrameLayout.LayoutParams(-1, -1))
        }
    }


    /**
     * Reports a reactnative_performance event tagged with the scene and the page's identifiers;
     * null values are sent as empty strings.
     */
    private fun monitorRNPageStateTracking(scene: String) {
        GRNLogger.log("monitorRnPageState scene:${scene},bundleName:${bundleName},componentName:${componentName},viewName:${viewName},paramsStr:${paramsStr}")
        val appId = RNConfig.instance().appId()
        val appVersion = RNConfig.instance().version() ?: ""
        val time = System.currentTimeMillis()
        val tagsMap = HashMap<String, String>()
        tagsMap["bundleName"] = bundleName ?: ""
        tagsMap["componentName"] = componentName ?: ""
        tagsMap["viewName"] = viewName
        tagsMap["paramsStr"] = paramsStr
        tagsMap["scene"] = scene
        tagsMap["launchOptions"] = launchOptions?.toString() ?: ""
        val apmMonitorEvent =
            ApmMonitorEvent(appId, appVersion, "reactnative_performance", time, tagsMap)
        ApmCommonMonitor.report(apmMonitorEvent)
    }

    /**
     * The counter goes up before each delayed check and is kept across calls. For example, the
     * first call makes it 1; if the tenth check still fails, the count is 10 >= 10, so the error
     * view is shown instead of scheduling another check.
     */
    private fun retryMount() {
        currentRetryCount++
        ThreadUtils.postDelayed({
            val reactContext: ReactContext? = mInstanceManager?.currentReactContext
            if (reactContext == null || !reactContext.hasActiveReactInstance()
                || !reactContext.hasNativeModule(UIManagerModule::class.java)
                || isDetached
                || context == null
            ) {
                // 超过最大重试次数后不再重试
                if (currentRetryCount >= maxRetryCount) {
                    isShowErrorPage = true
                    // createErrorView calls requireContext, so the error view is added only while
                    // the fragment still has a context.
                    if (context != null) {
                        mContentView?.removeAllViews()
                        mContentView?.addView(createErrorView(), FrameLayout.LayoutParams(-1, -1))
                    }
                    return@postDelayed
                }
                retryMount()
            } else {
                initViewMount()
            }
        }, 400)
    }

    /**
     * 接收bundle加载完成后的事件，更新视图
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBundleInfoChange(event: BundleInfoChangeEvent) {
        // Runs only while info is missing and the event is for this fragment's bundle, so later
        // updates to a loaded bundle are ignored.
        if (grnBundleInfo == null && event.bundleName == bundleName) {
            grnBundleInfo = GRNBundleRepository.getInstance().getBundleInfo(bundleName ?: "")
            GRNLogger.log("GRNBaseFragment#onBundleInfoUpdate bundleName:${bundleName}, hashCode:${hashCode()}, grnBundleInfo:$grnBundleInfo")
            updateBundleInfo()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        arguments?.let {
            componentName = it.getString(ARG_COMPONENT_NAME)
            launchOptions = it.getBundle(ARG_LAUNCH_OPTIONS)
            fabricEnabled = it.getBoolean(ARG_FABRIC_ENABLED)
            viewName = it.getString(ARG_VIEW_NAME) ?: ""
            paramsStr = it.getString(ARG_PARAMS_STR) ?: ""
            bundleName = it.getString(ARG_BUNDLE_NAME)
        }
        // Falls back to the "viewName" entry of launchOptions, which the ready and not-found
        // callbacks compare against.
        if (TextUtils.isEmpty(viewName)) {
            viewName = launchOptions?.getString("viewName") ?: ""
        }
        // prepareBundle here is paired with releaseBundle in onDestroy.
        GRNBundleHelper.prepareBundle(bundleName)
        GRNEventCenter.getInstance().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mRootView = inflater.inflate(R.layout.grn_base_base_fragment, container, false)
        mContentView = mRootView?.findViewById(R.id.grn_base_base_fragment_rfl)
        // May be null if the bundle isn't available yet; updateBundleInfo then shows the error
        // view until a BundleInfoChangeEvent arrives.
        grnBundleInfo = GRNBundleRepository.getInstance().getBundleInfo(bundleName ?: "")
        GRNLogger.log("GRNBaseFragment#onCreateView bundleName:${bundleName}, hashCode:${hashCode()}, grnBundleInfo:$grnBundleInfo")
        monitorRNPageStateTracking("startRNViewLoad")
        // Reports rnReadyOutOfTime only if no matching ready signal came and the fragment wasn't
        // destroyed within 3 s.
        ThreadUtils.postDelayed({
            if (!isReceivePageReady && !isPageDestroy) {
                //rn页面加载超时
                monitorRNPageStateTracking("rnReadyOutOfTime")
            }
        }, 3000)
        updateBundleInfo()
        return mRootView
    }

    /**
     * With no bundle info, reports a reactnative_exception_container event with scene
     * bundleInfoIsNull and shows the error view; with info, it clears the error flag and starts
     * mounting.
     */
    private fun updateBundleInfo() {
        if (grnBundleInfo == null) {
            // 上报bundle信息缺失
            val appId = RNConfig.instance().appId()
            val appVersion = RNConfig.instance().version() ?: ""
            val time = System.currentTimeMillis()
            val tagsMap = HashMap<String, String>()
            tagsMap["bundleName"] = bundleName ?: ""
            tagsMap["scene"] = "bundleInfoIsNull"
            tagsMap["launchOptions"] = launchOptions?.toString() ?: ""
            val apmMonitorEvent =
                ApmMonitorEvent(appId, appVersion, "reactnative_exception_container", time, tagsMap)
            ApmCommonMonitor.report(apmMonitorEvent)
            isShowErrorPage = true
            if (context != null) {
                // Added without clearing the container; a later successful mount removes it with
                // removeAllViews.
                mContentView?.addView(createErrorView(), FrameLayout.LayoutParams(-1, -1))
            }
        } else {
            isShowErrorPage = false
            addReactNativeRootViewInner()
        }
    }


    /**
     * Forwards host destruction to the instance manager, releases the bundle, unmounts the root
     * view and drops both event registrations.
     */
    override fun onDestroy() {
        super.onDestroy()
        isPageDestroy = true
        mInstanceManager?.onHostDestroy(activity)
        GRNBundleHelper.releaseBundle(bundleName)
        GRNEventCenter.getInstance().unregister(this)
        mReactRootView?.unmountReactApplication()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Unmounts and resets isMounted, because the next onCreateView makes a new container that must
     * be mounted again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mReactRootView?.unmountReactApplication()
        isMounted = false
    }

    @CallSuper
    override fun onGRNLoadReady(bundle: String?, component: String?, rnViewName: String?, code: Int) {
        // Only a non-blank viewName equal to the one sent in the event counts as this page being
        // ready.
        if (viewName.isNotBlank() && viewName == rnViewName) {
            //rn页面已经准备好
            monitorRNPageStateTracking("rnReadyReceived")
            isReceivePageReady = true
        }
    }

    @CallSuper
    override fun onGRNNotFoundRNView(
        bundle: String?,
        component: String?,
        viewName: String?,
        code: Int
    ) {
        if (this.viewName.isNotBlank() && this.viewName == viewName) {
            //rn页面加载失败
            monitorRNPageStateTracking("rnViewNotFound")
        }
    }


    /**
     * Both Error and Exception from onHostPause are caught and printed instead of being rethrown.
     */
    override fun onPause() {
        super.onPause()
        try {
            mInstanceManager?.onHostPause(activity)
        } catch (e: Error) {
            e.printStackTrace()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        mInstanceManager?.onHostResume(activity)
    }

    /**
     * Acts only while the error page is showing; isResumingFromErrorPage blocks re-entry and is
     * reset in finally even if a step throws. Unlike addReactNativeRootViewInner, it always
     * creates a new instance manager. If the info is still null, nothing changes and the error
     * view stays. The !! calls throw if the view isn't created, and the retry callback catches
     * that.
     */
    fun resumeFromErrorPage() {
        if (isShowErrorPage && !isResumingFromErrorPage) {
            isResumingFromErrorPage = true
            try {
                val bundleInfo = GRNBundleRepository.getInstance().getBundleInfo(bundleName ?: "")
                if (bundleInfo != null) {
                    GRNBundleHelper.createInstanceManager(
                        bundleName ?: "",
                        GRNBundleHelper.buildBundleData(bundleInfo)
                    )
                    mInstanceManager = GRNBundleHelper.getInstanceManager(bundleName ?: "")
                    mReactRootView = ReactRootView(mRootView!!.context)
                    mReactRootView!!.setIsFabric(fabricEnabled ?: false)
                    mReactRootView!!.startReactApplication(mInstanceManager, componentName, launchOptions)
                    mContentView!!.removeAllViews()
                    mContentView!!.addView(mReactRootView, FrameLayout.LayoutParams(-1, -1))
                    isShowErrorPage = false
                }
            } finally {
                isResumingFromErrorPage = false
            }
        }
    }

    /**
     * The retry callback tries resumeFromErrorPage; if that throws, it posts a toast. It then
     * calls clickErrorView whether or not the retry worked.
     */
    open fun createErrorView(): View {
        val view = GRNErrorView(requireContext(), null, 0, object : TableResultCallback {
            override fun onRetry() {
                try {
                    resumeFromErrorPage()
                }catch (e:Exception){
                    ThreadUtils.post {
                        ToastUtil.makeText(context, "加载失败，请退出重试", 2000).show()
                    }
                }
                clickErrorView()
            }
        })
        return view
    }

    /**
     * Empty hook for subclasses, called after every retry tap.
     */
    open fun clickErrorView() {

    }

    /**
     * Argument keys read in onCreate.
     */
    companion object {
        const val ARG_COMPONENT_NAME = "arg_component_name"
        const val ARG_LAUNCH_OPTIONS = "arg_launch_options"
        const val ARG_FABRIC_ENABLED = "arg_fabric_enabled"
        const val ARG_VIEW_NAME = "arg_view_name"
        const val ARG_PARAMS_STR = "arg_params_str"
        const val ARG_BUNDLE_NAME = "arg_bundle_name"
    }

}
