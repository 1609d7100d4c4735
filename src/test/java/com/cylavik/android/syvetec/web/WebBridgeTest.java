/*
 * Robolectric tests that open pages in Html5Activity through the WebPage helper and drive the JS
 * bridge object named by BRIDGE. They check each handler's answer and its side effects: intents
 * sent out of the app, dialogs, toasts, the clipboard and files. Each test gets its own AppDriver,
 * and closeScreens ends it afterwards. Most tests begin with openOwnPage, which opens a
 * white-listed page and loads its WebView before any bridge call. Handlers that answer at once go
 * through call; those that answer only after a dialog tap or an activity result go through
 * WebPage.send, which returns a token, and later WebPage.answer once that step is done.
 */
package com.cylavik.android.syvetec.web;

import com.cylavik.android.syvetec.AppDriver;
import com.cylavik.android.syvetec.HostRunner;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;

import com.cylavik.android.main.activities.Html5Activity;
import com.cylavik.biz_common.pdf.PDFActivity;
import com.cylavik.cspsdk.common.FileUtils;
import com.cylavik.cspsdk.common.UserSession;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** The web container (Html5Activity) and its first JS bridge, as a page uses them. */
@RunWith(HostRunner.class)
public class WebBridgeTest {

    /**
     * The bridge object name every call and send goes through.
     */
    private static final String BRIDGE = "_WebViewJavascriptBridge";
    /** A page of the app's own sites (the bridge serves only the sites on its white list). */
    private static final String OWN_PAGE = "https://m.brand.example/h5/bridge.html";

    /**
     * JUnit builds a new instance per test method, so each test drives a fresh AppDriver.
     */
    private final AppDriver app = new AppDriver();

    @After
    public void closeScreens() {
        // Runs after every test, so screens opened by one test do not leak into the next.
        WebPage.endProcess(app);
    }

    /**
     * Fails fast if the link did not open Html5Activity; the WebView is found by its id name
     * "webview" and loaded before it is returned.
     */
    private WebView openOwnPage() {
        Activity page = WebPage.openWebview(app, OWN_PAGE);
        assertEquals(Html5Activity.class, page.getClass());
        WebView web = WebPage.find(page, "webview");
        WebPage.load(app, web);
        return web;
    }

    /**
     * Returns the handler's immediate answer; the tests below use null to mean the page was given
     * no bridge.
     */
    private Object call(WebView web, String handler, Object data) throws Exception {
        return WebPage.call(app, web, BRIDGE, handler, data);
    }

    @Test
    public void linkShowsServerPageInContainer() throws Exception {
        // A page served by the stub server, which is not OWN_PAGE and so is off the white list.
        String url = WebPage.serverUrl("h5/bridge.html");
        Activity page = WebPage.openWebview(app, url);
        assertEquals(Html5Activity.class, page.getClass());
        assertTrue(app.visibleTexts().contains("车况说明"));
        WebView web = WebPage.find(page, "webview");
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertTrue(WebPage.fetch(url).contains("<title>车况说明</title>"));

        // the page shows once loaded (it does not take over the loading animation)
        assertEquals(View.INVISIBLE, web.getVisibility());
        WebPage.load(app, web);
        // Stands in for the page script's result; the view must switch from INVISIBLE to VISIBLE
        // only after this callback.
        shadowOf(web).getLastEvaluatedJavascriptCallback().onReceiveValue("null");
        assertEquals(View.VISIBLE, web.getVisibility());
        // a page off the app's sites gets no bridge
        assertNull(call(web, "getUserInfo", new JSONObject()));
    }

