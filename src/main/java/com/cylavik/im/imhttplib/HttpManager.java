/*
 * Holds one shared OkHttp client and a registry of Retrofit service proxies, and runs service
 * methods by name through reflection. initDataSourceService must be called first: it builds a
 * proxy on the shared client and stores it under the interface's simple name. execAsyncRequest and
 * execSyncRequest then resolve the proxy method with parseApiMethod and either enqueue the call or
 * run it and fold every outcome into a RemoteResponse. Every request, including execAsyncGet,
 * passes the client's network interceptor. The interceptor merges form and query parameters,
 * appends a "sign" query parameter from SignHelper, and copies the headers in mBaseHeaderMap with
 * a fresh http_x_request_id while holding the manager's lock.
 */
package com.cylavik.im.imhttplib;

import android.util.Log;

import com.cylavik.im.imhttplib.callback.AsyncGetCallback;
import com.cylavik.im.imhttplib.callback.RemoteApiCallback;
import com.cylavik.im.imhttplib.callback.RemoteCallback;
import com.cylavik.im.model.remote.util.ConverterHelper;
import com.cylavik.im.imhttplib.converter.NullOnEmptyConverterFactory;
import com.cylavik.im.imhttplib.response.RemoteResponse;
import tech.cylavik.component.network.SignHelper;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSource;

import retrofit2.Retrofit;

/**
 * T is the service interface type handed to Retrofit's create, and K is the payload type inside
 * RemoteResponse; getInstance returns the raw type, so neither is checked at call sites.
 */
public class HttpManager<T, K> {

    private static final String TAG = HttpManager.class.getSimpleName();
    /**
     * Shared by every registered service and by execAsyncGet, so all traffic gets the signing
     * interceptor and the 20-second timeouts.
     */
    protected OkHttpClient mOkHttpClient;
    /**
     * Keyed by the interface's simple name, so two interfaces with the same simple name in
     * different packages share one slot and the later registration replaces the earlier.
     */
    protected Map<String, T> mDataSourceService;
    /**
     * Mutated at request time as well: the interceptor writes a new http_x_request_id into it on
     * every call.
     */
    protected Map<String, String> mBaseHeaderMap;

    /**
     * Holder idiom: the JVM creates sInstance only when getInstance first touches this class, so
     * construction is lazy and runs once without explicit locking.
     */
    private static class HttpManagerHolder {
        private final static HttpManager sInstance = new HttpManager();
    }

    /**
     * initHttpClient is overridable and runs here, so a subclass override executes before that
     * subclass's own field initializers; its interceptor must read such fields at request time,
     * not while the client is built.
     */
    protected HttpManager() {
        mOkHttpClient = initHttpClient();
        mDataSourceService = new ConcurrentHashMap<>();
        mBaseHeaderMap = new ConcurrentHashMap<>();
    }

    public static HttpManager getInstance() {
        return HttpManagerHolder.sInstance;
    }

