/*
 * Generic React Native container page that subclasses can extend. onCreate copies the launch
 * extras into fields and logs them. It then calls the overridable onCreateFragment and records a
 * page-track entry. onCreateFragment therefore runs only after the fields are filled, and
 * createBundle packs those same fields. A subclass that overrides onCreateFragment can use
 * createBundle and setNormalFragment to show its own fragment. The back key is always consumed and
 * closes the page only when the disableCloseGesturer extra was false.
 */
package com.syvetec.android.hybrid.rn

import android.os.Bundle
import android.view.KeyEvent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.syvetec.android.log.CspLog
import com.syvetec.android.log.LogTag
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.cylavik.biz_common.base.BaseActivity
import com.cylavik.biz_common.mti.MtiPageType
import com.cylavik.biz_common.utils.MtiPage
import com.cylavik.biz_common.utils.PageCategory
import com.cylavik.biz_common.utils.PageTrackInfo
import com.cylavik.biz_common.utils.PageTracker
import com.syvetec.android.hybrid.rn.databinding.ActivityReactNativeFragmentBinding
import rncontainer.ReactNativeFragmentFactory

@MtiPage(mtiPageKey = "rncontainer", mtiPageType = MtiPageType.RN_CONTAINER)
@Route(name = "通用ReactNative页面", path = "/grn_csp/rn_fragment")
open class ReactNativeFragmentActivity : BaseActivity(), DefaultHardwareBackBtnHandler {
    private lateinit var binding: ActivityReactNativeFragmentBinding
    private lateinit var normalFragment: Fragment
    protected var viewName = ""
    /**
     * When true, the back key is swallowed without closing the page.
     */
    private var disableCloseGesture = false

    /** The bundle of the page's component (the routes' "csp"). */
    protected val bundleName: String get() = ReactNativeFragmentFactory.DEFAULT_BUNDLE_NAME
    protected var reactComponentName = "main"
    private var paramsStr = ""
    private var pmti = ""
    private var isWindow = false

    override fun invokeDefaultOnBackPressed() {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        reactComponentName = intent?.getStringExtra("componentName") ?: "main"
        viewName = intent?.getStringExtra("viewName") ?: ""
        paramsStr = intent?.getStringExtra("paramsStr") ?: ""
        pmti = intent?.getStringExtra("pmti") ?: ""
        // A missing boolean extra falls back to false.
        isWindow = intent?.getBooleanExtra("isWindow", false) ?: false
        disableCloseGesture = intent?.getBooleanExtra("disableCloseGesturer", false) ?: false

        CspLog.withTag(LogTag.GRN).info("ReactNativeFragmentActivity $reactComponentName, $viewName, $paramsStr, $pmti")
        // Must come after the fields are read above, because the default fragment and createBundle
        // use them.
        onCreateFragment()

        PageTracker.trackPage(this, PageTrackInfo(PageCategory.RnView, "$viewName?$paramsStr",
            PageTracker.Companion.getPageSource(this), MtiPageType.RN_CONTAINER, "rncontainer"))
    }

    /** Shows the page's React fragment (a variant page shows its own). */
    protected open fun onCreateFragment() {
        // Inflates the shared container layout, then swaps the factory-built fragment into its
        // container view.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_react_native_fragment)
        normalFragment = ReactNativeFragmentFactory.createFragment(reactComponentName, viewName, paramsStr, createBundle())
        supportFragmentManager.beginTransaction().replace(binding.reactNativeFragmentActContainer.id, normalFragment).commit()
    }

    /** The launch options of the page's component: its view name, parameters, pmti and isWindow. */
    protected fun createBundle(): Bundle = Bundle().apply {
        putString("viewName", viewName)
        putString("paramsStr", paramsStr)
        putString("pmti", pmti)
        putBoolean("isWindow", isWindow)
    }

    /**
     * Only stores the reference; the caller still has to add the fragment to the fragment manager.
     */
    protected fun setNormalFragment(fragment: Fragment) {
        normalFragment = fragment
    }

    /**
     * Throws if neither onCreateFragment nor setNormalFragment has assigned the lateinit field
     * yet.
     */
    protected fun getNormalFragment(): Fragment = normalFragment

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true for the back key stops super from handling it, so the page closes only
        // through onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!disableCloseGesture) {
                onBackPressed()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
