package com.cylavik.tech.permission;

/**
 * 回调T
 */
public interface ValueCallback2<T> {

    /**
     * Delivers a single result value of type T.
     */
    void onResult(T value);
}
