/*
 * Turns Retrofit's two callback methods into onSuccess for 2xx replies whose body code is 0, and
 * onFail for everything else. Each failure is formatted with the URL path, code and message,
 * passed to onFail, and also posted as a BusinessErrorEvent. HTTP errors, null bodies and nonzero
 * body codes are further reported to NetworkMonitor. Calls the caller cancelled produce no
 * callback.
 */
package com.torsavex.galaxy.network;

import android.text.TextUtils;

import com.torsavex.galaxy.network.event.BusinessErrorEvent;

import okhttp3.HttpUrl;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tech.cylavik.component.network.fastjson.BaseResponse;

/**
 * description: Response Callback Wrapper, packaging a unified response behavior
 */
public abstract class ResponseCallback<T extends BaseResponse> implements Callback<T> {

    /**
     * Code given to onFail when onSuccess throws ClassCastException.
     */
    public static final int CAST_ERROR_CODE = -9528;
    public static final String CAST_ERROR_TIP = "解析数据异常，请刷新页面";
    public static final String NETWORK_ERROR_TIP = "获取数据失败，请检查网络是否正常";

    private static final int DEFAULT_ERROR_CODE = -9527;
    private static final int SUCCESS = 0;

    /**
     * onFail receives the formatted text, while the event carries the unformatted message. For
     * example, path /a/b, code 500 and message Error give "[url=/a/b, code=500, message=Error]".
     */
    private void doOnFail(HttpUrl httpUrl, int responseCode, String responseMessage) {
        onFail(responseCode, "[url=" + httpUrl.encodedPath() + ", code=" + responseCode + ", message=" + responseMessage
                + "]");
        // event for business error monitor
        EventBus.getDefault().post(new BusinessErrorEvent(responseCode, responseMessage));
    }

    /**
     * Chooses the code reported to NetworkMonitor. A non-2xx reply gives the HTTP status with
     * "response error", a 2xx reply with a body gives the body's own code and message, and
     * anything else gives -100 with "body is null".
     */
    private void handelNetBusinessError(Call<T> call, Response<T> response) {
        T body = response.body();
        int code = -100;
        String errorMessage = "body is null";
        if (!response.isSuccessful()) {
            code = response.code();
            errorMessage = "response error";
        } else {
            if (body != null) {
                code = body.code;
                errorMessage = body.message;
            }
        }
        NetworkMonitor.report(
                call.request(),
                body != null ? body.toString() : "",
                code,
                errorMessage);
    }

    /**
     * @param call 请求
     * @param throwable 错误
     */
    @Override
    public void onFailure(Call<T> call, Throwable throwable) {
        if (call != null && call.isCanceled()) {
            return; // 如果是主动取消的请求，则不回调异常
        }

        String message = TextUtils.isEmpty(throwable.getMessage()) ? NETWORK_ERROR_TIP : throwable.getMessage();
        doOnFail(call.request().url(), DEFAULT_ERROR_CODE, message);
    }

    /**
     * @param call     请求
     * @param response 响应
     */
    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // For these cases onFail gets the HTTP status and reason, which can differ from the code
        // handelNetBusinessError reports.
        if (!response.isSuccessful() || response.body() == null) {
            doOnFail(call.request().url(), response.code(), response.message());
            handelNetBusinessError(call, response);
            return;
        }
        if (response.body().code != SUCCESS) {
            doOnFail(call.request().url(), response.body().code, response.body().message);
            handelNetBusinessError(call, response);
            return;
        }
        T data = response.body();
        // Only ClassCastException is caught. It reaches onFail but is not reported to
        // NetworkMonitor, and other exceptions propagate to the caller.
        try {
            onSuccess(data);
        } catch (ClassCastException ex) {
            doOnFail(call.request().url(), CAST_ERROR_CODE, CAST_ERROR_TIP);
        }
    }

    /**
     * 请求成功回调
     *
     * @param data 返回值
     */
    protected abstract void onSuccess(T data);

    /**
     * 请求的异常回调(包括错误回调)
     *
     * @param errorCode    错误码
     * @param errorMessage 错误信息
     */
    protected abstract void onFail(int errorCode, String errorMessage);


}
