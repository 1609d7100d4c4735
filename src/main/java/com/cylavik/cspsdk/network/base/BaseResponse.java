/*
 * A response wrapper with one typed data object. parseFromJSON creates data by reflection from the
 * type argument, fills code and message from the JSON, and passes the raw data member to the
 * object's own JSONProtocol parser.
 */
package com.cylavik.cspsdk.network.base;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 标准返回，消息映射
 */
public class BaseResponse<T> extends ResponseBase implements TypedJsonParsable {

    @JSONField(
            name = "data"
    )
    public T data;

    @Override
    public boolean parseFromJSON(String s, Type type) {
        // Only a ParameterizedType supplies the class. For example, BaseResponse<Foo> creates a
        // Foo through its accessible no-arg constructor; if creation fails, the exception is
        // printed and data stays as it was.
        if (type instanceof ParameterizedType) {
            ParameterizedType pt = (ParameterizedType) type;
            Type[] ts = pt.getActualTypeArguments();
            Class clazz = (Class) ts[0];
            try {
                data = (T) clazz.newInstance();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        // Returns false without reading the JSON when no instance exists or its class does not
        // implement JSONProtocol. In that case code and message keep their defaults.
        if (data == null || !(data instanceof JSONProtocol)) {
            return false;
        }
        try {
            JSONObject object = new JSONObject(s);
            // A missing code becomes -1, the same as ResponseBase's default. The method's result
            // is whatever parseFromJSONProtocol returns.
            code = object.optInt("code", -1);
            message = object.optString("message");
            String string = object.optString("data");
            return ((JSONProtocol) data).parseFromJSONProtocol(string);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
