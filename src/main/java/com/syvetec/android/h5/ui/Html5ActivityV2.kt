/*
 * An activity that shows one web page by hosting a single Html5FragmentV2. onCreate turns the
 * intent extras into the fragment's arguments, puts the fragment into the layout's container and
 * records a page-tracking entry for the URL. The activity keeps a reference to the fragment so it
 * can pass activity results and permission answers on to it. The keyboard workaround is attached
 * in onCreate and released in onDestroy.
 */
package com.syvetec.android.h5.ui

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.syvetec.android.h5.R
import com.cylavik.biz_common.base.BaseActivity
import com.cylavik.biz_common.mti.MtiPageType
import com.cylavik.biz_common.utils.MtiPage
import com.cylavik.biz_common.utils.PageCategory
import com.cylavik.biz_common.utils.PageTrackInfo
import com.cylavik.biz_common.utils.PageTracker
import com.tencent.matrix.trace.core.AppMethodBeat

@MtiPage(mtiPageKey = "h5", mtiPageType = MtiPageType.H5)
@Route(
    path = "/h5/page_new",
    name = "H5页(NEW)"
)
class Html5ActivityV2 : BaseActivity() {
    /**
     * Although declared lateinit, it is assigned in init, so attach and release never find it
     * uninitialized.
     */
    private lateinit var keyBoardWorkaround : KeyboardWorkaround
    /**
     * Stays null until onCreate, so results that arrive earlier are dropped by the safe calls.
     */
    private var fragment: Fragment? = null

    init {
        AppMethodBeat.i(172446)
        keyBoardWorkaround = KeyboardWorkaround()
        AppMethodBeat.o(172446)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppMethodBeat.i(172467)
        super.onActivityResult(requestCode, resultCode, data)
        fragment?.onActivityResult(requestCode, resultCode, data)
        AppMethodBeat.o(172467)
    }

    /** The answer to a permission request a page's action made from this screen goes on to the page. */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        fragment?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(172459)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview_new)
        // A missing extra becomes an empty string, and that empty URL goes to both the fragment
        // and the tracker.
        val url = intent?.getStringExtra("url") ?: ""
        keyBoardWorkaround.attach(this)
        val html5Fragment = Html5FragmentV2()
        val bundle = Bundle().apply {
            putString("url", url)
            putString("extra_title", intent?.getStringExtra("extra_title") ?: "")
            val showTitle = intent?.getStringExtra("extra_show_title") ?: ""
            // Only the exact strings "true" or "1" turn the title on; "TRUE" or "yes" give false.
            putBoolean("extra_show_title", "true" == showTitle || "1" == showTitle)
            putBoolean("extra_hold_status_bar", intent.getBooleanExtra("extra_hold_status_bar", false))
            putBoolean("extra_is_fullscreen", intent.getBooleanExtra("extra_is_fullscreen", false))
            // Set on every launch, unlike the other flags, which come from the intent.
            putBoolean("extra_delegate_back", true)
        }
        html5Fragment.arguments = bundle
        fragment = html5Fragment
        // replace swaps out any fragment already in the container. commitAllowingStateLoss still
        // commits after the state is saved, but the transaction may then be lost when the activity
        // is restored.
        supportFragmentManager.beginTransaction()
            .replace(R.id.actWebNewFL, html5Fragment)
            .commitAllowingStateLoss()
        PageTracker.trackPage(this, PageTrackInfo(PageCategory.WebView,url,"",MtiPageType.H5,"h5"))
        AppMethodBeat.o(172459)
    }

    override fun onDestroy() {
        AppMethodBeat.i(172464)
        super.onDestroy()
        keyBoardWorkaround.release()
        AppMethodBeat.o(172464)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }
}
