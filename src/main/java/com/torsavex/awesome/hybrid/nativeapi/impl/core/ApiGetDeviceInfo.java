/*
 * Answers the "getDeviceInfo" bridge call with one DeviceInfo snapshot of device, screen, web view
 * and app configuration. execute starts from an instance supplied by deviceInfoProvider when one
 * is set, otherwise a new one, and overwrites its fields from Build, the default display's
 * metrics, the optional webViewPage, the package manager and AppConfig. Fields filled only under a
 * condition, window size, title bar height and app version, keep the provider's value or their
 * default.
 */
package com.torsavex.awesome.hybrid.nativeapi.impl.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.torsavex.awesome.hybrid.nativeapi.Model;
import com.torsavex.awesome.hybrid.nativeapi.NativeApi;
import com.torsavex.awesome.hybrid.nativeapi.Response;
import com.torsavex.awesome.hybrid.webview.expend.BridgeWebView;

import javax.inject.Provider;

import hybridcommon.AppConfig;

/**
 * <ul>
 * <li>getDeviceInfo</li>
 * </ul>
 */
public class ApiGetDeviceInfo implements NativeApi {
    public Provider<DeviceInfo> deviceInfoProvider;
    public BridgeWebView webViewPage;

    public static class DeviceInfo extends Model {
        public String brand;
        public String model;
        public String system;
        public String systemVersion;
        public String SDKVersion;
        public String appVersion;
        public int screenWidth;
        public int screenHeight;
        public int windowWidth;
        public int windowHeight;
        public int titleBarHeight;
        public float pixelRatio;
        public int appId;
        public boolean debug;
        public String deviceId;
        public String env;
    }

    @Override
    public String getName() {
        return "getDeviceInfo";
    }

    @Override
    public Response execute(Context context) {
        DeviceInfo deviceInfo;
        if (deviceInfoProvider != null) {
            deviceInfo = this.deviceInfoProvider.get();
        } else {
            deviceInfo = new DeviceInfo();
        }
        deviceInfo.brand = Build.BRAND;
        deviceInfo.model = Build.MODEL;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        deviceInfo.screenWidth = outMetrics.widthPixels;
        deviceInfo.screenHeight = outMetrics.heightPixels;
        // density is the pixels-per-dp scale: with density 3.0 a 100 dp view spans 300 pixels.
        deviceInfo.pixelRatio = outMetrics.density;

        // Without a web view, window size and title bar height stay at the provider's values, or 0
        // on a new instance.
        if (webViewPage != null) {
            deviceInfo.windowWidth = webViewPage.getWidth();
            deviceInfo.windowHeight = webViewPage.getHeight();
        }

        if (webViewPage != null) {
            deviceInfo.titleBarHeight = webViewPage.getTitleBarHeight();
        }

        deviceInfo.system = "Android";
        deviceInfo.systemVersion = Build.VERSION.RELEASE;

        deviceInfo.SDKVersion = "1.0.0-rc89-5";

        try {
            // If the package is not found, appVersion is left as it was, null on a new instance.
            deviceInfo.appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException unused) {
        }
        deviceInfo.appId = AppConfig.getInstance().appId;
        deviceInfo.env = AppConfig.getInstance().env;
        deviceInfo.debug = AppConfig.getInstance().debug;

        // The device id provider is asked for its value on every call.
        deviceInfo.deviceId = AppConfig.getInstance().deviceIdProvider.get();

        return Response.createSuccess(deviceInfo);
    }
}
