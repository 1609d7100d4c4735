package com.cylavik.android.syvetec.hosts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cylavik.android.syvetec.AppDriver;
import com.cylavik.android.syvetec.HostRunner;
import com.cylavik.networkcaptureself.NetworkCaptureInterceptor;
import com.cylavik.networkcaptureself.internal.storage.CaptureStorage;
import com.cylavik.networkcaptureself.internal.ui.CaptureInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The in-app HTTP capture (debug builds): an exchange through the capture interceptor is listed on the capture screen. */
@RunWith(HostRunner.class)
public class CaptureListTest {

    @Test
    public void capturedExchangeIsListedWithItsFields() throws Exception {
        // the interceptor the API clients add in debug builds (SdkFlags.debugEnabled)
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new NetworkCaptureInterceptor()).build();
        String url = System.getProperty("cylavik.api.base") + "apicenter/customer/init/isForceLogin?from=test";
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(200, response.code());
        }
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
        assertEquals(url.substring(0, url.indexOf('?')), CaptureStorage.getInstance().getPath(key));
    }
}
