package com.syvetec.android.h5.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.cylavik.cspsdk.common.LocationStore;
import com.cylavik.cspsdk.common.UserSession;
import com.syvetec.android.h5.consumer.CreateWebViewConsumer;
import com.syvetec.android.h5.consumer.LoginConsumer;
import com.syvetec.android.h5.consumer.LogoutConsumer;
import com.syvetec.android.h5.consumer.MakePhoneConsumer;
import com.syvetec.android.h5.consumer.SetTitleBarConsumer;
import com.syvetec.android.h5.consumer.TriggerEventConsumer;
import com.syvetec.android.h5.R;
import com.syvetec.android.h5.databinding.FragmentWebviewNewBinding;
import com.syvetec.android.h5.databinding.FragmentWebviewNewBindingImpl;
import com.torsavex.awesome.hybrid.nativeapi.NativeApi;
import com.torsavex.awesome.hybrid.webview.WebViewSystem;

import kotlin.Triple;
import o4.SystemJsBridge;

/**
 * The page of the new H5 container: a WebViewSystem with its JS bridge, the title bar and the
 * loading view of fragment_webview_new. Arguments: url, extra_title, extra_show_title,
 * extra_is_fullscreen, extra_delegate_back, enable_parent_intercept_optimization. The bridge's
 * actions get the signed-in user, the city's position and the web view; the page's events (sign-in
 * and sign-out, new page, phone call, title bar, onload) go to the consumers.
 */
public class Html5FragmentV2 extends Fragment {

    /** The request code the scan action (scanQRCode) opens the scanner with. */
    private static final int SCAN_QR_REQUEST = 60000;
    /** The code the page actions open the app's settings page with. */
    private static final int SETTINGS_REQUEST = 4096;
    /** The video recorder, opened by the upload video action. */
    private static final int RECORD_REQUEST = 60001;

    protected FragmentWebviewNewBinding binding;
    protected WebViewSystem webview;
    private boolean parentInterceptOptimizationEnabled;

    public boolean isParentInterceptOptimizationEnabled() {
        return parentInterceptOptimizationEnabled;
    }

    public void setParentInterceptOptimizationEnabled(boolean enabled) {
        parentInterceptOptimizationEnabled = enabled;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (binding == null) {
            // bound directly: the h5 module's mapper needs the modules it depends on
            binding = new FragmentWebviewNewBindingImpl(null,
                    inflater.inflate(R.layout.fragment_webview_new, container, false));
        }
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        webview = binding.webFragView;
        webview.initWebView(false);
        SystemJsBridge bridge = (SystemJsBridge) webview.getBridge();
        bridge.provide(NativeApi.UserInfo.class, () -> {
            NativeApi.UserInfo user = new NativeApi.UserInfo();
            user.token = UserSession.getInstance().getToken();
            return user;
        });
        bridge.provide(NativeApi.LbsInfo.class, () -> {
            NativeApi.LbsInfo lbs = new NativeApi.LbsInfo();
            lbs.latitude = LocationStore.getInstance().getLatitude();
            lbs.longitude = LocationStore.getInstance().getLongitude();
            return lbs;
        });
        bridge.register("createWebView", new CreateWebViewConsumer(webview));
        bridge.register("makePhoneCall", new MakePhoneConsumer());
        bridge.register("login", new LoginConsumer(requireActivity(), webview));
        bridge.register("logout", new LogoutConsumer(webview));
        bridge.register("setTitleBar", new SetTitleBarConsumer(binding.webFragTitlebar));
        bridge.register("triggerEvent", new TriggerEventConsumer(webview, binding.webFragmentLoadingView));
        customAfterApiRegister();

        binding.webFragTitlebar.setTitle(args.getString("extra_title", ""));
        binding.webFragTitlebar.setVisibility(args.getBoolean("extra_show_title") ? View.VISIBLE : View.GONE);
        if (args.getBoolean("extra_delegate_back")) {
            binding.webFragTitlebar.getBinding().back.setOnClickListener(v -> goBack());
        }
        parentInterceptOptimizationEnabled |= args.getBoolean("enable_parent_intercept_optimization");
        webview.setOnTouchListener((v, event) -> {
            // inside a scrolling parent (a dialog's sheet) the page keeps its own gestures
            if (parentInterceptOptimizationEnabled && event.getAction() == MotionEvent.ACTION_DOWN) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
            }
            return false;
        });
        String url = args.getString("url", "");
        if (!TextUtils.isEmpty(url)) {
            webview.loadUrl(url);
        }
        return binding.getRoot();
    }

    /**
     * The scanner's answer goes to the scan action waiting for it (scan_qr_code); the return from
     * the app's settings page to the action that opened it (request_settings_finish); the recorded
     * video to the upload video action (camera_2_recode: the result, or null when nothing was kept).
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SCAN_QR_REQUEST && webview != null) {
            webview.getBridge().send("scan_qr_code", new Triple<>(requestCode, resultCode, data));
        } else if (requestCode == SETTINGS_REQUEST && webview != null) {
            webview.getBridge().send("request_settings_finish", requestCode);
        } else if (requestCode == RECORD_REQUEST && webview != null) {
            webview.getBridge().send("camera_2_recode", resultCode == Activity.RESULT_OK ? data : null);
        }
    }

    /** The answer to a page action's permission request goes to the action (request_permission_finish). */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (webview != null) {
            webview.getBridge().send("request_permission_finish", requestCode);
        }
    }

    /** Lets a subclass set up the bridge's actions once they are registered. */
    protected void customAfterApiRegister() {
    }

    /** Back: the page's history first, then the screen closes. */
    public void goBack() {
        if (webview != null && webview.canGoBack()) {
            webview.goBack();
        } else {
            onFinish();
        }
    }

    /** The page is done: its screen closes. */
    protected void onFinish() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroyView() {
        if (binding != null && binding.getRoot().getParent() instanceof ViewGroup) {
            ((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot());
        }
        super.onDestroyView();
    }
}
