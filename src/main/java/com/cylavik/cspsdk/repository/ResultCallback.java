/*
 * Reports either a typed result or a failure code and message.
 */
package com.cylavik.cspsdk.repository;

public interface ResultCallback<T> {
    void onSuccess(T t);

    void onFail(int code, String message);
}