    @Test
    public void bridgeGivesUserCityAndDeviceInfo() throws Exception {
        WebPage.start(app);
        // The login is saved before the page opens, so getUserInfo answers with these three
        // values.
        UserSession.getInstance().saveLogin("13800000000", "42", "token-42", 86400);
        WebView web = openOwnPage();
        JSONObject user = (JSONObject) call(web, "getUserInfo", new JSONObject());
        assertEquals("13800000000", user.getString("phone"));
        assertEquals("42", user.getString("user_id"));
        assertEquals("token-42", user.getString("token"));
        JSONObject city = (JSONObject) call(web, "getCityInfo", new JSONObject());
        assertTrue(city.toString(), city.has("city_id"));
        JSONObject device = (JSONObject) call(web, "getDeviceInfo", new JSONObject());
        assertEquals("21", device.getString("appId"));
        // the screen's width and height, as the requests send them
        android.util.DisplayMetrics screen = web.getResources().getDisplayMetrics();
        // The key is read as "screeWH"; the value is width, "X", then height, e.g. 1080X1920.
        assertEquals(screen.widthPixels + "X" + screen.heightPixels, device.getString("screeWH"));
    }

    @Test
    public void bridgeOpensNewPageAndGoesBack() throws Exception {
        WebView web = openOwnPage();
        Activity first = app.top();
        // A relative url resolves against OWN_PAGE's folder, giving the h5/next.html address
        // checked below.
        call(web, "createWebView", new JSONObject().put("url", "next.html").put("showTitleBar", true).put("title", "下一页"));
        Activity next = app.top();
        assertTrue(next != first && next instanceof Html5Activity);
        assertEquals("https://m.brand.example/h5/next.html", next.getIntent().getStringExtra("url"));
        assertTrue(app.visibleTexts().contains("下一页"));

        WebView nextWeb = WebPage.find(next, "webview");
        WebPage.load(app, nextWeb);
        // back, called from the second page, closes it, so the first page is on top again.
        call(nextWeb, "back", new JSONObject());
        assertEquals(first, app.top());
        // a new page needs its url
        assertEquals("-1", ((JSONObject) call(web, "createWebView", new JSONObject())).getString("error"));
    }

    @Test
    public void favouriteReachesThePage() throws Exception {
        WebView web = openOwnPage();
        // One car id in the carIds array; success comes back as the string "1".
        JSONObject answer = (JSONObject) call(web, "collectCar", new JSONObject().put("carIds", new JSONArray().put("1001")));
        assertEquals("1", answer.getString("success"));
        // the container tells the page which cars are now favourites
        JSONObject notice = WebPage.handlerCall(web, "notifyCarCollectState");
        assertEquals("1001", notice.getJSONObject("data").getJSONArray("carIds").getString(0));
        // Without carIds the handler answers error "-1"; subscribe with no parameters answers an
        // empty array.
        assertEquals("-1", ((JSONObject) call(web, "collectCar", new JSONObject())).getString("error"));
        assertEquals(0, ((JSONArray) call(web, "subscribe", new JSONObject())).length());
    }

    @Test
    public void notificationsCheckedAndGuideShown() throws Exception {
        WebView web = openOwnPage();
        // Notifications are switched off on the shadow manager first, so isPermitted must come
        // back false.
        shadowOf(app.top().getSystemService(android.app.NotificationManager.class)).setNotificationsEnabled(false);
        assertFalse(((JSONObject) call(web, "checkNotification", new JSONObject())).getBoolean("isPermitted"));
        // send, not call: the answer only arrives once the guide dialog's button is tapped.
        String shown = WebPage.send(app, web, BRIDGE, "showNotification", new JSONObject().put("title", "出价提醒").put("content", "及时收到出价提醒"));
        Dialog guide = ShadowDialog.getLatestDialog();
        assertNotNull(guide);
        assertTrue(guide.isShowing());
        // the guide shows the page's title and text; the button tapped answers the page
        assertTrue(WebPage.dialogTexts().toString(), WebPage.dialogTexts().containsAll(java.util.List.of("出价提醒", "及时收到出价提醒")));
        // Tapping left_btn answers the page with value 0.
        WebPage.click(app, "left_btn");
        assertEquals(0, ((JSONObject) WebPage.answer(web, shown)).getInt("value"));
    }

