/*
 * Drives the new H5 container through its script bridge, one test per group of actions, and checks
 * each answer together with what the app visibly did: screens opened, dialogs, toasts, clipboard,
 * session and city state. A test opens a page with open, then calls actions in one of two ways.
 * send returns the call's callback id, and result reads that call's answer later, once the flow
 * the action started has finished in another screen or dialog; invoke does both at once. emit
 * calls the bridge's event method directly and yields no id, so its effects are checked on the
 * screen. All helpers share the one AppDriver, whose outside list collects the intents aimed at
 * other apps.
 */
package com.cylavik.android.syvetec.web;

import com.cylavik.android.syvetec.AppDriver;
import com.cylavik.android.syvetec.HostRunner;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.location.LocationManager;
import android.view.View;
import android.webkit.WebView;

import com.cylavik.android.flutter.FlutterManager;
import com.cylavik.android.main.activities.CSPFlutterActivity;
import com.cylavik.cspsdk.common.CityManager;
import com.cylavik.cspsdk.common.UserSession;
import com.torsavex.awesome.grn.model.GRNBundleInfo;
import org.robolectric.RuntimeEnvironment;
import repository.GRNBundleRepository;
import com.cylavik.android.main.scanqr.ScanQRActivity;
import com.syvetec.android.h5.ui.Html5ActivityV2;
import com.torsavex.awesome.pdf.reader.CommonPdfActivity;
import com.torsavex.awesome.qrcode.scanner.ScanQrCodeActivity;
import com.torsavex.awesome.hybrid.nativeapi.impl.previewimage.ApiPreviewImageActivity;
import com.torsavex.awesome.hybrid.webview.expend.TitleBar;

