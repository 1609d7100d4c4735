package com.torsavex.awesome.network.multi;

import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.serializer.SerializeConfig;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.torsavex.awesome.network.string.StringConverterFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import com.jalvaro.FastJsonConverterFactory;

/**
 * 支持String ，fastjson 解析
 *
 * @see retrofit2.converter.fastjson.FastJsonConverterFactory
 */
public class StringOrFastjsonConverterFactory extends Converter.Factory {

    /**
     * Only the fastjson delegate takes options. The getters and setters below all reach it, and
     * the string delegate has none.
     */
    private StringConverterFactory stringConverterFactory = StringConverterFactory.create();
    private FastJsonConverterFactory fastJsonConverterFactory = FastJsonConverterFactory.create();

    // Public API...

    /**
     * Create an instance.
     */
    public static StringOrFastjsonConverterFactory create() {
        return new StringOrFastjsonConverterFactory();
    }

    /**
     * Private, so create() is the only way to get an instance.
     */
    private StringOrFastjsonConverterFactory() {
    }

    /**
     * Returns the parser config used by this instance.
     */
    public ParserConfig getParserConfig() {
        // Getters return the wrapped fastjson factory's values, so they reflect the setters called
        // on this class.
        return fastJsonConverterFactory.getParserConfig();
    }

    /**
     * Returns feature values to use by default when parsing.
     */
    public int getParserFeatureValues() {
        return fastJsonConverterFactory.getParserFeatureValues();
    }

    /**
     * Returns features to use by default when parsing.
     */
    public Feature[] getParserFeatures() {
        return fastJsonConverterFactory.getParserFeatures();
    }

    /**
     * Returns the serialize config used by this instance.
     */
    public SerializeConfig getSerializeConfig() {
        return fastJsonConverterFactory.getSerializeConfig();
    }

    /**
     * Returns serializer features to use by default when serializing.
     */
    public SerializerFeature[] getSerializerFeatures() {
        return fastJsonConverterFactory.getSerializerFeatures();
    }

    // Overridden methods...

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
            Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Only the exact String class takes the string path. Parameterized types and every other
        // Type go to fastjson.
        if (type == String.class) {
            return stringConverterFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
        } else { // fastjson
            return fastJsonConverterFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
        }
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
            Retrofit retrofit) {
        // A String return type gets the raw body text and is not parsed as JSON. Every other type
        // is parsed by fastjson.
        if (type == String.class) {
            return stringConverterFactory.responseBodyConverter(type, annotations, retrofit);
        } else { // fastjson
            return fastJsonConverterFactory.responseBodyConverter(type, annotations, retrofit);
        }
    }

    // Setters...

    /**
     * Sets the parser config used by this instance.
     */
    public StringOrFastjsonConverterFactory setParserConfig(ParserConfig parserConfig) {
        // Setters change the wrapped fastjson factory and return this, so they can be chained
        // after create().
        fastJsonConverterFactory.setParserConfig(parserConfig);
        return this;
    }

    /**
     * Sets feature values to use by default when parsing.
     */
    public StringOrFastjsonConverterFactory setParserFeatureValues(int parserFeatureValues) {
        fastJsonConverterFactory.setParserFeatureValues(parserFeatureValues);
        return this;
    }

    /**
     * Sets features to use by default when parsing.
     */
    public StringOrFastjsonConverterFactory setParserFeatures(Feature[] parserFeatures) {
        fastJsonConverterFactory.setParserFeatures(parserFeatures);
        return this;
    }

    /**
     * Sets the serialize config used by this instance.
     */
    public StringOrFastjsonConverterFactory setSerializeConfig(SerializeConfig serializeConfig) {
        fastJsonConverterFactory.setSerializeConfig(serializeConfig);
        return this;
    }

    /**
     * Sets serializer features to use by default when serializing.
     */
    public StringOrFastjsonConverterFactory setSerializerFeatures(
            SerializerFeature[] serializerFeatures) {
        fastJsonConverterFactory.setSerializerFeatures(serializerFeatures);
        return this;
    }
}
