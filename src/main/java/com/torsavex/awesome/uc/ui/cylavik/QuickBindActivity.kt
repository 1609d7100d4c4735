/*
 * Hosts QuickBindFragment and reacts to LoginResult updates by showing or hiding the loading
 * dialog, closing itself on code 10000. The fragment is built in onCreate with the intent extras
 * as its arguments and is attached in onStart through showFragment.
 */
package com.torsavex.awesome.uc.ui.cylavik

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.torsavex.awesome.uc.LoginResult
import com.torsavex.awesome.uc.Logger
import com.torsavex.awesome.uc.UserCenter

class QuickBindActivity : UcActivity() {
    private lateinit var fragment: Fragment

    override fun onChanged(loginResult: LoginResult) {
        Logger.log("QuickBindActivity onChanged " + loginResult.code)
        when (loginResult.code) {
            23313, 23319 -> hideLoading()
            23317 -> showLoadingDialog("绑定中")
            10000 -> {
                hideLoading()
                finish()
            }
        }
    }

    /**
     * Back handling is left entirely to the fragment: super.onBackPressed is not called, so the
     * activity closes on back only if the fragment closes it.
     */
    override fun onBackPressed() {
        (fragment as BackPressHandler).onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, QuickBindFragment::class.java.name)
        fragment.arguments = intent.extras
        UserCenter.getInstance().dispatchEvent("weixin", "page_open", "quick")
    }

    override fun onStart() {
        super.onStart()
        showFragment(fragment)
    }
}
