/*
 * Singleton client for an OCR gateway. The base request class builds the KongApi service once, in
 * the private constructor. getOnlineBaseUrl and getTestBaseUrl give the host for each environment.
 * Callers post a form-encoded map of recognition parameters and get back a BaseResponse wrapping
 * an OcrResponseModel. A token-source string can be stored and read back between requests.
 */
package com.torsavex.wuxian.saas.ocr.net;

import com.torsavex.awesome.network.fastjson.BaseResponse;
import com.torsavex.wuxian.saas.network.SaasBaseRequest;
import com.torsavex.wuxian.saas.ocr.model.OcrResponseModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The OCR gateway: sends the signed recognition parameters of one image.
 */
public class KongRequest extends SaasBaseRequest {
    private static final String HOST_TEST = "https://ocr-gateway.cloud.example";
    private static final String HOST_ONLINE = "https://ocr-gateway.example";
    /**
     * Created lazily on the first getInstance call and kept for the life of the process.
     */
    private static KongRequest sInstance;

    private final KongApi mService;
    private String mTokenCache;

    private KongRequest() {
        // createService runs while this constructor is still running. The URL overrides return
        // static constants, so they already hold their values at that point.
        mService = super.createService(KongApi.class);
    }

    /**
     * Synchronized, so threads calling this together all receive the one instance.
     */
    public static synchronized KongRequest getInstance() {
        if (sInstance == null) {
            sInstance = new KongRequest();
        }
        return sInstance;
    }

    /**
     * Where the caller's token came from, kept for the next request.
     */
    public void setTokenCache(String from) {
        // Overwrites any earlier value; passing null clears it.
        mTokenCache = from;
    }

    public String getTokenCache() {
        return mTokenCache;
    }

    public KongApi getApiService() {
        return mService;
    }

    @Override
    protected String getOnlineBaseUrl() {
        return HOST_ONLINE;
    }

    @Override
    protected String getTestBaseUrl() {
        return HOST_TEST;
    }

    public interface KongApi {
        @FormUrlEncoded
        @POST("ocr-gateway/v1/image/recognize")
        Call<BaseResponse<OcrResponseModel>> ocrImg(@FieldMap Map<String, String> params);
    }
}
