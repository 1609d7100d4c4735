/*
 * Response model whose getMessage falls back to msg when the inherited message is null or empty.
 */
package com.cylavik.im.paysdk.paybase.network;

import android.text.TextUtils;

import androidx.annotation.Keep;

import tech.cylavik.component.network.fastjson.BaseResponse;

/**
 * desc   :服务器返回的json数据结构，message、code、data结构
 */
@Keep
public class RemoteResponse<T> extends BaseResponse<T> {
    public String msg;

    /**
     * 如果message为空，则取msg字段
     */
    public String getMessage() {
        return TextUtils.isEmpty(message) ? msg : message;
    }
}
