/*
 * WebView subclass that gates a JS-to-native bridge on a host whitelist, and every constructor
 * exposes an APMInterface to page script as "apm". registerUrl must come before useBridge: it
 * checks the URL's host and, when the host passes, appends device info to the stored URL, and only
 * after that will registerHandler accept handlers. useBridge adjusts settings, creates the
 * WVJBWebViewClient, and registers the default actions and the hasBackObject interface. The view
 * does not load the registered URL itself; callers read it back through getRegisterUrl.
 */
package tech.cylavik.component.webviewbridge;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.webviewbridge.api.AlertAction;
import tech.cylavik.component.webviewbridge.api.BackAction;
import tech.cylavik.component.webviewbridge.api.ConfirmAction;
import tech.cylavik.component.webviewbridge.api.CreateWebViewAction;
import tech.cylavik.component.webviewbridge.api.GetDeviceInfoAction;
import tech.cylavik.component.webviewbridge.api.GetLocationAction;
import tech.cylavik.component.webviewbridge.api.GetOfflineAction;
import tech.cylavik.component.webviewbridge.api.GetUserInfoAction;
import tech.cylavik.component.webviewbridge.api.MakePhoneCallAction;
import tech.cylavik.component.webviewbridge.api.RunOfflineTaskImmediatelyAction;
import tech.cylavik.component.webviewbridge.api.StartOfflineAction;
import tech.cylavik.component.webviewbridge.api.StopOfflineAction;
import tech.cylavik.component.webviewbridge.api.StorageAction;
import tech.cylavik.component.webviewbridge.api.TriggerEventAction;

public class ComWebView extends WebView {

    private final String TAG = "ComWebView";

    /**
     * Page script reaches the APMInterface under this name, for example apm.sendError(...).
     */
    public static final String ANDROID_OBJECT_NAME = "apm";

    private boolean isSetLoadTime = false;

    private long loadTime;

    private String url;

    /**
     * Set only by registerUrl; while false, both registerHandler overloads drop every handler
     * without logging.
     */
    private boolean isSafeUrl;

    private WVJBWebViewClient webViewClient;

    public ComWebView(Context context) {
        super(context);
        apmInterface = new APMInterface(this);
        // super is called directly, so the interface is added on the base WebView even if a
        // subclass overrides addJavascriptInterface.
        super.addJavascriptInterface(apmInterface, ANDROID_OBJECT_NAME);
    }

