package com.torsavex.awesome.network.fastjson;

/**
 * 接口返回的通用结构：code 为 0 表示成功，data 为业务数据，message 为说明。
 */
public class BaseResponse<T> {

    public int code;

    public T data;

    public String message;
}
