/*
 * A response wrapper whose data is a list. parseFromJSON takes the data member of the JSON text
 * and uses fastjson to parse it into elements of the first type argument of the given type.
 */
package com.cylavik.cspsdk.network.base;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 标准数组类型返回，消息映射
 */
public class BaseArrayResponse<T> extends ResponseBase implements TypedJsonParsable {

    @JSONField(
            name = "data"
    )
    public List<T> data;

    @SuppressWarnings("unchecked")
    @Override
    public boolean parseFromJSON(String s, Type type) {
        try {
            JSONObject object = new JSONObject(s);
            ParameterizedType pt = (ParameterizedType) type;
            Type[] ts = pt.getActualTypeArguments();
            String dt = object.optString("data");
            data = JSON.parseArray(dt, (Class<T>) ts[0]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }
}
