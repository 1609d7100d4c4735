/*
 * Hosts a bridge-enabled web view for payment pages. onViewCreated sets zoom, a custom user agent
 * and no caching, tints the progress bar with the theme color, builds the URL from the arguments,
 * registers the bridge handlers and loads the page. onDestroyView tears the web view down. The
 * host activity finishes with RESULT_OK either through onBack once no web history is left or
 * through the order-done handler, which also returns the page's result code.
 */
package com.cylavik.paysdk.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.cylavik.im.paysdk.R;
import com.cylavik.paysdk.PayManagerInner;
import com.cylavik.paysdk.ui.api.PayUserInfoAction;
import com.cylavik.paysdk.util.OrderDoneAction;

import org.json.JSONObject;

import androidx.core.graphics.drawable.DrawableCompat;

import tech.cylavik.component.network.PhoneInfoHelper;
import tech.cylavik.component.webviewbridge.ComWebView;
import tech.cylavik.component.webviewbridge.WVJBWebViewClient;
import tech.cylavik.component.webviewbridge.WebViewBridgeHelper;

public class WebViewFragment extends Fragment {

    public static final String KEY_WEBVIEW_PAGE_TITLE = "web_title"; // webview 页面的 title
    public static final String KEY_WEBVIEW_PAGE_URL = "url"; // webview 页面的url
    public static final String KEY_WEBVIEW_PAGE_ACTION = "web_action"; // webview 页面的 顶部action

    public static final String KEY_USER_AGENT = "User-Agent"; // 页面的 user-agent  key
    public static final String KEY_P_MTI = "p_mti";

    /**
     * Static and mutable, so a change applies to views created later; an empty value adds no extra
     * token.
     */
    public static String UserAgent = "paysdk";

    private ComWebView mWebView;

    /**
     * Web history is used first; the activity finishes with RESULT_OK only when nothing is left to
     * go back to, and only while the fragment is attached.
     */
    public void onBack() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return;
        }

        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Initialised with the application context before the view exists, ahead of useBridge in
        // onViewCreated.
        WebViewBridgeHelper.getsInstance().init(getActivity().getApplicationContext());
        return inflater.inflate(R.layout.fragment_paysdk_webview, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        destroyWebView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        mWebView = view.findViewById(R.id.webview);
        mWebView.useBridge(null, null, null);
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setDisplayZoomControls(false);
        // The result is the system string, a space and UserAgent when non-empty, then
        // PhoneInfoHelper's string and a trailing "$", with no separator before the helper part.
        final StringBuilder builder = new StringBuilder();
        builder.append(mWebView.getSettings().getUserAgentString());
        if (!TextUtils.isEmpty(UserAgent)) {
            builder.append(" ");
            builder.append(UserAgent);
        }
        builder.append(PhoneInfoHelper.getUserAgent())
                .append("$");
        mWebView.getSettings().setUserAgentString(builder.toString());

        // Every load goes to the network instead of the cache.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        ProgressBar progressBar = view.findViewById(R.id.progress);

        progressBar.setProgress(0);
        mWebView.getWVJBWebViewClient().setWVonPageFinishedListener(new WVJBWebViewClient.WVonPageFinishedListener() {
            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }

            @Override
            public void onPageCompleted(WebView view, String url) {
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            }
        });

        // These casts expect a layer-list progress drawable whose progress layer is a
        // ClipDrawable; the wrapped copy is put back into the layer so the tint below is what gets
        // drawn.
        LayerDrawable ld = (LayerDrawable) progressBar.getProgressDrawable();
        ClipDrawable progressClip = (ClipDrawable) ld.findDrawableByLayerId(android.R.id.progress);
        Drawable wrapDrawable = DrawableCompat.wrap(progressClip);
        ld.setDrawableByLayerId(android.R.id.progress, wrapDrawable);
        TypedValue value = new TypedValue();
        // Resolves the theme's paySdkThemeColor attribute to a color resource, so the tint follows
        // the theme the activity chose.
        getContext().getTheme().resolveAttribute(R.attr.paySdkThemeColor, value, true);
        DrawableCompat.setTint(wrapDrawable, getResources().getColor(value.resourceId));


        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                progressBar.setProgress(progress);
                // At 100 the bar hides after 100 ms; any lower value, such as the start of the
                // next page, shows it again.
                if (progress == 100) {
                    progressBar.postDelayed(() -> progressBar.setVisibility(View.GONE), 100);
                } else {
                    if (progressBar.getVisibility() == View.GONE) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        Bundle args = getArguments();

        // Without arguments the view is set up but no page is loaded.
        if (args == null) {
            return;
        }

        String title = args.getString(KEY_WEBVIEW_PAGE_TITLE);
        String url = args.getString(KEY_WEBVIEW_PAGE_URL);
        // An empty or missing URL falls back to a fixed default page.
        if (TextUtils.isEmpty(url)) {
            String aa = "https://www.paysite.example/bj";
            url = aa;
        }

        // For theme 1 a separator is chosen by whether the URL already holds a "?", then the theme
        // parameter is appended.
        if (PayManagerInner.getInstance().getTheme() == 1) {
            url += url.contains("?") ? "&" : "?";
            url += "&theme=maodou"; // webview 中提示用户主题
        }

        // Handlers are registered before loadUrl, so they exist before the page starts.
        mWebView.registerUrl(url);
        registerComWebViewAction();

        mWebView.loadUrl(url);
    }

    private void registerComWebViewAction() {
        mWebView.registerHandler(new BankOrderDoneAction());
        // The user info is read from PayManagerInner once, when this handler is created.
        mWebView.registerHandler(new PayUserInfoAction(PayManagerInner.getInstance().getUserInfo()));

    }

    /**
     * Detaches the view from its parent, clears its children and destroys it; any exception is
     * printed and swallowed so teardown does not throw.
     */
    private void destroyWebView() {
        try {
            if (mWebView != null) {
                ViewParent viewParent = mWebView.getParent();
                if (null != viewParent) {
                    ((ViewGroup) viewParent).removeView(mWebView);
                }
                mWebView.removeAllViews();
                mWebView.destroy();
                mWebView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class BankOrderDoneAction extends OrderDoneAction {

        /**
         * Integer.MIN_VALUE means no code: it is the start value, optInt's fallback when "code" is
         * absent or not a number, and the value after an exception. For {"code": 0} it becomes 0;
         * params that are not a JSONObject leave the previous value.
         */
        private int mBizResultCode = Integer.MIN_VALUE;

        /**
         * Always accepts the call, whatever the parameters held.
         */
        @Override
        public boolean checkParams(Object params) {
            try {
                if (params instanceof JSONObject) {
                    mBizResultCode = ((JSONObject) params).optInt("code", Integer.MIN_VALUE);
                }
            } catch (Exception e) {
                mBizResultCode = Integer.MIN_VALUE;
            }
            return true;
        }

        @Override
        public void orderDoneAction() {
            // Returns the code under the "code" extra with RESULT_OK; nothing happens if the
            // fragment is detached.
            if (getActivity() != null) {
                Intent intent = new Intent();
                intent.putExtra("code", mBizResultCode);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        }
    }
}
