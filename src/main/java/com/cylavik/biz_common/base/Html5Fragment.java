/*
 * Hosts a bridged ComWebView page inside a loading-aware fragment. onCreateView builds the view
 * once, reads the "url" argument, sets up the bridge, user agent and settings, registers the JS
 * handlers, and calls loadData(true). fetch then posts LoadUrlRunnable to load the page. The web
 * view stays invisible until the page fires an "onload" trigger event or the onPageFinished
 * fallback reveals it. EventBus events are forwarded into the page through the kept action objects
 * or callHandler. Registration happens in onResume and removal only in onDestroy, so events still
 * arrive while paused. Back presses ask the page first through HasBackListener and
 * PreventBackListener.
 */
package com.cylavik.biz_common.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.android.biz_common.R;
import com.cylavik.android.statistics.tracking.PageTrackable;
import com.cylavik.apm.capture.listener.WebViewLoadListener;
import com.cylavik.biz_common.other.SelectCitySwitch;
import com.cylavik.biz_common.other.action.BrandFilterAction;
import com.cylavik.biz_common.other.action.CheckNotificationAction;
import com.cylavik.biz_common.other.action.CollectCarAction;
import com.cylavik.biz_common.other.action.CreateWebViewAction2;
import com.cylavik.biz_common.other.action.DeviceInfoProvider;
import com.cylavik.biz_common.other.action.GetVersionAction;
import com.cylavik.biz_common.other.action.JsActionRegistry;
import com.cylavik.biz_common.other.action.NotificationAction;
import com.cylavik.biz_common.other.action.OpenApiAction;
import com.cylavik.biz_common.other.action.SubscribeAction;
import com.cylavik.biz_common.other.event.ParamsEvent;
import com.cylavik.biz_common.view.LoadingView;
import com.cylavik.cspsdk.cache.ResponseObserver;
import com.cylavik.cspsdk.common.AppInfoUtil;
import com.cylavik.cspsdk.common.UserSession;

import app.base.init.AppContext;
import app.obravik.data.ObraVikRequest;
import app.init.ExtensionMarker;
import app.init.ExtensionRegistry;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.webviewbridge.ComWebView;
import tech.cylavik.component.webviewbridge.IJsToNativeAction;
import tech.cylavik.component.webviewbridge.WebViewBridgeHelper;
import tech.cylavik.component.webviewbridge.offline.OfflinePackages;
import tech.cylavik.component.webviewbridge.api.AlertAction;
import tech.cylavik.component.webviewbridge.api.BackAction;
import tech.cylavik.component.webviewbridge.api.BaseJsAction;
import tech.cylavik.component.webviewbridge.api.BaseLoginAction;
import tech.cylavik.component.webviewbridge.api.BaseTriggerEventAction;
import tech.cylavik.component.webviewbridge.api.ConfirmAction;
import tech.cylavik.component.webviewbridge.api.GetLocationAction;
import tech.cylavik.component.webviewbridge.api.GetUserInfoAction;
import tech.cylavik.component.webviewbridge.api.MakePhoneCallAction;
import tech.cylavik.component.webviewbridge.api.StorageAction;

public class Html5Fragment extends BaseLoadingFragment {
    /**
     * Package-visible so the back-handling listeners log under the same tag.
     */
    static String TAG = "Html5Fragment";
    /**
     * Kept so onDestroy can call destroy on it.
     */
    private com.cylavik.biz_common.other.action.ImageUploadAction activityAction;
    /**
     * Kept so onFilterResult can pass filter results back to the page.
     */
    private com.cylavik.biz_common.other.action.FilterAction filterAction;
    /**
     * Kept so onCitySelected can answer the page's pending city request.
     */
    private com.cylavik.biz_common.other.action.SelectCityAction citySelectAction;
    /**
     * Cached so that a repeated onCreateView returns the same view without setting up the web view
     * a second time.
     */
    private View rootView;
    /**
     * Built during field initialisation; a fresh GetLocationAction serves as the enclosing
     * instance that LocationInfoAdapter's superclass needs.
     */
    GetLocationAction.LocationInfo locationInfo = new LocationInfoAdapter(this, new GetLocationAction());
    /**
     * Set from the "url" argument, and stays null if the fragment has no arguments.
     */
    String url;
    /**
     * Set to null in onDestroy, which is why the event handlers and LoadUrlRunnable check it
     * before use.
     */
    ComWebView webView;
    /**
     * onResume uses it to report the result of a login started from the page.
     */
    private LoginAction loginAction;
    /**
     * Receives the result for request code 6001 and is destroyed with the fragment.
     */
    private com.cylavik.biz_common.other.action.VideoUploadAction resultAction;

