/*
 * Callback that delivers a single string result.
 */
package com.cylavik.biz_common.other.listener;

/**
 * string 回调
 */
public interface StringListener {

    void onResult(String data);
}
