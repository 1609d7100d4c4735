/*
 * Four host-run tests check shared data code: merging a cached response with a partial server
 * reply, ordering search history entries, storing the brand list version, and reading a mock
 * asset. The cache test puts CacheInterceptor ahead of a second interceptor that answers without
 * proceeding, so the network is never reached. The brand test installs a proxied component through
 * ComponentHolder and changes BrandListLoadHelper.brandDir. Both are static, so a finally block
 * restores them. The asset test reaches a non-public static method by reflection and compares its
 * result with what the application's AssetManager returns.
 */
package com.cylavik.android.syvetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.biz_common.utils.BrandListLoadHelper;
import com.cylavik.cspsdk.api.ApiService;
import com.cylavik.cspsdk.cache.ResponseCache;
import com.cylavik.cspsdk.cache.interceptor.CacheInterceptor;
import com.cylavik.cspsdk.di.AppComponent;
import com.cylavik.cspsdk.di.ComponentHolder;
import com.cylavik.cspsdk.model.SearchHistory;
import com.cylavik.cspsdk.network.base.BaseResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** The shared data helpers: the response cache's merge, search history, brand list cache, mock assets. */
@RunWith(HostRunner.class)
public class CommonDataTest {

    @Test
    public void mergedCacheResponseIsReadWhole() throws Exception {
        // The same HttpUrl is both the cache key used below and the request URL, so the
        // interceptor finds the seeded entry.
        HttpUrl url = HttpUrl.get(System.getProperty("cylavik.api.base") + "court?dataVersion=1");
        // Seeds the cache with a body holding row "a". The reply below carries only row "b" with
        // discardLocalCache false.
        ResponseCache.getInstance().put(url, "{\"code\":0,\"data\":{\"list\":[{\"action\":0,\"id\":\"a\"}]}}");
        // the server sends only the new row: the app's copy is the cached rows and this one
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new CacheInterceptor())
                .addInterceptor(chain -> new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                        .code(200).message("OK").body(ResponseBody.create(
                                "{\"code\":0,\"data\":{\"discardLocalCache\":false,\"list\":[{\"action\":0,\"id\":\"b\"}]}}",
                                MediaType.get("application/json"))).build())
                .build();
        // bytes() consumes the whole body, so the assertion sees everything the interceptor
        // produced.
        String body = new String(client.newCall(new Request.Builder().url(url).build()).execute().body().bytes(), "UTF-8");
        // The body is the failure message. Both "a" (cached) and "b" (new) must appear.
        assertTrue(body, body.contains("\"a\"") && body.contains("\"b\""));
    }

    @Test
    public void searchesOfTheSameTimeKeepOneOrder() {
        // The two entries share time 100 and differ only in text, so the ordering must break the
        // tie.
        SearchHistory bmw = new SearchHistory(100, "宝马");
        SearchHistory audi = new SearchHistory(100, "奥迪");
        // No comparator is given, so TreeSet uses SearchHistory's own ordering. Equal lists from
        // both insertion orders mean the tie is broken the same way and neither entry is dropped
        // as equal.
        TreeSet<SearchHistory> one = new TreeSet<>(List.of(bmw, audi));
        TreeSet<SearchHistory> other = new TreeSet<>(List.of(audi, bmw));
        assertEquals(new ArrayList<>(one), new ArrayList<>(other));
    }

    @Test
    public void brandVersionIsKeptOnlyWithItsCachedList() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The proxy returns this LiveData for fetchBrandList, so the test decides when the reply
        // arrives via setValue.
        MutableLiveData<BaseResponse<Object>> answer = new MutableLiveData<>();
        AppComponent real = ComponentHolder.getComponent();
        ApiService api = real.getApiService();
        // Only fetchBrandList is intercepted. Every other call is forwarded to the real
        // ApiService.
        ApiService served = (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class[]{ApiService.class},
                (p, m, a) -> m.getName().equals("fetchBrandList") ? answer : m.invoke(api, a));
        // Installed globally, so code that asks the component for its ApiService gets the proxy
        // above.
        ComponentHolder.setComponent((AppComponent) Proxy.newProxyInstance(AppComponent.class.getClassLoader(), new Class[]{AppComponent.class},
                (p, m, a) -> m.getName().equals("getApiService") ? served : m.invoke(real, a)));
        String brandDir = BrandListLoadHelper.brandDir;
        try {
            // init runs while the proxy is installed, so any fetchBrandList it makes receives
            // answer.
            BrandListLoadHelper.getInstance().init(activity);
            // the phone's storage for the list is gone: the new version's list can't be cached
            BrandListLoadHelper.brandDir = activity.getFilesDir() + "/gone/";
            BaseResponse<Object> response = new BaseResponse<>();
            response.code = 0;
            response.data = "{\"version\":\"2\",\"updateData\":false,\"filterValue\":{\"common\":{}}}";
            // Setting the value delivers version "2" to any observer of answer.
            answer.setValue(response);
            // A fixed wait for background work, then the main looper runs the tasks that work
            // queued.
            Thread.sleep(500);
            ShadowLooper.idleMainLooper();
            // "" is also the default, so this passes only if brand_version is absent or empty,
            // meaning version 2 was not kept.
            assertEquals("", activity.getSharedPreferences("brand_list_version", Context.MODE_PRIVATE).getString("brand_version", ""));
        } finally {
            // Restores the static state even when an assertion fails, so later tests see the real
            // component and directory.
            ComponentHolder.setComponent(real);
            BrandListLoadHelper.brandDir = brandDir;
        }
    }

    @Test
    public void mockAssetIsReadFromTheApp() throws Exception {
        // getDeclaredMethod also finds non-public methods. invoke(null, …) below requires
        // readAsset to be static.
        java.lang.reflect.Method read = Class.forName("com.cylavik.net_mock.MockRetrofit").getDeclaredMethod("readAsset", String.class);
        read.setAccessible(true);
        String asset = new String(RuntimeEnvironment.getApplication().getAssets().open("param_json.txt").readAllBytes());
        // Rules out a match between two empty strings.
        assertTrue(!asset.isEmpty());
        assertEquals(asset, read.invoke(null, "param_json.txt"));
    }
}
