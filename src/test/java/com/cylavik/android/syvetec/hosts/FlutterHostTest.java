/*
 * Tests the app's Flutter pages and method channels by calling handleMessageFromDart on the shared
 * Flutter view with encoded method calls, as the Dart side would, then settling the app before
 * checking its state. Setup marks the agreement and the tag picker as done, so the launcher opens
 * MainActivity directly. One test walks from the home screen's city name to the Flutter page and
 * back with a picked city. The other two check a toast shown from the common channel and the
 * platform-version answer of the common plugin.
 */
package com.cylavik.android.syvetec.hosts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cylavik.android.flutter.FlutterManager;
import com.cylavik.android.main.activities.CSPFlutterActivity;
import com.cylavik.android.main.main.MainActivity;
import com.cylavik.android.syvetec.AppDriver;
import com.cylavik.android.syvetec.HostRunner;
import com.cylavik.cspsdk.common.AppPrefs;
import com.cylavik.cspsdk.common.CityManager;
import com.cylavik.spsecured.SecureStorage;

import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StringCodec;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The Flutter pages and channels, with messages sent as the Dart side sends them. */
@RunWith(HostRunner.class)
public class FlutterHostTest {

    private AppDriver app;

    @Before
    public void startOnHome() {
        // Both start-up flags are set before the driver is made so no start screen is shown; the
        // assert confirms the launch landed on home.
        SecureStorage.putBoolean("user_has_check_agreement", true);
        AppPrefs.getInstance().setShowedSelectTag(true);
        app = new AppDriver();
        assertEquals(MainActivity.class, app.launch(AppDriver.launcherIntent()).getClass());
    }

    @Test
    public void cityPickedOnTheFlutterPageIsSavedAndShownOnHome() {
        String before = CityManager.getInstance().getCityDisplayName();
        // Home shows the current city's display name as text; tapping it, or its clickable parent,
        // opens the Flutter page.
        assertTrue(clickText(app.top().getWindow().getDecorView(), before));
        assertEquals(CSPFlutterActivity.class, app.settle().getClass());

        Map<String, Object> result = new HashMap<>();
        // The city list travels as a JSON string inside the result map, not as a nested list.
        result.put("list", "[{\"cityId\":\"16\",\"name\":\"成都\",\"domain\":\"cd\",\"siteId\":\"16\",\"districtId\":\"\"}]");
        fromDart("csp.cylavik.com/selectCityEvent", "select_city_result", Collections.singletonMap("selectCityResult", result));

        // After the select result the Flutter page closes and home is on top again with the new
        // city.
        assertEquals(MainActivity.class, app.settle().getClass());
        assertEquals("成都", CityManager.getInstance().getCityDisplayName());
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("成都"));
    }

    @Test
    public void commonChannelShowsDartsToast() {
        fromDart("csp.cylavik.com/common", "show_toast", Collections.singletonMap("msg", "来自Flutter"));
        app.settle();
        // The toast uses a custom layout, so the message is read from its title view rather than
        // from a plain toast text.
        TextView title = ShadowToast.getLatestToast().getView().findViewById(com.cylavik.tech_ui.R.id.toast_title);
        assertEquals("来自Flutter", title.getText().toString());
    }

    /** the app's plugin list registers the common plugin, whose channel answers Dart. */
    @Test
    public void commonPluginAnswersDartsPlatformVersion() {
        // A one-element array lets the reply lambda hand back the decoded answer.
        String[] answer = new String[1];
        FlutterManager.getInstance().getFlutterView().handleMessageFromDart("common_flutter_plugin",
                MethodChannel.encodeCall("getPlatformVersion", null), reply -> answer[0] = StringCodec.INSTANCE.decodeMessage(reply));
        app.settle();
        // The reply bytes are read as a plain string, and the successful answer arrives wrapped as
        // a one-element JSON array, such as ["Android 13"] for release 13.
        assertEquals("[\"Android " + Build.VERSION.RELEASE + "\"]", answer[0]);
    }

    private void fromDart(String channel, String method, Object arguments) {
        // The reply is dropped; only the side effects of the call are checked.
        FlutterManager.getInstance().getFlutterView().handleMessageFromDart(channel,
                MethodChannel.encodeCall(method, arguments), reply -> { });
        // Settling lets work posted by the channel handler run before the caller asserts.
        app.settle();
    }

    /**
     * Unlike Views.clickText, this stops at hidden views before looking at their children and has
     * no check-box case.
     */
    private static boolean clickText(View view, String text) {
        if (!view.isShown()) {
            return false;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    return v.performClick();
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
