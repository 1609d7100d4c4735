/*
 * Converts one response body by reading it fully as text, rebuilding plain JSON from the encoded
 * envelope with EncryptUtils.decode, and parsing that text with the given Gson adapter.
 */
package com.cylavik.im.model.remote.security;

import com.google.gson.TypeAdapter;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class DecodeResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final TypeAdapter<T> adapter;

    DecodeResponseBodyConverter(TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override public T convert(ResponseBody value) throws IOException {
        String jsonBody = value.string();
        jsonBody = EncryptUtils.decode(jsonBody);
        return adapter.fromJson(jsonBody);
    }
}
