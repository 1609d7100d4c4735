/*
 * Tests the app's network monitoring against a running API whose base URL comes from the
 * cylavik.api.base system property. One test launches home, starts a cashier payment for an
 * unknown order and looks in MonitorApi.reports for the failure report of the pay-mode query. One
 * sends a request through NetworkCaptureInterceptor, waits for CaptureStorage to hold it and opens
 * CaptureInfoActivity to read its fields. Two use a small Retrofit API for the galaxy network: one
 * checks that a refused request reaches the registered NetworkMonitor, the other that a listener
 * of a destroyed page hears nothing of a late answer.
 */
package com.cylavik.android.syvetec.hosts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.ComponentActivity;

import com.cylavik.android.syvetec.AppDriver;
import com.cylavik.android.syvetec.HostRunner;
import com.cylavik.biz_component.pay.ToPayAction;
import com.cylavik.cspsdk.common.AppPrefs;
import com.cylavik.networkcaptureself.NetworkCaptureInterceptor;
import com.cylavik.networkcaptureself.internal.storage.CaptureStorage;
import com.cylavik.networkcaptureself.internal.ui.CaptureInfoActivity;
import com.cylavik.spsecured.SecureStorage;
import com.cylavik.stubserver.MonitorApi;
import com.jalvaro.FastJsonConverterFactory;
import com.torsavex.galaxy.network.NetworkMonitor;
import com.torsavex.galaxy.network.ResponseCallback;
import com.torsavex.galaxy.network.source.AsyncDispatchCenter;
import com.torsavex.galaxy.network.source.RequestListener;
import com.torsavex.galaxy.network.source.SafeNetObserver;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Query;

import tech.cylavik.component.network.fastjson.BaseResponse;

/** Monitoring services: the in-app HTTP capture, the monitor service's request reports, and the galaxy network's reports to a host's monitor and its requests held to a page's life. */
@RunWith(HostRunner.class)
public class MonitorTest {

    /** a cashier request goes with a report of it to the monitor service (the pay clients' LogInterceptor). */
    @Test
    public void cashierRequestIsReportedToTheMonitorService() throws Exception {
        // Marks the start screens as done so the launcher opens home directly.
        SecureStorage.putBoolean("user_has_check_agreement", true);
        AppPrefs.getInstance().setShowedSelectTag(true);
        AppDriver app = new AppDriver();
        Activity page = app.launch(AppDriver.launcherIntent());
        ToPayAction toPay = new ToPayAction();
        // The serial RS404 is expected to be unknown to the server, whose answer 支付单不存在 is then
        // shown on screen.
        assertTrue(toPay.checkParams(new JSONObject("{\"requestSn\":\"RS404\"}")));
        toPay.asyncExecute(page, answer -> { });
        app.settle();
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("支付单不存在"));

