/*
 * Hosts a single React Native root view kept in LiveReactManager, so one running React app can
 * move between this full-screen page and a floating window. onCreateView shows an error view when
 * the bundle has no package info. Otherwise it reuses or creates the bundle's instance manager,
 * then either starts a new root view or reattaches the existing one. When reattaching, it points
 * the root view's context at the current activity and sends JS and monitoring events. EventBus
 * delivers float-window, close and foreground events between onCreate and onDestroy.
 * interceptHostDestroyed decides whether onDestroyView unmounts the shared root view or leaves it
 * running.
 */
package com.cylavik.android.livern.page

import android.content.MutableContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import appstate.AppForegroundEvent
import com.facebook.react.ReactRootView
import com.facebook.react.bridge.Arguments
import com.cylavik.android.livern.LiveReactManager
import com.cylavik.android.livern.LiveTechMonitor
import com.cylavik.android.livern.R
import com.cylavik.android.livern.nativemodules.CHDIMNativeEventModule
import com.cylavik.android.reactnative.CSPEventConstants
import com.cylavik.android.reactnative.basewidget.GRNBaseFragment
import com.tencent.matrix.trace.core.AppMethodBeat
import emitter.EventSender
import grn.GRNBundleHelper
import livestate.LiveStateChangedEvent
import logger.GRNLogger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import repository.GRNBundleRepository
import threading.ThreadUtils
import com.syvetec.android.log.CspLog
import java.net.URLDecoder

open class LiveReactFragment : GRNBaseFragment() {

