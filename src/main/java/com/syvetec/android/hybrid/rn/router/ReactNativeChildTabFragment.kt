/*
 * Runs a React Native page as a tab nested inside a parent fragment, sharing that parent's
 * BaseTabViewModel. onCreate fetches the view model, and onCreateView builds the content once,
 * starts a delayed readiness check and forwards pending page bundles to JS as an
 * update-component-data event. Not-found signals, from EventBus or the GRN callback, set a flag
 * and ask the view model for a fallback URL, while the ready callback sets another flag that the
 * delayed check reads. Hide, start and stop changes walk the React root view and post
 * WebViewVisibleEvent for embedded web view containers.
 */
package com.syvetec.android.hybrid.rn.router

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.syvetec.android.hybrid.rn.CspLoadingView
import com.syvetec.android.hybrid.rn.NormalReactFragment
import com.syvetec.android.hybrid.rn.viewmanager.GRNWebViewFrameLayout
import com.syvetec.android.log.CspLog
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.cylavik.android.reactnative.CSPEventConstants
import com.tencent.matrix.trace.core.AppMethodBeat
import emitter.EventEmitter
import event.RNViewNotFoundEvent
import event.WebViewVisibleEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import util.ThreadUtils

class ReactNativeChildTabFragment : NormalReactFragment() {
    /**
     * Scoped to the parent fragment, so sibling tabs see the same data; null until onCreate runs.
     */
    private var mGroupViewModel: BaseTabViewModel? = null

    /**
     * reactnative view load error
     */
    private var mIsReactNativePageNotFound = false

    /**
     * reactnative view render complete
     */
    private var mIsReactNativePageReady = false
    /**
     * Set in onDestroy and read by the delayed check, so a destroyed fragment never reports a
     * timeout.
     */
    private var mDestroyed = false
    override fun createErrorView(): View? {
        return CspLoadingView(requireContext(), null, 0)
    }

