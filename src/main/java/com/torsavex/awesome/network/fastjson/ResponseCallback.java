/*
 * Turns Retrofit's two callback paths into one onFail/onSuccess pair for bodies that extend
 * BaseResponse. A thrown exception arrives in onFailure and is mapped to a fixed code by its type.
 * A delivered response goes to onResponse, which counts it as failed when the HTTP status is not
 * 2xx, the body is missing, or the body's code is nonzero. Only a response that passes all three
 * checks reaches onSuccess with its body.
 */
package com.torsavex.awesome.network.fastjson;

import com.alibaba.fastjson.JSONException;
import com.torsavex.awesome.network.RequestFormatter;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 使用 {@link ResponseCallback} 来回调请求结果
 */
public abstract class ResponseCallback<T extends BaseResponse> implements Callback<T> {

    /**
     * The body's code replaces the HTTP status whenever a body exists. For example, a 200 whose
     * body code is 5 reports 5, and a 404 with no body reports 404.
     */
    private int getFailCode(Response<T> response) {
        int code = response.code();
        if (response.body() != null) {
            code = response.body().code;
        }
        return code;
    }

    private String getFailMessage(Call<T> call, Response<T> response) {
        // [请求][http-code|http-message]<接口message>
        String msg = "[" + RequestFormatter.format(call.request()) + "]"
                + "[" + response.code() + "|" + response.message() + "]"
                + (response.body() != null ? "\r<" + response.body().message + ">" : "");

        return msg;
    }

    /**
     * 检查接口的结果是否出错
     */
    private boolean isApiCallFailed(Response<T> response) {
        boolean isApiCallFailed = false;
        // The checks run in this order so that body().code is read only after the body is known to
        // be non-null.
        if (!response.isSuccessful()) {
            // http 请求异常
            isApiCallFailed = true;
        } else if (response.body() == null) {
            // 缺失body
            isApiCallFailed = true;
        } else if (response.body().code != 0) {
            // 接口返回的错误码
            isApiCallFailed = true;
        }
        return isApiCallFailed;
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // 异常情况：断网情况，json解析异常等。
        if (t instanceof JSONException) {
            // Exceptions get codes by type: -2 for a fastjson parse error, -1 for any IOException
            // such as a lost connection, and -999 for anything else.
            onFail(-2, "error json：" + t.getClass().getSimpleName() + " " + t.getMessage());
        } else if (t instanceof IOException) { // net
            onFail(-1, "网络异常：" + t.getClass().getSimpleName() + " " + t.getMessage());
        } else {
            onFail(-999, t.getClass().getSimpleName() + " " + t.getMessage());
        }
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (isApiCallFailed(response)) {
            onFail(getFailCode(response), getFailMessage(call, response));
        } else {
            // 成功
            onSuccess(response.body());
        }
    }

    abstract protected void onFail(int errCode, String errMsg);

    abstract protected void onSuccess(T response);
}
