/*
 * Turns Retrofit results parsed by FastJson into two callbacks: onSuccess with the body, or onFail
 * with a code and a message. A response counts as successful only when the HTTP status is 2xx, a
 * body was parsed and its code field is 0. Every other response goes to onFail, and so does a
 * transport or parse error reported through onFailure.
 */
package tech.cylavik.component.network.fastjson;

import com.alibaba.fastjson.JSONException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tech.cylavik.component.network.RetrieveApi;

/**
 * 默认的HTTP回调类，使用FastJson进行解析数据，需要服务端返回字段 code,message
 */
public abstract class ResponseCallback<T extends BaseResponse> implements Callback<T> {

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (isApiCallFailed(response)) {
            onFail(getFailCode(response), getFailMessage(call, response));
        } else {
            onSuccess(response.body());
        }
    }

    /**
     * The body's code wins whenever a body exists, even on a non-2xx status; for example, HTTP 200
     * with body code 3 gives 3, and HTTP 500 with no body gives 500.
     */
    private int getFailCode(Response<T> response) {
        int code = response.code();
        if (response.body() != null) {
            return response.body().code;
        }
        return code;
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Negative codes mark failures that have no HTTP response: -2 for a JSON parse error, -1
        // for I/O, and -999 for anything else.
        if (t instanceof JSONException) {
            onFail(-2, "error json：" + t.getClass().getSimpleName() + " " + t.getMessage());
        } else if (t instanceof IOException) {
            onFail(-1, "网络异常：" + t.getClass().getSimpleName() + " " + t.getMessage());
        } else {
            onFail(-999, t.getClass().getSimpleName() + " " + t.getMessage());
        }
    }

    /**
     * Builds text such as [api][500|Internal Server Error], with the api name taken from
     * RetrieveApi. When a body was parsed, a carriage return and the body's message in angle
     * brackets follow.
     */
    private String getFailMessage(Call<T> call, Response<T> response) {
        String api = RetrieveApi.getApiName(call.request());
        StringBuilder message = new StringBuilder();
        message.append("[");
        message.append(api);
        message.append("]");
        message.append("[");
        message.append(response.code());
        message.append("|");
        message.append(response.message());
        message.append("]");
        if (response.body() != null) {
            message.append("\r<");
            message.append(response.body().message);
            message.append(">");
        }
        return message.toString();
    }

    private boolean isApiCallFailed(Response<T> response) {
        return !response.isSuccessful() || response.body() == null || response.body().code != 0;
    }

    /**
     * 接口正常返回
     *
     * @param response 解析后的返回数据
     */
    protected abstract void onSuccess(T response);

    /**
     * 接口异常
     *
     * @param code    异常code，HTTP异常时为http code，code！=0时为非0异常，-2为json解析异常，-1为网络异常
     * @param message 基本信息
     */
    protected abstract void onFail(int code, String message);

}
