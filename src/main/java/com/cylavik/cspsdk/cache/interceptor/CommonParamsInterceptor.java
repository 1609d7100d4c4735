/*
 * Adds device, app, city and session values to every outgoing request. intercept first appends the
 * common parameters as URL query parameters, then adds the common headers, and passes the new
 * request down the chain. The header values are filtered by isValidHeaderValue so OkHttp never
 * receives characters it rejects. The parameter and header values are read from shared session,
 * city and phone-info objects on each call.
 */
package com.cylavik.cspsdk.cache.interceptor;

import android.content.Context;
import android.text.TextUtils;

import com.cylavik.cspsdk.common.AppInfoUtil;
import com.cylavik.cspsdk.common.CityManager;
import com.cylavik.cspsdk.common.UserSession;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import tech.cylavik.component.network.PhoneInfoHelper;

import app.base.init.AppContext;

/**
 * 通用参数拦截器
 *
 */

public class CommonParamsInterceptor implements Interceptor {
    public Context context;

    public CommonParamsInterceptor() {
        context = AppContext.getContext();
    }

    /**
     * 将url中的请求参数 进行处理
     */
    private Request addQueryParams(Request request, Map<String, String> queryParams) {
        // With nothing to add, the same Request object is returned.
        if (queryParams.size() == 0) {
            return request;
        }
        HttpUrl.Builder urlBuilder = request.url().newBuilder();
        Iterator<String> iterator = queryParams.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            String value = queryParams.get(key);
            // addQueryParameter appends, so a name already in the URL ends up present twice rather
            // than replaced.
            urlBuilder.addQueryParameter(key, value);
        }
        Request.Builder requestBuilder = request.newBuilder().url(urlBuilder.build());
        return requestBuilder.build();
    }

    /**
     * 获取请求中的地址参数
     * 参数包含请求地址{@link HttpUrl}中携带的参数 和post请求的body中携带的参数
     */
    private Map<String, String> extractParams(Request request) {
        Map<String, String> params = new HashMap<>();
        HttpUrl url = request.url();
        for (int i = 0; i < url.querySize(); i++) {
            // URL parameters are read first, and form fields of the same name overwrite them.
            params.put(url.queryParameterName(i), url.queryParameterValue(i));
        }
        // Only FormBody bodies are read; JSON or multipart bodies contribute nothing.
        if (request.body() instanceof FormBody) {
            FormBody formBody = (FormBody) (request.body());
            for (int j = 0; j < formBody.size(); j++) {
                params.put(formBody.name(j), formBody.value(j));
            }
        }
        return params;
    }

    private Request injectCommonParams(Request request) {
        Map<String, String> params = extractParams(request);
        Map<String, String> commonParams = buildCommonParams();
        params.putAll(commonParams);
        return addQueryParams(request,commonParams);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Parameters are added before headers; both steps build new Request objects and leave the
        // original untouched.
        return chain.proceed(addHeaders(injectCommonParams(chain.request())));
    }

    /**
     * 添加头部
     */
    private Request addHeaders(Request request) {
        Map<String, String> params = buildHeaders();
        Iterator<String> iterator = params.keySet().iterator();
        Request.Builder requestBuilder = request.newBuilder();
        while (iterator.hasNext()) {
            String key = iterator.next();
            //过滤空参数 (and blank header names, which OkHttp rejects)
            if (!TextUtils.isEmpty(key) && isValidHeaderValue(params.get(key))) {
                requestBuilder.addHeader(key, params.get(key));
            }
        }
        return requestBuilder.build();
    }

    private Map<String, String> buildCommonParams() {
        Map<String, String> commonParams = new HashMap<>();
        String versionId = AppInfoUtil.getVersionId(context);
        commonParams.put("customerId", PhoneInfoHelper.customerId);
        commonParams.put("deviceId", PhoneInfoHelper.IMEI);
        commonParams.put("dpi", PhoneInfoHelper.density + "");
        commonParams.put("screenWH", PhoneInfoHelper.screenWidth + "X" + PhoneInfoHelper.screenHeight);
        commonParams.put("", PhoneInfoHelper.osv + "");
        commonParams.put("model", PhoneInfoHelper.model);
        commonParams.put("platform", PhoneInfoHelper.platform);
        commonParams.put("versionId", versionId);
        commonParams.put("net", PhoneInfoHelper.netType);
        // String.valueOf turns the city id into text, so a null there becomes the text "null".
        commonParams.put("locationCityId", String.valueOf(UserSession.getInstance().getCityId()));
        commonParams.put("selectCityId", CityManager.getInstance().getSelectedCityCode());
        commonParams.put("selectSiteId", CityManager.getInstance().getSiteId());
        commonParams.put("selectDistrictId", CityManager.getInstance().getDistrictId());
        return commonParams;
    }

    private Map<String, String> buildHeaders() {
        HashMap<String, String> commonParams = new HashMap<>();
        String versionId = AppInfoUtil.getVersionId(context);
        commonParams.put("versionId", versionId);
        commonParams.put("model", PhoneInfoHelper.model);
        commonParams.put("contentformat", "json2");
        commonParams.put("CustomerId", PhoneInfoHelper.customerId);
        commonParams.put("GjData-Version", "1.0");
        commonParams.put("", AppInfoUtil.getClientInfo(context));
        commonParams.put("", versionId);
        commonParams.put("", PhoneInfoHelper.customerId);
        commonParams.put("", UserSession.getInstance().getToken());
        commonParams.put("pai-token", UserSession.getInstance().getToken());
        return commonParams;
    }
    /**
     * Accepts only non-empty text made of tab or the characters 0x20 to 0x7E. Example: "abc\tdef"
     * passes, while a value containing '\n' (0x0A) or 'é' (0xE9) fails and that header is skipped.
     */
    private boolean isValidHeaderValue(String s) {
        if (TextUtils.isEmpty(s)) {
            return false;
        }

        int length = s.length();
        for (int i = 0; i < length; i++) {
            char c = s.charAt(i);
            if ((c <= '\u001f' && c != '\t') || c >= '\u007f') {
                return false;
            }
        }
        return true;
    }
}
