/*
 * A Retrofit converter factory that uses fastjson in both directions: request bodies are
 * serialized with the stored SerializeConfig and SerializerFeature array, and response bodies are
 * parsed into the requested Type with the stored ParserConfig, feature bit mask and Feature array.
 * Instances come only from create(), and each fluent setter replaces one field and returns the
 * same factory for chaining. Each converter is built from the field values at the moment Retrofit
 * asks for it, so set everything before building the Retrofit instance.
 */
package com.jalvaro;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.serializer.SerializeConfig;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 自定义Converter.Factory实现类：FastJson转换器工厂
 **/
public class FastJsonConverterFactory extends Converter.Factory {
    /**
     * Starts as fastjson's global parser config, so unless setParserConfig is called, response
     * parsing shares any deserializers registered globally.
     */
    private ParserConfig mParserConfig = ParserConfig.getGlobalInstance();
    /**
     * Bit mask of parser features, starting from fastjson's default mask; it is passed to the
     * response converter together with the features array.
     */
    private int featureValues = JSON.DEFAULT_PARSER_FEATURE;
    /**
     * Stays null until setParserFeatures is called, and is passed on as is.
     */
    private Feature[] features;
    /**
     * Stays null until setSerializeConfig is called; the request converter receives whatever is
     * stored here.
     */
    private SerializeConfig serializeConfig;
    private SerializerFeature[] serializerFeatures;

    /**
     * create one instance
     *
     * @return FastJsonConverterFactory
     */
    public static FastJsonConverterFactory create() {
        return new FastJsonConverterFactory();
    }

    public ParserConfig getParserConfig() {
        return mParserConfig;
    }

    public int getParserFeatureValues() {
        return featureValues;
    }

    public Feature[] getParserFeatures() {
        return features;
    }

    public SerializeConfig getSerializeConfig() {
        return serializeConfig;
    }

    public SerializerFeature[] getSerializerFeatures() {
        return serializerFeatures;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // Type and annotations are ignored and null is never returned, so this factory claims
        // every request body type, and Retrofit will not consult converter factories added after
        // it.
        return new FastJsonRequestBodyConverter<>(serializeConfig, serializerFeatures);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Never returns null, so every response type is parsed by fastjson, and factories
        // registered after this one are never asked.
        return new FastJsonResponseBodyConverter<>(type, mParserConfig, featureValues, features);
    }

    /**
     * set ParserConfig
     *
     * @param mParserConfig mParserConfig
     * @return FastJsonConverterFactory
     */
    public FastJsonConverterFactory setParserConfig(ParserConfig mParserConfig) {
        this.mParserConfig = mParserConfig;
        return this;
    }

    /**
     * set ParserFeatureValues
     *
     * @param features features
     * @return FastJsonConverterFactory
     */
    public FastJsonConverterFactory setParserFeatureValues(int features) {
        featureValues = features;
        return this;
    }

    /**
     * set ParserFeatures
     *
     * @param features features
     * @return FastJsonConverterFactory
     */
    public FastJsonConverterFactory setParserFeatures(Feature[] features) {
        this.features = features;
        return this;
    }

    /**
     * set SerializeConfig
     *
     * @param serializeConfig serializeConfig
     * @return FastJsonConverterFactory
     */
    public FastJsonConverterFactory setSerializeConfig(SerializeConfig serializeConfig) {
        this.serializeConfig = serializeConfig;
        return this;
    }

    /**
     * set serializerFeatures
     *
     * @param serializerFeatures serializerFeatures
     * @return FastJsonConverterFactory
     */
    public FastJsonConverterFactory setSerializerFeatures(SerializerFeature[] serializerFeatures) {
        this.serializerFeatures = serializerFeatures;
        return this;
    }

    /**
     * Private, so create() is the only way to obtain an instance.
     */
    private FastJsonConverterFactory() {

    }
}
