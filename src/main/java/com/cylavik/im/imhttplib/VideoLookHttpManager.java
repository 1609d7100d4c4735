/*
 * Variant of HttpManager with its own singleton and its own client; its interceptor signs each
 * request with appKey, nonce, timestamp and signature query parameters from
 * SignUtils.addSignature, instead of a single sign parameter. Headers come from three sources in a
 * fixed order: the base map with a fresh request id, the registered CustomHeaderGetter, then
 * customerHeader. customerHeader is changed only through the synchronized add and clear methods
 * and is read under the same instance lock. The public signing helpers form a separate chain. sort
 * builds a key-ordered, URL-encoded string, signByHmacSha256 signs it, and stringToMD5 hashes the
 * result, of which signatureSortedStr keeps ten hex characters.
 */
package com.cylavik.im.imhttplib;

import android.util.Base64;
import android.util.Log;

import tech.cylavik.component.network.SignHelper;
import com.cylavik.im.imhttplib.util.SignUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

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

public class VideoLookHttpManager<T, K> extends HttpManager<T, K> {

    private static final String TAG = VideoLookHttpManager.class.getSimpleName();

    /**
     * This instance is separate from HttpManager.getInstance(), with its own client, service
     * registry and base header map.
     */
    private static class VideoLookHttpManagerHolder {
        private final static VideoLookHttpManager sInstance = new VideoLookHttpManager();
    }

    /**
     * Removes any existing "signature" entry so that an old value is not part of the signed
     * string, then signs the remaining entries with the fixed app secret string; the caller's map
     * is modified in place.
     */
    private String authorize(Map<String, String> params) throws Exception {
        params.remove("signature");
        return signature(params, "YOUR_APP_SECRET");
    }

    public static VideoLookHttpManager getInstance() {
        return VideoLookHttpManagerHolder.sInstance;
    }

    /**
     * Initialised only after the super constructor has already called initHttpClient; the
     * interceptor reads the field when a request runs, by which time it is set.
     */
    private Map<String, String> customerHeader = new HashMap<>();

    /**
     * Asked for headers on every request, on OkHttp's thread; returning null or an empty map adds
     * none.
     */
    public interface CustomHeaderGetter {
        Map<String, String> getHeaders();
    }

    /**
     * Synchronized on this, the lock the interceptor holds while iterating the map; putting an
     * existing header name again replaces its value.
     */
    public synchronized void addCustomerHeaderParams(String header, String value) {
        customerHeader.put(header, value);
    }

    public synchronized void clearCustomHeader() {
        customerHeader.clear();
    }

    @Override
    protected OkHttpClient initHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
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

            // Logs the request at debug level, but only when it has a body.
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

            // Logs only successful responses; reading a clone of the fully buffered body leaves
            // the body intact for the caller.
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
                if (contentLength != 0) {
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
                HashMap<String, String> nodeMap = new HashMap();
                HashMap params = new HashMap();
                if (body instanceof FormBody) {
                    for (int i = 0; i < ((FormBody) body).size(); i++) {
                        String paramsKey = ((FormBody) body).encodedName(i);
                        String encodedValue = ((FormBody) body).encodedValue(i);
                        if (encodedValue != null) {
                            // Form values are stored encoded, so they are decoded to line up with
                            // the already-decoded query values.
                            params.put(paramsKey, URLDecoder.decode(encodedValue, "UTF-8"));
                        }
                    }
                }

                // Put after the form values, so a query parameter overrides a same-named form
                // field.
                for (int i = 0; i < url.querySize(); i++) {
                    String paramsKey = url.queryParameterName(i);
                    String encodedValue = url.queryParameterValue(i);
                    if (encodedValue != null) {
                        params.put(paramsKey, encodedValue);
                    }
                }

                // After this call the code expects params to hold appKey, nonce, timestamp and
                // signature; params is a raw map, which is why each value is fetched with
                // toString.
                SignUtils.addSignature(params, "YOUR_APP_KEY", "YOUR_APP_SECRET");
                HttpUrl signedUrl;
                try {
                    // If any of the four keys is missing, get returns null and toString throws;
                    // the catch then sends the request with its original URL and no signing
                    // parameters.
                    signedUrl = url.newBuilder()
                            .addQueryParameter("appKey", params.get("appKey").toString())
                            .addQueryParameter("nonce", params.get("nonce").toString())
                            .addQueryParameter("timestamp", params.get("timestamp").toString())
                            .addQueryParameter("signature", params.get("signature").toString())
                            .build();
                } catch (Exception e) {
                    e.printStackTrace();
                    signedUrl = url;
                }

                Request.Builder builder = request.newBuilder();
                String requestId = null;
                try {
                    // The same lock as the base class's flow, so the request id written into the
                    // shared map and the id read back for logging belong to this request.
                    synchronized (VideoLookHttpManager.this) {
                    // A null or empty base map is replaced by one holding only the fresh request
                    // id; otherwise the id is overwritten and all other entries are resent.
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

                    // Getter headers are added after the base headers. addHeader appends, so a
                    // name that is already present is sent twice rather than replaced. The getter
                    // field is read without the lock.
                    if (customHeaderGetter != null) {
                        Map<String, String> customMap = customHeaderGetter.getHeaders();
                        if (customMap != null && !customMap.isEmpty()) {
                            Set<String> keys = customMap.keySet();
                            for (String headerName : keys) {
                                //逐个对字段进行编码
                                String headerValue = customMap.get(headerName);
                                if (headerValue == null) {
                                    headerValue = "";
                                } else {
                                    headerValue = encodeHeadInfo(headerValue);
                                }
                                builder.addHeader(headerName, headerValue);
                            }
                        }
                    }
                    // Iterated under the lock used by addCustomerHeaderParams and
                    // clearCustomHeader, so the map cannot change mid-iteration.
                    synchronized (VideoLookHttpManager.this) {
                    if (customerHeader != null && !customerHeader.isEmpty()) {
                        Set<String> keys = customerHeader.keySet();
                        for (String headerName : keys) {
                            //逐个对字段进行编码
                            String headerValue = customerHeader.get(headerName);
                            if (headerValue == null) {
                                headerValue = "";
                            } else {
                                headerValue = encodeHeadInfo(headerValue);
                            }
                            builder.addHeader(headerName, headerValue);
                        }
                    }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                builder.url(signedUrl);

                // Read from the shared map while the headers were added, not from the built request.
                Log.i(TAG, "url=" + url.url() + " ， " + "http_x_request_id" + "=" + requestId);

                return chain.proceed(builder.build());
            }
        });

        builder.connectTimeout(20L, TimeUnit.SECONDS);
        builder.readTimeout(20L, TimeUnit.SECONDS);
        builder.writeTimeout(20L, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);
        return builder.build();
    }

