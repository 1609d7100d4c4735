/*
 * Hosts a live-room React Native page built by ReactNativeFragmentFactory.createLiveFragment,
 * keeping the screen on and setting keyboard behaviour. onCreate reads the launch extras into
 * locals, so only disableCloseGesture outlives it. When onNewIntent delivers a new intent, the
 * fragment is not rebuilt. Instead, the new extras go as a "LivingInfoChanged" event through
 * CHDIMNativeEventModule on the React context current in LiveReactManager's application. Back-key
 * handling matches the generic container: the key is always consumed and closes the page only when
 * closing is allowed.
 */
package com.syvetec.android.hybrid.rn

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.syvetec.android.log.CspLog
import com.syvetec.android.log.LogTag
import com.facebook.react.ReactApplication
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.cylavik.android.livern.LiveReactManager
import com.cylavik.android.livern.nativemodules.CHDIMNativeEventModule
import com.cylavik.biz_common.base.BaseActivity
import com.cylavik.biz_common.mti.MtiPageType
import com.cylavik.biz_common.utils.MtiPage
import com.cylavik.biz_common.utils.PageCategory
import com.cylavik.biz_common.utils.PageTrackInfo
import com.cylavik.biz_common.utils.PageTracker
import com.syvetec.android.hybrid.rn.databinding.ActivityReactNativeFragmentBinding
import rncontainer.ReactNativeFragmentFactory

@MtiPage(mtiPageKey = "LIVE_BROADCAST_ROOM", mtiPageType = MtiPageType.LIVE_BROADCAST_ROOM)
@Route(name = "RN直播间页面", path = "/grn_csp/rn_fragment_live")
class ReactNativeLiveFragmentActivity : BaseActivity(), DefaultHardwareBackBtnHandler {
    private lateinit var binding: ActivityReactNativeFragmentBinding
    private lateinit var normalFragment: Fragment
    /**
     * Set from a boolean extra in onCreate, but from a string extra in onNewIntent.
     */
    private var disableCloseGesture = false

    override fun invokeDefaultOnBackPressed() {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val componentName = intent?.getStringExtra("componentName") ?: "main"
        val viewName = intent?.getStringExtra("viewName") ?: ""
        val paramsStr = intent?.getStringExtra("paramsStr") ?: ""
        val pmti = intent?.getStringExtra("pmti") ?: ""
        disableCloseGesture = intent?.getBooleanExtra("disableCloseGesturer", false) ?: false
        val isWindow = intent?.getBooleanExtra("isWindow", false) ?: false

        CspLog.withTag(LogTag.GRN)
            .info("ReactNativeLiveFragmentActivity $componentName, $viewName, $paramsStr, $pmti")
        // Keeps the display awake for as long as this window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // On API 30 and above the window neither resizes nor pans for the keyboard; on older
        // versions it pans so the focused view stays visible.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        } else {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
        // The same container layout as the other React Native pages; only the factory method and
        // page type differ.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_react_native_fragment)
        normalFragment = ReactNativeFragmentFactory.createLiveFragment(componentName, viewName, paramsStr, Bundle().apply {
            putString("viewName", viewName)
            putString("paramsStr", paramsStr)
            putString("pmti", pmti)
            putBoolean("isWindow", isWindow)
        })
        supportFragmentManager.beginTransaction().replace(binding.reactNativeFragmentActContainer.id, normalFragment).commit()

        PageTracker.trackPage(this, PageTrackInfo(PageCategory.RnView, "$viewName?$paramsStr",
            PageTracker.Companion.getPageSource(this), MtiPageType.LIVE_BROADCAST_ROOM, "LIVE_BROADCAST_ROOM"))
    }

    /**
     * With disableCloseGesture true, the back key does nothing at all, because true is returned
     * either way.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!disableCloseGesture) {
                onBackPressed()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(
        intent: Intent?
    ) {
        super.onNewIntent(intent)
        intent?.let {
            // Here only the string "1" counts as true. A boolean extra reads as null from
            // getStringExtra, so it yields false, as does a missing one.
            disableCloseGesture = "1" == it.getStringExtra("disableCloseGesturer") ?: ""
            // Same keys as the launch bundle built in onCreate, so the React side can read the
            // update with its launch options' key names.
            val map: HashMap<String, Any> = HashMap()
            map["viewName"] = it.getStringExtra("viewName") ?: ""
            map["paramsStr"] = it.getStringExtra("paramsStr") ?: ""
            map["pmti"] = it.getStringExtra("pmti") ?: ""
            map["isWindow"] = "1" == it.getStringExtra("isWindow") ?: ""
            // Throws ClassCastException if the returned application is not a ReactApplication.
            val application = LiveReactManager.getApplication()
            val context = (application as ReactApplication).reactNativeHost.reactInstanceManager.currentReactContext
            // When no React context is current, the update is dropped without a log.
            context?.let { realContext ->
                val eventModule = realContext.getNativeModule(CHDIMNativeEventModule::class.java)
                // A missing native module makes the safe call skip sending.
                eventModule?.sendEvent("LivingInfoChanged", map)
            }
        }
    }
}
