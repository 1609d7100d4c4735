/*
 * Shows a web captcha in a square WebView and relays its outcome through UserCenter.dispatchEvent,
 * tagged with the mode extra and "captcha_tencent". The page loaded from the url extra calls
 * getCaptchaData through the "jsBridge" interface with its result, which is forwarded before the
 * activity closes. The WebViewClient reports {"show": 0} when a page finishes loading and {"show":
 * -1} on a load or SSL error, closing the activity in the error cases. Neither the back key nor a
 * touch outside closes it, so the screen only ends through one of these paths.
 */
package com.torsavex.awesome.uc.ui.cylavik

import android.annotation.SuppressLint
import android.net.http.SslError
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.torsavex.awesome.uc.LoginResult
import com.torsavex.awesome.uc.UserCenter

class CaptchaActivity : UcActivity() {
    private var webView: WebView? = null
    private var loadingView: View? = null
    private var webViewLayout: ViewGroup? = null
    override fun onChanged(response: LoginResult) {}

    @JavascriptInterface
    fun getCaptchaData(res: String) {
        UserCenter.getInstance().dispatchEvent(
            intent.getStringExtra("mode"),
            "captcha_tencent",
            res
        )
        finish()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.uc_tencent_captcha_view)
        // Side is 95% of DelayedExecutor.screenWidth, rounded to nearest: a value of 1080 gives
        // 1026 + 0.5 = 1026.5, truncated to 1026.
        val size = (0.95 * DelayedExecutor.screenWidth(this) + 0.5f).toInt()
        setFinishOnTouchOutside(false)
        loadingView = findViewById(R.id.captchaDialogLoadingView)
        webViewLayout = findViewById(R.id.captchaDialogWebViewLayout)
        webView = findViewById(R.id.captchaDialogWebView)
        val layoutParams = FrameLayout.LayoutParams(size, size)
        webView?.layoutParams = layoutParams
        webView?.run {
            val settings = this.settings
            settings?.useWideViewPort = true
            settings?.loadWithOverviewMode = true
            settings?.cacheMode = WebSettings.LOAD_NO_CACHE
            settings?.javaScriptEnabled = true
            // Exposes this activity's @JavascriptInterface methods to the page as the global
            // jsBridge, which needs the JavaScript setting enabled above.
            addJavascriptInterface(this@CaptchaActivity, "jsBridge")
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    // Runs each time a page finishes loading, hiding the loading view and
                    // revealing the web content.
                    loadingView?.visibility = View.INVISIBLE
                    webView?.visibility = View.VISIBLE
                    webViewLayout?.visibility = View.VISIBLE
                    UserCenter.getInstance().dispatchEvent(
                        intent.getStringExtra("mode"),
                        "captcha_tencent",
                        "{\"show\": 0}"
                    )
                }

                override fun onReceivedError(
                    view: WebView?,
                    errorCode: Int,
                    description: String?,
                    failingUrl: String?
                ) {
                    super.onReceivedError(view, errorCode, description, failingUrl)
                    UserCenter.getInstance().dispatchEvent(
                        intent.getStringExtra("mode"),
                        "captcha_tencent",
                        "{\"show\": -1}"
                    )
                    finish()
                }

                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?
                ) {
                    super.onReceivedSslError(view, handler, error)
                    UserCenter.getInstance().dispatchEvent(
                        intent.getStringExtra("mode"),
                        "captcha_tencent",
                        "{\"show\": -1}"
                    )
                    finish()
                }
            }
        }
        // The url extra must be present; loading starts only after the client and bridge are set,
        // so no callback is missed.
        webView?.loadUrl(intent.getStringExtra("url")!!)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            // disable
            true
        } else super.onKeyDown(keyCode, event)
    }
}