    /**
     * Takes effect for requests intercepted afterwards; passing null stops getter headers.
     */
    public void setCustomerHeaderConfigs(CustomHeaderGetter customHeaderGetter) {
        this.customHeaderGetter = customHeaderGetter;
    }

    private CustomHeaderGetter customHeaderGetter;

    /**
     * Computes HMAC-SHA256 over the UTF-8 bytes of valueForSign, keyed by appSecret's bytes in the
     * platform default charset. The 32-byte MAC comes back as 44 Base64 characters with no line
     * breaks. Returns null if the algorithm or key is rejected.
     */
    public String signByHmacSha256(String valueForSign, String appSecret) {
        SecretKeySpec secretKeySpec = new SecretKeySpec(appSecret.getBytes(), "HmacSHA256");
        Mac mac;
        try {
            mac = Mac.getInstance(secretKeySpec.getAlgorithm());
            mac.init(secretKeySpec);
        } catch (NoSuchAlgorithmException | InvalidKeyException e) {
            e.printStackTrace();
            return null;
        }
        return Base64.encodeToString(mac.doFinal(valueForSign.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    /**
     * The signature is derived from the sorted string of every entry in params, including any
     * existing "signature" entry unless the caller removed it.
     */
    public String signature(Map<String, String> params, String appSecret) {
        String sorted = sort(params);
        return signatureSortedStr(sorted, appSecret);
    }

    public String signatureSortedStr(String sorted, String appSecret) {
        // Hashes the Base64 MAC with MD5 and keeps the hex characters at indexes 5 through 14; a
        // digest "0123456789abcdef…" yields "56789abcde". A null from signByHmacSha256 makes
        // stringToMD5 throw NullPointerException.
        return stringToMD5(signByHmacSha256(sorted, appSecret)).substring(5, 15);
    }

    /**
     * Joins key=value pairs with '&', ordered by String.compareTo on the keys, so "B" sorts before
     * "a". Values are URL-encoded as UTF-8, with a space becoming "+" and "*" becoming "%2A". For
     * example {b="x y", a="1*"} gives "a=1%2A&b=x+y", and a null value becomes the text "null".
     * Returns null if encoding fails.
     */
    public String sort(Map<String, String> params) {
        StringBuffer stringBuffer = new StringBuffer();
        int len = params.size();
        // The array is sized to the map, so toArray fills it in place instead of allocating a new
        // one.
        Map.Entry<String, String>[] entrys = new Map.Entry[len];
        Set set = params.entrySet();
        set.toArray(entrys);
        Arrays.sort(entrys, new Comparator<Map.Entry<String, String>>() {
            public int compare(Map.Entry<String, String> entry, Map.Entry<String, String> otherEntry) {
                return entry.getKey().compareTo(otherEntry.getKey());
            }
        });
        for (int i = 0; i < len; i++) {
            Map.Entry entry = entrys[i];
            stringBuffer.append((String) entry.getKey());
            stringBuffer.append('=');
            try {
                stringBuffer.append(URLEncoder.encode(String.valueOf(entry.getValue()), "utf-8").replace("*", "%2A").replace("[", "%5B").replace("]", "%5D"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return null;
            }
            stringBuffer.append("&");
        }
        // Drops the trailing '&'; with an empty map the length is 0 and setLength(-1) throws, so
        // at least one entry is required.
        stringBuffer.setLength(stringBuffer.length() - 1);
        return stringBuffer.toString();
    }

    /**
     * Returns the MD5 digest of plainText's platform-default-charset bytes as 32 lowercase hex
     * characters; a RuntimeException is thrown if MD5 is unavailable.
     */
    public String stringToMD5(String plainText) {
        byte[] secretBytes = null;
        try {
            secretBytes = MessageDigest.getInstance("md5").digest(plainText.getBytes());
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("\u6ca1\u6709\u8fd9\u4e2amd5\u7b97\u6cd5\uff01");
        }

        // Signum 1 reads the digest as a positive number. toString(16) drops leading zeros, so a
        // digest starting with byte 0x0a gives 31 digits, and the loop below pads it back to 32.
        String md5code =new BigInteger(1,secretBytes).toString(16);//16进制数字
        // 如果生成数字未满32位，需要前面补0
        while (md5code.length() < 32) {
            md5code = "0" + md5code;
        }
        return md5code;
    }
}
