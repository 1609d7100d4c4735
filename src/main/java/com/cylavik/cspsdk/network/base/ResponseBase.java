/*
 * Common parent for response wrappers, with a code that defaults to -1 and a message that defaults
 * to empty. ResponseCallback treats code 0 as success.
 */
package com.cylavik.cspsdk.network.base;

import com.alibaba.fastjson.JSON;

/**
 * 基础模型，code，msg字段都存在
 */
public class ResponseBase {
    public int code = -1;
    public String message = "";

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
