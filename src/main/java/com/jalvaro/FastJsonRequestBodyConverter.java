/*
 * A Retrofit request converter that serialises the body object with fastjson into UTF-8 JSON
 * bytes. It uses the serialize config and features given at construction.
 */
package com.jalvaro;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializeConfig;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

/**
 * Writes a request object as UTF-8 JSON with the factory's serialize config and features.
 */
final class FastJsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    private final SerializeConfig serializeConfig;
    private final SerializerFeature[] serializerFeatures;

    FastJsonRequestBodyConverter(SerializeConfig config, SerializerFeature... features) {
        serializeConfig = config;
        serializerFeatures = features;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        // A null feature array becomes an empty one. A null config falls back to the toJSONBytes
        // overload that takes no config, so either one may be left out.
        SerializerFeature[] features = serializerFeatures == null ? new SerializerFeature[0] : serializerFeatures;
        byte[] content = serializeConfig != null
                ? JSON.toJSONBytes(value, serializeConfig, features)
                : JSON.toJSONBytes(value, features);
        return RequestBody.create(MEDIA_TYPE, content);
    }
}
