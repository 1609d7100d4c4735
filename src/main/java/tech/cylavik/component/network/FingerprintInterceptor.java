/*
 * Tags outgoing OkHttp requests with a device fingerprint id kept in a static field.
 * setFingerPrintId stores the id, and intercept then copies it into the szlm-id header of each
 * request. When no id has been set, or it is null or empty, requests pass through unchanged.
 * Outside the ONLINE environment, both steps log the id.
 */
package tech.cylavik.component.network;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class FingerprintInterceptor implements Interceptor {
    private static final String SZLM_HEADER = "szlm-id";

    private static String sFingerprintId = "";

    /**
     * 初始化设备指纹Id
     *
     * @param id 指纹id
     */
    public static void setFingerPrintId(String id) {
        sFingerprintId = id;
        if (EnvironmentConfig.environment != EnvironmentConfig.Environment.ONLINE) {
            Log.d("FingerprintInterceptor", "setFingerPrintId id:" + (id != null ? id : "null"));
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (EnvironmentConfig.environment != EnvironmentConfig.Environment.ONLINE) {
            Log.d("FingerprintInterceptor", "intercept id:" + (sFingerprintId != null ? sFingerprintId : "null"));
        }

        // TextUtils.isEmpty treats null and "" alike, so the header is added only for an id with
        // content.
        if (TextUtils.isEmpty(sFingerprintId)) {
            return chain.proceed(chain.request());
        }

        Request originalRequest = chain.request();
        Request.Builder builder = originalRequest.newBuilder();
        builder.addHeader(SZLM_HEADER, sFingerprintId != null ? sFingerprintId : "");
        builder.url(originalRequest.url());
        return chain.proceed(builder.build());
    }
}