    @Test
    public void uploadImagePicksAndStoresFile() throws Exception {
        WebView web = openOwnPage();
        // A real 8×8 PNG in the cache dir, handed back below as the picked content.
        File picked = new File(app.top().getCacheDir(), "car.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String upload = WebPage.send(app, web, BRIDGE, "uploadImage", new JSONObject());
        // The pick intent is taken off the outside list, so later lookups of the last intent see
        // only new ones.
        Intent pick = app.outside.remove(app.outside.size() - 1);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Delivers the picked file as the activity result, which lets the upload go on to the stub
        // server.
        shadowOf(app.top()).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        app.settle();
        String url = ((JSONObject) WebPage.answer(web, upload)).getString("url");
        assertTrue(url, url.startsWith(WebPage.serverUrl("web/files/")));
        // PNG files start with a byte that is not valid UTF-8, so the fetched text begins with
        // U+FFFD followed by "PNG".
        assertTrue(WebPage.fetch(url).startsWith("\uFFFDPNG"));
    }

    @Test
    public void alertConfirmPhoneStorageAndEvents() throws Exception {
        WebView web = openOwnPage();
        String alert = WebPage.send(app, web, BRIDGE, "alert", new JSONObject().put("title", "提示").put("message", "出价成功"));
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("出价成功"));
        // the dialog's button answers the page
        WebPage.click(app, "one_btn");
        assertEquals(0, ((JSONObject) WebPage.answer(web, alert)).getInt("value"));

        call(web, "makePhoneCall", new JSONObject().put("number", "4000000000"));
        assertEquals("tel:4000000000", app.outside.get(app.outside.size() - 1).getDataString());
        assertEquals("-1", ((JSONObject) call(web, "makePhoneCall", new JSONObject())).getString("error"));

        // The key includes an apostrophe, and the value is JSON text; set answers with that value
        // parsed, here an array.
        JSONArray stored = (JSONArray) call(web, "storage", new JSONObject().put("action", "set").put("key", "it's").put("value", "[\"a\",1]"));
        assertEquals("a", stored.getString(0));
        // get returns the same parsed array, whose element 1 is the number 1.
        assertEquals(1, ((JSONArray) call(web, "storage", new JSONObject().put("action", "get").put("key", "it's"))).getInt(1));
        call(web, "storage", new JSONObject().put("action", "set").put("key", "car").put("value", "{\"id\":1001}"));
        // remove answers with the value it removed, parsed into an object.
        assertEquals(1001, ((JSONObject) call(web, "storage", new JSONObject().put("action", "remove").put("key", "car"))).getInt("id"));
        // the page's onload event shows it
        assertEquals(View.INVISIBLE, web.getVisibility());
        // An onload event from the page has the same effect as the script callback in the first
        // test: the view becomes visible.
        call(web, "triggerEvent", new JSONObject().put("name", "onload").put("data", "{}"));
        assertEquals(View.VISIBLE, web.getVisibility());
    }

