/*
 * Sets up the network stack that BaseRequest builds on. FastJson converts responses, with String
 * fields that are absent read as empty strings, and TecentHttpDNS resolves hosts. A single signing
 * interceptor adds device parameters, proxy use follows SecurityConfig, and there is one base URL
 * per environment. Subclasses such as SecurityApiClient inherit this setup and only declare their
 * service calls.
 */
package com.cylavik.security.net;

import com.alibaba.fastjson.parser.Feature;
import com.cylavik.security.SecurityConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Dns;
import okhttp3.Interceptor;

import retrofit2.Converter;
import com.jalvaro.FastJsonConverterFactory;

import tech.cylavik.component.network.BaseRequest;
import tech.cylavik.component.network.PhoneInfoHelper;
import tech.cylavik.component.network.TecentHttpDNS;

public abstract class BaseApi extends BaseRequest {

    /**
     * One host per environment; getSimBaseUrl and getStubBaseUrl both return the preview host.
     */
    private final String productionUrl = "https://api.backend.example";
    private final String testUrl = "https://apitest.backend.example";
    private final String previewUrl = "https://api-preview.backend.example";

    @Override

    protected List<Converter.Factory> getConverterFactory() {
        // A new list is built on each call; InitStringFieldAsEmpty makes parsed String fields
        // start as empty strings rather than null.
        List<Converter.Factory> factoryList = new ArrayList<>();
        //设置字段为null时的序列化
        Feature[] features = {
                Feature.InitStringFieldAsEmpty
        };
        FastJsonConverterFactory factory
                = FastJsonConverterFactory.create()
                .setParserFeatures(features);
        factoryList.add(factory);
        return factoryList;
    }

    @Override

    protected Dns getDns() {
        return new TecentHttpDNS();
    }

    @Override

    protected List<Interceptor> getInterceptors() {
        // Only DeviceParamsInterceptor is installed, so device parameters and signing are applied
        // in one pass per request.
        List<Interceptor> interceptors = new ArrayList<>();
        interceptors.add(new DeviceParamsInterceptor());
        return interceptors;
    }


    @Override

    protected boolean needProxy() {
        // Whether a proxy is used is left to SecurityConfig rather than fixed here.
        return SecurityConfig.isEnabled();
    }

    @Override

    protected String getOnlineBaseUrl() {
        return productionUrl;
    }

    @Override

    protected String getSimBaseUrl() {
        return previewUrl;
    }

    @Override

    protected String getStubBaseUrl() {
        return previewUrl;
    }

    @Override

    protected String getTestBaseUrl() {
        return testUrl;
    }

    /**
     * Reads device fields from PhoneInfoHelper's static state; SignInterceptor includes them in
     * the signed parameters and appends them to the URL next to the signature fields.
     */
    static class DeviceParamsInterceptor extends SignInterceptor {
        @Override
        public Map<String, String> getExtraParams() {
            Map<String, String> extraP = new HashMap<>();
            extraP.put("customerId", PhoneInfoHelper.customerId);
            extraP.put("deviceId", PhoneInfoHelper.IMEI);
            extraP.put("dpi", "" + PhoneInfoHelper.density);
            // Numbers become strings by concatenation; width 1080 and height 1920 give
            // "1080X1920".
            extraP.put("screenWH", PhoneInfoHelper.screenWidth + "X" + PhoneInfoHelper.screenHeight);
            extraP.put("osv", PhoneInfoHelper.osv + "");
            extraP.put("model", PhoneInfoHelper.model);
            extraP.put("platform", PhoneInfoHelper.platform);
            extraP.put("versionId", PhoneInfoHelper.versionName);
            extraP.put("net", PhoneInfoHelper.netType);
            extraP.put("user_agent", PhoneInfoHelper.userAgent);
            extraP.put("security_version","1.0.0");
            return extraP;
        }
    }
}
