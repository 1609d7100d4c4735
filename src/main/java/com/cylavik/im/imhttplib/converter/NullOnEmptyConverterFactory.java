/*
 * Retrofit converter factory that wraps the next response-body converter in the chain. A body
 * whose content length is zero converts to null instead of reaching that converter.
 */
package com.cylavik.im.imhttplib.converter;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class NullOnEmptyConverterFactory extends Converter.Factory{
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
        // nextResponseBodyConverter skips this factory, so the delegate is whichever converter is
        // registered after it.
        final Converter<ResponseBody, ?> delegate = retrofit.nextResponseBodyConverter(this, type, annotations);
        return new Converter<ResponseBody, Object>() {
            @Override public Object convert(ResponseBody body) throws IOException {
                // An unknown length is reported as -1, not 0, so such bodies still go to the
                // delegate.
                if (body.contentLength() == 0) return null;
                return delegate.convert(body);
            }
        };
    }
}
