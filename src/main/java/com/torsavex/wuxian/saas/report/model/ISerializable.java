/*
 * Gives any implementer default JSON conversion through fastjson, along with Java serializability.
 */
package com.torsavex.wuxian.saas.report.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

/**
 * json序列化支持，增加可读性，增加内部类序列化接口
 */
public interface ISerializable<T> extends Serializable {

    /**
     * bFormat is passed to fastjson as its pretty-format switch.
     */
    default String toJSON(boolean bFormat) {
        return JSON.toJSONString(this, bFormat);
    }

    /**
     * A null or empty string returns this object; otherwise a new instance of the runtime class is
     * parsed, and this one is left untouched.
     */
    default T fromJSON(String jsonString) {
        if (TextUtils.isEmpty(jsonString)) {
            return (T) this;
        }
        return (T) JSON.parseObject(jsonString, getClass());
    }
}
