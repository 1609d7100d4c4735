/*
 * Parsing contract for wrappers such as BaseResponse and BaseArrayResponse, which need the full
 * generic type to know what to build from the JSON text.
 */
package com.cylavik.cspsdk.network.base;

import java.lang.reflect.Type;

public interface TypedJsonParsable {
    boolean parseFromJSON(String json, Type typeOfT);
}
