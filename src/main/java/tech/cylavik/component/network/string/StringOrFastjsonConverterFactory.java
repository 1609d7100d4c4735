package tech.cylavik.component.network.string;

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
import com.jalvaro.FastJsonConverterFactory;

import com.torsavex.awesome.network.string.StringConverterFactory;

/**
 * String类型使用StringConverterFactory，其余类型使用FastJsonConverterFactory
 */
public class StringOrFastjsonConverterFactory extends Converter.Factory {

    /**
     * All getters and setters below act only on this fastjson factory. String bodies always go
     * through stringConverterFactory, whatever is configured here.
     */
    private FastJsonConverterFactory fastJsonConverterFactory = FastJsonConverterFactory.create();

    private StringConverterFactory stringConverterFactory = StringConverterFactory.create();

    public static StringOrFastjsonConverterFactory create() {
        return new StringOrFastjsonConverterFactory();
    }

    /**
     * The constructor is private, so instances come only from create().
     */
    private StringOrFastjsonConverterFactory() {
    }


    /**
     * Get the defalt ParserConfig for parse
     *
     */
    public ParserConfig getParserConfig() {
        return fastJsonConverterFactory.getParserConfig();
    }

    /**
     * Get parser features
     *
     */
    public int getParserFeatureValues() {
        return fastJsonConverterFactory.getParserFeatureValues();
    }

    public Feature[] getParserFeatures() {
        return fastJsonConverterFactory.getParserFeatures();
    }

    /**
     * Get the defalt SerializeConfig for serialize
     */
    public SerializeConfig getSerializeConfig() {
        return fastJsonConverterFactory.getSerializeConfig();
    }

    /**
     * Get the serializer features
     */
    public SerializerFeature[] getSerializerFeatures() {
        return fastJsonConverterFactory.getSerializerFeatures();
    }

    /**
     * Set parse config
     *
     * @param config parse config
     * @return this converter factory
     * @see ParserConfig
     */
    public StringOrFastjsonConverterFactory setParserConfig(ParserConfig config) {
        // Each setter returns this so calls chain, for example
        // create().setParserFeatures(f).setSerializerFeatures(s).
        fastJsonConverterFactory.setParserConfig(config);
        return this;
    }

    public StringOrFastjsonConverterFactory setParserFeatureValues(int parserFeatureValues) {
        fastJsonConverterFactory.setParserFeatureValues(parserFeatureValues);
        return this;
    }

    /**
     * Set fastjson parser features.
     *
     * @param parserFeatures features for parse
     * @return this converter factory
     * @see Feature
     */
    public StringOrFastjsonConverterFactory setParserFeatures(Feature[] parserFeatures) {
        fastJsonConverterFactory.setParserFeatures(parserFeatures);
        return this;
    }

    /**
     * Set serialize config
     *
     * @param config serialize config
     * @return this converter factory
     * @see SerializeConfig
     */
    public StringOrFastjsonConverterFactory setSerializeConfig(SerializeConfig config) {
        fastJsonConverterFactory.setSerializeConfig(config);
        return this;
    }

    /**
     * Set seriallize to write to json string
     *
     * @param serializerFeatures features for serializing
     * @return this converter factory
     * @see SerializerFeature
     */
    public StringOrFastjsonConverterFactory setSerializerFeatures(SerializerFeature[] serializerFeatures) {
        fastJsonConverterFactory.setSerializerFeatures(serializerFeatures);
        return this;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Matching is on the exact class. Only String itself uses the string converter; every
        // other type, including generic ones, goes to fastjson.
        if (type == String.class) {
            return stringConverterFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
        }
        return fastJsonConverterFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Responses follow the same rule, so a Call<String> never passes through fastjson parsing
        // or its parser features.
        if (type == String.class) {
            return stringConverterFactory.responseBodyConverter(type, annotations, retrofit);
        }
        return fastJsonConverterFactory.responseBodyConverter(type, annotations, retrofit);
    }
}
