/*
 * Base activity for these screens: it owns one lazily created loading dialog and tracks whether
 * the activity is resumed. It also offers showFragment, which replaces the content view with a
 * fragment. Subclasses get LoginResult updates through the Observer interface and call
 * showLoadingDialog and hideLoading from there. onCreate registers the activity with
 * DelayedExecutor, which hideLoading later uses to post the dismissal.
 */
package com.torsavex.awesome.uc.ui.cylavik

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.torsavex.awesome.uc.LoginResult

abstract class UcActivity : AppCompatActivity(), Observer<LoginResult> {
    private var loadingDialog: LoadingDialog? = null
    private var isResumed = false

    fun hideLoading() {
        // If the activity is finishing but not yet destroyed, the dialog is dismissed at once
        // instead of posted. Once it is destroyed, nothing is touched.
        if (isFinishing || isDestroyed) {
            if (!isDestroyed) loadingDialog?.dismiss()
            return
        }
        DelayedExecutor.post { if (loadingDialog != null) loadingDialog!!.dismiss() }
    }

    /**
     * True between onResume and onPause, and false before the first onResume.
     */
    val resumed: Boolean
        get() = isResumed

    fun showFragment(fragment: Fragment?) {
        // A null fragment, or a call made while finishing, does nothing.
        if (fragment == null || isFinishing) return
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(android.R.id.content, fragment)
        transaction.commit()
    }

    fun showLoading() {
        showLoadingDialog("")
    }

    fun showLoadingDialog(message: String) {
        if (isFinishing || isDestroyed) return
        // The dialog is made once and reused, so only the first message given is ever shown: a
        // later call with a different text still shows the old one.
        if (loadingDialog == null) loadingDialog = LoadingDialog(this, message)
        if (!loadingDialog!!.isShowing) loadingDialog!!.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DelayedExecutor.register(this)
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
    }

    /**
     * Non-cancelable spinner dialog. The message is written into R.id.text only when it is
     * non-empty, so the layout's own text is kept for showLoading's "".
     */
    inner class LoadingDialog(context: Context, private val message: String) : Dialog(context, R.style.UcTheme_AppCompat_Dialog) {
        override fun onCreate(savedInstanceState: Bundle?) {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.uc_loading)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            if (!TextUtils.isEmpty(message)) {
                val textView = findViewById<TextView>(R.id.text)
                textView?.text = message
            }
        }
    }
}
