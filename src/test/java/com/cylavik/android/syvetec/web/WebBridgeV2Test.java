package com.cylavik.android.syvetec.web;

import com.cylavik.android.syvetec.AppDriver;
import com.cylavik.android.syvetec.HostRunner;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.webkit.WebView;

import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.android.main.scanqr.ScanQRActivity;
import com.syvetec.android.h5.ui.Html5ActivityV2;
import com.torsavex.awesome.hybrid.nativeapi.impl.previewimage.ApiPreviewImageActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.lang.reflect.Method;

/**
 * The new H5 container (Html5ActivityV2 with Html5FragmentV2) and its bridge: each action called as
 * the page's script calls it, through JsBridgeNative.invoke, its answer read from the page's
 * JsBridge._onResult.
 */
@RunWith(HostRunner.class)
public class WebBridgeV2Test {

    private final AppDriver app = new AppDriver();

    @After
    public void closeScreens() {
        WebPage.endProcess(app);
    }
    private int ids;

    /** The V2 page as its route (/h5/page_new) opens it. */
    private WebView open(String url) {
        Activity top = app.top() == null ? WebPage.start(app) : app.top();
        Activity page = app.launch(new Intent(top, Html5ActivityV2.class).putExtra("url", url)
                .putExtra("extra_title", "活动").putExtra("extra_show_title", "true"));
        assertEquals(Html5ActivityV2.class, page.getClass());
        WebView web = WebPage.find(page, "webFragView");
        WebPage.load(app, web);
        return web;
    }

    private JSONObject invoke(WebView web, String name, JSONObject data) throws Exception {
        String callbackId = "v2_" + (++ids);
        Object bridge = shadowOf(web).getJavascriptInterface("JsBridgeNative");
        Method invoke = bridge.getClass().getMethod("invoke", String.class, String.class, String.class);
        invoke.setAccessible(true);
        invoke.invoke(bridge, name, data.toString(), callbackId);
        app.settle();
        String prefix = "window.JsBridge&&JsBridge._onResult(" + JSONObject.quote(callbackId) + ",";
        for (String script : WebPage.scripts(web)) {
            if (script.startsWith(prefix)) {
                return new JSONObject(script.substring(prefix.length(), script.length() - 1));
            }
        }
        return null;
    }