    @Override
    public void onDestroy() {
        // Unregisters first so no event handler runs while the actions and web view are being torn
        // down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        if (this.activityAction != null) {
            this.activityAction.destroy();
        }
        if (this.resultAction != null) {
            this.resultAction.destroy();
        }
        if (this.webView != null) {
            // The field is cleared after destroy so later posted runnables and events see null and
            // skip the web view.
            this.webView.destroy();
            this.webView = null;
        }
    }

    @Override
    protected LoadingView createRootView() {
        // Depends on onCreateView having set rootView; called earlier, this throws a
        // NullPointerException.
        return (LoadingView) this.rootView.findViewById(R.id.loading_view);
    }

    @Override
    protected void fetch(ResponseObserver responseObserver) {
        // The observer is ignored. Posting to the web view delays loadUrl until the UI thread
        // finishes its current work, which includes the setVisibility call after loadData in
        // onCreateView.
        if (this.webView != null && !TextUtils.isEmpty(this.url)) {
            this.webView.post(new LoadUrlRunnable(this));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only successful results for request code 6001 that carry an Intent are forwarded; an
        // empty data string is dropped.
        if (6001 == requestCode && resultCode == Activity.RESULT_OK && intent != null) {
            String dataString = intent.getDataString();
            if (!TextUtils.isEmpty(dataString) && this.resultAction != null) {
                this.resultAction.onSuccess(dataString);
            }
        }
    }

    public void onBackPressed() {
        if (getActivity() != null) {
            // While the loading view is still spinning, the activity finishes at once without
            // asking the page.
            if (this.loadingView != null && this.loadingView.isLoading()) {
                getActivity().finish();
                return;
            }
            // Otherwise the page decides: the activity is closed only if one of the two listeners
            // receives false.
            this.webView.isPreventBack(new HasBackListener(this), new PreventBackListener(this));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCitySelected(SelectCitySwitch.CitySelectedEvent citySelectedEvent) {
        if (this.webView != null && citySelectedEvent != null) {
            if (this.citySelectAction != null) {
                this.citySelectAction.sendResult(citySelectedEvent.toJSON());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectChanged(CollectCarAction.CollectCarData collectCarData) {
        if (this.webView != null && collectCarData != null) {
            // Fire-and-forget: the null callback means the page's reply is not read.
            this.webView.callHandler("notifyCarCollectState", collectCarData.toJson(), null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (this.rootView != null) {
            return this.rootView;
        }
        // The view is inflated without a parent; the inflater and container passed in are not
        // used.
        this.rootView = LayoutInflater.from(getContext()).inflate(R.layout.html5_layout, null);
        if (getArguments() != null) {
            this.url = getArguments().getString("url");
        }
        this.webView = (ComWebView) this.rootView.findViewById(R.id.webview);
        this.webView.registerUrl(this.url);
        // The bridge helper is a process-wide singleton. The offline-package cache proxy is
        // installed only if none has been set, so later fragments reuse the first one.
        WebViewBridgeHelper.getsInstance().init(AppContext.get());
        if (WebViewBridgeHelper.getsInstance().getWvCacheProxy() == null) {
            WebViewBridgeHelper.getsInstance().setWvCacheProxy(new OfflinePackages(AppContext.get()));
        }
        // Must run before getUserInfo is read in the next statement.
        JsActionRegistry.getInstance().init(AppContext.get());
        this.webView.useBridge(JsActionRegistry.getInstance().getUserInfo(),
                new DeviceInfoProvider(AppInfoUtil.getAppName(getContext())), locationInfo);
        WebSettings settings = this.webView.getSettings();
        // The user agent becomes the web view's default string plus " Acme/autoapp_", the app's
        // version name and a closing "$".
        StringBuilder userAgent = new StringBuilder();
        userAgent.append(this.webView.getSettings().getUserAgentString());
        userAgent.append(" Acme/autoapp_");
        userAgent.append(AppInfoUtil.getVersionName(getContext()));
        userAgent.append("$");
        settings.setUserAgentString(userAgent.toString());
        // Fixes text zoom at 100 percent, so page text is not scaled by the system font size.
        this.webView.getSettings().setTextZoom(100);
        this.webView.getWVJBWebViewClient().setWVonPageFinishedListener(new PageLoadListener());
        // Remote debugging is switched on only for debuggable builds, and only on KitKat or later
        // where the call exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        this.webView.registerHandler(new SubscribeAction());
        this.webView.registerHandler(new CollectCarAction());
        this.webView.registerHandler(new OpenApiAction());
        this.webView.registerHandler(new GetVersionAction());
        this.webView.registerHandler(new StorageAction());
        this.webView.registerHandler(new CreateWebViewAction2(this.webView));
        this.webView.registerHandler(new BackAction());
        this.webView.registerHandler(new MakePhoneCallAction());
        this.webView.registerHandler(new TriggerOnloadAction());
        this.webView.registerHandler(JsActionRegistry.getInstance().getCityInfoAction());
        this.webView.registerHandler(new ConfirmAction());
        this.webView.registerHandler(new AlertAction());
        this.webView.registerHandler(new GetMoreObraVikAction());
        this.webView.registerHandler(new BrandFilterAction());
        this.webView.registerHandler(new NotificationAction());
        this.webView.registerHandler(new CheckNotificationAction());
        // Any registered extension that also implements IJsToNativeAction becomes a handler; all
        // other extensions are ignored.
        List<ExtensionMarker> list = ExtensionRegistry.extensions;
        if (list.size() > 0) {
            for (ExtensionMarker extensionMarker : list) {
                if (extensionMarker instanceof IJsToNativeAction) {
                    this.webView.registerHandler((IJsToNativeAction) extensionMarker);
                }
            }
        }
        // These actions are both registered and stored in fields, because later lifecycle and
        // event callbacks must reach the same instances.
        this.citySelectAction = new com.cylavik.biz_common.other.action.SelectCityAction();
        this.webView.registerHandler(this.citySelectAction);
        this.filterAction = new com.cylavik.biz_common.other.action.FilterAction();
        this.webView.registerHandler(this.filterAction);
        this.activityAction = new com.cylavik.biz_common.other.action.ImageUploadAction(getActivity());
        this.webView.registerHandler(this.activityAction);
        this.resultAction = new com.cylavik.biz_common.other.action.VideoUploadAction(getActivity());
        this.webView.registerHandler(this.resultAction);
        this.loginAction = new LoginAction();
        this.webView.registerHandler(this.loginAction);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets an HTTPS page load some HTTP subresources instead of blocking all of them, from
            // Lollipop on.
            this.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        loadData(true);
        // Hidden until PageLoadListener, JsValueCallback or an "onload" trigger makes it visible.
        // Errors leave it hidden behind the loading view's error state.
        this.webView.setVisibility(View.INVISIBLE);
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFilterResult(ParamsEvent paramsEvent) {
        // Only events whose position is 0 are handled; all others are left to other subscribers.
        if (this.webView != null && paramsEvent != null && paramsEvent.position == 0) {
            if (this.filterAction != null) {
                this.filterAction.sendFilterResult(paramsEvent.params);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateChanged(UserSession.SessionExtras sessionExtras) {
        // Any session change reloads the current page so it reflects the new login state.
        reloadPage();
    }

    @Override
    protected void onLoadError(int code, String message) {
    }

    @Override
    protected void onDataLoaded(Object obj) {
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        if (this.loginAction != null) {
            // Status 1 reports success with true and status 2 with false. Resetting to 0 means
            // each result is delivered only once, even across later resumes.
            if (UserSession.getInstance().getStatus() == 1) {
                this.loginAction.onSuccess(true);
                UserSession.getInstance().setStatus(0);
            } else if (UserSession.getInstance().getStatus() == 2) {
                this.loginAction.onSuccess(false);
                UserSession.getInstance().setStatus(0);
            }
        }
        // Refreshes the user info and registers its handler again on every resume, so the page
        // reads the current user after a login elsewhere.
        JsActionRegistry.getInstance().refreshUserInfo();
        this.webView.registerHandler(JsActionRegistry.getInstance().getUserInfoAction());
        super.onResume();
        // The guard is needed because onResume runs many times but unregister happens only in
        // onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void reloadPage() {
        // Does nothing before the first page load, when the web view has no URL yet.
        if (this.webView != null && !TextUtils.isEmpty(this.webView.getUrl())) {
            this.webView.reload();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateCarItem(ObraVikRequest obraVikRequest) {
        if (this.webView != null && obraVikRequest != null) {
            // Forwards the car update to the page's "notifyChangedObraVikInfo" handler without
            // reading a reply.
            this.webView.callHandler("notifyChangedObraVikInfo", obraVikRequest.toJson(), null);
        }
    }

    @Override
    protected PageTrackable getTrackInfo() {
        // Returns no tracking info, so no page tracking data is supplied.
        return null;
    }

    /**
     * Supplies the JSON results returned to the page for its login request, and opens the login
     * screen.
     */
    class LoginAction extends BaseLoginAction {
        LoginAction() {
        }

        @Override
        public JSONObject getErrorCallBack() {
            JSONObject json = new JSONObject();
            try {
                // Status 2 yields code "-32002" with a user-cancelled-login message; any other
                // status yields the generic "-32000" unknown-error result.
                if (UserSession.getInstance().getStatus() == 2) {
                    json.put("code", "-32002");
                    json.put("message", "用户取消登录");
                } else {
                    json.put("code", "-32000");
                    json.put("message", "未知异常");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return json;
        }

        @Override
        public JSONObject getSuccessCallBack() {
            JSONObject json = new JSONObject();
            try {
                // The result carries the registry's current user id, phone and token, as most
                // recently refreshed.
                GetUserInfoAction.UserInfo userInfo = JsActionRegistry.getInstance().getUserInfo();
                json.put("user_id", userInfo.userId);
                json.put("phone", userInfo.phone);
                json.put("token", userInfo.token);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return json;
        }

        @Override
        public void openLoginActivity(Activity activity) {
            // Opens the /user/login route with extra_type set to "extra_type_html", using a
            // slide-in transition.
            ARouter.getInstance().build("/user/login").withString("extra_type", "extra_type_html").withTransition(R.anim.activity_slide_in, R.anim.activity_slide_anim_no).navigation(activity);
        }
    }

    class PageLoadListener extends WebViewLoadListener {
        /**
         * Exposed so JsValueCallback can reach the fragment's loading view and web view.
         */
        final Html5Fragment fragment = Html5Fragment.this;

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // From KitKat on, the page's takeOverAnimationEvent decides through
                // JsValueCallback whether native code reveals the content; older versions reveal
                // it directly.
                webView.evaluateJavascript("javascript:takeOverAnimationEvent()", new JsValueCallback(this));
            } else if (Html5Fragment.this.loadingView != null && Html5Fragment.this.webView != null) {
                Html5Fragment.this.loadingView.showContent();
                Html5Fragment.this.webView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            super.onReceivedError(webView, errorCode, description, failingUrl);
            // Shows the loading view's default error, and the web view stays invisible.
            if (Html5Fragment.this.loadingView != null) {
                Html5Fragment.this.loadingView.showDefaultError();
            }
        }

    }

    /**
     * Handles the page's trigger events. checkParams stores the payload and accepts any object,
     * and execute reads it, so checkParams must run first.
     */
    class TriggerOnloadAction extends BaseTriggerEventAction {
        private JSONObject triggerData;

        TriggerOnloadAction() {
        }

        @Override
        public boolean checkParams(Object obj) {
            getTriggerData((JSONObject) obj);
            return true;
        }

        @Override
        public Object execute(Activity activity) {
            try {
                // A missing or null "name" is skipped; only "onload" reveals the content and the
                // web view.
                if (!this.triggerData.isNull("name")) {
                    if ("onload".equals(this.triggerData.getString("name")) && Html5Fragment.this.loadingView != null && Html5Fragment.this.webView != null) {
                        Html5Fragment.this.loadingView.showContent();
                        Html5Fragment.this.webView.setVisibility(View.VISIBLE);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return super.execute(activity);
        }

        @Override
        public void getTriggerData(JSONObject jsonObject) {
            this.triggerData = jsonObject;
        }

    }

    private class GetMoreObraVikAction extends BaseJsAction {
        @Override
        public Object execute(Activity activity) {
            // Opens the /car/main route with tab_index "1" in the host activity; the page gets a
            // null result.
            ARouter.getInstance().build("/car/main").withString("tab_index", "1").navigation(Html5Fragment.this.getActivity());
            return null;
        }

        @Override
        public boolean checkParams(Object obj) {
            return true;
        }

        @Override
        public String getActionName() {
            return "getMoreObraVik";
        }
    }
}