  override fun onCreate(savedInstanceState: Bundle?) {
    AppMethodBeat.i(2806)
    super.onCreate(savedInstanceState)
    // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
    // onCreate on this instance from failing.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this)
    }
    AppMethodBeat.o(2806)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    AppMethodBeat.i(2820)
    mRootView = inflater.inflate(R.layout.grn_base_base_fragment, container, false)
    mContentView = mRootView?.findViewById<FrameLayout>(R.id.grn_base_base_fragment_rfl)
    // A null bundleName is looked up as an empty name; a null result sends the view to the error
    // branch.
    var grnPackageInfo = GRNBundleRepository.getInstance().getBundleInfo(bundleName ?: "")
    var clz = this::class.java
    var clzSimpleName = clz.simpleName
    GRNLogger.log("${clzSimpleName}#onCreateView bundleName:${bundleName}, grnPackageInfo:$grnPackageInfo")
    // 获取不到信息
    if (grnPackageInfo == null) {
      var errorView = createErrorView()
      mContentView?.findViewById<FrameLayout>(R.id.grn_base_base_fragment_rfl)?.addView(errorView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
    } else {
      // 如果没获取到实例就新建实例
      if (GRNBundleHelper.getInstanceManager(bundleName ?: "") == null) {
        GRNBundleHelper.createInstanceManager(bundleName ?: "", GRNBundleHelper.buildBundleData(grnPackageInfo))
      }
      grnPackageInfo.currentActivity = requireActivity()
      mInstanceManager = GRNBundleHelper.getInstanceManager(bundleName ?: "")
      // Only the first host starts the React application. The MutableContextWrapper lets later
      // hosts swap the base context without rebuilding the root view.
      if (LiveReactManager.getReactRootView() == null) {
        LiveReactManager.setReactRootView(ReactRootView(MutableContextWrapper(getActivity())))
        LiveReactManager.getReactRootView()?.startReactApplication(mInstanceManager, componentName, launchOptions)
      } else {
        (LiveReactManager.getReactRootView()?.context as MutableContextWrapper?)?.apply {
          this.setBaseContext(getActivity())
        }
        LiveFloatWindowHelper.hideFloatWindow()
        (LiveReactManager.getReactRootView()?.parent as ViewGroup?)?.let {
          it.removeView(LiveReactManager.getReactRootView())
        }
        // With status 0 plus the page name and raw params, JS learns the view has left the float
        // window and what it now shows.
        val nativeModule: CHDIMNativeEventModule? = mInstanceManager?.currentReactContext?.getNativeModule(CHDIMNativeEventModule::class.java)
        nativeModule?.sendEvent("FloatWindowChanged", mapOf("status" to 0))
        nativeModule?.sendEvent("LivingInfoChanged", HashMap<String, Any?>().apply {
          this.put("viewName", this@LiveReactFragment.arguments?.getString("arg_view_name") ?: "")
          this.put("paramsStr", this@LiveReactFragment.arguments?.getString("arg_params_str") ?: "")
        })

        EventBus.getDefault().post(LiveStateChangedEvent())

        try {
          var params = HashMap<String, Any?>().apply {
            this.put("viewName", this@LiveReactFragment.arguments?.getString("arg_view_name") ?: "")
            // URLDecoder can throw on malformed escapes; the catch keeps a failed monitor report
            // from stopping view creation.
            this.put("paramsStr", URLDecoder.decode(this@LiveReactFragment.arguments?.getString("arg_params_str") ?: "", "UTF-8"))
            this.put("status", "0")
          }
          LiveTechMonitor.reportMonitor("csp-live-monitor-enter-exit-float-window", null, params)
        } catch (e: Exception) {
        }
      }
      // Both the new and the reattached branch end by filling the content frame with the shared
      // root view.
      var contentView = mContentView?.findViewById<FrameLayout>(R.id.grn_base_base_fragment_rfl)
      contentView?.addView(LiveReactManager.getReactRootView(), FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
    }
    AppMethodBeat.o(2820)
    return mRootView
  }

  override fun onDestroyView() {
    AppMethodBeat.i(2824)
    super.onDestroyView()
    GRNLogger.log("${javaClass.simpleName}#onDestroyView bundleName:${bundleName}, intercept:$interceptHostDestroyed, sReactRootView:${LiveReactManager.getReactRootView()}")
    // After a float-window event the root view is left mounted. Resetting the flag means the next
    // destruction unmounts as usual.
    if (!interceptHostDestroyed) {
      LiveReactManager.getReactRootView()?.unmountReactApplication()
      LiveReactManager.setReactRootView(null)
    }
    interceptHostDestroyed = false
    AppMethodBeat.o(2824)
  }

  override fun onDestroy() {
    AppMethodBeat.i(2827)
    super.onDestroy()

    // unsubscribe the registration
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this)
    }
    GRNLogger.log("${bundleName}, intercept:$interceptHostDestroyed, sReactRootView:${LiveReactManager.getReactRootView()}}")
    AppMethodBeat.o(2827)
  }

  @Subscribe
  fun onReceiveShowLiveFloatWindowEvent(event: ShowLiveFloatWindowEvent) {
    AppMethodBeat.i(2830)
    // Set before finishing so that this activity's onDestroyView skips unmounting the shared root
    // view.
    interceptHostDestroyed = true
    activity?.finish()
    AppMethodBeat.o(2830)
  }

  @Subscribe
  fun onReceiveCloseRNViewEvent(event: CloseRNViewEvent) {
    AppMethodBeat.i(2834)
    CspLog.tag("")?.log("${event.viewName}")
    var viewName = event.viewName ?: ""
    // Only a close for this view name tears down the shared root view, and it does so 1000 ms
    // later.
    if (viewName == "ReactNativeLiveFragmentActivity") {
      ThreadUtils.postDelayed({
        CspLog.tag("")?.log("${LiveReactManager.getReactRootView()}")
        LiveReactManager.getReactRootView()?.unmountReactApplication()
        LiveReactManager.setReactRootView(null)
      }, 1000L)
    }
    AppMethodBeat.o(2834)
  }

  /**
   * True only between a float-window event and the next onDestroyView; it tells that method to
   * keep the root view alive.
   */
  private var interceptHostDestroyed: Boolean = false

  @Subscribe
  fun onAppForBackground(event: AppForegroundEvent) {
    AppMethodBeat.i(2840)
    // Nothing is sent before an instance manager exists. For example, state 1 sends isBackground 0
    // and any other state sends 1.
    mInstanceManager?.let {
      val eventName = CSPEventConstants.APP_FOR_BACKGROUND_LIVE.getEventName()
      val params = Arguments.createMap()
      // 为了兼容之前的逻辑，取反
      params.putInt("isBackground", if (event.state == 1) 0 else 1)
      EventSender.sendEvent(it, eventName, params)
    }
    AppMethodBeat.o(2840)
  }
}
