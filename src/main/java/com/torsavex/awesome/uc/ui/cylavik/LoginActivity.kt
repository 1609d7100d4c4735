/*
 * Hosts LoginFragment and reacts to login results: onChanged maps each result code to showing or
 * hiding a loading indicator, resetting or filling the fragment's input, or finishing. A
 * HomeMonitor registered in onCreate and released in onDestroy reports the recent apps key. That
 * key and onStop both try to show the host's background tip, and a flag limits the tip to one
 * showing per short window.
 */
package com.torsavex.awesome.uc.ui.cylavik

import android.content.Intent
import android.os.Bundle
import com.torsavex.awesome.uc.LoginResult
import com.torsavex.awesome.uc.Logger
import com.torsavex.awesome.uc.UserCenter

class LoginActivity : UcActivity(),
    HomeMonitor.KeyFunCallback {
    private lateinit var homeMonitor: HomeMonitor
    private var tipShowing = false
    private lateinit var fragment: LoginFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the application context and is released in onDestroy; its callbacks land in the
        // on-key methods below.
        homeMonitor = HomeMonitor(applicationContext, this)
        homeMonitor.register()
        val fragmentFactory = supportFragmentManager.fragmentFactory
        fragment = fragmentFactory.instantiate(
            classLoader,
            LoginFragment::class.java.name
        ) as LoginFragment
        // The request or phone extra put there by DefaultUiComponent becomes the fragment's
        // arguments unchanged.
        val args = intent.extras
        fragment.arguments = args
        showFragment(fragment)
        UserCenter.getInstance().dispatchEvent("normal", "page_open", null)
    }

    override fun onBackPressed() {
        // Back presses go only to the fragment; super is not called, so the activity does not
        // close by itself here.
        fragment.onBackPressed()
    }

    private fun showTipToastOnce() {
        if (!tipShowing) {
            val isAppAtBackground = DefaultUiComponent.INSTANCE.config.isAppAtBackground
            // The tip shows when no provider is set or the provider does not return false.
            // tipShowing then blocks repeats until resetTipFlag runs 500 later, so onRecentApps
            // followed by onStop shows it once.
            if (isAppAtBackground == null || isAppAtBackground.get() != false) {
                tipShowing = true
                DefaultUiComponent.INSTANCE.config.showTipToast?.show()
                DelayedExecutor.instance.postDelayed(::resetTipFlag, 500)
            }
        }
    }

    private fun resetTipFlag() {
        tipShowing = false
    }

    override fun onRecentApps() {
        showTipToastOnce()
    }

    override fun onAssist() {}
    override fun onHomeKey() {}
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Logger.log("LoginActivity onNewIntent")
    }

    override fun onStop() {
        super.onStop()
        showTipToastOnce()
    }

    override fun onDestroy() {
        super.onDestroy()
        homeMonitor.unregister()
    }

    override fun onChanged(response: LoginResult) {
        Logger.log("LoginActivity onChanged ${response.code}")
        // This when and the two checks below use disjoint codes, so each result takes at most one
        // branch, and unlisted codes change nothing.
        when (response.code) {
            21400 -> {
                showLoadingDialog("登录中")
            }
            21101,
            21102,
            21302,
            21200,
            21201,
            21202,
            21205,
            21203,
            21204,
            21401,
            21402 -> {
                hideLoading()
            }
            21301 -> {
                fragment.resetInput()
                hideLoading()
            }
            10000 -> {
                hideLoading()
                finish()
            }
        }
        // Acts only while resumed; a null body skips the fill but still hides the loading
        // indicator.
        if (response.code == 11000 && isResumed) {
            val body = response.body
            if (body != null) {
                fragment.fillPhone(body.phone)
            }
            hideLoading()
        }

        when (response.code) {
            23200 -> {
                showLoading()
            }
            23202,
            23201 -> {
                hideLoading()
            }
        }
    }
}
