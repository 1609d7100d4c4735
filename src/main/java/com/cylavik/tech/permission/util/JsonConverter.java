/*
 * Converts a value to the requested class: null stays null, an exact class match is cast and
 * returned, fastjson JSON trees and JSON strings are deserialized, and anything else yields null.
 */
package com.cylavik.tech.permission.util;

import com.alibaba.fastjson.JSON;

public class JsonConverter {
    /**
     * 简单的Json转换
     */
    @SuppressWarnings("unchecked")
    public static <T> T convert(Object o, Class<T> clazz) {
        if (o == null) {
            return null;
        }
        if (o.getClass() == clazz) {
            return (T) o;
        }

        if (o instanceof JSON) {
            return JSON.toJavaObject((JSON) o, clazz);
        } else if (o instanceof String) {
            return JSON.parseObject((String) o, clazz);
        }

        return null;
    }
}