import io.flutter.plugin.common.MethodChannel;
import org.json.JSONObject;
import x2.HashUtils;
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

    /**
     * JUnit makes a new instance for each test method, so every test gets a fresh driver and an
     * empty outside list.
     */
    private final AppDriver app = new AppDriver();

    /**
     * JUnit runs this after every test, passed or failed, and hands the driver to
     * WebPage.endProcess.
     */
    @After
    public void closeScreens() {
        WebPage.endProcess(app);
    }

    private WebView open(String url) {
        WebView web = WebPage.openV2(app, url);
        // Failing here, right after the page opens, shows a wrong screen at once rather than as an
        // odd bridge answer later.
        assertEquals(Html5ActivityV2.class, app.top().getClass());
        return web;
    }

    /**
     * Only suits actions that answer by themselves. When nothing has answered yet, result gives
     * null, as the alert check shows.
     */
    private JSONObject invoke(WebView web, String name, JSONObject data) throws Exception {
        return result(web, send(web, name, data));
    }

    private String send(WebView web, String name, JSONObject data) throws Exception {
        return WebPage.invoke(app, web, name, data.toString());
    }

    private JSONObject result(WebView web, String callbackId) throws Exception {
        return WebPage.result(web, callbackId);
    }

    private void emit(WebView web, String event, Object data) throws Exception {
        // The same object the page reaches as JsBridgeNative, fetched from the WebView's
        // registered script interfaces.
        Object bridge = shadowOf(web).getJavascriptInterface("JsBridgeNative");
        // getMethod finds only public methods; setAccessible still lets the call go through when
        // the bridge's own class is not public.
        Method emit = bridge.getClass().getMethod("emit", String.class, String.class);
        emit.setAccessible(true);
        // String.valueOf turns a JSONObject into its JSON text, which is what the bridge receives
        // as the event's data.
        emit.invoke(bridge, event, String.valueOf(data));
        // Lets the app handle whatever the event queued before the test looks at the screen.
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
        // A white bar asks for dark status bar icons, so the light status bar flag must be set in
        // the decor view's flags.
        assertTrue((app.top().getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
        // a dark title bar: its title (and back arrow) turn white, as the status bar's icons turn light
        emit(web, "setTitleBar", new JSONObject().put("backgroundColor", "#000000"));
        TitleBar bar = WebPage.find(app.top(), "webFragTitlebar");
        assertEquals(Color.WHITE, bar.getBinding().title.getCurrentTextColor());
        emit(web, "makePhoneCall", new JSONObject().put("number", "4000000000"));
        // The dial intent goes to another app, so it is read as the newest entry of the driver's
        // outside list.
        Intent dial = app.outside.get(app.outside.size() - 1);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
        // an unknown action
        assertEquals(-10001, invoke(web, "noSuchApi", new JSONObject()).getInt("code"));
        // a new page (createWebView): its relative link resolved against this page, with its title bar
        emit(web, "createWebView", new JSONObject().put("url", "bridge.html?from=list").put("title", "车况").put("hasTitleBar", true));
        assertEquals(Html5ActivityV2.class, app.top().getClass());
        // The base URL ends in h5/bridge.html and the link is bridge.html?from=list. Resolving
        // replaces the last segment with the same name, so the result is the base URL plus
        // ?from=list.
        assertEquals(url + "?from=list", app.top().getIntent().getStringExtra("url"));
        // The message is the whole list of visible texts, so a failure shows what was on screen
        // instead.
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("车况"));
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
        // WeChat is not installed on the test device, as the mini program toast below confirms, so
        // the answer's value is 0.
        assertEquals(0, wechat.getJSONObject("data").getInt("value"));
        // A missing required parameter gives -10002, the code these tests expect for every
        // bad-argument case.
        assertEquals(-10002, invoke(web, "canOpenApp", new JSONObject()).getInt("code"));
        // the app's first run (the app status service) and its React Native bundles' versions
        assertEquals(false, invoke(web, "isAppFirstRunning", new JSONObject()).getJSONObject("data").getBoolean("result"));
        // loadedBundleVersion is read back as currentRnVersion and the bundle version as
        // latestRnVersion, so 1.1.0 and 1.2.0 must come back in that order.
        GRNBundleInfo bundle = new GRNBundleInfo("csp-rn");
        bundle.loadedBundleVersion = "1.1.0";
        bundle.setBundleVersion("1.2.0");
        GRNBundleRepository.getInstance().saveBundleInfo("csp-rn", bundle);
        JSONObject rn = invoke(web, "getAllRnVersion", new JSONObject()).getJSONObject("data").getJSONArray("bundleList").getJSONObject(0);
        // The three fields are joined into one string so a mismatch shows all of them together.
        assertEquals("csp-rn 1.1.0 1.2.0", rn.getString("bundleName") + " " + rn.getString("currentRnVersion") + " " + rn.getString("latestRnVersion"));
        // the city: the chosen one at once; with updateLocation, the device's fix located by the server
        assertEquals("全国", invoke(web, "getCityInfo", new JSONObject()).getJSONObject("data").getString("city_name"));
        // No permission and no fix yet, so the located lookup fails with -30001.
        assertEquals(-30001, invoke(web, "getCityInfo", new JSONObject().put("updateLocation", true)).getInt("code"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager system = (LocationManager) app.top().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(system).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.66);
        fix.setLongitude(104.06);
        // The fix 30.66, 104.06 is the one the server then places in 成都.
        shadowOf(system).simulateLocation(fix);
        JSONObject city = invoke(web, "getCityInfo", new JSONObject().put("updateLocation", true));
        assertEquals(city.toString(), "成都", city.getJSONObject("data").getString("location_city_name"));
        // A located city also becomes the app-wide city, not only the page's answer.
        assertEquals("成都", CityManager.getInstance().getCityName());
        // the city page opened for the page through the app's link selectCity; the city chosen there is the answer
        String pick = send(web, "showCitysPage", new JSONObject().put("cityId", "16"));
        assertEquals(CSPFlutterActivity.class, app.top().getClass());
        assertEquals("16", app.top().getIntent().getStringExtra("subscribe_city_id"));
        assertTrue(app.top().getIntent().getBooleanExtra("isFromHtml", false));
        // The Dart side sends the list as a JSON string holding an array of city objects, not as a
        // structured list.
        java.util.Map<String, Object> chosen = java.util.Collections.singletonMap("list",
                "[{\"cityId\":\"16\",\"name\":\"成都\",\"domain\":\"cd\",\"siteId\":\"16\",\"districtId\":\"\"}]");
        // Plays the Flutter page sending its result on the selectCityEvent channel; the reply is
        // ignored because only the pending page callback matters.
        FlutterManager.getInstance().getFlutterView().handleMessageFromDart("csp.cylavik.com/selectCityEvent",
                MethodChannel.encodeCall("select_city_result", java.util.Collections.singletonMap("selectCityResult", chosen)), reply -> { });
        app.settle();
        assertEquals("成都", result(web, pick).getJSONObject("data").getString("cityName"));
    }

    @Test
    public void cityWithGpsOffIsAnsweredWhenTheGuideIsCancelled() throws Exception {
        WebView web = open("https://m.brand.example/h5/v2.html");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager system = (LocationManager) app.top().getSystemService(Context.LOCATION_SERVICE);
        // With both providers off, the located lookup can't run and the app shows its settings
        // guide instead.
        shadowOf(system).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(system).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        String city = send(web, "getCityInfo", new JSONObject().put("updateLocation", true));
        assertTrue(WebPage.dialogTexts().toString(), WebPage.dialogTexts().contains("您未开启系统定位开关，请前往设置页面开启"));
        WebPage.click(app, "left_btn");
        // Cancelling the guide still answers the waiting call, with the same -30001 as a failed
        // fix.
        assertEquals(-30001, result(web, city).getInt("code"));
    }

    @Test
    public void keyValueStorage() throws Exception {
        WebView web = open("https://m.brand.example/h5/v2.html");
        invoke(web, "setSharePreferences", new JSONObject().put("key", "draft").put("data", "宝马"));
        assertEquals("宝马", invoke(web, "getSharePreferencesV2", new JSONObject().put("key", "draft"))
                .getJSONObject("data").getString("value"));
        // Removal takes an array of keys, so several values can be cleared in one call.
        invoke(web, "removeSharePreferencesV2", new JSONObject().put("keys", new org.json.JSONArray().put("draft")));
        // A key that is absent reads back as an empty string, not as an error.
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
        // An alert without content is refused with the parameter error.
        assertEquals(-10002, invoke(web, "alert", new JSONObject().put("title", "提示")).getInt("code"));
        assertEquals(0, invoke(web, "loading", new JSONObject().put("show", false)).getInt("code"));
        // horizontal maps to a landscape request on the hosting activity.
        invoke(web, "setScreenOrientation", new JSONObject().put("orientation", "horizontal"));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, app.top().getRequestedOrientation());
        // the action sheet: the page's actions in a row; copy link copies the page's address
        org.json.JSONArray actions = new org.json.JSONArray().put(new JSONObject().put("id", 1).put("type", "copy-link"))
                .put(new JSONObject().put("id", 2).put("type", "share-wx-friend"));
        // groups is an array of rows, each row an array of actions with an id and a type; the
        // sheet adds a cancel item itself.
        String sheet = send(web, "showActionSheet", new JSONObject().put("groups", new org.json.JSONArray().put(actions)));
        assertTrue(WebPage.dialogTexts().toString(), WebPage.dialogTexts().containsAll(java.util.Arrays.asList("复制链接", "微信好友", "取消")));
        ((View) WebPage.dialogView("复制链接").getParent()).performClick();
        app.settle();
        JSONObject chosen = result(web, sheet).getJSONObject("data");
        assertEquals("copy-link", chosen.getString("type"));
        assertEquals(0, chosen.getInt("status"));
        // copy-link puts the page's current address, not an action argument, on the clipboard.
        assertEquals(web.getUrl(), app.top().getSystemService(android.content.ClipboardManager.class)
                .getPrimaryClip().getItemAt(0).getText().toString());
        // An empty groups array is refused with the parameter error.
        assertEquals(-10002, invoke(web, "showActionSheet", new JSONObject().put("groups", new org.json.JSONArray())).getInt("code"));
    }

    /** The online inspection guide with its countdown shows its page inside the dialog. */
    @Test
    public void countDownGuideShowsItsPage() throws Exception {
        open("https://m.brand.example/h5/v2.html");
        String url = WebPage.serverUrl("h5/bridge.html");
        new com.syvetec.android.h5.dialog.CountDownGuidanceDialog((com.cylavik.biz_common.base.BaseActivity) app.top(), 3, true, "", url).show();
        app.settle();
        android.app.Dialog guide = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(guide.isShowing());
        // The WebView is looked up by resource name through getIdentifier, as the dialog's id
        // field is not referenced directly.
        WebView page = guide.findViewById(app.top().getResources().getIdentifier("webFragView", "id", app.top().getPackageName()));
        // The shadow records the last URL passed to the WebView, which must be the URL given to
        // the dialog.
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
    }

    /** The guide shown while the screen turns: the rebuilt screen shows it again. */
    @Test
    public void countDownGuideShowsAgainAfterTheScreenTurns() throws Exception {
        open("https://m.brand.example/h5/v2.html");
        new com.syvetec.android.h5.dialog.CountDownGuidanceDialog((com.cylavik.biz_common.base.BaseActivity) app.top(), 3, true, "", WebPage.serverUrl("h5/bridge.html")).show();
        app.settle();
        // Rotation rebuilds the activity; the guide must be shown again on the new screen, its 知道了
        // button included.
        app.rotate();
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        assertTrue(WebPage.dialogTexts().toString(), WebPage.dialogTexts().contains("知道了"));
    }

    @Test
    public void permissionsChecked() throws Exception {
        WebView web = open("https://m.brand.example/h5/v2.html");
        shadowOf(app.top().getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        JSONObject states = invoke(web, "checkPermission", new JSONObject().put("group", new org.json.JSONArray().put("CAMERA").put("MICROPHONE")));
        // Granted reads as 1 and not granted as 2.
        assertEquals(1, states.getJSONObject("data").getInt("CAMERA"));
        assertEquals(2, states.getJSONObject("data").getInt("MICROPHONE"));
        // A group the bridge doesn't know gives -10008 rather than a state.
        assertEquals(-10008, invoke(web, "checkPermission", new JSONObject().put("group", new org.json.JSONArray().put("SMS"))).getInt("code"));
    }

    @Test
    public void signInFromPageRequestAndSignOut() throws Exception {
        WebView web = open("https://m.brand.example/h5/v2.html");
        Activity page = app.top();
        // not signed in: the sign-in page opens; the dealer signs in and comes back
        String login = send(web, "login", new JSONObject());
        assertEquals(com.cylavik.android.main.login.SigninActivity.class, app.top().getClass());
        // Saving the session before finishing is what turns the result into a signed-in status.
        UserSession.getInstance().saveLogin("13800000000", "42", "token-42", 86400);
        app.top().setResult(Activity.RESULT_OK);
        app.top().finish();
        app.settle();
        assertEquals(page, app.top());
        assertEquals(1, result(web, login).getJSONObject("data").getInt("status"));
        // Already signed in, the call answers at once with the same status.
        assertEquals(1, invoke(web, "login", new JSONObject()).getJSONObject("data").getInt("status"));

        // The request runs through the app, and the page's body comes back as text in data.data.
        JSONObject served = invoke(web, "request", new JSONObject().put("url", WebPage.serverUrl("h5/bridge.html")));
        assertEquals(0, served.getInt("code"));
        assertTrue(served.toString(), served.getJSONObject("data").getString("data").contains("车况说明"));
        JSONObject missing = invoke(web, "request", new JSONObject().put("url", WebPage.serverUrl("h5/none.html")));
        // An HTTP error still answers; the status is reported in data.statusCode.
        assertEquals(404, missing.getJSONObject("data").getInt("statusCode"));

        // sign-out: the server signs the dealer out and the session is cleared
        assertEquals(0, invoke(web, "logout", new JSONObject()).getInt("code"));
        assertTrue(!UserSession.getInstance().isLoggedIn());
        assertTrue(WebPage.toastTexts().contains("已退出登录"));
    }

    @Test
    public void notificationsAndMiniProgram() throws Exception {
        WebView web = open("https://m.brand.example/h5/v2.html");
        assertEquals(0, invoke(web, "checkNotification", new JSONObject()).getInt("code"));
        invoke(web, "openMiniProgram", new JSONObject().put("path", "pages/index"));
        int notInstalled = app.top().getResources().getIdentifier("wechat_is_not_installed", "string", app.top().getPackageName());
        assertTrue(WebPage.toastTexts().contains(app.top().getString(notInstalled)));
        // notifications off: the user is asked, and declines
        shadowOf(app.top().getSystemService(android.app.NotificationManager.class)).setNotificationsEnabled(false);
        String ask = send(web, "requestNotificationPermission", new JSONObject());
        assertTrue(WebPage.dialogTexts().toString(), WebPage.dialogTexts().contains("您可能错过重要通知"));
        WebPage.click(app, "left_btn");
        // Declining the prompt answers the waiting call with status -1.
        assertEquals(-1, result(web, ask).getJSONObject("data").getInt("status"));
        // share sheet with the page's screenshot
        JSONObject shared = invoke(web, "showShareDialog", new JSONObject().put("title", "宝马3系").put("content", "车况好")
                .put("url", "https://m.brand.example/car/1001").put("captureScreen", true));
        assertTrue(shared.toString(), shared.getJSONObject("data").getBoolean("success"));
        // Copying the link in the sheet puts the shared url on the clipboard, not the page's own
        // address.
        WebPage.click(app, "tv_share_link");
        assertEquals("https://m.brand.example/car/1001", app.top().getSystemService(android.content.ClipboardManager.class)
                .getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void imagePreview() throws Exception {
        WebView web = open("https://m.brand.example/h5/v2.html");
        // An empty urls list is refused before any screen opens.
        assertEquals(-10002, invoke(web, "previewImage", new JSONObject().put("urls", new org.json.JSONArray())).getInt("code"));
        JSONObject shown = invoke(web, "previewImage", new JSONObject().put("index", 1).put("urls", new org.json.JSONArray()
                .put(WebPage.serverUrl("img/front.png")).put(WebPage.serverUrl("img/side.png"))));
        assertEquals(0, shown.getInt("code"));
        assertEquals(ApiPreviewImageActivity.class, app.top().getClass());
        // The index from the call is passed unchanged as the preview screen's starting picture.
        assertEquals(1, app.top().getIntent().getIntExtra("index", -1));
    }

    @Test
    public void scanFromPage() throws Exception {
        WebView web = open("https://m.brand.example/h5/v2.html");
        Activity page = app.top();
        String callbackId = send(web, "scanQRCode", new JSONObject());
        assertEquals(ScanQRActivity.class, app.top().getClass());
        // Reuses the album pick of the scanner tests with a generated QR picture, so no camera is
        // needed.
        WebMediaTest.pickFromAlbum(app, WebMediaTest.picture(app.top(), "qr.png", WebMediaTest.qrCode("LFV2A21K8G4012345")));
        assertEquals(page, app.top());
        JSONObject answer = result(web, callbackId);
        assertEquals("LFV2A21K8G4012345", answer.getJSONObject("data").getString("scanResult"));
        // statusCode 0 marks a code that was read from the picture.
        assertEquals(0, answer.getJSONObject("data").getInt("statusCode"));
        // the library's scanner (scanCode): the code of a picture from the album
        String code = send(web, "scanCode", new JSONObject());
        assertEquals(ScanQrCodeActivity.class, app.top().getClass());
        // The gallery button starts another app's picker, whose intent lands in the driver's
        // outside list.
        WebPage.click(app, "choose_qrcde_from_gallery");
        app.settle();
        // Removed from the list so later reads of the list's last entry don't see it again.
        Intent pick = app.outside.remove(app.outside.size() - 1);
        shadowOf(app.top()).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(
                WebMediaTest.picture(page, "vin.png", WebMediaTest.qrCode("LSVAU2180N2183456")))));
        // settle returns the top activity, which after the scan must be the page again.
        assertEquals(page, app.settle());
        JSONObject scanned = result(web, code).getJSONObject("data");
        assertEquals("LSVAU2180N2183456 qrCode", scanned.getString("value") + " " + scanned.getString("scanType"));
        // a PDF from the server: its screen downloads it
        String url = WebPage.serverUrl("web/report.pdf");
        assertEquals(0, invoke(web, "openPDF", new JSONObject().put("title", "检测报告").put("url", url)).getInt("code"));
        assertEquals(CommonPdfActivity.class, app.top().getClass());
        assertTrue(app.visibleTexts().contains("检测报告"));
        // The PDF screen saves under HashUtils' download directory, named from the URL; the test
        // rebuilds that path to read the file.
        java.io.File saved = new java.io.File(HashUtils.getInstance().getDownloadDir(app.top()), HashUtils.getInstance().getFileName(url));
        assertEquals(WebPage.fetch(url), new String(java.nio.file.Files.readAllBytes(saved.toPath()), java.nio.charset.StandardCharsets.UTF_8));
        // A call without url is refused with the parameter error.
        assertEquals(-10002, invoke(web, "openPDF", new JSONObject().put("title", "检测报告")).getInt("code"));
        // a file of the upload storage downloaded for the page, by its key
        app.top().finish();
        app.settle();
        byte[] pdf = java.nio.file.Files.readAllBytes(saved.toPath());
        java.net.HttpURLConnection store = (java.net.HttpURLConnection) new java.net.URL(WebPage.serverUrl("storage/upload")).openConnection();
        store.setDoOutput(true);
        // The form carries the storage key and the file as Base64, URL-encoded because Base64's +,
        // / and = would otherwise be changed by form decoding.
        store.getOutputStream().write(("key=gzbds/page/report.pdf&data=" + java.net.URLEncoder.encode(
                java.util.Base64.getEncoder().encodeToString(pdf), "UTF-8")).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        assertEquals(200, store.getResponseCode());
        JSONObject file = invoke(web, "downloadFile", new JSONObject().put("fileName", "gzbds/page/report.pdf")).getJSONObject("data");
        // totalSize comes back as a string, parsed to compare with the byte count of the stored
        // PDF.
        assertEquals(pdf.length, Long.parseLong(file.getString("totalSize")));
        // The downloaded file at the returned path must match the stored PDF byte for byte.
        org.junit.Assert.assertArrayEquals(pdf, java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(file.getString("path"))));
    }
}
