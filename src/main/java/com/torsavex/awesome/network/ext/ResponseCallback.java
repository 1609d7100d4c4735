/*
 * Retrofit callback base that sorts each outcome into onSuccess or onFail. A response counts as
 * success only when HTTP succeeded, the body is present and its code is 0. A business error code,
 * an HTTP error, a transport failure or a ClassCastException raised during onSuccess all go
 * through doOnFail. doOnFail builds a message holding the request path, calls onFail, then posts a
 * FailureEvent on the default EventBus. Cancelled calls are dropped silently.
 */
package com.torsavex.awesome.network.ext;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.torsavex.awesome.network.fastjson.BaseResponse;

import okhttp3.HttpUrl;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.greenrobot.eventbus.EventBus;

import event.FailureEvent;

public abstract class ResponseCallback<T extends BaseResponse> implements Callback<T> {

    public static final String NETWORK_ERROR_TIP = "获取数据失败，请检查网络是否正常"; //网络错误时的提示，请不要修改
    public static final String CAST_ERROR_TIP = "解析数据异常，请刷新页面"; //cast错误时的提示，请不要删除
    /**
     * Used for transport failures, where the server gave no code.
     */
    private static final int DEFAULT_ERROR_CODE = -9527; // 未返回错误码时默认的错误码
    private static final int SUCCESS = 0;
    /**
     * Reported when delivering to onSuccess throws ClassCastException.
     */
    public static final int CAST_ERROR_CODE = -9528;

    /**
     * 收到服务器成功返回时，请使用此回调,响应参数为服务端返回的响应体
     * @param data 服务端返回的响应体.
     */
    public abstract void onSuccess(@NonNull T data);

    /**
     * 当数据访问过程中出现任何问题时会调用此回调，这里返回的 code 是 errno, desc  是 errmsg
     * @param errno 错误码
     * @param errmsg 错误描述
     */
    public abstract void onFail(int errno, @NonNull String errmsg);

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (call != null && call.isCanceled()) {
            // 如果call被取消，直接忽略
            return;
        }
        // Falls back to NETWORK_ERROR_TIP when the throwable's message is null or empty.
        String errMsg = TextUtils.isEmpty(t.getMessage()) ? ResponseCallback.NETWORK_ERROR_TIP : t.getMessage();
        doOnFail(call.request().url(), DEFAULT_ERROR_CODE, errMsg);
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful() && response.body() != null) {
            // A non-zero body code is a server-side failure: body code 1001 with message "x" on
            // path /a gives onFail(1001, "[url=/a, code=1001, message=x]").
            if (response.body().code == SUCCESS) {
                BaseResponse data = response.body();
                try {
                    // The generic cast itself does not check at runtime; a ClassCastException
                    // thrown while a subclass with a concrete type receives the body is caught
                    // here and reported as CAST_ERROR_CODE.
                    onSuccess((T) data);
                } catch (ClassCastException e) {
                    doOnFail(call.request().url(), CAST_ERROR_CODE, CAST_ERROR_TIP);
                }
            } else {
                doOnFail(call.request().url(), response.body().code, response.body().message);
            }
        } else {
            // An HTTP error or a missing body reports the HTTP status and reason, for example 404
            // with "Not Found".
            doOnFail(call.request().url(), response.code(), response.message());
        }

    }

    private void doOnFail(HttpUrl request, int code, String msg) {
        // onFail gets this decorated string, while the posted event carries the raw code and
        // message.
        String errInfo = "[url=" + request.encodedPath() + ", code=" + code + ", message=" + msg + "]";
        onFail(code, errInfo);
        // 发送网络请求失败事件
        EventBus.getDefault().post(new FailureEvent(code, msg));
    }

}
