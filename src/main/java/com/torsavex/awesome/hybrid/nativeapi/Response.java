package com.torsavex.awesome.hybrid.nativeapi;

/**
 * Answer of an action: code 0 is success, 1 means the result follows through the callback, any
 * other code is an error with its message.
 */
public class Response<T> {
    public final int code;
    public final String message;
    public final T data;

    public Response(int code, String message, T data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public static <T> Response<T> success(T data) {
        return new Response<>(0, "success", data);
    }

    public static Response<Object> error(int code, String message) {
        return new Response<>(code, message, null);
    }

    public static <T> Response<T> executing(int code, String message, T data) {
        return new Response<>(code, message, data);
    }

    public static <T> Response<T> createSuccess(T data) {
        return success(data);
    }

    public static Response<Object> createError(int code, String message) {
        return error(code, message);
    }

    public static <T> Response<T> createErrorWithData(int code, String message, T data) {
        return new Response<>(code, message, data);
    }
}
