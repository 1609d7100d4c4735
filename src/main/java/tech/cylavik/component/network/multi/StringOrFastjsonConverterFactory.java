/*
 * Combines two Retrofit converter factories so that one Retrofit instance can handle plain strings
 * and Fastjson-mapped objects. Each request or response body whose declared type is exactly String
 * goes to the string factory, and every other type goes to the Fastjson factory. Both delegates
 * are built in the private constructor, which is reached only through create(). The Fastjson
 * parser and serializer settings are exposed through pass-through getters and through setters that
 * return this, so configuration can be chained before the factory is added to Retrofit.
 */
package tech.cylavik.component.network.multi;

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

public class StringOrFastjsonConverterFactory extends Converter.Factory {
    private StringConverterFactory stringConverterFactory;
    private FastJsonConverterFactory fastJsonConverterFactory;

    private StringOrFastjsonConverterFactory() {
        stringConverterFactory = StringConverterFactory.create();
        fastJsonConverterFactory = FastJsonConverterFactory.create();
    }

    public static StringOrFastjsonConverterFactory create() {
        return new StringOrFastjsonConverterFactory();
    }

    public ParserConfig getParserConfig() {
        return fastJsonConverterFactory.getParserConfig();
    }

    public int getParserFeatureValues() {
        return fastJsonConverterFactory.getParserFeatureValues();
    }

    public Feature[] getParserFeatures() {
        return fastJsonConverterFactory.getParserFeatures();
    }

    public SerializeConfig getSerializeConfig() {
        return fastJsonConverterFactory.getSerializeConfig();
    }

    public SerializerFeature[] getSerializerFeatures() {
        return fastJsonConverterFactory.getSerializerFeatures();
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // The identity test matches only the raw String class, so a parameterized type such as
        // List<String> falls through to Fastjson.
        if (type == String.class) {
            return stringConverterFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
        }
        return fastJsonConverterFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The routing is the same as for request bodies, so a call declared to return String is
        // handled by the string converter rather than Fastjson.
        if (type == String.class) {
            return stringConverterFactory.responseBodyConverter(type, annotations, retrofit);
        }
        return fastJsonConverterFactory.responseBodyConverter(type, annotations, retrofit);
    }

    /**
     * Each setter reconfigures only the Fastjson delegate and leaves the string path untouched.
     * Returning this allows chaining, such as create().setParserConfig(c).setSerializeConfig(s).
     */
    public StringOrFastjsonConverterFactory setParserConfig(ParserConfig config) {
        fastJsonConverterFactory.setParserConfig(config);
        return this;
    }

    public StringOrFastjsonConverterFactory setParserFeatureValues(int featureValues) {
        fastJsonConverterFactory.setParserFeatureValues(featureValues);
        return this;
    }

    public StringOrFastjsonConverterFactory setParserFeatures(Feature[] parserFeatures) {
        fastJsonConverterFactory.setParserFeatures(parserFeatures);
        return this;
    }

    public StringOrFastjsonConverterFactory setSerializeConfig(SerializeConfig config) {
        fastJsonConverterFactory.setSerializeConfig(config);
        return this;
    }

    public StringOrFastjsonConverterFactory setSerializerFeatures(SerializerFeature[] serializerFeatures) {
        fastJsonConverterFactory.setSerializerFeatures(serializerFeatures);
        return this;
    }
}
