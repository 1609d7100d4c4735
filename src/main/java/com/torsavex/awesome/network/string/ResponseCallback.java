/*
 * Retrofit callback for calls whose body arrives as a raw String and is judged by a
 * ResponseProtocol. The protocol instance given to the constructor is reused on every response: it
 * parses the body, then goes to onSuccess itself, or supplies its code and message to onFail. Both
 * Retrofit entry points are final, so subclasses only see onFail and onSuccess.
 */
package com.torsavex.awesome.network.string;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import protocol.ResponseProtocol;

/**
 * 基于 String 类型的Retrofit回调
 *
 * 请尽量不要再 onSuccess()，onFail() 中抛出同步异常
 *
 * 使用方式：
 * <code>
 * new ResponseCallback<DefaultResponseProtocol>(new DefaultResponseProtocol()) {
 *
 *     public void onFail(int errCode, String errMsg) {
 *     }
 *
 *     public void onSuccess(DefaultResponseProtocol response) {
 *     }
 * });
 * </code>
 */
public abstract class ResponseCallback<T extends ResponseProtocol> implements Callback<String> {

    /**
     * 返回值校验协议
     */
    private T protocol;

    public ResponseCallback(T protocol) {
        this.protocol = protocol;
    }

    @Override
    public final void onFailure(Call<String> call, Throwable t) {
        onFail(-1, "网络异常：" + t.getClass().getSimpleName() + " " + t.getMessage());
    }

    @Override
    public final void onResponse(Call<String> call, Response<String> response) {
        if (response.isSuccessful()) {
            if (protocol.parse(response.body())) {
                onSuccess(protocol);
            } else {
                onFail(protocol.code, protocol.getMessage());
            }
        } else {
            // On a non-2xx status the body is never parsed, and the HTTP status becomes the error
            // code.
            onFail(response.code(), "网络异常：http 错误 " + response.code());
        }
    }

    public abstract void onFail(int errCode, String errMsg);

    public abstract void onSuccess(T response);
}
