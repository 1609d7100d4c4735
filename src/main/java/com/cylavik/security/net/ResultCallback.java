/*
 * Success-or-failure callback through which both repositories report sync outcomes.
 */
package com.cylavik.security.net;

public interface ResultCallback<T>{
    void onSuccess(T data);
    void onFail(int code, String msg);
}
