/*
 * Builds one shared OkHttp client and a registry of Retrofit services, then runs named interface
 * methods asynchronously through reflection. initDataSourceService registers a service under its
 * interface's simple name, and execAsyncRequest resolves a method on it with parseApiMethod and
 * enqueues the resulting Call, so registration must come before any request. Every outgoing
 * request passes through a network interceptor. It gathers the form and query parameters, signs
 * them and appends the signature fields to the URL. It then adds the base headers, the
 * getter-supplied headers and the custom headers, reading the base and custom maps while holding
 * the manager's monitor.
 */
package com.gz.livemosaic.api;

import com.cylavik.im.imhttplib.callback.RemoteApiCallback;
import com.cylavik.im.imhttplib.callback.RemoteCallback;
import com.cylavik.im.imhttplib.response.RemoteResponse;
import com.cylavik.im.model.remote.util.ConverterHelper;
import com.cylavik.im.imhttplib.converter.NullOnEmptyConverterFactory;
import tech.cylavik.component.network.SignHelper;
import com.gz.livemosaic.api.util.SignUtils;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import retrofit2.Call;
import retrofit2.Converter;
import retrofit2.Retrofit;

public class HttpManager<T, K> {
    private static final String TAG = "HttpManager";

    /**
     * The holder class defers creating the single instance until getInstance is first called, and
     * JVM class initialization makes that creation happen only once.
     */
    public static class HttpManagerHolder {
        private static final HttpManager sInstance = new HttpManager();

        private HttpManagerHolder() {
        }

        public static HttpManager getInstance() {
            return sInstance;
        }
    }

    public static HttpManager getInstance() {
        return HttpManagerHolder.getInstance();
    }

    /**
     * A field initializer builds this during construction, before the maps below are assigned.
     * That works because the interceptor reads those maps only when a request runs.
     */
    protected OkHttpClient mOkHttpClient = initHttpClient();

    /**
     * Maps an interface's simple name, used as the registration key, to its Retrofit proxy;
     * callers pass the same name to find it.
     */
    protected Map<String, T> mDataSourceService = new ConcurrentHashMap<>();
    /**
     * Holds the base headers sent on every request. The interceptor writes a fresh
     * http_x_request_id into this map each time, so the map holds the latest request's ID.
     */
    protected Map<String, String> mBaseHeaderMap = new ConcurrentHashMap<>();

    public interface CustomHeaderGetter {
        Map<String, String> getHeaders();
    }
    /**
     * When set, it is asked for headers on every request, outside any lock.
     */
    private CustomHeaderGetter customHeaderGetter;
    /**
     * These extra headers are added last, and both the writes and the interceptor's reads lock the
     * manager.
     */
    private Map<String, String> customerHeader=new HashMap<>();

    public synchronized void addCustomerHeaderParams(String k, String v){
        customerHeader.put(k, v);
    }

    /**
     * 执行异步请求
     *
     * @param serviceName dataSource name
     * @param methodName  interface name
     * @param args        params
     */
    public void execAsyncRequest(final String serviceName, final String methodName, RemoteApiCallback<K> callback, final Object... args) {
        // A null Call means the reflective lookup failed, for example because the service name is
        // unregistered or no parameter types match the arguments. The callback then gets code -4
        // on the caller's thread instead of a network result.
        final Call<RemoteResponse<K>> call = parseApiMethod(serviceName, methodName, args);
        if (call != null) {
            call.enqueue(new RemoteCallback<K>(callback));
        } else {
            callback.onFailure(-0x04, "Method parse error!");
        }
    }

    public void initDataSourceService(String host, Class<T> tClass) {
        initDataSourceService(host, tClass, null);
    }

    public void initDataSourceService(String host, Class<T> tClass, Converter.Factory converter) {
        // Retrofit consults converter factories in the order they were added. So
        // NullOnEmptyConverterFactory sees each body first, before the supplied converter, or
        // ConverterHelper's default when none is given.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(host)
                .client(mOkHttpClient)
                .addConverterFactory(new NullOnEmptyConverterFactory())
                .addConverterFactory(converter == null ? ConverterHelper.getConverter() : converter)
                .build();
        T dataSource = (T) retrofit.create(tClass);
        // Registering the same interface again replaces the earlier proxy.
        mDataSourceService.put(tClass.getSimpleName(), dataSource);
    }

