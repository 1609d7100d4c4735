/*
 * Converts an object into a string-keyed, string-valued map by serializing it to a Gson JSON tree
 * and reading that tree back as a map.
 */
package com.gz.livemosaic.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class BeanToMapConverter {

    public static Map<String, String> convertBeanToMap(Object o) {
        Gson gson;
        Map<String, String> tmpMap;
        try {
            gson = new Gson();
            tmpMap = gson.fromJson(gson.toJsonTree(o),
                    new TypeToken<Map<String, String>>() {
                    }.getType());
            return tmpMap;
        } catch (Exception e) {
            // Any conversion failure, such as a nested object value that cannot be read as a
            // string, returns null instead of throwing.
            return null;
        }
    }
}
