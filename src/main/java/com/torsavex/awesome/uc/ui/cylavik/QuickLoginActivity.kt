/*
 * Shows the quick-login fragment either as a bottom dialog or full screen, chosen by the Request
 * passed in the intent extras. onCreate picks the theme, window layout and fragment class from the
 * same isDialog flag. onStart attaches the fragment, and onChanged shows or hides the loading
 * dialog from LoginResult codes, finishing on 22402, 22502 or 10000.
 */
package com.torsavex.awesome.uc.ui.cylavik

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.torsavex.awesome.uc.LoginResult
import com.torsavex.awesome.uc.Logger
import com.torsavex.awesome.uc.Request

class QuickLoginActivity : UcActivity() {
    private lateinit var fragment: Fragment

    override fun onChanged(loginResult: LoginResult) {
        Logger.log("QuickLoginActivity onChanged " + loginResult.code)
        when (loginResult.code) {
            22400 -> showLoadingDialog("登录中")
            22402, 22502 -> {
                hideLoading()
                finish()
            }
            10000 -> {
                hideLoading()
                finish()
            }
        }
    }

    override fun onBackPressed() {
        (fragment as BackPressHandler).onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val extras = intent.extras
        // With no extras, or no "request" entry, request is null and the full-screen layout is
        // used.
        val request = if (extras == null) null else extras.getSerializable("request") as Request?
        val isDialog = request != null && request.isDialogUi
        // The theme must be set before super.onCreate, because the window's style is fixed once
        // the activity is created.
        setTheme(if (isDialog) R.style.UcTheme_AppCompat_BottomDialog else R.style.UcTheme_AppCompat_Light_NoActionBar)
        super.onCreate(savedInstanceState)
        // In dialog mode the window spans the full width and wraps its content height at the
        // bottom of the screen, and touches outside it do not close the activity.
        if (isDialog) {
            window.setGravity(Gravity.BOTTOM)
            val params = window.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = params
            setFinishOnTouchOutside(false)
        }
        // The fragment class matches the theme picked above, so the two modes never mix.
        fragment = if (isDialog)
            supportFragmentManager.fragmentFactory.instantiate(classLoader, QuickLoginDialogFragment::class.java.name)
        else supportFragmentManager.fragmentFactory.instantiate(classLoader, QuickLoginFullFragment::class.java.name)
        fragment.arguments = intent.extras
    }

    override fun onStart() {
        super.onStart()
        showFragment(fragment)
    }
}
