/*
 * Plugs fastjson into Retrofit, which asks this factory for a converter for each service method.
 * Each response converter is given the method's target type, fastjson's global parser config and
 * default features, the method's annotations, and any extra features set here.
 */
package com.cylavik.cspsdk.network.converter.fastjson;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.parser.ParserConfig;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit converter factory over fastjson: request bodies as JSON, responses through
 * FastJsonResponseBodyConverter (the method's annotations decide how the envelope is read).
 */
public class FastJsonConverterFactory extends Converter.Factory {

    /**
     * Null until setParserFeatures is called. It is passed as it stands to every response
     * converter created afterwards, so set it before the service methods are first used.
     */
    private Feature[] features;

    public static FastJsonConverterFactory create() {
        return new FastJsonConverterFactory();
    }

    public FastJsonConverterFactory setParserFeatures(Feature[] features) {
        this.features = features;
        return this;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return new FastJsonRequestBodyConverter<>(null);
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new FastJsonResponseBodyConverter(type, ParserConfig.getGlobalInstance(), JSON.DEFAULT_PARSER_FEATURE,
                annotations, features);
    }
}