    private fun setUpObserver() {
        // Bound to viewLifecycleOwner, so it must be registered again on every onCreateView; null
        // values are ignored.
        mGroupViewModel?.pageTemporaryBundle?.observe(viewLifecycleOwner, Observer { bundle ->
            if (bundle == null) {
                return@Observer
            }
            CspLog.v(TAG).info("pageTemporaryBundle bundle:$bundle")
            // The pending bundle is cleared before emitting, and the event carries its entries
            // plus this fragment's viewName so JS can tell which view it targets.
            mGroupViewModel?.clearPageBundle()
            val argumentsMap: WritableMap = Arguments.fromBundle(bundle)
            argumentsMap.putString("viewName", viewName)
            EventEmitter.sendEvent(
                mInstanceManager,
                CSPEventConstants.UPDATE_COMPONENT_DATA.getEventName(),
                argumentsMap
            )
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            // Dropping the saved child-fragment state before super.onCreate keeps the
            // FragmentManager from restoring child fragments. Because of this, the log below
            // always prints "-" for that key.
            savedInstanceState.remove("android:support:fragments")
        }
        super.onCreate(savedInstanceState)
        CspLog.v(TAG).info("onCreate viewName:" + viewName + ", paramsStr:" + paramsStr + ", state:" + (savedInstanceState?.get("android:support:fragments")?.toString() ?: "-"))
        mDestroyed = false
        // requireParentFragment throws if this fragment is not hosted inside another fragment.
        mGroupViewModel = ViewModelProvider(requireParentFragment()).get(BaseTabViewModel::class.java)
    }

    private fun startBackupMonitor() {
        ThreadUtils.postDelayed({
            // Example: the view is reported not found at 2 s, is never ready, is still alive, and
            // the category is ReactNative, so at 5 s timeout is true and onRNReadyTimeout fires.
            // If the ready callback arrives first, or the view is never reported missing, nothing
            // happens.
            val timeout = mIsReactNativePageNotFound && !mIsReactNativePageReady && !mDestroyed && mGroupViewModel?.contentPageCategoryData?.value === ContentPageCategory.ReactNative
            CspLog.v(TAG)
                .info("startBackupMonitor viewNotFound:" + mIsReactNativePageNotFound + ", Ready:" + mIsReactNativePageReady + ", destroyed:" + mDestroyed + ", source:" + mGroupViewModel?.contentPageCategoryData?.getValue() + ", paramsStr:" + paramsStr)
            if (timeout) {
                mGroupViewModel?.onRNReadyTimeout()
            }
        }, BACKUP_DELAY_MILLS)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveRNViewNotFoundEvent(event: RNViewNotFoundEvent) {
        // Acts only on events naming this fragment's own view. A blank viewName never matches.
        if (!viewName.isBlank() && viewName == event.viewName) {
            mIsReactNativePageNotFound = true
            mGroupViewModel?.setUpWithFallbackUrl()
        }
        CspLog.v(TAG).info("onReceiveRNViewNotFoundEvent " + event.viewName)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        CspLog.v(TAG).info("onCreateView viewName:" + viewName + ", paramsStr:" + paramsStr)
        // contentView survives view recreation, so the page is built and the monitor started only
        // once. The observer is still re-registered each time.
        if (contentView == null) {
            contentView = super.onCreateView(inflater, container, savedInstanceState)
            startBackupMonitor()
        }
        setUpObserver()
        return contentView
    }

    override fun isTabPage(): Boolean {
        return true
    }

    override fun isTabShow(): Boolean {
        return currentIsShow
    }

    override fun onDestroy() {
        super.onDestroy()
        CspLog.v(TAG).debug("onDestroy viewName:" + viewName + ", paramsStr:" + paramsStr)
        mDestroyed = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun dfsHandleGRNWebViewVisibleEvent(viewGroup: View?, isShow: Boolean) {
        // This is a depth-first walk that stops at the first GRNWebViewFrameLayout on each branch
        // and does not descend into it.
        if (viewGroup != null && viewGroup is ViewGroup) {
            if (viewGroup is GRNWebViewFrameLayout) {
                // 处理tab切换WebView可见状态回调
                val tag = viewGroup.fragmentViewTag
                CspLog.v(TAG).debug("dfsHandleGRNWebViewVisibleEvent visible:$isShow, viewName:$viewName, fragTag:$tag")
                // Containers without a fragment tag are skipped.
                if (!tag.isBlank()) {
                    if (isShow) {
                        // A show event is posted when visibleTag is null or true, and the tag
                        // becomes true. A false tag suppresses it.
                        if (viewGroup.visibleTag == null || viewGroup.visibleTag!!) {
                            viewGroup.visibleTag = true
                            EventBus.getDefault().post(WebViewVisibleEvent(tag, true))
                        }
                    } else {
                        // A hide event is posted under the same condition, but visibleTag is left
                        // unchanged.
                        if (viewGroup.visibleTag == null || viewGroup.visibleTag!!) {
                            EventBus.getDefault().post(WebViewVisibleEvent(tag, false))
                        }
                    }
                }
            } else {
                val childCount = viewGroup.childCount
                if (childCount > 0) {
                    var index = 0
                    while (index < childCount) {
                        dfsHandleGRNWebViewVisibleEvent(viewGroup.getChildAt(index), isShow)
                        index++
                    }
                }
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        CspLog.v(TAG).debug("onHiddenChanged viewName:" + viewName + ", paramsStr:" + paramsStr + ", hidden:" + hidden)
        this.currentIsShow = !hidden
        // Resume and pause are forwarded to JS only after the fragment has resumed once.
        if (hasResume) {
            if (this.currentIsShow) {
                sendLifeCycleResume()
            } else {
                sendLifeCyclePause()
            }
        }
        // 处理tab切换WebView可见状态回调
        dfsHandleGRNWebViewVisibleEvent(mReactRootView, !hidden)
    }

    override fun onStart() {
        super.onStart()
        CspLog.v(TAG).debug("onStart viewName:" + viewName + ", paramsStr:" + paramsStr + ", visible:" + isVisible)

        // 处理tab切换WebView可见状态回调
        if (isVisible) {
            dfsHandleGRNWebViewVisibleEvent(mReactRootView, true)
        }
    }

    override fun onStop() {
        super.onStop()
        CspLog.v(TAG).debug("onStop viewName:" + viewName + ", paramsStr:" + paramsStr + ", visible:" + isVisible)

        // 处理tab切换WebView可见状态回调
        if (isVisible) {
            dfsHandleGRNWebViewVisibleEvent(mReactRootView, false)
        }
    }

    override fun onGRNNotFoundRNView(bundleName: String, bundlePath: String?, viewName: String?, code: Int) {
        super.onGRNNotFoundRNView(bundleName, bundlePath, viewName, code)
        // Same matching and fallback as the EventBus handler, reached through the GRN loader
        // callback instead.
        if (!this.viewName.isBlank() && this.viewName == viewName) {
            mIsReactNativePageNotFound = true
            mGroupViewModel?.setUpWithFallbackUrl()
        }
        CspLog.v(TAG).info("onReceiveRNViewNotFoundEvent $viewName")
    }

    override fun onGRNLoadReady(bundleName: String, bundlePath: String?, viewName: String?, code: Int) {
        super.onGRNLoadReady(bundleName, bundlePath, viewName, code)
        // The ready flag is set only for this fragment's own view, so the delayed check skips the
        // timeout.
        if (!this.viewName.isBlank() && this.viewName == viewName) {
            mIsReactNativePageReady = true
        }
        CspLog.v(TAG).info("onReceiveRNReadyEvent $viewName ready:$mIsReactNativePageReady")
    }

    companion object {
        const val TAG = "ReactNativeTabFragment"

        /**
         * 启动备份原生监听等待时延
         */
        const val BACKUP_DELAY_MILLS: Long = 5000
    }
}
