/*
 * Shows a web page in a bridge-enabled WebView. onCreateView initializes the bridge helper, and
 * onViewCreated sets up zoom, user agent, cache and a theme-tinted progress bar, then reads the
 * url argument, registers the bridge handler and loads the page. handleBack walks the web history
 * before finishing the activity, and onDestroyView detaches and destroys the WebView.
 */
package com.cylavik.im.paysdk.ui;

import android.app.Activity;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.cylavik.im.paysdk.PaySdk;
import com.cylavik.im.paysdk.R;

import tech.cylavik.component.network.PhoneInfoHelper;
import tech.cylavik.component.webviewbridge.ComWebView;
import tech.cylavik.component.webviewbridge.WebViewBridgeHelper;

public class PaySdkWebViewFragment extends Fragment {

    /**
     * userAgent中的标识
     */
    public static String userAgentTag = "paysdk";
    private ComWebView webView;

    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {
        // Runs on each view creation, with the application context, before the layout holding the
        // ComWebView is inflated.
        WebViewBridgeHelper.getsInstance().init(getActivity().getApplicationContext());
        return inflater.inflate(R.layout.fragment_paysdk_webview, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releaseWebView();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        webView = view.findViewById(R.id.webview);
        webView.useBridge(null, null, null);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        // The agent becomes the default string, a space and the tag, then the version name and a
        // $. For example, "UA" with version 2.1 gives "UA paysdk2.1$", and an empty tag drops the
        // space too.
        final StringBuilder ua = new StringBuilder();
        //设置设备信息
        ua.append(webView.getSettings().getUserAgentString());
        if (!TextUtils.isEmpty(userAgentTag)) {
            ua.append(" ").append(userAgentTag);
        }
        ua.append(PhoneInfoHelper.versionName).append("$");
        webView.getSettings().setUserAgentString(ua.toString());
        webView.getSettings().setCacheMode(webView.getSettings().LOAD_NO_CACHE);
        ProgressBar progressBar = view.findViewById(R.id.progress);
        progressBar.setProgress(0);
        LayerDrawable bgLayerDrawable = (LayerDrawable) progressBar.getProgressDrawable();
        //获取cliprrawable
        Drawable drawable = ((ClipDrawable) bgLayerDrawable.findDrawableByLayerId(android.R.id.progress));
        // The progress layer is wrapped and put back into the layer list so that setTint below
        // affects the drawable actually drawn.
        drawable = androidx.core.graphics.drawable.DrawableCompat.wrap(drawable);
        bgLayerDrawable.setDrawableByLayerId(android.R.id.progress, drawable);
        //设置为主题色
        TypedValue appThemeColor = new TypedValue();
        // The theme attribute must point to a color resource, since its resourceId is passed to
        // getColor.
        getContext().getTheme().resolveAttribute(R.attr.paySdkThemeColor, appThemeColor, true);
        androidx.core.graphics.drawable.DrawableCompat.setTint(drawable, getResources().getColor(appThemeColor.resourceId));
        webView.setWebChromeClient(new ProgressChromeClient(this, progressBar));
        Bundle bundle = getArguments();
        // Without arguments nothing loads, although the WebView and progress bar are already set
        // up.
        if (null == bundle) {
            return;
        }

        //提供相关标题，可能会用上
        String title = bundle.getString("web_title");

        String url = bundle.getString("url");
        //没有填写则使用默认地址
        if (TextUtils.isEmpty(url)) {
            url = "https://www.carmarket.example/bj";
        }
        //环境为1时追加主题参数
        if (PaySdk.getInstance().getEnv() == 1) {
            url = url + (url.contains("?") ? "&" : "?") + "&theme=maodou";
        }

        // The url and the bridge handler are registered before loadUrl, so both are in place when
        // loading starts.
        webView.registerUrl(url);
        registerBridge();
        webView.loadUrl(url);
    }

    /**
     * 回收WebView的方法
     */
    private void releaseWebView() {
        try {
            if (webView != null) {
                // The view is removed from its parent before destroy, and any exception is only
                // printed.
                ViewGroup container = (ViewGroup) webView.getParent();
                if (container != null) {
                    container.removeView(webView);
                }
                webView.removeAllViews();
                webView.destroy();
                webView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void registerBridge() {
        webView.registerHandler(new PaySdkBridgeHandler(this));
    }

    public void handleBack() {
        // Back steps through the page history first; only when there is none left does it finish
        // the activity with RESULT_OK.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            if (null != getActivity()) {
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        }
    }

}