    /**
     * Plain GET outside Retrofit that still passes through the shared interceptor, so it is signed
     * and gets the base headers. Both callbacks run on OkHttp's dispatcher thread. The Response is
     * handed over unread, which leaves consuming and closing its body to the callback. A null
     * callback makes the call fire-and-forget.
     */
    public void execAsyncGet(String url, final AsyncGetCallback callback) {
        Request request = new Request.Builder().url(url).build();
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    callback.onFailure(e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (callback != null) {
                    callback.onResponse(response);
                }
            }
        });
    }

    /**
     * Asynchronous counterpart of execSyncRequest; objs must match the interface method's
     * parameter classes exactly, as parseApiMethod requires.
     */
    public void execAsyncRequest(String serviceName, String methodName, final RemoteApiCallback<K> callback, Object... objs) {
        retrofit2.Call<RemoteResponse<K>> call = parseApiMethod(serviceName, methodName, objs);
        if (call != null) {
            call.enqueue(new RemoteCallback<>(callback));
        } else {
            // The same -4 code that execSyncRequest returns when the method cannot be resolved or
            // invoked; on this path the callback must not be null.
            callback.onFailure(-4, "Method parse error!");
        }
    }

    /**
     * Blocks the calling thread on the network, so it cannot run on Android's main thread. A 2xx
     * response with a body returns the server's body. Any other HTTP status returns that status
     * and its reason phrase, and negative codes cover the cases that have no HTTP status.
     */
    public RemoteResponse<K> execSyncRequest(String serviceName, String methodName, Object... objs) {
        RemoteResponse response;
        retrofit2.Call<RemoteResponse<K>> call = parseApiMethod(serviceName, methodName, objs);
        if (call != null) {
            try {
                retrofit2.Response<RemoteResponse<K>> res = call.execute();
                if (res != null) {
                    // isSuccessful covers statuses 200 to 299; a 404, for example, skips the body
                    // and returns code 404 with the HTTP reason phrase.
                    if (res.isSuccessful()) {
                        if (res.body() != null) {
                            response = res.body();
                        } else {
                            // Code -1 covers a 2xx response with no body, such as a 204, for which
                            // Retrofit yields a null body.
                            response = new RemoteResponse();
                            response.setCode(-1);
                            response.setMessage("Null response body error!");
                        }
                    } else {
                        response = new RemoteResponse();
                        response.setCode(res.code());
                        response.setMessage(res.message());
                    }
                } else {
                    response = new RemoteResponse();
                    response.setCode(-2);
                    response.setMessage("Null response error!");
                }
            } catch (Exception e) {
                e.printStackTrace();
                response = new RemoteResponse();
                response.setCode(-3);
                response.setMessage("Network request error, please try again later!");
            }
        } else {
            response = new RemoteResponse();
            response.setCode(-4);
            response.setMessage("Method parse error!");
        }
        return response;
    }

    public void initDataSourceService(String baseUrl, Class<T> service) {
        initDataSourceService(baseUrl, service, null);
    }

    /**
     * The proxy is stored under service.getSimpleName(), which is the string callers must later
     * pass as serviceName. Registering the same interface again replaces the earlier proxy.
     */
    public void initDataSourceService(String baseUrl, Class<T> service, retrofit2.Converter.Factory converter) {
        // The IM hosts are placeholders: the "cylavik.im.base" setting points them at another
        // server (scheme and host replaced, the path kept).
        String host = System.getProperty("cylavik.im.base");
        if (host != null && !host.isEmpty()) {
            // Trailing slashes are stripped from the property value before baseUrl's raw path is
            // appended. A property ending in "/" combined with a base path of "/im/" therefore
            // yields the property value followed by a single "/im/". The query and fragment of
            // baseUrl are dropped, and the path must still end in "/" because Retrofit requires
            // it.
            baseUrl = host.replaceAll("/+$", "") + java.net.URI.create(baseUrl).getRawPath();
        }
        // Retrofit consults converter factories in registration order, so the NullOnEmpty factory
        // gets the first chance at each body, ahead of the supplied or default converter.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(mOkHttpClient)
                .addConverterFactory(new NullOnEmptyConverterFactory())
                .addConverterFactory(converter == null ? ConverterHelper.getConverter() : converter);
        Retrofit retrofit = builder.build();
        T apiService = retrofit.create(service);
        mDataSourceService.put(service.getSimpleName(), apiService);
    }

    protected OkHttpClient initHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // As a network interceptor it runs on each network attempt, so a followed redirect or a
        // retry is signed again and gets a new request id.
        builder.addNetworkInterceptor(new Interceptor() {
            /**
             * 进行编码 防止因为 请求uri的中间传递流程中客户端请求体系header中有汉字 而不能传递给服务端
             */
            private String encodeHeadInfo(String cOriginal) {
                StringBuffer strBuf = new StringBuffer();
                int length = cOriginal.length();
                for (int i = 0; i < length; i++) {
                    char charAt = cOriginal.charAt(i);
                    if (charAt > 31 && charAt < 127) {
                        strBuf.append(charAt);
                    } else {
                        strBuf.append(String.format("\\u%04x", (int) charAt));
                    }
                }
                return strBuf.toString();
            }

            // Logs headers, the request line and the body at debug level; a request with no body
            // returns before anything is logged.
            private void printRequestMessage(Request request){
                if(request == null){
                    return;
                }
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer
                        .append("\n").append("========================Start  Request========================").append("\n")
                        .append("request headers=").append("[").append(request.headers().toString()).append("]").append("\n")
                        .append("request=").append("[").append(request.toString()).append("]").append("\n");
                String requestContent = "";
                RequestBody requestBody = request.body();
                if (requestBody != null) {
                    try {
                        okio.Buffer buffer = new okio.Buffer();
                        requestBody.writeTo(buffer);
                        MediaType contentType = requestBody.contentType();
                        Charset charset = StandardCharsets.UTF_8;
                        // The body text is read only when the body declares a content type;
                        // otherwise the log shows an empty body.
                        if (contentType != null) {
                            if (contentType.charset() != null) {
                                charset = contentType.charset();
                            } else {
                                charset = StandardCharsets.UTF_8;
                            }
                            requestContent = buffer.readString(charset);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }else{
                    return;
                }

                stringBuffer
                        .append("body=").append("[").append(requestContent).append("]").append("\n")
                        .append("========================End   Request========================").append("\n");
                Log.d(TAG, stringBuffer.toString());
            }

            // Logs only successful responses.
            private void printResponseMessage(Response response) {
                if (response == null || !response.isSuccessful()) {
                    return;
                }
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer
                        .append("\n").append("========================Start  Response========================").append("\n")
                        .append("request headers=").append("[").append(response.headers().toString()).append("]").append("\n")
                        .append("request=").append("[").append(response.toString()).append("]").append("\n");
                String responseContent = "";
                ResponseBody responseBody = response.body();
                long contentLength = responseBody.contentLength();
                BufferedSource source = responseBody.source();
                try {
                    source.request(Long.MAX_VALUE); // Buffer the entire body.
                } catch (IOException e) {
                    e.printStackTrace();
                }
                okio.Buffer buffer = source.buffer();
                Charset charset = StandardCharsets.UTF_8;
                MediaType contentType = responseBody.contentType();
                if (contentType != null) {
                    if (contentType.charset() != null) {
                        charset = contentType.charset();
                    } else {
                        charset = StandardCharsets.UTF_8;
                    }
                }
                // contentLength is -1 when unknown, and such a body is still read; only an
                // explicit length of 0 skips it.
                if (contentLength != 0) {
                    // The clone is read so that the buffered bytes stay in the source for whoever
                    // consumes the response next.
                    okio.Buffer cloneBuffer = buffer.clone();
                    responseContent = cloneBuffer.readString(charset);
                } else {
                    responseContent = "";
                }
                stringBuffer
                        .append("body=").append("[").append(responseContent).append("]").append("\n")
                        .append("========================End  Response========================").append("\n");
                Log.d(TAG, stringBuffer.toString());
            }

            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                HttpUrl url = request.url();
                RequestBody body = request.body();

                HashMap<String, String> params = new HashMap();
                HashMap<String, String> nodeMap = new HashMap();
                // FormBody keeps values percent-encoded, so they are decoded here to match query
                // values, which queryParameterValue already returns decoded; note that URLDecoder
                // also turns '+' into a space.
                if (body instanceof FormBody) {
                    for (int i = 0; i < ((FormBody) body).size(); i++) {
                        String paramsKey = ((FormBody) body).encodedName(i);
                        String encodedValue = ((FormBody) body).encodedValue(i);
                        if (encodedValue != null) {
                            params.put(paramsKey, URLDecoder.decode(encodedValue, "UTF-8"));
                        }
                    }
                }

                // Query values are put after form values, so a query parameter sharing a form
                // field's name wins.
                for (int i = 0; i < url.querySize(); i++) {
                    String paramsKey = url.queryParameterName(i);
                    String encodedValue = url.queryParameterValue(i);
                    if (encodedValue != null) {
                        params.put(paramsKey, encodedValue);
                    }
                }
                String urlString = url.toString();
                // nodeMap is always empty here. The token is computed from the full URL plus the
                // merged parameters and is added as one extra "sign" query parameter.
                String tokens = SignHelper.getTokens(urlString, params, nodeMap);
                HttpUrl signedUrl = url.newBuilder()
                        .addQueryParameter("sign", tokens)
                        .build();

                Request.Builder builder = request.newBuilder();
                String requestId = null;
                try {
                    // Holding the manager lock ensures that the id written below and the id read
                    // back for logging belong to this request, even when requests run in parallel.
                    synchronized (HttpManager.this) {
                    // A null or empty map is replaced by a HashMap holding only the new request
                    // id, so later requests take the else branch and reuse that map.
                    if (mBaseHeaderMap == null || mBaseHeaderMap.isEmpty()) {
                        mBaseHeaderMap = new HashMap();
                        mBaseHeaderMap.put("http_x_request_id", SignHelper.getUUID());//http_x_request_id
                        Set<String> keys = mBaseHeaderMap.keySet();
                        for (String headerName : keys) {
                            //逐个对字段进行编码
                            String headerValue = mBaseHeaderMap.get(headerName);
                            if (headerValue == null) {
                                headerValue = "";
                            } else {
                                headerValue = encodeHeadInfo(headerValue);
                            }
                            builder.addHeader(headerName, headerValue);
                        }
                    } else {
                        // Overwriting the id on every request gives each request its own
                        // http_x_request_id, while all other entries are resent unchanged.
                        mBaseHeaderMap.put("http_x_request_id", SignHelper.getUUID());//http_x_request_id
                        Set<String> keys = mBaseHeaderMap.keySet();
                        for (String headerName : keys) {
                            //逐个对字段进行编码
                            String headerValue = mBaseHeaderMap.get(headerName);
                            if (headerValue == null) {
                                headerValue = "";
                            } else {
                                headerValue = encodeHeadInfo(headerValue);
                            }
                            builder.addHeader(headerName, headerValue);
                        }
                    }
                    requestId = mBaseHeaderMap.get("http_x_request_id");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                builder.url(signedUrl);

                // Read from the map while the headers were added, not from the built request.
                Log.i(TAG, "url=" + url.url() + " ， " + "http_x_request_id" + "=" + requestId);

                return chain.proceed(builder.build());
            }
        });

        // Connect, read and write each get 20 seconds, and retryOnConnectionFailure lets OkHttp
        // retry after a failed connection.
        builder.connectTimeout(20L, TimeUnit.SECONDS);
        builder.readTimeout(20L, TimeUnit.SECONDS);
        builder.writeTimeout(20L, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);
        return builder.build();
    }

    /**
     * Looks up the proxy method by the exact runtime classes of objs, treating a null argument as
     * String. Arguments ("a", 5) therefore match (String, Integer) but not (String, int) or
     * (Object, Integer). An unknown serviceName, a missing method or an invocation error is
     * printed and yields null, which both callers report as -4.
     */
    protected retrofit2.Call<RemoteResponse<K>> parseApiMethod(String serviceName, String methodName, Object... objs) {
        int len = objs.length;
        Class[] classes = new Class[len];
        try {
            for (int i = 0; i < len; ++i) {
                Object obj = objs[i];
                if (obj != null) {
                    classes[i] = obj.getClass();
                } else {
                    classes[i] = String.class;
                }
            }
            T apiService = mDataSourceService.get(serviceName);
            Method method = apiService.getClass().getDeclaredMethod(methodName, classes);
            return (retrofit2.Call<RemoteResponse<K>>) method.invoke(apiService, objs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Replaces the map wholesale without taking the manager lock; from then on the interceptor
     * writes its request id into the caller-supplied map.
     */
    public void setHeaderMap(ConcurrentHashMap<String, String> map) {
        mBaseHeaderMap = map;
    }

}
