/*
 * An IOException carrying a numeric code and a message. ResponseCallback.onFailure passes both
 * straight to onFail instead of classifying the exception.
 */
package com.cylavik.cspsdk.network.base;

import java.io.IOException;

/**
 * 自定义异常类
 * 用于回调无法访问的接口，如response返回异常，访问接口失败等
 * <p>
 * 更多异常类可自行添加
 */
public final class ApiException extends IOException {
    int code;
    String message;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "ApiException{" + "code='" + code + '\'' + ", message='" + message + '\'' + '}';
    }
}
