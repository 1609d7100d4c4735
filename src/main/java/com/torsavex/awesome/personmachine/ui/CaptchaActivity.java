/*
 * Shows a captcha web page in a square WebView and hands back whatever the page passes to the
 * "jsBridge" script interface. Either open overload starts the page and sets the static
 * DEFAULT_OPEN flag. That flag decides whether getCaptchaData delivers the data through the
 * CaptchaManager singleton or through setResult to the calling activity. onCreate reads the URL,
 * token and type from the intent extras and must run initWebView before loading the URL. The
 * hasResult flag links getCaptchaData to onDestroy: every exit without a result, including an
 * empty URL, a main-frame load error or an SSL error, ends in a LOAD_FAILED notice to
 * CaptchaManager.
 */
package com.torsavex.awesome.personmachine.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.torsavex.awesome.personmachine.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import captcha.CaptchaManager;
import captcha.ResultCode;

import app.ui.DisplayUtils;

/**
 * Description:校验码页面
 */
public class CaptchaActivity extends AppCompatActivity {
    public static final String TAG = "CaptchaActivity";
    /**
     * These three are intent extra keys; both open overloads write them and onCreate reads them
     * back.
     */
    public static final String URL = "url";
    public static final String TOKEN = "token";
    public static final String CAPTCHA_TYPE = "captcha_type";

    /**
     * Static, so every later instance reads the value written by the last open() call. Both
     * overloads write it. getCaptchaData reads it to choose between CaptchaManager and
     * setResult.
     */
    public static boolean DEFAULT_OPEN = true;// 是否default方式打开得activity

    private ViewGroup mWebViewContainer;

    private WebView mWebView;

    private View mLoadingView;

    private String mUrl;

    private String mToken;

    private String mCaptchaType;

    /**
     * Set only by getCaptchaData; onDestroy sends a failure notice to CaptchaManager whenever it
     * is still false.
     */
    private boolean hasResult = false;

    /**
     * Sets DEFAULT_OPEN to false before starting, so the captcha data comes back to the caller's
     * onActivityResult for requestCode under the "result" extra, with RESULT_OK.
     */
    public static void open(Activity activity, String token, String captchaType, String url, int requestCode) {
        AppMethodBeat.i(138446);
        Intent intent = new Intent(activity, CaptchaActivity.class);
        intent.putExtra(URL, url);
        intent.putExtra(TOKEN, token);
        intent.putExtra(CAPTCHA_TYPE, captchaType);
        DEFAULT_OPEN = false;//指定requestCode方式打开，不是默认方式打开
        activity.startActivityForResult(intent, requestCode);
        AppMethodBeat.o(138446);
    }

    /**
     * Sets DEFAULT_OPEN to true, so the captcha data goes to CaptchaManager.notifyResult together
     * with the token and captcha type.
     */
    public static void open(Context context, String token, String captchaType, String url) {
        AppMethodBeat.i(138450);
        Intent intent = new Intent(context, CaptchaActivity.class);
        DEFAULT_OPEN = true;
        intent.putExtra(URL, url);
        intent.putExtra(TOKEN, token);
        intent.putExtra(CAPTCHA_TYPE, captchaType);
        context.startActivity(intent);
        AppMethodBeat.o(138450);
    }

    private void initWebView() {
        AppMethodBeat.i(138460);
        int width = DisplayUtils.getScreenWidth(this);
        // Height is 95% of the screen width, rounded to the nearest pixel, e.g. 1081 * 0.95 =
        // 1026.95, plus 0.5 gives 1027.45, which truncates to 1027.
        int height = (int) (width * 0.95 + 0.5);

        // A touch outside the window does not close the page, so it ends only through a result, a
        // load error or an explicit finish.
        setFinishOnTouchOutside(false);

        mLoadingView = findViewById(R.id.captchaDialogLoadingView);
        mWebViewContainer = findViewById(R.id.captchaDialogWebViewLayout);
        mWebView = findViewById(R.id.captchaDialogWebView);
        // The computed height is used for both sides, so the WebView is a square whose side is 95%
        // of the screen width.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(height, height);

        mWebView.setLayoutParams(layoutParams);

        WebSettings webSetting = mWebView.getSettings();
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        // LOAD_NO_CACHE makes each load fetch the captcha page from the network instead of reusing
        // a cached copy.
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);

        mWebView.getSettings().setJavaScriptEnabled(true);
        // Only methods marked @JavascriptInterface, here getCaptchaData, can be called from page
        // script as jsBridge.getCaptchaData(data).
        mWebView.addJavascriptInterface(this, "jsBridge");

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                AppMethodBeat.i(138437);
                super.onPageFinished(view, url);

                // The loading view stays up until the page has finished loading; only then are the
                // WebView and its container shown.
                mLoadingView.setVisibility(View.GONE);
                mWebView.setVisibility(View.VISIBLE);
                mWebViewContainer.setVisibility(View.VISIBLE);
                AppMethodBeat.o(138437);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                AppMethodBeat.i(138440);

                //加载失败自动关闭页面
                super.onReceivedError(view, request, error);
                // A load error on the main frame closes the page. onDestroy then sends LOAD_FAILED
                // because no result has arrived.
                if (request.isForMainFrame()) {
                    CaptchaActivity.this.finish();
                }
                AppMethodBeat.o(138440);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                AppMethodBeat.i(138442);

                //加载失败自动关闭页面
                super.onReceivedSslError(view, handler, error);
                // Any SSL error closes the page after the default handling, and onDestroy then
                // reports LOAD_FAILED.
                CaptchaActivity.this.finish();
                AppMethodBeat.o(138442);
            }
        });
        AppMethodBeat.o(138460);
    }

    @JavascriptInterface
    public void getCaptchaData(String data) {
        AppMethodBeat.i(138465);
        hasResult = true;
        if (DEFAULT_OPEN) {
            Log.d(TAG, "DEFAULT_OPEN");
            CaptchaManager.getInstance().notifyResult(data, mToken, mCaptchaType);
        } else {
            //通过startForResult方式打开的
            Intent intent = new Intent();
            intent.putExtra("result", data);
            setResult(Activity.RESULT_OK, intent);
        }
        finish();
        AppMethodBeat.o(138465);
    }

    @SuppressLint("JavascriptInterface")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(138454);
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate");
        setContentView(R.layout.activity_captcha);

        mUrl = getIntent().getStringExtra(URL);
        mToken = getIntent().getStringExtra(TOKEN);
        mCaptchaType = getIntent().getStringExtra(CAPTCHA_TYPE);
        //url为空直接关闭activity
        if (TextUtils.isEmpty(mUrl)) {
            finish();
            AppMethodBeat.o(138454);
            return;
        }
        // initWebView binds mWebView and attaches the client and the bridge, so it has to run
        // before loadUrl.
        initWebView();
        mWebView.loadUrl(mUrl);
        AppMethodBeat.o(138454);
    }


    @Override
    public void onDestroy() {
        AppMethodBeat.i(138472);
        Log.d(TAG, "onDestroy");
        if (!hasResult) {
            //activity销毁的时候，如果尚未返回结果，则通知上层验证失败
            CaptchaManager.getInstance().notifyFailure(ResultCode.LOAD_FAILED, "加载失败，自动关闭页面");
        }
        super.onDestroy();
        AppMethodBeat.o(138472);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        AppMethodBeat.i(138468);
        //拦截返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AppMethodBeat.o(138468);
            return true;
        }
        boolean result = super.onKeyDown(keyCode, event);
        AppMethodBeat.o(138468);
        return result;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
