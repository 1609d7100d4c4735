/*
 * Hosts a web page fragment inside each GRNWebView view. The four-argument createViewInstance
 * reads the url from the initial props into mUrl, and the one-argument overload passes it to a new
 * Html5FragmentV2 whose view fills the FrameLayout. Each frame's fragment is recorded in
 * mFragments so onDropViewInstance can remove it when the view goes away.
 */
package com.syvetec.android.hybrid.rn.viewmanager

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import logger.GRNLogger
import com.facebook.react.module.annotations.ReactModule
import com.facebook.react.uimanager.ReactStylesDiffMap
import com.facebook.react.uimanager.StateWrapper
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewGroupManager
import com.facebook.react.uimanager.annotations.ReactProp
import com.syvetec.android.h5.ui.Html5FragmentV2

@ReactModule(name = WebViewGroupManager.CLASS_NAME)
class WebViewGroupManager : ViewGroupManager<FrameLayout>() {

    companion object {
        const val CLASS_NAME = "GRNWebView"

    }

    override fun getName(): String = CLASS_NAME

    /**
     * Shared by all views, it holds the url from the latest creation and is read while the
     * fragment is built.
     */
    private var mUrl: String? = null

    private val mFragments = mutableMapOf<FrameLayout, Html5FragmentV2>()

    @ReactProp(name = "url")
    fun setUrl(view: FrameLayout, url: String?) {
        GRNLogger.log("setUrl url:${url}")
    }

    override fun createViewInstance(reactTag: Int, reactContext: ThemedReactContext, initialProps: ReactStylesDiffMap?, stateWrapper: StateWrapper?): FrameLayout {
        // This has to run before the super call builds the view, because the fragment takes its
        // url from mUrl. A missing url becomes an empty string.
        mUrl = initialProps?.getString("url") ?: ""
        GRNLogger.log("GRNWebView initialProps:${initialProps}, mUrl:${mUrl}")
        return super.createViewInstance(reactTag, reactContext, initialProps, stateWrapper)
    }

    override fun createViewInstance(reactContext: ThemedReactContext): FrameLayout {
        val frameLayout = FrameLayout(reactContext)
        val activity = reactContext.currentActivity
        // Without a FragmentActivity no fragment is made, and the frame stays empty and is not
        // recorded.
        if (activity is FragmentActivity) {
            val f = Html5FragmentV2()
            val bundle = Bundle()
            bundle.putString("url", mUrl ?: "")
            f.arguments = bundle
            activity.supportFragmentManager.beginTransaction().add(f, null).commit()
            // Running the pending commit now creates the fragment's view, so f.view exists for
            // addView on the next line.
            activity.supportFragmentManager.executePendingTransactions()
            frameLayout.addView(f.view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            mFragments[frameLayout] = f
        }
        return frameLayout
    }

    override fun onDropViewInstance(view: FrameLayout) {
        super.onDropViewInstance(view)
        // Frames with no fragment, such as ones made without a FragmentActivity, stop here.
        val f = mFragments.remove(view) ?: return
        view.removeAllViews()
        if (f.isAdded) {
            // Allowing state loss lets the removal go through even after the activity has saved
            // its state.
            f.parentFragmentManager.beginTransaction().remove(f).commitAllowingStateLoss()
        }
    }

}
