/*
 * Callback that receives a single integer count.
 */
package com.cylavik.biz_common.other.listener;

/**
 * 数量回调
 */
public interface CountListener {

    void onCount(int count);
}
