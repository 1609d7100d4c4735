/*
 * Retrofit converter factory that passes bodies through as plain text with no JSON parsing. The
 * Type argument is ignored, so any type asked of it gets the string converters. Responses are read
 * whole into a String. Requests are written into an in-memory buffer and sent with a fixed JSON
 * content type.
 */
package com.torsavex.awesome.network.string;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.Buffer;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 无需进行任何解析. json的解析由调用方自行处理
 *
 * @see retrofit2.converter.fastjson.FastJsonConverterFactory
 */
public class StringConverterFactory extends Converter.Factory {

    // Public API...

    /**
     * Create an instance.
     */
    public static StringConverterFactory create() {
        return new StringConverterFactory();
    }

    private StringConverterFactory() {
    }

    // Overridden methods...

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
            Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Each request gets a fresh converter instance, whatever type Retrofit asks about.
        return new StringRequestBodyConverter();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
            Retrofit retrofit) {
        return new StringResponseBodyConverter();
    }

    private class StringResponseBodyConverter implements Converter<ResponseBody, String> {

        @Override
        public String convert(ResponseBody value) throws IOException {
            try {
                // string() reads the whole body into memory. Closing in finally releases the body
                // even when reading throws.
                return value.string();
            } finally {
                value.close();
            }
        }
    }

    private class StringRequestBodyConverter implements Converter<String, RequestBody> {
        /**
         * Every request body is labeled JSON in UTF-8, even when the string is not JSON.
         */
        final MediaType mediaType = MediaType.parse("application/json; charset=UTF-8");

        StringRequestBodyConverter() {
        }

        @Override
        public RequestBody convert(String value)
                throws IOException {
            Buffer buffer = new Buffer();
            try {
                Writer writer = new OutputStreamWriter(buffer.outputStream());
                writer.write(value);
                // Closing the writer flushes its encoded bytes into the buffer. Without it,
                // readByteString below could see an empty or partial buffer.
                writer.close();
                // readByteString drains the buffer into an immutable ByteString, so the
                // RequestBody does not depend on the buffer closed below.
                return RequestBody.create(mediaType, buffer.readByteString());
            } finally {
                buffer.close();
            }
        }
    }
}
