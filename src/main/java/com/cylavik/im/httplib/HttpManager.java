/*
 * Holds one process-wide OkHttpClient and a map of Retrofit service proxies keyed by interface
 * simple name, and calls service methods by name through reflection. The client is built once in
 * the private constructor. Its interceptor reads mHeaderMap on each request, so headers set later
 * through setHeaderMap apply to calls made after that. initDataSourceService must register a
 * service before execAsyncRequest or execSyncRequest name it, because both resolve the call
 * through parseApiMethod. The async path reports through RemoteCallback, and the sync path turns
 * each outcome into a RemoteResponse with a code.
 */
package com.cylavik.im.httplib;

import android.util.Log;

import com.cylavik.apm.capture.hook.OkHttp3Aspect;
import com.cylavik.im.imhttplib.callback.RemoteApiCallback;
import com.cylavik.im.httplib.callback.RemoteCallback;
import com.cylavik.im.imhttplib.converter.NullOnEmptyConverterFactory;
import com.cylavik.im.imhttplib.response.RemoteResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class HttpManager<T, K> {
    // Join point for the APM hook around OkHttpClient.Builder.build()
    private static JoinPoint.StaticPart buildStaticPart = null;

    private OkHttpClient mOkHttpClient;
    /**
     * Keyed by the interface's simple name, so two interfaces with the same simple name in
     * different packages overwrite each other.
     */
    private Map<String, T> mDataSourceService;
    /**
     * Extra headers appended to every request; a null map adds none.
     */
    private HashMap<String, String> mHeaderMap;

    static {
        // HttpManager is initialized before getInstance can reach the holder, so buildStaticPart
        // is set by the time initHttpClient makes its join point.
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("HttpManager.java", HttpManager.class);
        buildStaticPart = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "build", "okhttp3.OkHttpClient$Builder", "", "", "", "okhttp3.OkHttpClient"), 110);
    }

    /**
     * Reached through AroundBuildClosure.run; of its arguments only the builder is used.
     */
    static final OkHttpClient buildAroundBody(HttpManager manager, OkHttpClient.Builder builder, JoinPoint joinPoint) {
        return builder.build();
    }

    /**
     * The holder delays creating the instance until getInstance first runs, and JVM class
     * initialization creates it once.
     */
    private static class HttpManagerHolder {
        private static final HttpManager sInstance = new HttpManager();
    }

    public static HttpManager getInstance() {
        return HttpManagerHolder.sInstance;
    }

    private HttpManager() {
        mOkHttpClient = initHttpClient();
        mDataSourceService = new HashMap<>();
        mHeaderMap = new HashMap<>();
    }

    /**
     * Configures the builder, then routes build() through OkHttp3Aspect.aroundBuild with the
     * manager, builder and join point packed into a closure; any throwable is rethrown unchanged
     * through sneakyThrow.
     */
    private OkHttpClient initHttpClient() {
        try {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.addInterceptor(new Interceptor() {
                @Override
                public okhttp3.Response intercept(Interceptor.Chain chain) throws IOException {
                    Request request = chain.request();
                    Headers headers =
                            request.headers();
                    RequestBody body =
                            request.body();
                    Map<String, String> params = new HashMap<String,
                            String>();
                    Map<String, String> hparams = new HashMap<String,
                            String>();
                    // Form fields are URL-decoded name by name, and a malformed percent escape
                    // makes URLDecoder throw IllegalArgumentException out of intercept.
                    if (body instanceof FormBody) {
                        for (int i = 0; i < ((FormBody) body).size(); i++) {
                            params.put(((FormBody) body).encodedName(i),
                                    URLDecoder.decode(((FormBody) body).encodedValue(i), "UTF-8"));
                        }
                    }
                    for (int i = 0; i < headers.size(); i++) {
                        hparams.put(headers.name(i),
                                URLDecoder.decode(headers.value(i), "UTF-8"));
                    }
                    // The existing headers are copied as they are, then each stored header is
                    // added with addHeader, so a name already on the request ends up with both
                    // values rather than being replaced.
                    Headers.Builder builder = headers.newBuilder();
                    Headers newHeader = builder.build();
                    Request newRequest = null;
                    Request.Builder build = request.newBuilder();
                    build.headers(newHeader);
                    if (mHeaderMap != null) {
                        for (String key : mHeaderMap.keySet()) {
                            String value = mHeaderMap.get(key);
                            // A null value is sent as an empty header because OkHttp rejects null
                            // header values.
                            if (value == null) {
                                value = "";
                            }
                            build.addHeader(key, value);
                        }
                    }
                    newRequest = build.build();
                    return chain.proceed(newRequest);
                }
            });
            // A connect gives up after 10 seconds, and a read or write each gives up after 20.
            builder.connectTimeout(10, TimeUnit.SECONDS);
            builder.readTimeout(20, TimeUnit.SECONDS);
            builder.writeTimeout(20, TimeUnit.SECONDS);
            builder.retryOnConnectionFailure(true);
            JoinPoint joinPoint = Factory.makeJP(buildStaticPart, this, builder);
            OkHttp3Aspect aspect = OkHttp3Aspect.aspectOf();
            Object[] state = {this, builder, joinPoint};
            // The aspect's result is cast to OkHttpClient and becomes mOkHttpClient.
            return (OkHttpClient) aspect.aroundBuild(new AroundBuildClosure(state).linkClosureAndJoinPoint(4112));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Parameter types must equal the runtime classes of params exactly: an Integer argument finds
     * a method taking Integer but not one taking int, and a null argument fails on getClass. Any
     * failure, including an unregistered serviceName, is printed and yields null.
     */
    private Call<RemoteResponse<K>> parseApiMethod(String serviceName, String methodName, Object... params) {
        Class[] arrays = new Class[params.length];
        try {
            for (int i = 0; i < arrays.length; i++) {
                arrays[i] = params[i].getClass();
            }
            T service = mDataSourceService.get(serviceName);
            Method method;
            method = service.getClass().getDeclaredMethod(methodName, arrays);
            return (Call<RemoteResponse<K>>) method.invoke(service, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * If parseApiMethod returns null, nothing is enqueued and callback is never called.
     */
    public void execAsyncRequest(String serviceName, String methodName, RemoteApiCallback<K> callback, Object... params) {
        Call<RemoteResponse<K>> call = null;
        call = parseApiMethod(serviceName, methodName, params);
        if (call != null) {
            Log.i("url", call.request().url().toString());
            call.enqueue(new RemoteCallback<K>(callback));
        }
    }

    /**
     * Runs the call on the calling thread and always returns a RemoteResponse: the body on
     * success, -1 for a successful empty body, the HTTP code and message for a failed status (a
     * 404 gives 404), -2 for a null response, -3 with the exception message when execute throws,
     * and -4 when the method could not be resolved.
     */
    public RemoteResponse<K> execSyncRequest(String serviceName, String methodName, Object... params) {
        RemoteResponse<K> remoteResponse;
        Response<RemoteResponse<K>> response;
        Call<RemoteResponse<K>> call = parseApiMethod(serviceName, methodName, params);
        if (call != null) {
            try {
                response = call.execute();
                if (response != null) {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            remoteResponse = response.body();
                        } else {
                            remoteResponse = new RemoteResponse<K>();
                            remoteResponse.setCode(-1);
                            remoteResponse.setMessage("网络异常，请稍后再试!");
                        }
                    } else {
                        remoteResponse = new RemoteResponse<K>();
                        remoteResponse.setCode(response.code());
                        remoteResponse.setMessage(response.message());
                    }
                } else {
                    remoteResponse = new RemoteResponse<K>();
                    remoteResponse.setCode(-2);
                    remoteResponse.setMessage("网络异常，请稍后再试!");
                }
            } catch (Exception e) {
                e.printStackTrace();
                remoteResponse = new RemoteResponse<K>();
                remoteResponse.setCode(-3);
                remoteResponse.setMessage(e.getMessage());
            }
        } else {
            remoteResponse = new RemoteResponse<K>();
            remoteResponse.setCode(-4);
            remoteResponse.setMessage("系统出了点小问题!");
        }
        return remoteResponse;
    }

    /**
     * Returns null when no service was registered under clazz's simple name.
     */
    public T getService(Class<T> clazz) {
        return mDataSourceService.get(clazz.getSimpleName());
    }

    /**
     * NullOnEmptyConverterFactory is added before factory, so Retrofit asks it first for each body
     * converter.
     */
    public void initDataSourceService(String baseUrl, Class<T> clazz, Converter.Factory factory) {
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(mOkHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(new NullOnEmptyConverterFactory())
                .addConverterFactory(factory);
        T t = retrofitBuilder.build().create(clazz);
        mDataSourceService.put(clazz.getSimpleName(), t);
    }

    /**
     * The map is stored without copying, so the caller's later changes to it show up in later
     * requests.
     */
    public void setHeaderMap(HashMap<String, String> headerMap) {
        this.mHeaderMap = headerMap;
    }

    /**
     * The cast to X is unchecked, so the original throwable is thrown as is; the RuntimeException
     * return type only lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <X extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws X {
        throw (X) thrown;
    }
}
