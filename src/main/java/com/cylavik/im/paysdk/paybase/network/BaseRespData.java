/*
 * Adds a string type field to the fields BaseResponse already holds.
 */
package com.cylavik.im.paysdk.paybase.network;

import androidx.annotation.Keep;

import tech.cylavik.component.network.fastjson.BaseResponse;

@Keep
public class BaseRespData<T> extends BaseResponse<T> {
    public String type; //服务端类型
}
