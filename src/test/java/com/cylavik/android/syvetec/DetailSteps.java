package com.cylavik.android.syvetec;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cylavik.cspsdk.common.AppPrefs;
import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.spsecured.SecureStorage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * What a user does around the car detail: a later start to the home tab, signing in with the code
 * the backend sends (the stand-in prints it where an SMS would go), reading a captcha, and tapping
 * what the screen shows by its text.
 */
final class DetailSteps {

    private static final StringBuffer printed = new StringBuffer();

    private DetailSteps() {
    }

    /** A later start (agreement and tags done) to the home tab; the backend's messages are kept. */
    static AppDriver start() {
        if (!(System.out instanceof Tee)) {
            System.setOut(new Tee(System.out));
        }
        SecureStorage.putBoolean("user_has_check_agreement", true);
        AppPrefs.getInstance().setShowedSelectTag(true);
        AppDriver app = new AppDriver();
        app.launch(AppDriver.launcherIntent());
        return app;
    }

    /** Signs in on the backend with the code it sends, and keeps the session as the app's sign-in does. */
    static void signIn(String phone) throws IOException {
        post("apicenter/user/sendPhoneCode", "phone=" + phone);
        String code = lastPrinted("code for " + phone + " is (\\d+)");
        JSONObject data = JSON.parseObject(post("apicenter/user/login", "phone=" + phone + "&code=" + code)).getJSONObject("data");
        UserSession.getInstance().saveLogin(phone, data.getString("user_id"), data.getString("pai_token"), data.getLongValue("expires_in"));
    }

    /** The last captcha the backend drew (what the user reads off its image). */
    static String captcha() {
        return lastPrinted("captcha \\w+ is (\\d+)");
    }

    private static String lastPrinted(String pattern) {
        Matcher m = Pattern.compile(pattern).matcher(printed);
        String found = null;
        while (m.find()) {
            found = m.group(1);
        }
        return found;
    }

    /** The data of an app API reply, asked as the signed-in user. */
    static JSONObject api(String pathAndQuery) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("cylavik.api.base") + pathAndQuery).openConnection();
        c.setRequestProperty("pai-token", UserSession.getInstance().getToken());
        return JSON.parseObject(read(c)).getJSONObject("data");
    }

    private static String post(String path, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("cylavik.api.base") + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        return read(c);
    }

    private static String read(HttpURLConnection c) throws IOException {
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            in.transferTo(body);
            return body.toString(StandardCharsets.UTF_8);
        }
    }

    /** Taps the last shown view with this text (or its clickable parent) on the top screen. */
    static void tap(AppDriver app, String text) {
        tap(app, app.top().getWindow().getDecorView(), text);
    }

    static void tap(AppDriver app, View root, String text) {
        tap(app, root, text, false);
    }

    private static void tap(AppDriver app, View root, String text, boolean first) {
        List<View> found = new ArrayList<>();
        find(root, text, found);
        if (found.isEmpty()) {
            throw new AssertionError("no \"" + text + "\" on " + app.top().getClass().getSimpleName() + " " + texts(root));
        }
        View v = found.get(first ? 0 : found.size() - 1);
        while (!(v instanceof CompoundButton) && !v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        app.settle();
    }

    /** The last shown view with this text on the top screen. */
    static View find(AppDriver app, String text) {
        List<View> found = new ArrayList<>();
        find(app.top().getWindow().getDecorView(), text, found);
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    static void tapId(AppDriver app, String idName) {
        View v = UserSteps.view(app.top(), idName);
        if (v == null) {
            throw new AssertionError("no #" + idName + " on " + app.top().getClass().getSimpleName());
        }
        v.performClick();
        app.settle();
    }

    /** Types into the first input field shown under root. */
    static void type(AppDriver app, View root, String text) {
        EditText input = firstInput(root);
        input.setText(text);
        app.settle();
    }

    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    static View dialogRoot(Dialog dialog) {
        return dialog.getWindow().getDecorView();
    }

    private static void find(View v, String text, List<View> out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                find(((ViewGroup) v).getChildAt(i), text, out);
            }
        }
    }

    private static EditText firstInput(View v) {
        if (v instanceof EditText && v.isShown()) {
            return (EditText) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText found = firstInput(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString().trim());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** System.out, also kept in printed. */
    private static final class Tee extends PrintStream {
        Tee(PrintStream out) {
            super(out, true);
        }

        @Override
        public void write(byte[] buf, int off, int len) {
            super.write(buf, off, len);
            printed.append(new String(buf, off, len, StandardCharsets.UTF_8));
        }
    }
}
