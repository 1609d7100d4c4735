/*
 * Callback that receives one integer, named as a tab index.
 */
package com.cylavik.biz_common.other.listener;

/**
 * 索引回调
 */
public interface IndexListener {

    void onIndex(int tab);
}
