/*
 * Reads a whole response body as text, decodes it with ResponseDecoder, then parses the decoded
 * JSON with the supplied Gson adapter.
 */
package com.cylavik.im.paysdk.paybase.security;

import com.google.gson.TypeAdapter;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class DecodeResponseBodyConverter<T> implements Converter<ResponseBody, T>{

    private final TypeAdapter<T> adapter;

    DecodeResponseBodyConverter(TypeAdapter<T> adapter){
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody t) throws IOException {
        // string() reads the entire body into memory and consumes it, so the body cannot be read a
        // second time.
        String result = t.string();
        // 先解密响应体，再解析 JSON
        result = ResponseDecoder.decode(result);
        return adapter.fromJson(result);
    }
}
