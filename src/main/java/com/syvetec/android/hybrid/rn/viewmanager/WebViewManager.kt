/*
 * Exposes a React Native view, GRNWebView, that embeds an Html5FragmentV2 inside a
 * GRNWebViewFrameLayout. The url prop adds a new fragment to a FragmentActivity's fragment manager
 * under a generated tag and moves its view into the layout. The tag stored on the layout is the
 * only link later calls have to that fragment. A new url, or dropping the view, removes the
 * fragment found under that tag. The visibilityState prop posts a VisibilityEvent for that tag on
 * the default EventBus.
 */
package com.syvetec.android.hybrid.rn.viewmanager

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import app.ui.ActivityTracker
import android.view.View
import com.facebook.react.module.annotations.ReactModule
import com.facebook.react.uimanager.annotations.ReactProp
import org.greenrobot.eventbus.EventBus
import com.syvetec.android.h5.ui.Html5FragmentV2
import com.syvetec.android.hybrid.rn.R
import com.syvetec.android.log.CspLog
import com.syvetec.android.log.LogTag
import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext
import event.VisibilityEvent

/**
 * Description 自定义rn webview组件ViewManager :GRNWebView
 *
 **/
@ReactModule(name = "GRNWebView")
class WebViewManager : SimpleViewManager<GRNWebViewFrameLayout>() {
    /**
     * Last context handed to createViewInstance, shared by every view this manager creates and
     * used only to reach its current activity.
     */
    private var context: ThemedReactContext? = null

    override fun createViewInstance(reactContext: ThemedReactContext): GRNWebViewFrameLayout {
        context = reactContext
        return GRNWebViewFrameLayout(reactContext)
    }

    override fun getName(): String {
        return CLASS_NAME
    }

    @ReactProp(name = "url")
    fun setUrl(view: GRNWebViewFrameLayout, url: String?) {
        // Any exception is logged, so a failed load leaves the layout empty and fragmentViewTag
        // unchanged.
        try {
            // The cast below throws if the fallback activity is not a FragmentActivity; the catch
            // then logs it.
            val currentActivity = context?.currentActivity
            // 当前rn页面不可用时回退到全局持有的Activity
            val act =
                when {
                    (currentActivity is FragmentActivity)
                        && (!currentActivity.isFinishing)
                        && (!currentActivity.isDestroyed) -> currentActivity
                    else -> ActivityTracker.getInstance().getTopActivity()
                } as FragmentActivity?
            act?.run {
                // Drops any fragment from an earlier url first, so a changed url replaces the page
                // instead of stacking a second one.
                removeOldFragment(view)
                val h5fragment = Html5FragmentV2().also {
                    it.arguments = Bundle().also {
                        it.putString("url", url ?: "")
                        it.putBoolean("extra_hold_status_bar", true)
                        it.putBoolean("extra_grnwebview_flag", true)
                    }
                }
                // The tag is how later calls find this fragment; e.g. a hash code of 1234 gives
                // grn_webview_1234.
                val fragmentTag = "grn_webview_${h5fragment.hashCode()}"
                CspLog.t(LogTag.GRN).b("ViewManager:${this@WebViewManager.getName()} setUrl url:${url}, fragmentHashCode:${fragmentTag}")
                supportFragmentManager.beginTransaction().add(h5fragment,fragmentTag).commitAllowingStateLoss()
                // Runs the add now so the fragment has created its view before the lines below
                // read h5fragment.view; it was added without a container, so its view is attached
                // to the layout by hand.
                supportFragmentManager.executePendingTransactions()
                // 为每个实例生成新的id，避免多个webview的id冲突
                h5fragment.view?.id = View.generateViewId()
                h5fragment.view?.findViewById<LinearLayout>(R.id.webFragmentContainerView)?.id = View.generateViewId()
                h5fragment.view?.findViewById<RelativeLayout>(R.id.webFragmentLoadingView)?.id = View.generateViewId()
                view.addView(h5fragment.view,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                view.fragmentViewTag = fragmentTag
            }
        } catch (e:Exception){
            CspLog.t(LogTag.GRN).b("ViewManager:${this@WebViewManager.getName()} setUrl url:${url} failed:${e}")
        }
    }

    override fun onDropViewInstance(view: GRNWebViewFrameLayout) {
        super.onDropViewInstance(view)
        removeOldFragment(view)
    }

    private fun removeOldFragment(view: GRNWebViewFrameLayout) {
        val tag = view.fragmentViewTag
        // A blank tag means no fragment was ever attached to this layout.
        if (tag.isBlank()) return
        // Unlike setUrl, a finishing activity is not skipped here, and having no FragmentActivity
        // just ends the call.
        val act = (context?.currentActivity as? FragmentActivity)
            ?: (ActivityTracker.getInstance().getTopActivity() as? FragmentActivity) ?: return
        act.supportFragmentManager.findFragmentByTag(tag)?.let {
            // The view is detached from the layout before the fragment is removed; fragmentViewTag
            // is left as it was.
            it.view?.let { v -> view.removeView(v) }
            act.supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
    }

    @ReactProp(name = "visibilityState")
    fun setVisibilityState(view: GRNWebViewFrameLayout, state: String?) {
        val h5FragmentTag = view.fragmentViewTag
        CspLog.t(LogTag.GRN).b("ViewManager:${this@WebViewManager.getName()} setVisibilityState state:${state}, h5FragmentTag:${h5FragmentTag}")
        // Until setUrl has attached a fragment, the state is neither recorded nor posted.
        if (h5FragmentTag.isNotBlank()){
            val showFlag =  when(state){
                "visible" -> true
                "hidden" -> false
                else -> null
            }
            // Any string other than visible or hidden, including null, stores null and posts
            // nothing; hidden posts the event with false.
            view.visibleTag = showFlag //记录页面当前显示隐藏状态
            showFlag?.run {
                EventBus.getDefault().post(VisibilityEvent(h5FragmentTag,this))
            }
        }
    }

    companion object {
        const val CLASS_NAME = "GRNWebView"
    }
}
