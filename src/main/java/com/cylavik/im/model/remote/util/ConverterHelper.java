/*
 * Builds Retrofit converter factories on a lenient Gson: getConverter parses responses as plain
 * JSON, while getDecodeConverter unpacks the encoded response envelope before parsing.
 */
package com.cylavik.im.model.remote.util;

import com.google.gson.GsonBuilder;
import com.cylavik.im.model.remote.security.DecodeConverterFactory;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

public class ConverterHelper {

    public static Converter.Factory getConverter() {
        return GsonConverterFactory.create(new GsonBuilder().setLenient().create());
    }

    public static Converter.Factory getDecodeConverter() {
        return DecodeConverterFactory.create(new GsonBuilder().setLenient().create());
    }
}
