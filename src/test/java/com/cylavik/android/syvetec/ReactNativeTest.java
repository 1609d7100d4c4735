/*
 * Drives the app's React Native package the way the bridge does, on the home screen each test
 * starts from. The setup makes the package's native modules on a ReactApplicationContext of the
 * shown activity and keeps the first one, CHDNativeApiModule; tests then call its APIs by name,
 * deliver activity results, permissions and location fixes through Robolectric, and read the
 * callback maps collected in order in answers. Other tests open React Native and GRN pages by
 * their ARouter routes, create view managers' views from JS-style props, and edit a stored GRN
 * bundle through the debug pages. The tests rely on the package's module order: index 0 the
 * bridge, 1 the event module, 2 the live module.
 */
package com.cylavik.android.syvetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.android.main.activities.CSPFlutterActivity;
import com.cylavik.android.main.activities.Html5Activity;
import com.cylavik.android.livern.nativemodules.LiveNativeApiModule;
import com.cylavik.android.livern.page.LiveFloatWindowHelper;
import com.torsavex.awesome.grn.model.BundleLoaderType;
import com.torsavex.awesome.grn.model.GRNBundleInfo;
import com.torsavex.awesome.grn.tools.GRnBundleEditFragment;
import com.torsavex.awesome.grn.tools.GRnDebugActivity;
import com.torsavex.awesome.grn.widget.GRNNormalActivity;
import com.torsavex.awesome.grn.widget.GRNNormalReactFragment;
import repository.GRNBundleRepository;
import com.cylavik.android.reactnative.basewidget.GRNErrorView;
import com.syvetec.android.apm_common_monitor.ApmCommonMonitor;
import com.syvetec.android.apm_common_monitor.ApmMonitorEvent;
import com.syvetec.android.hybrid.rn.CspLiveReactFragment;
import com.syvetec.android.hybrid.rn.NormalReactFragment;
import com.syvetec.android.hybrid.rn.ReactNativeLiveFragmentActivity;
import com.syvetec.android.hybrid.rn.TransparentReactFragment;
import com.syvetec.android.hybrid.rn.TransparentReactNativeFragmentActivity;
import com.syvetec.android.hybrid.rn.ReactNativeDetailFragmentActivity;
import com.syvetec.android.hybrid.rn.ReactNativeFragmentActivity;
import com.cylavik.android.main.login.SigninActivity;
import com.cylavik.android.main.login.ui.CodeEditText;
import com.cylavik.android.reactnative.CSPReactPackage;
import com.cylavik.android.reactnative.nativemodule.CHDNativeApiModule;
import com.cylavik.android.flutter.FlutterManager;
import com.cylavik.biz_cardetail.main.detailnew.DetailNewActivity;
import com.cylavik.biz_common.view.rangebar.RangeBar;
import com.cylavik.cspsdk.common.CityManager;
import com.cylavik.cspsdk.model.options.CarSearchModel;
import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.stubserver.StubServer;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.ReactStylesDiffMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.cylavik.android.syvetec.web.WebPage;

import io.flutter.plugin.common.MethodChannel;

import login.LoginManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's React Native side as the bridge drives it: the package's modules and views made on a
 * React context of the shown screen, and the native APIs called by name as JS calls them.
 */
@RunWith(HostRunner.class)
public class ReactNativeTest {

    /**
     * The app driver; top() is the shown activity, settle() runs pending work, and outside holds
     * intents sent out of the app.
     */
    private AppDriver app;
    /**
     * Context on the home activity; the module lookups and view managers of most tests are made on
     * it.
     */
    private ReactApplicationContext rn;
    private CHDNativeApiModule bridge;
    /**
     * Each callback's first argument, in arrival order; tests index into it, so the order of calls
     * fixes each answer's position.
     */
    private final List<ReadableMap> answers = new ArrayList<>();

    @Before
    public void startOnHome() {
        app = MainShellTest.startAtHome();
        rn = new ReactApplicationContext(app.top());
        // onHostResume makes the home activity the context's current activity, which the APIs that
        // open pages read.
        rn.onHostResume(app.top());
        List<NativeModule> modules = new CSPReactPackage().createNativeModules(rn);
        // The cast holds only while the package lists the bridge module first; the next line
        // checks the second module's name.
        bridge = (CHDNativeApiModule) modules.get(0);
        assertEquals("CHDNativeEvent", modules.get(1).getName());
    }