        // the report of the cashier's pay-mode query: the device, the API, the request and the server's answer
        JSONObject sent = null;
        // Each report is a path, a space and a JSON body; a later matching report overwrites an
        // earlier one, so the last one counts.
        for (String report : MonitorApi.reports) {
            // For "/api/netbusfail/add {...}" the text after the first space, the JSON object, is
            // parsed.
            JSONObject json = new JSONObject(report.substring(report.indexOf(' ') + 1));
            if (report.startsWith("/api/netbusfail/add ") && json.getString("url").endsWith("/paym-cashier/client/search/payMode")) {
                sent = json;
            }
        }
        assertNotNull(MonitorApi.reports.toString(), sent);
        assertEquals("POST", sent.getString("method"));
        assertTrue(sent.getJSONObject("request").getString("request_body").contains("\"requestSn\":\"RS404\""));
        assertTrue(sent.getJSONObject("response").toString(), sent.getJSONObject("response").toString().contains("支付单不存在"));
        // The report carries the app's own package name.
        assertEquals(page.getPackageName(), sent.getString("package_name"));
    }

    /** an exchange through the capture interceptor (debug builds) is listed on the capture screen. */
    @Test
    public void capturedExchangeIsListedWithItsFields() throws Exception {
        // the interceptor the API clients add in debug builds (SdkFlags.debugEnabled)
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new NetworkCaptureInterceptor()).build();
        // The base URL must end with a slash, as the path is appended directly.
        String url = System.getProperty("cylavik.api.base") + "apicenter/customer/init/isForceLogin?from=test";
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(200, response.code());
        }
        // Polls every 20 ms for up to 5 s until a capture is stored, so the test does not depend
        // on when storing finishes; past that it goes on and the assertions below fail.
        for (long end = System.currentTimeMillis() + 5_000; CaptureStorage.getInstance().listKeys().isEmpty() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }

        AppDriver app = new AppDriver();
        app.launch(new Intent(RuntimeEnvironment.getApplication(), CaptureInfoActivity.class));
        // the screen opens the first capture of the first group: the exchange's fields, each with its value
        List<String> texts = app.visibleTexts();
        assertTrue(texts.toString(), texts.contains("responseBody"));
        assertTrue(texts.toString(), texts.contains("{\"code\":0,\"message\":\"success\",\"data\":{\"isForceLogin\":0}}"));
        // grouped under the URL without its query
        String key = CaptureStorage.getInstance().listKeys().get(0);
        // The group key maps to the URL up to '?', so ".../isForceLogin?from=test" is stored as
        // ".../isForceLogin".
        assertEquals(url.substring(0, url.indexOf('?')), CaptureStorage.getInstance().getPath(key));
    }

    /** a galaxy request that the server turns down is handed to the monitor that the host registers. */
    @Test
    public void refusedGalaxyRequestIsDispatchedToTheHostsMonitor() throws Exception {
        List<String> dispatched = new ArrayList<>();
        // The registered supplier makes a monitor whose dispatch records one line: verb, API name,
        // code, message, then the request parameters.
        NetworkMonitor.monitorListener(() -> new NetworkMonitor() {
            @Override
            public void dispatch(String apiName, String verb, String requestParams, String originalResponse, int responseCode, String responseMessage) {
                dispatched.add(verb + " " + apiName + " " + responseCode + " " + responseMessage + " " + requestParams);
            }
        });
        try {
            Call<BaseResponse<String>> call = galaxyApi().autoLogin("monitor");
            // onResponse is called directly with the synchronously executed response, so any
            // dispatch happens on this thread before the asserts.
            new ResponseCallback<BaseResponse<String>>() {
                @Override protected void onSuccess(BaseResponse<String> data) { }
                @Override protected void onFail(int errorCode, String errorMessage) { }
            }.onResponse(call, call.execute());
        } finally {
            // Clears the monitor even when the call throws, so later tests do not record into this
            // list.
            NetworkMonitor.monitorListener(null);
        }
        assertEquals(1, dispatched.size());
        // The API name is the full URL, and the refusal is code -100 with message 请重新登录.
        assertTrue(dispatched.get(0), dispatched.get(0).startsWith("GET " + System.getProperty("cylavik.api.base") + "apicenter/user/autoLogin -100 请重新登录 "));
        assertTrue(dispatched.get(0), dispatched.get(0).contains("\"from\":\"monitor\""));
    }

    /** a page destroyed while its galaxy request is out hears nothing of the answer. */
    @Test
    public void destroyedPageHearsNothingOfItsPendingGalaxyRequest() throws Exception {
        List<String> heard = new ArrayList<>();
        RequestListener<BaseResponse<String>> listener = new RequestListener<BaseResponse<String>>() {
            @Override public void onSuccess(int requestId, BaseResponse<String> respData) { heard.add("success"); }
            @Override public void onFail(int requestId, int errorCode, String errorMessage) { heard.add(errorMessage); }
        };
        // setup takes the page through create, start and resume before the observer joins its
        // lifecycle.
        ActivityController<ComponentActivity> page = Robolectric.buildActivity(ComponentActivity.class).setup();
        SafeNetObserver observer = new SafeNetObserver();
        page.get().getLifecycle().addObserver(observer);
        observer.addListener(listener);
        Call<BaseResponse<String>> call = galaxyApi().autoLogin("page");
        AsyncDispatchCenter.SafeCallBack<BaseResponse<String>> callback = new AsyncDispatchCenter.SafeCallBack<>(listener);
        // The answer is fetched while the page is alive but handed to the callback only after
        // destroy, as if it arrived late.
        retrofit2.Response<BaseResponse<String>> answer = call.execute();
        page.pause().stop().destroy();
        callback.onResponse(call, answer);
        // Neither onSuccess nor onFail may have run.
        assertTrue(heard.toString(), heard.isEmpty());
    }

    /**
     * A minimal Retrofit API for the galaxy network tests: autoLogin sends its argument as the
     * from query parameter.
     */
    interface GalaxyApi {
        @GET("apicenter/user/autoLogin")
        Call<BaseResponse<String>> autoLogin(@Query("from") String from);
    }

    private static GalaxyApi galaxyApi() {
        // A new Retrofit instance per call, with FastJson turning the body into BaseResponse.
        return new Retrofit.Builder().baseUrl(System.getProperty("cylavik.api.base"))
                .addConverterFactory(FastJsonConverterFactory.create()).build().create(GalaxyApi.class);
    }
}
