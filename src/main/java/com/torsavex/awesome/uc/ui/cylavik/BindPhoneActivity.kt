/*
 * Runs the phone-binding screen: onCreate reads a Request from the launch extras, hosts a
 * BindPhoneFragment that gets the same extras, registers a HomeMonitor for system key callbacks
 * and reports a page_open event. Login results arrive in onChanged, which drives the loading
 * indicator, the fragment's tips, the switch to code entry and the closing of the page. Leaving
 * the app through onStop or the recent-apps key shows a tip toast, debounced by a shared flag. The
 * monitor registered in onCreate is unregistered in onDestroy.
 */
package com.torsavex.awesome.uc.ui.cylavik

import com.torsavex.awesome.uc.Logger

import android.content.Intent
import android.os.Bundle
import com.torsavex.awesome.uc.LoginResult
import com.torsavex.awesome.uc.Request
import com.torsavex.awesome.uc.UserCenter

/**
 * Page of binding phone
 *
 */
class BindPhoneActivity : UcActivity(), HomeMonitor.KeyFunCallback {

    private lateinit var homeMonitor: HomeMonitor
    private lateinit var fragment: BindPhoneFragment
    private var request: Request? = null
    /**
     * True for 500 ms after a tip toast is shown; onStop and onRecentApps share it, so a
     * recent-apps press followed by onStop 200 ms later shows only one toast.
     */
    private var debouncing = false

    override fun onChanged(response: LoginResult) {
        Logger.log("BindPhoneActivity onChanged " + response.code)
        when (response.code) {
            233050 -> {
                showLoading()
            }

            // These codes only dismiss the loading indicator; codes not listed in the when fall
            // through to the separate checks below.
            233051, 233052, 233072, 233060, 233061, 233062, 233065, 233063, 233064 -> hideLoading()
            10000 -> {
                hideLoading()
                finish()
            }
        }
        // Tips are shown only while the activity is resumed, and a result without a body still
        // hides the loading indicator.
        if (response.code == 11000 && isResumed) {
            val data = response.body
            if (data != null) {
                fragment.setTips(data.message)
            }
            hideLoading()
        }
        if (response.code == 233071) {
            fragment.changeToFillCode()
            hideLoading()
        }
        if (response.code == 23301) {
            showLoadingDialog("绑定中")
        }
    }

    override fun onBackPressed() {
        // Back navigation is left entirely to the fragment; the activity does not call super here.
        fragment.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be present, because onCreate dereferences it to choose the page_open label.
        request = intent.extras?.getSerializable("request") as Request?

        homeMonitor = HomeMonitor(applicationContext, this)
        homeMonitor.register()

        fragment = supportFragmentManager.fragmentFactory.instantiate(
            classLoader,
            BindPhoneFragment::class.java.name
        ) as BindPhoneFragment
        fragment.arguments = intent.extras
        showFragment(fragment)

        UserCenter.getInstance().dispatchEvent(
            "weixin",
            "page_open",
            if (request!!.isBindUseNormal) "normal_no_tips" else "normal"
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        homeMonitor.unregister()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Logger.log("BindPhoneActivity onNewIntent")
    }

    override fun onStop() {
        super.onStop()
        if (!debouncing) {
            val enabledProvider = DefaultUiComponent.INSTANCE.config.isAppAtBackground
            // Skip only when the provider explicitly answers false.
            if (enabledProvider != null && enabledProvider.get() == false) return
            debouncing = true
            DefaultUiComponent.INSTANCE.config.showTipToast?.show()
            // Delaying executes a reset of debouncing flag.
            DelayedExecutor.postDelayed({
                debouncing = false
            }, 500L)
        }
    }

    override fun onRecentApps() {
        if (!debouncing) {
            val enabledProvider = DefaultUiComponent.INSTANCE.config.isAppAtBackground
            // Skip only when the provider explicitly answers false.
            if (enabledProvider != null && enabledProvider.get() == false) return
            debouncing = true
            DefaultUiComponent.INSTANCE.config.showTipToast?.show()
            // Delaying executes a reset of debouncing flag.
            DelayedExecutor.postDelayed({
                debouncing = false
            }, 500L)
        }
    }

    override fun onHomeKey() {}

    override fun onAssist() {}
}