    /** Calls the API as JS does and returns its one answer. */
    private ReadableMap call(String name, Object... keysAndValues) throws Exception {
        // Size before the call, so the one new answer can be found at that index.
        int before = answers.size();
        // JavaOnlyMap.of takes alternating keys and values, e.g. call("webChangeDealer",
        // "dealer_id", "D2") builds {dealer_id: "D2"}.
        bridge.callNativeAPI(name, JavaOnlyMap.of(keysAndValues), args -> answers.add((ReadableMap) args[0]));
        app.settle();
        // Fails, with the API name as message, if the API answered nothing or more than once by
        // the time work settled.
        assertEquals(name, before + 1, answers.size());
        return answers.get(before);
    }

    @Test
    public void bridgeCallsTheApiByNameAndAnswersAnUnknownNameWithMinusOne() throws Exception {
        ReadableMap city = call("getCityInfo");
        assertEquals(0, city.getInt("code"));
        // The answer's city comes from CityManager's selected city, compared as strings.
        assertEquals(CityManager.getInstance().getSelectedCityCode(), city.getMap("data").getString("city_id"));
        assertEquals(CityManager.getInstance().getCityDisplayName(), city.getMap("data").getString("city_name"));

        // An unregistered name is still answered, with code -1 and a message naming the API.
        ReadableMap unknown = call("noSuchApi", "a", "b");
        assertEquals(-1, unknown.getInt("code"));
        assertTrue(unknown.getString("msg"), unknown.getString("msg").startsWith("ApiIsNull(noSuchApi)"));
        // The synchronous entry point answers an unknown name the same way, even with null params.
        assertEquals(-1, bridge.callNativeAPISync("noSuchApi", null).getInt("code"));

        // the brand filter: the app's brand popup opens over the page
        bridge.callNativeAPI("showBrandFilter", JavaOnlyMap.of("brandName", ""), args -> answers.add((ReadableMap) args[0]));
        app.settle();
        // The brand filter shows the popup on the page rather than answering; its type and showing
        // state are checked.
        android.widget.PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals(app.brand.popup.BrandOptionPopup.class, popup.getClass());
        assertTrue(popup.isShowing());
        // popups made without brand data (as the subscription filters make them) show the options: the first one
        // loaded, or those an earlier one loaded
        for (int i = 0; i < 2; i++) {
            // Built twice: the first popup loads the options itself, the second reuses what was
            // loaded; both must stop loading.
            android.widget.PopupWindow brands = new app.brand.popup.BrandOptionPopup(app.top(), null, null, 2, popup.getContentView());
            app.settle();
            assertFalse(((com.cylavik.biz_common.view.LoadingView) brands.getContentView()).isLoading());
        }
    }

    @Test
    public void signInSwitchDealerAndSignOutFromJs() throws Exception {
        // login with null params opens the sign-in page; its answer arrives only once the code is
        // entered.
        bridge.callNativeAPI("login", null, args -> answers.add((ReadableMap) args[0]));
        assertEquals(SigninActivity.class, app.settle().getClass());
        android.view.View root = app.top().getWindow().getDecorView();
        SigninTest.find(root, EditText.class, null).setText(SigninTest.PHONE);
        SigninTest.find(root, TextView.class, "我已阅读").performClick();
        SigninTest.find(root, Button.class, null).performClick();
        app.settle();
        // The code typed is the one the stub server recorded for that phone number.
        SigninTest.find(app.top().getWindow().getDecorView(), CodeEditText.class, null)
                .setText(StubServer.codeSentTo(SigninTest.PHONE));
        app.settle();
        // Exactly one answer, from the login call, carrying the session's user id and token.
        assertEquals(1, answers.size());
        ReadableMap user = answers.get(0).getMap("data");
        assertEquals(UserSession.getInstance().getUserId(), user.getString("user_id"));
        assertEquals(UserSession.getInstance().getToken(), user.getString("token"));

        // Without dealer_id and dealer_name the change is refused with -1.
        assertEquals(-1, call("webChangeDealer").getInt("code"));
        assertEquals(0, call("webChangeDealer", "dealer_id", "D2", "dealer_name", "二号车行").getInt("code"));
        // A successful change is written into the login model's dealer id.
        assertEquals("D2", LoginManager.instance().getLoginModel().chm.dealerId);

        assertEquals(0, call("logoff").getInt("code"));
        // logoff answers 0 and ends the session.
        assertFalse(UserSession.getInstance().isLoggedIn());
    }

