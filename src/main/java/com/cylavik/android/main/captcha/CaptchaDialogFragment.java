/*
 * Shows a captcha web page in a centered square dialog and reports its result to a callback.
 * setUrl and setCallback must come before onCreateDialog, which wires the web view and loads the
 * page only when the URL is non-empty. CaptchaResultAction writes the three captcha fields from
 * the page's message, reads them back to choose onSuccess or onFailure, then dismisses; onDismiss
 * clears them.
 */
package com.cylavik.android.main.captcha;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;

import app.base.init.AppContext;
import app.ui.DisplayUtils;

import com.cylavik.android.main.R;
import com.cylavik.biz_common.other.action.DeviceInfoProvider;
import com.cylavik.biz_common.other.action.JsActionRegistry;
import com.cylavik.cspsdk.common.AppInfoUtil;

import tech.cylavik.component.webviewbridge.ComWebView;
import tech.cylavik.component.webviewbridge.WebViewBridgeHelper;
import tech.cylavik.component.webviewbridge.api.GetLocationAction;

public class CaptchaDialogFragment extends DialogFragment {

    protected Dialog dialog;

    ComWebView webView;

    ViewGroup webViewLayout;

    View loadingView;

    private String url;

    CaptchaCallback callback;

    /**
     * Ticket, rand string and app id are written and read directly by CaptchaResultAction;
     * clearCaptchaState resets all three to empty strings.
     */
    String captchaTicket;

    String captchaRandStr;

    String captchaAppId;

    final void clearCaptchaState() {
        captchaAppId = "";
        captchaRandStr = "";
        captchaTicket = "";
    }

    /**
     * True only when all three are non-null and non-empty; for example a ticket and rand string
     * with an empty app id still count as no result.
     */
    final boolean hasCaptchaResult() {
        if(TextUtils.isEmpty(captchaTicket) ||TextUtils.isEmpty(captchaRandStr) ||TextUtils.isEmpty(captchaAppId)){
            return false;
        }
        return true;
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        clearCaptchaState();
        super.onDismiss(dialog);
    }

    public void setCallback(final CaptchaCallback callback) {
        this.callback = callback;
    }

    /**
     * With a null or empty URL the dialog shows the layout, but the web view is never configured
     * or loaded.
     */
    public void setUrl(final String url) {
        this.url = url;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ViewGroup contentView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.biz_main_tencent_captcha_dialog, null, false);
        // The square side is 95% of the screen width, rounded to the nearest pixel: a 1080 width
        // gives 0.95*1080 = 1026.0, and adding 0.5 then truncating gives 1026.
        double webSize = 0.95 * DisplayUtils.getScreenWidth(getContext());
        int webSizeInt = (int) (webSize + 0.5);
        dialog = new AppCompatDialog(getContext());
        final Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER);
            // requestFeature has to precede setContentView below, which Android enforces; the
            // transparent background removes the default dialog frame.
            dialogWindow.requestFeature(Window.FEATURE_NO_TITLE);
            dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        }
        if (!TextUtils.isEmpty(url)) {
            loadingView = contentView.findViewById(R.id.captchaDialogLoadingView);
            webViewLayout = (ViewGroup) contentView.findViewById(R.id.captchaDialogWebViewLayout);
            webView = (ComWebView) contentView.findViewById(R.id.captchaDialogWebView);
            final FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(webSizeInt, webSizeInt);
            webView.setLayoutParams(lp);
            // Bridge setup, the sendCaptchaResult handler and the page listener are all in place
            // before loadUrl starts the page.
            initWebView();
            registerBridgeHandler();
            webView.loadUrl(url);
        }
        dialog.setContentView(contentView);
        return dialog;
    }

    private void registerBridgeHandler() {
        webView.registerHandler(new CaptchaResultAction(this));
    }

    private void initWebView() {
        WebViewBridgeHelper.getsInstance().init(AppContext.getContext());
        WebViewBridgeHelper.getsInstance().setRegisterListener((String method) -> true);
        webView.registerUrl(url);
        JsActionRegistry.getInstance().init(AppContext.getContext());
        webView.useBridge(JsActionRegistry.getInstance().getUserInfo(), new DeviceInfoProvider(AppInfoUtil.getDeviceInfo(AppContext.getContext())),
                new CaptchaLocationInfo(this, new GetLocationAction()));
        webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString() + " Cylavik/syvetec_" + AppInfoUtil.getVersionName(AppContext.getContext()) + "$");
        webView.getWVJBWebViewClient().setWVonPageFinishedListener(new CaptchaPageListener(this));
    }

    public interface CaptchaCallback {
        void onSuccess(String ticket, String randStr, String appid);

        void onFailure();
    }
}