    @Test
    public void shareSheetFromPage() throws Exception {
        WebView web = openOwnPage();
        String share = WebPage.send(app, web, BRIDGE, "showShareDialog", new JSONObject().put("title", "宝马3系")
                .put("content", "车况好").put("url", "https://m.brand.example/car/1001").put("captureScreen", true));
        // The answer arrives when the sheet shows, before any button is tapped.
        assertTrue(((JSONObject) WebPage.answer(web, share)).getBoolean("isSuccess "));
        // The link button copies the shared url to the clipboard.
        WebPage.click(app, "tv_share_link");
        ClipboardManager clipboard = app.top().getSystemService(ClipboardManager.class);
        assertEquals("https://m.brand.example/car/1001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // WeChat is not installed here
        WebPage.send(app, web, BRIDGE, "showShareDialog", new JSONObject().put("url", "https://m.brand.example/car/1001").put("captureScreen", true));
        // The chat-app button falls back to a toast because no such app is installed in this
        // environment.
        WebPage.click(app, "tv_share_wechat");
        // The string is looked up by name through resources, so this test needs no R class of that
        // module.
        int notInstalled = app.top().getResources().getIdentifier("wechat_is_not_installed", "string", app.top().getPackageName());
        assertTrue(WebPage.toastTexts().contains(app.top().getString(notInstalled)));
    }

    @Test
    public void offlinePackageServesItsPages() throws Exception {
        WebView web = openOwnPage();
        String page = "https://m.brand.example/offline/carinfo/index.html";
        // Polls getOfflineInfo up to 50 times, 100 ms apart (about 5 s), until the package task
        // has produced a non-empty answer.
        call(web, "runOfflineTaskImmediately", new JSONObject());
        JSONObject info = new JSONObject();
        for (int i = 0; i < 50 && info.length() == 0; i++) {
            Thread.sleep(100);
            info = (JSONObject) call(web, "getOfflineInfo", new JSONObject().put("url", page));
        }
        assertEquals("3", info.getString("carinfo"));
        // the WebView asks its client for the page: it comes from the package
        android.webkit.WebResourceResponse served = shadowOf(web).getWebViewClient().shouldInterceptRequest(web, page);
        assertTrue(new String(served.getData().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("离线包页面"));
        // A url outside the package gets null, which tells the WebView to load it from the network
        // as usual.
        assertEquals(null, shadowOf(web).getWebViewClient().shouldInterceptRequest(web, OWN_PAGE));
    }

    @Test
    public void pdfFromServerIsDownloadedAndShown() throws Exception {
        String url = WebPage.serverUrl("web/report.pdf");
        // Both the title and the url are encoded, since the url itself has characters that would
        // break the query.
        Activity pdf = WebPage.openDeepLink(app, "syvetec://openapi/openPDF?title=" + Uri.encode("检测报告") + "&url=" + Uri.encode(url));
        assertEquals(PDFActivity.class, pdf.getClass());
        assertTrue(app.visibleTexts().contains("检测报告"));
        // The cached file's bytes must match the server's body exactly.
        File cached = FileUtils.getCacheFile("pdf", "temp.pdf");
        assertEquals(WebPage.fetch(url), new String(java.nio.file.Files.readAllBytes(cached.toPath()), java.nio.charset.StandardCharsets.UTF_8));
        // the view fills the page under the title bar, so the document goes on to Pdfium (native: README)
        assertEquals(WebPage.find(pdf, "title_bar").getBottom(), WebPage.find(pdf, "pdf_view").getTop());
        // The PDFView log entry with an UnsatisfiedLinkError shows the document reached the native
        // rendering step.
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("PDFView").stream().anyMatch(log -> log.throwable instanceof UnsatisfiedLinkError));
    }

    @Test
    public void recordedVideoGoesToStorage() throws Exception {
        WebView web = openOwnPage();
        // the device's camera app takes the recording
        ResolveInfo cameraApp = new ResolveInfo();
        cameraApp.activityInfo = new ActivityInfo();
        cameraApp.activityInfo.packageName = "com.android.camera";
        cameraApp.activityInfo.name = "com.android.camera.VideoCamera";
        shadowOf(app.top().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), cameraApp);
        // a file where the video folder goes: no recording can be made, and the page is told
        File folder = new File(Environment.getExternalStorageDirectory(), "gz_img/video");
        folder.getParentFile().mkdirs();
        folder.createNewFile();
        assertEquals("-31002", ((JSONObject) call(web, "openVideo", new JSONObject())).getString("code"));
        // Removing the blocking file lets the next call create the folder.
        folder.delete();
        String upload = WebPage.send(app, web, BRIDGE, "openVideo", new JSONObject());
        Intent record = app.outside.remove(app.outside.size() - 1);
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, record.getAction());
        // The handler created the output file in the folder before sending the intent; the test
        // writes the "recording" into the first entry.
        File[] files = new File(Environment.getExternalStorageDirectory(), "gz_img/video").listFiles();
        try (FileOutputStream out = new FileOutputStream(files[0])) {
            out.write("recorded video".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        // Returns the handler's own EXTRA_OUTPUT uri as the result data, as a camera app would.
        Uri output = record.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        shadowOf(app.top()).receiveResult(record, Activity.RESULT_OK, new Intent().setData(output));
        app.settle();
        JSONObject answer = (JSONObject) WebPage.answer(web, upload);
        assertEquals(answer.toString(), "0", answer.getString("code"));
        // The uploaded url must serve back exactly the bytes written above.
        assertEquals("recorded video", WebPage.fetch(answer.getString("url")));
    }
}