    @Test
    public void locationAndTheLocatedCityFromJs() throws Exception {
        // Fine-location permission and an enabled GPS provider are both needed before the
        // simulated fix reaches the app.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        android.location.LocationManager system = (android.location.LocationManager)
                app.top().getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(system).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);
        shadowOf(system).simulateLocation(fix);
        // With updateLocation true the fix at 31.23, 121.47 must resolve to the asserted city
        // name.
        assertEquals("上海", call("getCityInfo", "updateLocation", true).getMap("data").getString("location_city_name"));
        // Latitude is answered as a string, "31.23" for the fix above.
        assertEquals("31.23", call("getLocationInfo").getMap("data").getString("latitude"));

        // the device's fix moves; each later request is answered with the current fix
        fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.66);
        fix.setLongitude(104.06);
        shadowOf(system).simulateLocation(fix);
        ReadableMap city = call("getCityInfo", "updateLocation", true);
        assertEquals("成都", city.getMap("data").getString("location_city_name"));
        // Besides answering, the located city is written into CityManager.
        assertEquals("成都", CityManager.getInstance().getCityName());
        ReadableMap location = call("getLocationInfo");
        assertEquals(0, location.getInt("code"));
        assertEquals("30.66", location.getMap("data").getString("latitude"));
    }

    @Test
    public void gpsOffGuideAnswersJsWhenCancelledOrStillOffAfterSettings() throws Exception {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        android.location.LocationManager system = (android.location.LocationManager)
                app.top().getSystemService(android.content.Context.LOCATION_SERVICE);
        // Both providers off, so each location request shows the GPS guide instead of a fix.
        shadowOf(system).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, false);
        shadowOf(system).setProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER, false);
        // Settings results below are delivered to this activity, captured before any call.
        Activity home = app.top();
        // the city: cancelling the guide answers with no located city
        bridge.callNativeAPI("getCityInfo", JavaOnlyMap.of("updateLocation", true), args -> answers.add((ReadableMap) args[0]));
        app.settle();
        // left_btn cancels the guide; the answer comes at once, with an empty located city.
        WebPage.click(app, "left_btn");
        assertEquals(1, answers.size());
        assertEquals("", answers.get(0).getMap("data").getString("location_city_name"));
        // the location: back from the settings with GPS still off is an error
        bridge.callNativeAPI("getLocationInfo", null, args -> answers.add((ReadableMap) args[0]));
        app.settle();
        // right_btn sends the user to the system location settings, recorded as the last outside
        // intent.
        WebPage.click(app, "right_btn");
        Intent settings = app.outside.get(app.outside.size() - 1);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
        // Returning with GPS still off turns the pending location request into a code -1 answer.
        shadowOf(home).receiveResult(settings, Activity.RESULT_CANCELED, null);
        app.settle();
        assertEquals(2, answers.size());
        assertEquals(-1, answers.get(1).getInt("code"));
    }

    @Test
    public void permissionSettingPageOpensTheSystemPageAndAnswersTheStatus() throws Exception {
        // No group given: answered -1 without opening anything.
        assertEquals(-1, call("openPermissionSettingPage").getInt("code"));
        Activity home = app.top();
        bridge.callNativeAPI("openPermissionSettingPage", JavaOnlyMap.of("group", "CAMERA"),
                args -> answers.add((ReadableMap) args[0]));
        app.settle();
        Intent settings = app.outside.get(app.outside.size() - 1);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The permission is granted before the settings page returns, so the answer reports status
        // 1 for the CAMERA group.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        shadowOf(home).receiveResult(settings, Activity.RESULT_CANCELED, null);
        app.settle();
        assertEquals(1, answers.get(answers.size() - 1).getMap("data").getInt("status"));
    }

    @Test
    public void pickedPictureIsCopiedAndAnswered() throws Exception {
        Activity home = app.top();
        // count 1 asks for one picture; the answer comes only after the picker's result.
        bridge.callNativeAPI("pickImage", JavaOnlyMap.of("count", 1), args -> answers.add((ReadableMap) args[0]));
        app.settle();
        Intent picker = app.outside.get(app.outside.size() - 1);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        android.net.Uri photo = android.net.Uri.parse("content://media/external/images/1");
        // The content resolver serves these 3 bytes for the picked URI.
        shadowOf(home.getContentResolver()).registerInputStream(photo, new java.io.ByteArrayInputStream(new byte[]{1, 2, 3}));
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(photo));
        app.settle();
        ReadableMap picked = answers.get(0);
        assertEquals(0, picked.getInt("code"));
        // The answered path is a local file of 3 bytes, so the picture was copied, not passed on
        // as the content URI.
        assertEquals(3, new java.io.File(picked.getMap("data").getArray("files").getString(0)).length());

        // a video, the same way: the picker for videos, the picked clip copied and measured
        bridge.callNativeAPI("pickVideo", JavaOnlyMap.of("count", 1), args -> answers.add((ReadableMap) args[0]));
        app.settle();
        Intent videos = app.outside.get(app.outside.size() - 1);
        // The video picker is told apart by its MIME type rather than its action.
        assertEquals("video/*", videos.getType());
        android.net.Uri clip = android.net.Uri.parse("content://media/external/video/2");
        shadowOf(home.getContentResolver()).registerInputStream(clip, new java.io.ByteArrayInputStream(new byte[]{1, 2, 3, 4}));
        shadowOf(home).receiveResult(videos, Activity.RESULT_OK, new Intent().setData(clip));
        app.settle();
        ReadableMap video = answers.get(1);
        assertEquals(0, video.getInt("code"));
        // Size is answered as a string, "4" for the 4-byte clip, alongside the copied file of that
        // length.
        assertEquals("4", video.getMap("data").getString("size"));
        assertEquals(4, new java.io.File(video.getMap("data").getString("file")).length());
    }

    @Test
    public void cityPageAndSearchSuggestionsFromJs() throws Exception {
        bridge.callNativeAPI("showCitysPage", JavaOnlyMap.of("cityId", ""), args -> answers.add((ReadableMap) args[0]));
        // The city page is a Flutter screen; JS waits until it reports a choice.
        assertEquals(CSPFlutterActivity.class, app.settle().getClass());
        Map<String, Object> result = new HashMap<>();
        result.put("list", "[{\"cityId\":\"16\",\"name\":\"成都\",\"domain\":\"cd\",\"siteId\":\"16\",\"districtId\":\"\"}]");
        // Sends the Dart side's select_city_result call on the selectCityEvent channel, with the
        // chosen city encoded as a JSON list string.
        FlutterManager.getInstance().getFlutterView().handleMessageFromDart("csp.cylavik.com/selectCityEvent",
                MethodChannel.encodeCall("select_city_result", Collections.singletonMap("selectCityResult", result)), reply -> { });
        app.settle();
        ReadableMap city = answers.get(0).getMap("data");
        assertEquals("成都", city.getString("cityName"));
        // The bridge answers with the first listed city's name and id.
        assertEquals("16", city.getString("cityId"));
        // one letter is matched locally, against the names of the search config, by pinyin
        CarSearchModel.Suggestion bmw = new CarSearchModel.Suggestion();
        bmw.text = "宝马";
        bmw.pinyin = "baoma";
        // The suggestion is added to the shared static list and stays there after this test.
        CarSearchModel.NAME_MODEL_LIST.add(bmw);
        ReadableMap suggestions = call("getSearchSuggestionData", "keyWord", "b");
        // Keyword "b" matches the "baoma" pinyin, so the first suggestion's text is the added
        // name.
        assertEquals("宝马", suggestions.getMap("data").getArray("data").getMap(0).getString("text"));
    }

    @Test
    public void liveRoomPageOpensByItsRouteAndItsApisAnswerJs() throws Exception {
        ARouter.getInstance().build("/grn_csp/rn_fragment_live").withString("viewName", "liveRoom").navigation(app.top());
        assertEquals(ReactNativeLiveFragmentActivity.class, app.settle().getClass());
        assertTrue(app.visibleFragments().get(0) instanceof CspLiveReactFragment);
        ReactApplicationContext page = new ReactApplicationContext(app.top());
        page.onHostResume(app.top());
        // Modules made on the live page's own context, so page-bound calls act on that activity.
        List<NativeModule> pageModules = new CSPReactPackage().createNativeModules(page);
        LiveNativeApiModule live = (LiveNativeApiModule) pageModules.get(2);
        assertEquals("CHDIMNativeAPI", live.getName());
        live.callNativeAPI("getUserInfo", null, args -> answers.add((ReadableMap) args[0]));
        // Asserted with no settle, so getUserInfo must answer during the call; a null user id is
        // compared as "".
        assertEquals(java.util.Objects.toString(UserSession.getInstance().getUserId(), ""), answers.get(0).getMap("data").getString("user_id"));
        // the page asks for the microphone through the bridge and hears it is allowed
        ((CHDNativeApiModule) pageModules.get(0)).callNativeAPI("requestSystemPermission",
                JavaOnlyMap.of("permissions", JavaOnlyArray.of("microphone")), args -> answers.add((ReadableMap) args[0]));
        app.settle();
        // The microphone request answers only after work settles, with microphone true.
        assertTrue(answers.get(1).getMap("data").getBoolean("microphone"));
        // the float window is not allowed yet; setting a permission opens the app's settings page
        ((CHDNativeApiModule) pageModules.get(0)).callNativeAPI("requestSystemPermission",
                JavaOnlyMap.of("permissions", JavaOnlyArray.of("window")), args -> answers.add((ReadableMap) args[0]));
        // The window answer arrives without settling and is removed, so the next answer takes
        // index 2 again.
        assertFalse(answers.remove(2).getMap("data").getBoolean("window"));
        ((CHDNativeApiModule) pageModules.get(0)).callNativeAPI("setSystemPermission", JavaOnlyMap.of("permission", "camera"), null);
        app.settle();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, app.outside.get(app.outside.size() - 1).getAction());
        // closeLive's answer is index 2; the live page must be gone afterwards.
        live.callNativeAPI("closeLive", null, args -> answers.add((ReadableMap) args[0]));
        assertFalse(app.settle() instanceof ReactNativeLiveFragmentActivity);
        // A fresh live module on the home context, since the live page is closed.
        live = (LiveNativeApiModule) new CSPReactPackage().createNativeModules(rn).get(2);
        live.callNativeAPI("openUrl", JavaOnlyMap.of("url", "https://m.example/live"), args -> answers.add((ReadableMap) args[0]));
        assertEquals(Html5Activity.class, app.settle().getClass());
        // openUrl's answer is index 3, after closeLive's.
        assertEquals(0, answers.get(3).getInt("code"));
        live.callNativeAPI("noSuchApi", null, args -> answers.add((ReadableMap) args[0]));
        // The live module's unknown-name message carries its own "IM" prefix.
        assertTrue(answers.get(4).getString("msg").startsWith("IM ApiIsNull(noSuchApi)"));
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void viewManagersMakeTheirViewsFromJsProps() {
        ThemedReactContext context = new ThemedReactContext(rn, app.top());
        Map<String, ViewManager> managers = new HashMap<>();
        // Keyed by the names JS uses, so lookups below fail with NullPointerException if a name
        // changes.
        for (ViewManager m : new CSPReactPackage().createViewManagers(rn)) {
            managers.put(m.getName(), m);
        }
        // Five labels give five ticks; the last label has no number.
        String range = "{\"unit\":\"万\",\"rangeValue\":\"1,3\",\"filterRange\":{\"min\":\"0\",\"max\":\"20\",\"ranges\":"
                + "[{\"value\":\"0\"},{\"value\":\"5\"},{\"value\":\"10\"},{\"value\":\"20\"},{\"value\":\"不限\"}]}}";
        FrameLayout bar = (FrameLayout) managers.get("GRNRangeBar").createView(1, context,
                new ReactStylesDiffMap(JavaOnlyMap.of("data", range)), null, null);
        RangeBar rangeBar = (RangeBar) bar.getChildAt(0);
        assertEquals(5, rangeBar.getTickCount());
        // rangeValue "1,3" selects indices 1 and 3 of the labels.
        assertEquals(1, rangeBar.getLeftIndex());
        assertEquals(3, rangeBar.getRightIndex());

        FrameLayout text = (FrameLayout) managers.get("GRNRichText").createView(2, context,
                new ReactStylesDiffMap(JavaOnlyMap.of("html", "<b>包邮</b>")), null, null);
        // The HTML is rendered as styled text, so only the tag's content remains.
        assertEquals("包邮", ((TextView) text.getChildAt(0)).getText().toString());

        FrameLayout web = (FrameLayout) managers.get("GRNWebView").createView(3, context,
                new ReactStylesDiffMap(JavaOnlyMap.of("url", "https://m.example/help")), null, null);
        // The web view manager wraps one child view in its FrameLayout.
        assertEquals(1, web.getChildCount());

        // the live page's RTC room and RTMP player, under the names JS asks for
        assertTrue(managers.get("GRNRTCView").createView(4, context, new ReactStylesDiffMap(JavaOnlyMap.of()), null, null) instanceof TXCloudVideoView);
        assertTrue(managers.get("GRNRTMPView").createView(5, context, new ReactStylesDiffMap(JavaOnlyMap.of()), null, null) instanceof TXCloudVideoView);
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void twoRangeBarsAndRichTextsEachTakeTheirOwnProps() {
        ThemedReactContext context = new ThemedReactContext(rn, app.top());
        Map<String, ViewManager> managers = new HashMap<>();
        for (ViewManager m : new CSPReactPackage().createViewManagers(rn)) {
            managers.put(m.getName(), m);
        }
        String range = "{\"unit\":\"万\",\"rangeValue\":\"%s\",\"filterRange\":{\"min\":\"0\",\"max\":\"20\",\"ranges\":"
                + "[{\"value\":\"0\"},{\"value\":\"5\"},{\"value\":\"10\"},{\"value\":\"20\"},{\"value\":\"不限\"}]}}";
        ViewManager bars = managers.get("GRNRangeBar");
        // Created with no props, then given data by an update, as JS does on later renders.
        FrameLayout first = (FrameLayout) bars.createView(1, context, new ReactStylesDiffMap(JavaOnlyMap.of()), null, null);
        FrameLayout second = (FrameLayout) bars.createView(2, context, new ReactStylesDiffMap(JavaOnlyMap.of("data", String.format(range, "0,1"))), null, null);
        // a stored right value past the labels (but under the range's max) selects up to the last label
        bars.updateProperties(first, new ReactStylesDiffMap(JavaOnlyMap.of("data", String.format(range, "2,10"))));
        assertEquals(2, ((RangeBar) first.getChildAt(0)).getLeftIndex());
        assertEquals(4, ((RangeBar) first.getChildAt(0)).getRightIndex());
        // The second bar keeps its own right index 1, so the update did not reach it.
        assertEquals(1, ((RangeBar) second.getChildAt(0)).getRightIndex());

        ViewManager texts = managers.get("GRNRichText");
        FrameLayout one = (FrameLayout) texts.createView(3, context, new ReactStylesDiffMap(JavaOnlyMap.of()), null, null);
        FrameLayout two = (FrameLayout) texts.createView(4, context, new ReactStylesDiffMap(JavaOnlyMap.of("html", "<b>包邮</b>")), null, null);
        texts.updateProperties(one, new ReactStylesDiffMap(JavaOnlyMap.of("html", "<b>可议价</b>")));
        // Updating one rich text leaves the other's text unchanged.
        assertEquals("可议价", ((TextView) one.getChildAt(0)).getText().toString());
        assertEquals("包邮", ((TextView) two.getChildAt(0)).getText().toString());
    }

    @Test
    public void liveRoomPageOpensWithAPercentSignInItsParams() {
        ARouter.getInstance().build("/grn_csp/rn_fragment_live").withString("viewName", "liveRoom")
                .withString("paramsStr", "{\"title\":\"降价5%\"}").navigation(app.top());
        // The percent sign in paramsStr must not keep the live page from opening.
        assertEquals(ReactNativeLiveFragmentActivity.class, app.settle().getClass());
        assertTrue(app.visibleFragments().get(0) instanceof CspLiveReactFragment);
    }

    @Test
    public void reactNativePagesOpenByTheirRoutesAndShowTheBundlesErrorViewWithoutIt() {
        ARouter.getInstance().build("/grn_csp/rn_fragment").withString("componentName", "main")
                .withString("viewName", "carList").navigation(app.top());
        assertEquals(ReactNativeFragmentActivity.class, app.settle().getClass());
        NormalReactFragment page = (NormalReactFragment) app.visibleFragments().get(0);
        assertEquals("carList", page.getViewName());
        // With no bundle loaded, the fragment's content is the error view.
        assertTrue(page.getMContentView().getChildAt(0) instanceof GRNErrorView);
        List<String> scenes = new ArrayList<>();
        for (ApmMonitorEvent event : ApmCommonMonitor.reported()) {
            // Each reported event as "name:scene", so the expected scene can be found among all
            // reports.
            scenes.add(event.getName() + ":" + event.getTags().get("scene"));
        }
        assertTrue(scenes.toString(), scenes.contains("reactnative_exception_container:bundleInfoIsNull"));

        ARouter.getInstance().build("/grn_csp/rn_fragment_detail").withString("viewName", "carDetail")
                .withString("paramsStr", "{\"insert_total\":\"3\",\"insert_index\":\"1\"}").navigation(app.top());
        assertEquals(ReactNativeDetailFragmentActivity.class, app.settle().getClass());
        assertEquals("carDetail", ((ReactNativeDetailFragmentActivity) app.top()).getViewName());
        assertTrue(app.visibleFragments().get(0) instanceof NormalReactFragment);

        ARouter.getInstance().build("/grn_csp/rn_fragment_transparent").withString("viewName", "bidDialog").navigation(app.top());
        assertEquals(TransparentReactNativeFragmentActivity.class, app.settle().getClass());
        // its content shows once React Native has drawn it (no JS engine here): the fragment is there, hidden
        assertTrue(((TransparentReactNativeFragmentActivity) app.top()).getSupportFragmentManager().getFragments().get(0)
                instanceof TransparentReactFragment);
    }

    @Test
    public void liveFloatWindowShowsOverTheAppWithTheOverlayPermission() throws Exception {
        // Overlay permission granted, so the float window may show over the app.
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        // a car explained in a live room: its detail page shows the room in the float window (the app's React host)
        ARouter.getInstance().build("/detail/carDetailNew").withString("carId", "1001").navigation(app.top());
        assertEquals(DetailNewActivity.class, app.settle().getClass());
        // Opening the detail page shows the live room's float window.
        assertTrue(LiveFloatWindowHelper.INSTANCE.isFloatWindowShowing());
        // with the host's JS running, leaving the page closes the window and tells the live IM events
        List<Object[]> toJs = ReactJs.run(app.top().getApplication());
        app.top().onBackPressed();
        app.settle();
        assertFalse(LiveFloatWindowHelper.INSTANCE.isFloatWindowShowing());
        // The first event emitted to JS is the window-closed notice.
        assertEquals("LivingWindowClosedByNative", toJs.get(0)[0]);
    }

    @Test
    public void grnPageShowsTheErrorViewWithoutItsBundleAndTheDebugPageEditsABundle() {
        ARouter.getInstance().build("/rn/normalPage").withString("viewName", "carList").navigation(app.top());
        assertEquals(GRNNormalActivity.class, app.settle().getClass());
        GRNNormalReactFragment page = (GRNNormalReactFragment) app.visibleFragments().get(0);
        // The GRN page's container holds its own error view when the bundle is missing.
        assertTrue(((android.view.ViewGroup) page.getView().findViewById(com.torsavex.awesome.grn.R.id.grn_base_base_fragment_rfl))
                .getChildAt(0) instanceof com.torsavex.awesome.grn.view.GRNErrorView);

        GRNBundleInfo csp = new GRNBundleInfo("csp");
        csp.setLoaderType(BundleLoaderType.IP);
        csp.setDevIP("127.0.0.1");
        // A bundle loaded by IP, saved so the debug page lists it.
        GRNBundleRepository.getInstance().saveBundleInfo("csp", csp);
        ARouter.getInstance().build("/rn/debug").navigation(app.top());
        assertEquals(GRnDebugActivity.class, app.settle().getClass());
        android.view.View root = app.top().getWindow().getDecorView();
        // The first visible text must name the saved bundle.
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().get(0).contains("csp"));
        SigninTest.find(root, TextView.class, "编辑").performClick();
        app.settle();
        assertTrue(app.visibleFragments().get(app.visibleFragments().size() - 1) instanceof GRnBundleEditFragment);
        List<EditText> fields = new ArrayList<>();
        collect(root, EditText.class, fields);
        // The port is the last editable field in child order.
        EditText port = fields.get(fields.size() - 1);
        port.requestFocus();
        port.setText("8082");
        SigninTest.find(root, TextView.class, "提交").performClick();
        app.settle();
        // Submitting writes the typed port into the stored bundle and leaves the debug page.
        assertEquals(8082, GRNBundleRepository.getInstance().getBundleInfo("csp").getDevPort());
        assertFalse(app.top() instanceof GRnDebugActivity);
    }

    /**
     * the bundle edit page with room for one row: the package name typed, the list scrolled down to
     * the port (its row is the package name's, shown again) and the port typed; each goes to its own key.
     */
    @Test
    public void bundleEditRowShownAgainWritesItsOwnKey() {
        GRNBundleInfo csp = new GRNBundleInfo("csp");
        csp.setLoaderType(BundleLoaderType.IP);
        csp.setDevIP("127.0.0.1");
        GRNBundleRepository.getInstance().saveBundleInfo("csp", csp);
        ARouter.getInstance().build("/rn/debug").navigation(app.top());
        app.settle();
        android.view.View root = app.top().getWindow().getDecorView();
        SigninTest.find(root, TextView.class, "编辑").performClick();
        app.settle();
        androidx.recyclerview.widget.RecyclerView rows = root.findViewById(com.torsavex.awesome.grn.R.id.developerToolRNBundleEditRV);
        // Height of one row, used to shrink the list.
        int row = rows.getChildAt(0).getHeight();
        ((android.widget.LinearLayout.LayoutParams) rows.getLayoutParams()).weight = 0;
        // Weight zero and one row's height leave room for one row only, so scrolling rebinds the
        // same row view to another key.
        rows.getLayoutParams().height = row;
        rows.requestLayout();
        app.settle();
        List<EditText> fields = new ArrayList<>();
        collect(rows, EditText.class, fields);
        fields.get(0).requestFocus();
        fields.get(0).setText("csp-luna");
        // Half-row steps up to 20 times, until the list can scroll no further.
        for (int i = 0; i < 20 && rows.canScrollVertically(1); i++) {
            rows.scrollBy(0, row / 2);
            app.settle();
        }
        fields.clear();
        // Collected again, since the fields now on screen are rebound views.
        collect(rows, EditText.class, fields);
        EditText port = fields.get(fields.size() - 1);
        port.requestFocus();
        port.setText("8082");
        SigninTest.find(root, TextView.class, "提交").performClick();
        app.settle();
        GRNBundleInfo saved = GRNBundleRepository.getInstance().getBundleInfo("csp");
        // Each value must land on its own key despite sharing the row view.
        assertEquals("csp-luna", saved.getLunaPackageName());
        assertEquals(8082, saved.getDevPort());
        // the bundle is kept for the process: the later tests open their pages without it
        GRNBundleRepository.getInstance().removeBundleInfo("csp");
    }

    /**
     * Depth-first collection in child order; a matching view's children are not searched, and only
     * shown groups are descended into, so hidden fields are skipped.
     */
    private static <T extends android.view.View> void collect(android.view.View view, Class<T> type, List<T> out) {
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        } else if (view instanceof android.view.ViewGroup && view.isShown()) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }
}