    public ComWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        apmInterface = new APMInterface(this);
        super.addJavascriptInterface(apmInterface, ANDROID_OBJECT_NAME);
    }

    public ComWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        apmInterface = new APMInterface(this);
        super.addJavascriptInterface(apmInterface, ANDROID_OBJECT_NAME);
    }


    /**
     * 登记地址,此地址会被check
     */
    public void registerUrl(String url) {
        // The whitelist check runs on the URL as given, before app_info is appended; calling
        // registerUrl again repeats both steps for the new URL.
        this.url = url;
        isSafeUrl = isSafe();
        if (isSafeUrl) {
            //添加设备信息
            addDeviceInfo();
        }
    }

    private APMInterface apmInterface;

    /**
     * 设置WebChromeClient、添加一些默认的方法
     */
    public void useBridge(GetUserInfoAction.UserInfo userInfo, GetDeviceInfoAction.DeviceInfo deviceInfo, GetLocationAction.LocationInfo locationInfo) {
        // Same as the four-argument form with isDebug true, so bridge logging is switched on.
        useBridge(userInfo, deviceInfo, locationInfo, true);
    }

    /**
     * 设置WebChromeClient、添加一些默认的方法
     */
    public void useBridge(GetUserInfoAction.UserInfo userInfo, GetDeviceInfoAction.DeviceInfo deviceInfo,
                          GetLocationAction.LocationInfo locationInfo, boolean isDebug) {
        getSettings().setUseWideViewPort(true);
        getSettings().setLoadWithOverviewMode(true);
        getSettings().setDomStorageEnabled(true);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setLoadsImagesAutomatically(true);
        //安全性漏洞
        removeDefaultInterfaces();
        //密码缓存
        clearPasswordCache();
        //文件访问漏洞
        forbidFileAccess();
        setWebChromeClient(new WebChromeClient());
        // Casts the view's context to Activity, so this throws ClassCastException when the view
        // was created with any other context. Each call replaces any earlier client.
        webViewClient = new WVJBWebViewClient((Activity) getContext(), this);
        if (isDebug) {
            webViewClient.enableLogging();
        }

        //-------添加默认方法-------
        //创建 WebView
        registerHandler(new CreateWebViewAction(this));
        //back 方法
        registerHandler(new BackAction());
        //获取用户信息
        registerHandler(new GetUserInfoAction(userInfo));
        //获取设备信息
        registerHandler(new GetDeviceInfoAction(deviceInfo));
        //获取定位信息
        registerHandler(new GetLocationAction(locationInfo));
        //打电话
        registerHandler(new MakePhoneCallAction());
        //事件上报
        registerHandler(new TriggerEventAction());
        //用于持久化存储的API
        registerHandler(new StorageAction());
        //确认弹窗
        registerHandler(new ConfirmAction());
        //警告提醒
        registerHandler(new AlertAction());
        //离线包
        registerHandler(new GetOfflineAction());
        // These, like every default action above, go through registerHandler and are dropped when
        // the registered URL did not pass the whitelist check.
        registerHandler(new StartOfflineAction());
        registerHandler(new StopOfflineAction());
        registerHandler(new RunOfflineTaskImmediatelyAction());

        //h5 通过 hasBackObject.hasBack 回传是否可后退
        addJavascriptInterface(new HasBackInterface(), "hasBackObject");

        // Attached after all handlers and interfaces are in place. Objects added with
        // addJavascriptInterface appear to page script only from the next page load, so useBridge
        // should run before the URL is loaded.
        setWebViewClient(webViewClient);
    }

    public APMInterface getApmInterface() {
        return apmInterface;
    }

    /**
     * The page answers through hasBackObject.hasBack(bool); the call is forwarded, on the bridge
     * thread, to the callback most recently given to checkHasBack.
     */
    class HasBackInterface {
        @SuppressLint("JavascriptInterface")
        @JavascriptInterface
        public void hasBack(boolean canBack) {
            // Without a prior checkHasBack the answer is dropped.
            if (hasBack != null) {
                hasBack.hasBack(canBack);
            }
        }
    }

    private HasBack hasBack;

    public interface HasBack {
        void hasBack(boolean canBack);
    }

    /**
     * Replaces any earlier callback and asks the page by running its global hasBack(); the answer
     * arrives later through HasBackInterface, not from this method.
     */
    public void checkHasBack(final HasBack hasBack) {
        this.hasBack = hasBack;
        loadUrl("javascript:hasBack();");
    }

    public interface PreventBack {
        void onPrevent(boolean prevent);
    }

    /**
     * 后退事件回调 h5 的 back 方法
     *
     * @param hasBack 是否有后退
     * @param prevent 处理回调
     */
    public void isPreventBack(final HasBack hasBack, final PreventBack prevent) {
        // Sends two queries at once: the hasBack probe and a call to the page's "back" handler.
        // The back reply is read as JSON: {"preventDefault":true} yields onPrevent(true), while a
        // reply without that key, or text that is not JSON, yields false. The reply must be
        // non-null because toString is called on it, and useBridge must have run because
        // webViewClient is used directly.
        checkHasBack(hasBack);
        this.webViewClient.callHandler("back", null, new WVJBWebViewClient.WVJBResponseCallback() {
            @Override
            public void callback(Object responseData) {
                boolean preventDefault = false;

                try {
                    preventDefault = new JSONObject(responseData.toString()).optBoolean("preventDefault");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                prevent.onPrevent(preventDefault);
            }
        });
    }


    /**
     * 删除系统默认注入的 JS 接口
     */
    private void removeDefaultInterfaces() {
        removeJavascriptInterface("searchBoxJavaBridge_");
        removeJavascriptInterface("accessibility");
        removeJavascriptInterface("accessibilityTraversal");
    }

    /**
     * 清除密码缓存
     */
    private void clearPasswordCache() {
        getSettings().setSavePassword(false);
    }

    /**
     * 禁止访问文件
     */
    public void forbidFileAccess() {
        getSettings().setAllowFileAccess(false);
        getSettings().setAllowFileAccessFromFileURLs(false);
        getSettings().setAllowUniversalAccessFromFileURLs(false);
    }

    private void setLoadTimeStart() {
        loadTime = System.currentTimeMillis();
        isSetLoadTime = true;
    }

    private long getLoadTime() {
        if (!isSetLoadTime) {
            return -1;
        }
        isSetLoadTime = false;
        return System.currentTimeMillis() - loadTime;
    }

    /**
     * 请确保 useBridge 已经调用的情况下使用
     */
    public void registerHandler(IJsToNativeAction handler) {
        // The URL check comes first, so on a non-whitelisted page handlers are discarded silently
        // even before useBridge; only a whitelisted page with no client logs the error.
        if (!isSafeUrl) {
            return;
        }

        if (webViewClient == null) {
            Log.e(TAG, "请先调用 useBridge 方法");
            return;
        }
        webViewClient.registerHandler(handler);
    }

    /**
     * 请确保 useBridge 已经调用的情况下使用
     */
    public void registerHandler(ArrayList<IJsToNativeAction> handlers) {
        // Checks once up front and again for each handler; a null list throws only when the URL
        // passed.
        if (!isSafeUrl) {
            return;
        }

        for (IJsToNativeAction handler : handlers) {
            registerHandler(handler);
        }
    }

    public void callHandler(String handlerName, JSONObject data, WVJBWebViewClient.WVJBResponseCallback callback) {
        // There is no null check, so calling this before useBridge throws NullPointerException.
        webViewClient.callHandler(handlerName, data, callback);
    }

    /**
     * 添加设备信息, 直接加入 url
     */
    private void addDeviceInfo() {
        try {
            WebViewBridgeHelper.QueryDeviceInfo info = WebViewBridgeHelper.getsInstance().queryDeviceInfo();
            if (info == null) {
                return;
            }

            String deviceInfo = info.getDeviceInfo();

            if (!TextUtils.isEmpty(deviceInfo)) {
                Uri.Builder builder = Uri.parse(url).buildUpon();
                builder.appendQueryParameter("app_info", deviceInfo);
                url = builder.toString();
            }
        } catch (Exception e) {
        }
    }

    /**
     * 主动回调 back
     */
    public void callHandlerBack() {
        callHandler("back", null, new WVJBWebViewClient.WVJBResponseCallback() {
            @Override
            public void callback(Object responseData) {
                Toast.makeText(getContext(), "调用js的back方法--> 成功: " + responseData, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * 主动回调 headerRightBtnClick
     */
    public void callHandlerRightBtnClick() {
        callHandler("headerRightBtnClick", null, new WVJBWebViewClient.WVJBResponseCallback() {
            @Override
            public void callback(Object responseData) {
                Toast.makeText(getContext(), "调用js的headerRightBtnClick方法--> 成功: " + responseData, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * 判断安全地址
     */
    private boolean isSafe() {
        // A RegisterHandlerListener set on WebViewBridgeHelper decides alone, even for an empty
        // URL. Otherwise the host is cut to its last two labels and compared exactly with each
        // whitelist entry: "a.b.vendor.example" gives "vendor.example" and passes, while
        // "othervendor.example" does not match "vendor.example". A URL with no host never passes,
        // and a parse error gives false.
        WebViewBridgeHelper.RegisterHandlerListener listener = WebViewBridgeHelper.getsInstance().getRegisterListener();
        if (listener != null) {
            return listener.isCanRegister(url);
        }

        if (TextUtils.isEmpty(url)) {
            return false;
        }

        List<String> defaultWhiteList = WebViewBridgeHelper.getsInstance().getDefaultWhiteList();

        if (defaultWhiteList == null || defaultWhiteList.isEmpty()) {
            return false;
        }

        try {
            Uri uri = Uri.parse(url);
            String host = uri.getHost();
            //是否是允许的白名单。
            for (String str : defaultWhiteList) {
                if (TextUtils.isEmpty(str) || TextUtils.isEmpty(host)) {
                    continue;
                }

                if (TextUtils.equals(str, getStrByPoint(host))) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public String getRegisterUrl() {
        return url;
    }


    /**
     * 取主机名的最后两段
     */
    public String getStrByPoint(String str){
        // Example: for "a.b.vendor.example" the last dot sits before "example" and the one before
        // it sits before "vendor", so "vendor.example" is returned. A host with no dot or one dot,
        // such as "localhost" or "vendor.example", comes back unchanged, and null or empty gives
        // "".
        if (TextUtils.isEmpty(str)){
            return "";
        }

        int firstIndex = str.lastIndexOf(".");

        if (firstIndex == -1) {
            return str;
        }

        int secondIndex = str.lastIndexOf(".", firstIndex - 1);
        //只有一个点，无需截断
        if (secondIndex == -1) {
            return str;
        }

        return str.substring(secondIndex + 1);
    }

    public WVJBWebViewClient getWVJBWebViewClient() {
        return webViewClient;
    }
}
