package com.cylavik.android.syvetec.web;

import com.cylavik.android.syvetec.AppDriver;
import com.cylavik.android.syvetec.ShadowPageWebView;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import com.cylavik.cspsdk.common.AppPrefs;
import com.cylavik.spsecured.SecureStorage;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadow.api.Shadow;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * A page in the app's web container, driven as its script would drive it: the WebView's load of the
 * page (the client's page callbacks), and bridge calls sent through the page's own JS interface as
 * JSON messages, their answers read back from the script the bridge runs in the page.
 */
public final class WebPage {

    private static int ids;

    private WebPage() {
    }

    /** The stand-in server's page or file at path (e.g. "h5/bridge.html"). */
    static String serverUrl(String path) {
        return System.getProperty("cylavik.api.base") + path;
    }

    /**
     * Ends the app's process state that outlives a test here (one JVM runs every test): the
     * Flutter engine and its channels, which the main screen starts, as a new process would not
     * have them.
     */
    static void endProcess(AppDriver app) {
        app.closeAll();
        com.cylavik.android.main.cityselect.FlutterChannelManager.getInstance().destroy();
        com.cylavik.android.flutter.FlutterManager.getInstance().destroy();
    }

    /** A later start, from the launcher to the main screen. */
    static Activity start(AppDriver app) {
        SecureStorage.putBoolean("user_has_check_agreement", true);
        AppPrefs.getInstance().setShowedSelectTag(true);
        return app.launch(AppDriver.launcherIntent());
    }

    /** Opens a deep link as Android delivers it, after the start. */
    static Activity openDeepLink(AppDriver app, String link) {
        Activity top = app.top() == null ? start(app) : app.top();
        return app.launch(new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(top.getPackageName()));
    }

    static Activity openWebview(AppDriver app, String url) {
        return openDeepLink(app, "syvetec://openapi/openWebview?showTitleBar=1&title=" + Uri.encode("车况说明")
                + "&url=" + Uri.encode(url));
    }

    static <T extends View> T find(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        return activity.findViewById(id);
    }

    /** The WebView finishes loading the page, as on a device. */
    static void load(AppDriver app, WebView web) {
        String url = web.getUrl();
        shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        app.settle();
    }

    /** Sends one bridge call as the page's script does; returns the answer, or null when none came. */
    static Object call(AppDriver app, WebView web, String interfaceName, String handler, Object data) throws Exception {
        return answer(web, send(app, web, interfaceName, handler, data));
    }

    /** Sends one bridge call as the page's script does, and lets the app work; returns its callback id. */
    static String send(AppDriver app, WebView web, String interfaceName, String handler, Object data) throws Exception {
        String callbackId = "cb_" + (++ids);
        JSONObject message = new JSONObject().put("handlerName", handler).put("callbackId", callbackId);
        if (data != null) {
            message.put("data", data);
        }
        Object bridge = shadowOf(web).getJavascriptInterface(interfaceName);
        Method send = bridge.getClass().getMethod("send", String.class);
        send.setAccessible(true);
        send.invoke(bridge, message.toString());
        app.settle();
        return callbackId;
    }

    /** The V2 page as its route (/h5/page_new) opens it, loaded. */
    static WebView openV2(AppDriver app, String url) {
        Activity top = app.top() == null ? start(app) : app.top();
        Activity page = app.launch(new Intent(top, com.syvetec.android.h5.ui.Html5ActivityV2.class).putExtra("url", url)
                .putExtra("extra_title", "活动").putExtra("extra_show_title", "true"));
        WebView web = find(page, "webFragView");
        load(app, web);
        return web;
    }

    /** Calls a new bridge's action as the page's script does (JsBridgeNative.invoke); returns the call's id. */
    static String invoke(AppDriver app, WebView web, String name, String data) throws Exception {
        String callbackId = "v2_" + (++ids);
        Object bridge = shadowOf(web).getJavascriptInterface("JsBridgeNative");
        Method invoke = bridge.getClass().getMethod("invoke", String.class, String.class, String.class);
        invoke.setAccessible(true);
        invoke.invoke(bridge, name, data, callbackId);
        app.settle();
        return callbackId;
    }

    /** The new bridge's answer to that call (JsBridge._onResult), or null. */
    static JSONObject result(WebView web, String callbackId) throws Exception {
        String prefix = "window.JsBridge&&JsBridge._onResult(" + JSONObject.quote(callbackId) + ",";
        for (String script : scripts(web)) {
            if (script.startsWith(prefix)) {
                return new JSONObject(script.substring(prefix.length(), script.length() - 1));
            }
        }
        return null;
    }

    /** The scripts the app ran in the page, in order. */
    static List<String> scripts(WebView web) {
        return ((ShadowPageWebView) Shadow.extract(web)).scripts;
    }

    /** The messages the first bridge handed to the page's script, latest first. */
    static List<JSONObject> messages(WebView web) throws Exception {
        String prefix = "WebViewJavascriptBridge._handleMessageFromJava(";
        List<JSONObject> out = new ArrayList<>();
        for (String script : scripts(web)) {
            if (script.startsWith(prefix)) {
                String quoted = script.substring(prefix.length(), script.lastIndexOf(");"));
                out.add(0, new JSONObject(new JSONArray("[" + quoted + "]").getString(0)));
            }
        }
        return out;
    }

    /** The answer to a bridge call sent with send. */
    static Object answer(WebView web, String callbackId) throws Exception {
        for (JSONObject message : messages(web)) {
            if (callbackId.equals(message.optString("responseId"))) {
                return message.opt("responseData");
            }
        }
        return null;
    }

    /** The latest call of a page handler by the app, or null. */
    static JSONObject handlerCall(WebView web, String handlerName) throws Exception {
        for (JSONObject message : messages(web)) {
            if (handlerName.equals(message.optString("handlerName"))) {
                return message;
            }
        }
        return null;
    }

    /** Taps the shown view with that id name, in the top screen or its dialog. */
    public static void click(AppDriver app, String idName) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        int id = app.top().getResources().getIdentifier(idName, "id", app.top().getPackageName());
        View view = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView().findViewById(id) : null;
        (view != null ? view : app.top().getWindow().getDecorView().findViewById(id)).performClick();
        app.settle();
    }

    /** What a WebView gets from url. */
    static String fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString(StandardCharsets.UTF_8);
        }
    }

    /** The texts of the dialog on top. */
    static List<String> dialogTexts() {
        List<String> out = new ArrayList<>();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            collectTexts(dialog.getWindow().getDecorView(), out);
        }
        return out;
    }

    /** The texts of the latest toast (the app's toasts carry their own views). */
    static List<String> toastTexts() {
        List<String> out = new ArrayList<>();
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast != null && toast.getView() != null) {
            collectTexts(toast.getView(), out);
        } else if (org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null) {
            out.add(org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
        return out;
    }

    /** The view showing that text in the dialog on top. */
    static View dialogView(String text) {
        ArrayList<View> found = new ArrayList<>();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()
                .findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    private static void collectTexts(View view, List<String> out) {
        if (view instanceof android.widget.TextView) {
            out.add(((android.widget.TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collectTexts(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
