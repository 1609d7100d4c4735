package com.cylavik.crm.biz.pay.base.api;

import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.network.base.CylavikNetApi;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** The app server's terminal-payment api: it signs a card payment before the terminal takes it. */
public class PayApiClient extends CylavikNetApi {

    private static volatile PayApiClient instance;

    private final PayService payService = createService(PayService.class);

    public static PayApiClient getInstance() {
        if (instance == null) {
            synchronized (PayApiClient.class) {
                if (instance == null) {
                    instance = new PayApiClient();
                }
            }
        }
        return instance;
    }

    public PayService getPayService() {
        return payService;
    }

    public interface PayService {
        /** sign: the payment's fields as JSON; token: the user's. Answers the signature. */
        @FormUrlEncoded
        @POST("/apicenter/pay/upos/sign")
        Call<BaseResponse<String>> getSign(@FieldMap Map<String, String> params);
    }
}
