/*
 * Serializes an outgoing request object to JSON with fastjson and wraps the bytes in a request
 * body labelled application/json with UTF-8. The optional serializer config and feature flags are
 * fixed at construction and applied on every convert.
 */
package com.cylavik.cspsdk.network.converter.fastjson;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializeConfig;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

final class FastJsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    private static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    private SerializeConfig config;
    private SerializerFeature[] features;

    FastJsonRequestBodyConverter(SerializeConfig config, SerializerFeature... features) {
        this.config = config;
        this.features = features;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        byte[] content;
        // The four branches choose the toJSONBytes overload that matches which of config and
        // features were supplied, so null is never passed for either.
        if (config != null) {
            if (features != null) {
                content = JSON.toJSONBytes(value, config, features);
            } else {
                content = JSON.toJSONBytes(value, config);
            }
        } else {
            if (features != null) {
                content = JSON.toJSONBytes(value, features);
            } else {
                content = JSON.toJSONBytes(value);
            }
        }
        return RequestBody.create(JSON_MEDIA_TYPE, content);
    }

}