    public OkHttpClient initHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addNetworkInterceptor(new Interceptor() {

            /**
             * 编码http头中的非ascii字符
             */
            private String encodeHeadInfo(String head) {
                StringBuffer buffer = new StringBuffer();
                char ch = 0;
                int length = head.length();
                for (int index = 0; index < length; index++) {
                    ch = head.charAt(index);
                    if (ch > 0x001f && ch < 0x007f) { // 表示ascii可见字符
                        buffer.append(ch);
                    } else {
                        buffer.append(String.format("\\u%04x", (int) ch));
                    }
                }
                return buffer.toString();
            }

            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                HttpUrl httpUrl = request.url();
                RequestBody requestBody = request.body();


                HashMap<String, String> paramsMap = new HashMap<>();
                HashMap<String, String> decodedParamsMap = new HashMap<>();
                // Form values arrive percent-encoded and are decoded as UTF-8 before signing,
                // while queryParameterValue already returns decoded values. Query parameters are
                // put after the form fields, so a query parameter wins over a form field of the
                // same name.
                if (requestBody instanceof FormBody) {
                    for (int i = 0; i < ((FormBody) requestBody).size(); i++) {
                        String paramName = ((FormBody) requestBody).encodedName(i);
                        String paramValue = ((FormBody) requestBody).encodedValue(i);
                        if (paramValue != null) {
                            paramValue = URLDecoder.decode(paramValue, "UTF-8");
                            decodedParamsMap.put(paramName, paramValue);
                        }
                    }
                }
                for (int i = 0; i < httpUrl.querySize(); i++) {
                    String paramName = httpUrl.queryParameterName(i);
                    String paramValue = httpUrl.queryParameterValue(i);
                    if (paramValue != null) {
                        decodedParamsMap.put(paramName, paramValue);
                    }
                }
                paramsMap.putAll(decodedParamsMap);

                SignUtils.addSignature(paramsMap, "YOUR_APP_KEY", "YOUR_APP_SECRET");

                // appKey, nonce, timestamp and signature must be in paramsMap after addSignature.
                // If any is missing, get returns null and toString throws, and the request goes
                // out on the unsigned URL.
                HttpUrl signedUrl;
                try {
                    signedUrl = httpUrl.newBuilder()
                            .addQueryParameter("appKey", paramsMap.get("appKey").toString())
                            .addQueryParameter("nonce", paramsMap.get("nonce").toString())
                            .addQueryParameter("timestamp", paramsMap.get("timestamp").toString())
                            .addQueryParameter("signature", paramsMap.get("signature").toString())
                            .build();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    signedUrl = httpUrl;
                }

                Request.Builder builder = request.newBuilder();
                String requestId = null;

                try {
                    // Reads the base map under the manager's lock, and replaces a null or empty
                    // map so that the request-ID header is still sent.
                    synchronized (HttpManager.this) {
                    if (mBaseHeaderMap != null && !mBaseHeaderMap.isEmpty()) {
                        // A new UUID is made for each request; writing it into the shared map is
                        // why this block holds the lock.
                        mBaseHeaderMap.put("http_x_request_id", SignHelper.getUUID());
                        for (String key : mBaseHeaderMap.keySet()) {
                            String header = mBaseHeaderMap.get(key);
                            builder.addHeader(key, header == null ? "" : encodeHeadInfo(header));
                        }
                    } else {
                        mBaseHeaderMap = new HashMap<>();
                        mBaseHeaderMap.put("http_x_request_id", SignHelper.getUUID());
                        for (String key : mBaseHeaderMap.keySet()) {
                            String header = mBaseHeaderMap.get(key);
                            builder.addHeader(key, header == null ? "" : encodeHeadInfo(header));
                        }
                    }
                    requestId = mBaseHeaderMap.get("http_x_request_id");
                    }

                    // Headers are added with addHeader, which appends, so a name that comes from
                    // more than one source is sent once per source.
                    if (customHeaderGetter != null) {
                        Map<String, String> headers = customHeaderGetter.getHeaders();
                        if (headers != null && !headers.isEmpty()) {
                            for (String key : headers.keySet()) {
                                String header = headers.get(key);
                                builder.addHeader(key, header == null ? "" : encodeHeadInfo(header));
                            }
                        }
                    }

                    synchronized (HttpManager.this) {
                    if (customerHeader != null && !customerHeader.isEmpty()) {
                        for (String key : customerHeader.keySet()) {
                            String header = customerHeader.get(key);
                            builder.addHeader(key, header == null ? "" : encodeHeadInfo(header));
                        }
                    }
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                // Only the URL is replaced. The method and body stay as in the original request,
                // so the form body is sent unchanged alongside the signature query parameters.
                builder.url(signedUrl);
                new StringBuilder().append("url=").append(httpUrl.url()).append(" \uff0c http_x_request_id=").append(requestId);

                return chain.proceed(builder.build());
            }
        });

        // Connect, read and write each time out after 20 seconds, and retryOnConnectionFailure
        // lets OkHttp retry after certain connection failures.
        builder.connectTimeout(20, TimeUnit.SECONDS);
        builder.readTimeout(20, TimeUnit.SECONDS);
        builder.writeTimeout(20, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);

        return builder.build();
    }

    /**
     * 通过反射解析出接口方法
     *
     * @param serviceName dataSource name
     * @param methodName  interface name
     * @param args        params
     * @return Call, 解析失败时为null
     */
    public Call<RemoteResponse<K>> parseApiMethod(String serviceName, String methodName, final Object... args) {
        // Parameter types come from each argument's runtime class, with null treated as String,
        // and must match the declared types exactly. For example, getVideoList("42") looks up
        // getVideoList(String). An Integer argument would not match an int parameter, and a
        // subclass would not match a supertype.
        Class[] classList = new Class[args.length];
        try {
            for (int i = 0; i < args.length; i++) {
                if (args[i] != null) {
                    classList[i] = args[i].getClass();
                } else {
                    classList[i] = String.class;
                }
            }
            // An unknown serviceName gives null here, which makes the next line throw; the catch
            // then turns that into a null return.
            T aService = mDataSourceService.get(serviceName);
            Method method = aService.getClass().getDeclaredMethod(methodName, classList);
            return (Call<RemoteResponse<K>>) method.invoke(aService, args);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * 公共请求头
     *
     * @param customHeaderGetter 请求头获取器
     */
    public void setCustomerHeaderConfigs(CustomHeaderGetter customHeaderGetter) {
        // The getter is called on each request from the OkHttp thread that runs the interceptor.
        this.customHeaderGetter = customHeaderGetter;
    }

    public void setHeaderMap(ConcurrentHashMap<String,String> headerMap){
        // Replaces the base map outright, so later requests write their request ID into the map
        // passed here.
        this.mBaseHeaderMap=headerMap;
    }
}
