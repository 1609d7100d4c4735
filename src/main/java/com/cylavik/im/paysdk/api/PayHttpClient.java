/*
 * Lazily created singleton Retrofit client for the cashier API. It is built on HttpDNSRequest,
 * which supplies createService and asks it for an online and a test base URL. Its three request
 * methods return Observables straight from PayApi, so nothing is sent until a caller subscribes.
 * Every request passes through an added interceptor that sets a fresh request id and the SDK user
 * agent.
 */
package com.cylavik.im.paysdk.api;

import com.cylavik.im.paysdk.bean.ChannelOrderData;
import com.cylavik.im.paysdk.bean.ChannelOrderReqData;
import com.cylavik.im.paysdk.bean.PayInfoData;
import com.cylavik.im.paysdk.bean.PayModelReqData;
import com.cylavik.im.paysdk.bean.PayResultData;
import com.cylavik.im.paysdk.paybase.network.BaseRespData;
import com.cylavik.im.paysdk.paybase.network.HttpDNSRequest;
import com.cylavik.im.paysdk.paybase.network.RemoteResponse;
import com.cylavik.im.paysdk.ui.PaySdkWebViewFragment;

import io.reactivex.Observable;

import java.util.List;
import java.util.UUID;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;

public class PayHttpClient extends HttpDNSRequest {

    private PayApi api;

    private static PayHttpClient instance;

    private PayHttpClient() {
        // The PayApi proxy is built once here and reused for every call.
        api = createService(PayApi.class);
    }

    /**
     * synchronized ensures that concurrent first calls create only one instance.
     */
    public static synchronized PayHttpClient getInstance() {
        if (instance == null) {
            instance = new PayHttpClient();
        }
        return instance;
    }

    @Override
    protected String getOnlineBaseUrl() {
        return "https://pay.example/";
    }

    @Override
    protected String getTestBaseUrl() {
        return "https://paym-cashier.example/";
    }

    @Override
    public List<Interceptor> getInterceptors() {
        List<Interceptor> interceptors = super.getInterceptors();
        interceptors.add(chain -> {
            Request original = chain.request();
            HttpUrl originalHttpUrl = original.url();

            HttpUrl url = originalHttpUrl.newBuilder()
                    .build();
            Request.Builder requestBuilder = original.newBuilder();
            // header() overwrites any x-request-id already present rather than adding a second
            // one.
            requestBuilder.header("x-request-id", UUID.randomUUID().toString());
            // Any earlier User-Agent is removed so only the SDK value is sent. The value comes
            // from PaySdk.init, which must run before the first request.
            requestBuilder.removeHeader("User-Agent").addHeader("User-Agent", PaySdkWebViewFragment.userAgentTag);
            requestBuilder.url(url);
            Request request = requestBuilder.build();
            return chain.proceed(request);
        });
        return interceptors;
    }


    /**
     * These are plain pass-throughs; subscribers handle both the outer and the inner response
     * codes.
     */
    public Observable<RemoteResponse<BaseRespData<ChannelOrderData>>> requestChannelOrder(ChannelOrderReqData requestData) {
        return api.createChannelOrder(requestData);
    }

    public Observable<RemoteResponse<BaseRespData<PayInfoData>>> requestPayMode(PayModelReqData requestData) {
        return api.searchPayMode(requestData);
    }

    public Observable<RemoteResponse<BaseRespData<PayResultData>>> requestPayResult(String requestSn, String productType) {
        return api.searchPayResult(requestSn, productType);
    }


}
