/*
 * Shows a captcha web page in a centered, borderless dialog and passes a successful verification
 * back to a listener. The caller sets the page address and listener before the dialog is created,
 * because onCreateDialog builds and loads the WebView only when an address is present. The page
 * reports its outcome by calling getCaptchaData through a JavaScript bridge named jsBridge. That
 * method parses the JSON, notifies the listener when the result is 0, and dismisses the dialog.
 * Main-frame load errors and SSL errors also close the dialog, and showAllowingStateLoss adds the
 * fragment with a commit that tolerates already-saved state.
 */
package com.cylavik.android.main.login;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.cylavik.android.main.R;
import com.cylavik.biz_common.usercenter.model.CaptchaResponse;

import app.ui.DisplayUtils;
import app.ui.ToastUtil;

import java.lang.reflect.Field;

public class BehaviorCaptchaDialogFragment extends DialogFragment {

    /**
     * May be null; getCaptchaData checks it before calling, so a verification without a listener
     * still dismisses the dialog.
     */
    private CaptchaResultListener mCaptchaResultListener;
    protected Dialog mDialog;
    private View mLoadingView;
    /**
     * Must be set before onCreateDialog runs; if it is null or empty, the web view fields stay
     * null and the dialog shows only the inflated layout.
     */
    private String mCaptchaUrl;
    private WebView mWebView;
    private ViewGroup mWebViewContainer;

    public void setCaptchaUrl(String url) {
        mCaptchaUrl = url;
    }

    public void setResultListener(CaptchaResultListener resultListener) {
        mCaptchaResultListener = resultListener;
    }

    public interface CaptchaResultListener {
        /**
         * 验证通过回调
         *
         * @param ticket ticket
         * @param randStr randStr
         * @param appId appId
         */
        void onCaptchaVerified(String ticket, String randStr, String appId);
    }

    @SuppressLint("JavascriptInterface")
    private void setUpWebView() {

        // The view is a square 95% of the screen width, rounded to the nearest pixel; for example,
        // 1080 * 0.95 + 0.5 = 1026.5, which truncates to 1026.
        final int width = (int) (DisplayUtils.getScreenWidth(getContext()) * 0.95 + 0.5f);
        final int height = width;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
        mWebView.setLayoutParams(layoutParams);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        // Exposes this fragment to page scripts as jsBridge; only methods marked
        // @JavascriptInterface, here getCaptchaData, are callable from the page.
        mWebView.addJavascriptInterface(this, "jsBridge");
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The loading placeholder stays visible until the page finishes loading, and only
                // then is the web content revealed.
                mLoadingView.setVisibility(View.GONE);
                mWebView.setVisibility(View.VISIBLE);
                mWebViewContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Failures of sub-resources such as images are ignored; only a failed main
                // document closes the dialog.
                if (request.isForMainFrame()) {
                    dismiss();
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                // Any SSL error closes the dialog rather than showing the page.
                dismiss();
            }
        });

    }

    /**
     * 验证页面通过JS回传验证结果
     * @param jsonData jsonData
     */
    @JavascriptInterface
    public void getCaptchaData(String jsonData) {
        // A null or empty payload shows the failure toast and leaves the dialog open so the user
        // can retry.
        if (TextUtils.isEmpty(jsonData)) {
            ToastUtil.makeSimpleToast(getContext(), "\u9a8c\u8bc1\u5931\u8d25").show();
            return;
        }
        CaptchaResponse resp = JSON.parseObject(jsonData, CaptchaResponse.class);
        if (resp != null && resp.data != null) {
            // Only result 0 counts as success; any other result, or a missing response or data
            // object, falls through to the failure toast below.
            if (resp.data.result == 0) {
                if (mCaptchaResultListener != null) {
                    mCaptchaResultListener.onCaptchaVerified(resp.data.ticket, resp.data.randStr, resp.data.appId);
                }
                // The state-loss variant avoids an exception if this callback arrives after the
                // host has saved its state.
                dismissAllowingStateLoss();
                return;
            }
        }
        ToastUtil.makeSimpleToast(getContext(), "\u9a8c\u8bc1\u5931\u8d25").show();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        ViewGroup dialogView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.biz_main_tencent_captcha_dialog, null, false);
        // Uses the same square sizing as setUpWebView.
        final int width = (int) (DisplayUtils.getScreenWidth(getContext()) * 0.95 + 0.5f);
        final int height = width;
        mDialog = new AppCompatDialog(getContext());
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        if (!TextUtils.isEmpty(mCaptchaUrl)) {
            mLoadingView = dialogView.findViewById(R.id.captchaDialogLoadingView);
            mWebViewContainer = dialogView.findViewById(R.id.captchaDialogWebViewLayout);
            mWebView = dialogView.findViewById(R.id.captchaDialogWebView);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
            mWebView.setLayoutParams(layoutParams);
            setUpWebView();
            mWebView.loadUrl(mCaptchaUrl);
        }
        mDialog.setContentView(dialogView);
        return mDialog;
    }

    /**
     * 允许状态丢失的显示方式
     *
     * @param manager manager
     * @param tag tag
     */
    public void showAllowingStateLoss(FragmentManager manager, String tag) {

        // 通过反射设置DialogFragment内部的显示状态，与show()一致
        try {
            // Sets DialogFragment's private flags the way show() does, so later dismiss calls
            // treat the dialog as shown; reflection failures are ignored.
            Field dismissedField = DialogFragment.class.getDeclaredField("mDismissed");
            dismissedField.setAccessible(true);
            dismissedField.set(this, false);
        } catch (Exception e) {
        }

        try {
            Field shownByMeField = DialogFragment.class.getDeclaredField("mShownByMe");
            shownByMeField.setAccessible(true);
            shownByMeField.set(this, true);
        } catch (Exception e) {
        }

        // 以允许状态丢失的方式提交事务
        try {
            // The isAdded check keeps the fragment from being added a second time if this method
            // is called again.
            if (!isAdded()) {
                FragmentTransaction ft = manager.beginTransaction();
                ft.add(this, tag);
                // Runs the transaction immediately and does not throw when the manager's state is
                // already saved.
                ft.commitNowAllowingStateLoss();
            }
        } catch (Exception e) {
        }
    }

}
