/*
 * Sends statistics batches to the tracking upload endpoint through Retrofit. One shared instance
 * gets its StatisticApi service from createService when it is constructed. The class supplies the
 * online and test base URLs and the converter list. upload wraps a JSON payload as the POST body
 * and runs the call asynchronously.
 */
package com.cylavik.statistic.upload;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Converter;
import retrofit2.http.Body;
import retrofit2.http.POST;

import tech.cylavik.component.network.BaseRequest;
import tech.cylavik.component.network.fastjson.BaseResponse;
import tech.cylavik.component.network.fastjson.ResponseCallback;
import tech.cylavik.component.network.multi.StringOrFastjsonConverterFactory;

/**
 * Uploads a batch of stored tracks (the payload JSON with "common" and "trackings") to the
 * statistics service; the answer is parsed as a fastjson BaseResponse.
 */
public class StatisticRequest extends BaseRequest {

    private static final String BASE_URL_ONLINE = "https://statistic.example/";
    private static final String BASE_URL_TEST = "https://statistic-test.example/";

    private final StatisticApi service;

    /**
     * The holder class is initialised on the first getInstance call, so the JVM creates the single
     * instance and its service lazily and only once.
     */
    private static class Holder {
        private static final StatisticRequest instance = new StatisticRequest();
    }

    public static StatisticRequest getInstance() {
        return Holder.instance;
    }

    private StatisticRequest() {
        super();
        service = createService(StatisticApi.class);
    }

    interface StatisticApi {
        @POST("api/tracking/upload")
        Call<BaseResponse> upload(@Body RequestBody body);
    }

    @Override
    protected String getOnlineBaseUrl() {
        return BASE_URL_ONLINE;
    }

    @Override
    protected String getTestBaseUrl() {
        return BASE_URL_TEST;
    }

    @Override
    protected List<Converter.Factory> getConverterFactory() {
        // Only the string-or-fastjson factory is registered, so it is the one that reads
        // BaseResponse answers.
        List<Converter.Factory> factories = new ArrayList<>();
        factories.add(StringOrFastjsonConverterFactory.create());
        return factories;
    }

    public void upload(JSONObject payload, ResponseCallback<BaseResponse> callback) {
        // The body is the org.json text of the payload, sent as UTF-8 JSON. enqueue returns at
        // once, and the callback gets the result.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), payload.toString());
        service.upload(body).enqueue(callback);
    }
}
