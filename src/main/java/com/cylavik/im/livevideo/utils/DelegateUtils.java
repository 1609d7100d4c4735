/*
 * Typed lookups in a loosely typed parameter map, each falling back to a default (0, 0f, false or
 * an empty string) when the map is null, the key is absent or the value has the wrong type.
 * flatMapParamsFromBundle copies every bundle entry into a map and overwrites equal keys.
 */
package com.cylavik.im.livevideo.utils;

import android.os.Bundle;

import java.util.Map;

/** Reads the parameters a video view hands the CDN player, and flattens a player's bundle into a map. */
public class DelegateUtils {

    public static int getInt(Map<String, Object> params, String key) {
        Object value = params == null ? null : params.get(key);
        // Any Number is accepted and narrowed, so a Double 2.9 gives 2 and a Long keeps only its
        // low 32 bits.
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public static float getFloat(Map<String, Object> params, String key) {
        Object value = params == null ? null : params.get(key);
        return value instanceof Number ? ((Number) value).floatValue() : 0f;
    }

    public static boolean getBoolean(Map<String, Object> params, String key) {
        Object value = params == null ? null : params.get(key);
        // A String "true" is not a Boolean and yields false.
        return value instanceof Boolean && (Boolean) value;
    }

    public static String getString(Map<String, Object> params, String key) {
        Object value = params == null ? null : params.get(key);
        // Other value types are turned into text, so an Integer 7 gives "7"; a null value and a
        // missing key both give "".
        return value == null ? "" : String.valueOf(value);
    }

    public static void flatMapParamsFromBundle(Map<String, Object> map, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        for (String key : bundle.keySet()) {
            // The target map must not be null, even though a null bundle is tolerated.
            map.put(key, bundle.get(key));
        }
    }
}
