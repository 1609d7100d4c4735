/*
 * Turns a response body into the declared result type by trying three strategies in order. If the
 * service method carries ParseFields, the JSON envelope is read directly: a non-zero code throws
 * ApiException, and otherwise the chosen data, code or message member is returned. Next, an empty
 * "data" array is rewritten as an empty object, and a parameterized result type is instantiated
 * and asked to parse itself. Last, fastjson parses the whole body into the type, and the body is
 * closed on every path.
 */
package com.cylavik.cspsdk.network.converter.fastjson;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.parser.ParserConfig;
import com.cylavik.cspsdk.network.base.ApiException;
import com.cylavik.cspsdk.network.base.ParseFields;
import com.cylavik.cspsdk.network.base.TypedJsonParsable;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

final class FastJsonResponseBodyConverter<T extends TypedJsonParsable> implements Converter<ResponseBody, T> {

    /**
     * Shared empty array, so fastjson never receives null features.
     */
    private static final Feature[] EMPTY_FEATURES
            = new Feature[0];

    private Type type;
    private ParserConfig parserConfig;
    private int featureValues;
    private Feature[] features;
    /**
     * Annotations of the service method; parseBody searches them for ParseFields.
     */
    Annotation[] annotations;

    FastJsonResponseBodyConverter(Type type, ParserConfig parserConfig,
                                  int featureValues, Annotation[] annotations, Feature... features) {
        this.type = type;
        this.parserConfig = parserConfig;
        this.featureValues = featureValues;
        this.features = features;
        this.annotations = annotations;
    }

    private T parseBody(String json) throws IOException, JSONException {
        ParseFields parseFields = null;
        for (Annotation annotation : annotations) {
            if (annotation.annotationType().equals(ParseFields.class)) {
                parseFields = (ParseFields) annotation;
            }
        }
        if (parseFields == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject(json);
        // A missing code reads as -1, so a body without a code is treated as a failure.
        int code = jsonObject.optInt("code", -1);
        if (code != 0) {
            // 服务器未返回message时使用默认提示
            final String message = jsonObject.optString("message");
            String msgInfo = TextUtils.isEmpty(message) ? "业务数据异常" : message;
            // Example: code 1001 with no message throws the default text followed by "(1001)".
            throw new ApiException(code, msgInfo + "(" + code + ")");
        }
        if (parseFields.data()) {
            String data = jsonObject.optString("data");
            // The data member is taken as JSON text and parsed again by fastjson into the declared
            // type.
            return JSON.parseObject(data, type, parserConfig, featureValues, features == null ? EMPTY_FEATURES : features);
        } else if (parseFields.code()) {
            return (T) jsonObject.opt("code");
        } else if (parseFields.message()) {
            return (T) jsonObject.opt("message");
        } else {
            return null;
        }
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        try {
            String json = value.string();
            T parseResult = null;
            try {
                parseResult = parseBody(json);
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
            if (parseResult != null) {
                return parseResult;
            }
            // Only the exact compact text "data":[] is rewritten; a version with spaces around the
            // colon is left as it is.
            json = json.replace("\"data\":[]", "\"data\":{}");
            try {
                if (type instanceof ParameterizedType) {
                    //在这里实例化JsonParsable
                    final Class clazz = (Class) ((ParameterizedType) type).getRawType();
                    // Needs a public no-argument constructor; instantiation failures are printed
                    // and fall through to the fastjson parse below.
                    final T result = (T) clazz.newInstance();
                    // A false return also falls through to the fastjson parse.
                    if (result.parseFromJSON(json, type)) {
                        return result;
                    }
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }

            return JSON.parseObject(json, type, parserConfig, featureValues, features == null ? EMPTY_FEATURES : features);
        } finally {
            value.close();
        }
    }

}