    private void emit(WebView web, String event, Object data) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("JsBridgeNative");
        Method emit = bridge.getClass().getMethod("emit", String.class, String.class);
        emit.setAccessible(true);
        emit.invoke(bridge, event, String.valueOf(data));
        app.settle();
    }

    @Test
    public void pageOpensAndEventsReachTheApp() throws Exception {
        String url = WebPage.serverUrl("h5/bridge.html");
        WebView web = open(url);
        assertEquals(url, web.getUrl());
        assertTrue(app.visibleTexts().contains("活动"));
        // the page's events: onload, title bar, phone call
        emit(web, "triggerEvent", new JSONObject().put("name", "onload"));
        assertEquals(View.VISIBLE, web.getVisibility());
        emit(web, "setTitleBar", new JSONObject().put("backgroundColor", "#FFFFFF"));
        assertTrue((app.top().getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
        emit(web, "makePhoneCall", new JSONObject().put("number", "4000000000"));
        Intent dial = app.outside.get(app.outside.size() - 1);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
        // an unknown action
        assertEquals(-10001, invoke(web, "noSuchApi", new JSONObject()).getInt("code"));
    }

    @Test
    public void appDeviceNetworkAndLocationInfo() throws Exception {
        WebView web = open("https://m.brand.example/h5/v2.html");
        JSONObject device = invoke(web, "getDeviceInfo", new JSONObject());
        assertEquals(0, device.getInt("code"));
        assertNotNull(device.getJSONObject("data"));
        assertEquals(0, invoke(web, "getNetworkStatus", new JSONObject()).getInt("code"));
        assertEquals(0, invoke(web, "getLocation", new JSONObject()).getInt("code"));
        JSONObject wechat = invoke(web, "canOpenApp", new JSONObject().put("packageName", "com.tencent.mm"));
        assertEquals(0, wechat.getJSONObject("data").getInt("value"));
        assertEquals(-10002, invoke(web, "canOpenApp", new JSONObject()).getInt("code"));
    }

    @Test
    public void keyValueStorage() throws Exception {
        WebView web = open("https://m.brand.example/h5/v2.html");
        invoke(web, "setSharePreferences", new JSONObject().put("key", "draft").put("data", "宝马"));
        assertEquals("宝马", invoke(web, "getSharePreferencesV2", new JSONObject().put("key", "draft"))
                .getJSONObject("data").getString("value"));
        invoke(web, "removeSharePreferencesV2", new JSONObject().put("keys", new org.json.JSONArray().put("draft")));
        assertEquals("", invoke(web, "getSharePreferencesV2", new JSONObject().put("key", "draft"))
                .getJSONObject("data").getString("value"));
        assertEquals(-10002, invoke(web, "getSharePreferencesV2", new JSONObject()).getInt("code"));
    }

    @Test
    public void dialogsLoadingAndOrientation() throws Exception {
        WebView web = open("https://m.brand.example/h5/v2.html");
        // the alert answers once the user confirms
        assertEquals(null, invoke(web, "alert", new JSONObject().put("title", "提示").put("content", "出价成功")));
        assertTrue(WebPage.dialogTexts().toString(), WebPage.dialogTexts().contains("出价成功"));
        assertEquals(-10002, invoke(web, "alert", new JSONObject().put("title", "提示")).getInt("code"));
        assertEquals(0, invoke(web, "loading", new JSONObject().put("show", false)).getInt("code"));
        invoke(web, "setScreenOrientation", new JSONObject().put("orientation", "horizontal"));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, app.top().getRequestedOrientation());
    }

    @Test
    public void permissionsChecked() throws Exception {
        WebView web = open("https://m.brand.example/h5/v2.html");
        shadowOf(app.top().getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        JSONObject states = invoke(web, "checkPermission", new JSONObject().put("group", new org.json.JSONArray().put("CAMERA").put("MICROPHONE")));
        assertEquals(1, states.getJSONObject("data").getInt("CAMERA"));
        assertEquals(2, states.getJSONObject("data").getInt("MICROPHONE"));
        assertEquals(-10008, invoke(web, "checkPermission", new JSONObject().put("group", new org.json.JSONArray().put("SMS"))).getInt("code"));
    }

    @Test
    public void signedInUserAndHttpRequest() throws Exception {
        WebPage.start(app);
        UserSession.getInstance().saveLogin("13800000000", "42", "token-42", 86400);
        WebView web = open("https://m.brand.example/h5/v2.html");
        assertEquals(1, invoke(web, "login", new JSONObject()).getJSONObject("data").getInt("status"));
        JSONObject page = invoke(web, "request", new JSONObject().put("url", WebPage.serverUrl("h5/bridge.html")));
        assertEquals(0, page.getInt("code"));
        assertTrue(page.toString(), page.getJSONObject("data").getString("data").contains("车况说明"));
        JSONObject missing = invoke(web, "request", new JSONObject().put("url", WebPage.serverUrl("h5/none.html")));
        assertEquals(404, missing.getJSONObject("data").getInt("statusCode"));
    }

    @Test
    public void notificationsAndMiniProgram() throws Exception {
        WebView web = open("https://m.brand.example/h5/v2.html");
        assertEquals(0, invoke(web, "checkNotification", new JSONObject()).getInt("code"));
        invoke(web, "openMiniProgram", new JSONObject().put("path", "pages/index"));
        int notInstalled = app.top().getResources().getIdentifier("wechat_is_not_installed", "string", app.top().getPackageName());
        assertTrue(WebPage.toastTexts().contains(app.top().getString(notInstalled)));
    }

    @Test
    public void imagePreview() throws Exception {
        WebView web = open("https://m.brand.example/h5/v2.html");
        assertEquals(-10002, invoke(web, "previewImage", new JSONObject().put("urls", new org.json.JSONArray())).getInt("code"));
        JSONObject shown = invoke(web, "previewImage", new JSONObject().put("index", 1).put("urls", new org.json.JSONArray()
                .put(WebPage.serverUrl("img/front.png")).put(WebPage.serverUrl("img/side.png"))));
        assertEquals(0, shown.getInt("code"));
        assertEquals(ApiPreviewImageActivity.class, app.top().getClass());
        assertEquals(1, app.top().getIntent().getIntExtra("index", -1));
    }

    @Test
    public void scanFromPage() throws Exception {
        WebView web = open("https://m.brand.example/h5/v2.html");
        Activity page = app.top();
        String callbackId = "v2_" + (++ids);
        Object bridge = shadowOf(web).getJavascriptInterface("JsBridgeNative");
        Method invoke = bridge.getClass().getMethod("invoke", String.class, String.class, String.class);
        invoke.setAccessible(true);
        invoke.invoke(bridge, "scanQRCode", "{}", callbackId);
        app.settle();
        assertEquals(ScanQRActivity.class, app.top().getClass());
        WebMediaTest.pickFromAlbum(app, WebMediaTest.picture(app.top(), "qr.png", WebMediaTest.qrCode("LFV2A21K8G4012345")));
        assertEquals(page, app.top());
        String prefix = "window.JsBridge&&JsBridge._onResult(" + JSONObject.quote(callbackId) + ",";
        JSONObject answer = null;
        for (String script : WebPage.scripts(web)) {
            if (script.startsWith(prefix)) {
                answer = new JSONObject(script.substring(prefix.length(), script.length() - 1));
            }
        }
        assertEquals("LFV2A21K8G4012345", answer.getJSONObject("data").getString("scanResult"));
        assertEquals(0, answer.getJSONObject("data").getInt("statusCode"));
    }
}
