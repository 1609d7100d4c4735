/*
 * Plugs a response decoder into Retrofit, which parses response bodies with Gson after decoding
 * them. For each response type, Gson's adapter for that type is wrapped in a
 * DecodeResponseBodyConverter. Request bodies are left to the base Converter.Factory, which
 * returns null so that Retrofit tries its other converter factories.
 */
package com.cylavik.im.paysdk.paybase.security;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class DecodeConverterFactory extends Converter.Factory {


    /**
     * Shared by every converter this factory creates; it supplies one TypeAdapter per requested
     * type.
     */
    private final Gson gson;

    /**
     * Create an instance using a default {@link Gson} instance for conversion.
     */
    public static DecodeConverterFactory create() {
        return create(new Gson());
    }

    /**
     * Create an instance using {@code gson} for conversion.
     */
    public static DecodeConverterFactory create(Gson gson) {
        return new DecodeConverterFactory(gson);
    }


    private DecodeConverterFactory(Gson gson) {
        // Rejects null here so a missing Gson fails when the factory is built, not on the first
        // response.
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                 Retrofit retrofit) {
        // Gson builds or reuses the adapter for the exact declared type, including generic
        // parameters.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new DecodeResponseBodyConverter<>(adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // The base implementation returns null, so this factory declines request bodies.
        return super.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
