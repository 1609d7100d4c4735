/*
 * Converts between JSON text and Java objects, lists and maps through a lazily created singleton.
 * The default gson instance serves the parsing methods and toJson, a second instance with HTML
 * escaping disabled is built on first use of toJsonDisableHtmlEscaping, and the static
 * underscore-naming reader builds its own Gson per call.
 */
package com.cylavik.im.model.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final  class GsonUtil{
    private GsonUtil(){}
    private Gson gson = new Gson();
    private Gson gsonHtml = null;

    private static class SingletonHolder {
        private static final GsonUtil INSTANCE = new GsonUtil();
    }

    public static GsonUtil getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * json to List
     */
    public <T> List<T> jsonToList(String json, Class<T> cls) {
        List<T> list = new ArrayList<T>();
        // Parses the whole text into a JsonArray first, so a root that is not an array makes
        // getAsJsonArray throw; each element is then bound to cls on its own.
        com.google.gson.JsonArray array = new com.google.gson.JsonParser().parse(json).getAsJsonArray();
        if (gson == null) {
            gson = new Gson();
        }
        for(final com.google.gson.JsonElement elem : array){
            list.add(gson.fromJson(elem, cls));
        }
        return list;
    }

    /**
     * Json to Bean
     */
    public <T> T toBean(String json, Class<T> cls){
        if (gson != null) {
            gson = new Gson();
        }
        return gson.fromJson(json, cls);
    }

    /**
     * Json to List
     */
    public <T> List<T> toList(String json, Class<T> cls){
        if (gson != null) {
            gson = new Gson();
        }
        // getParameterized builds List<cls> at run time, keeping the element class that a plain
        // generic type token would lose to erasure.
        return gson.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
    }

    /**
     * Json to Map
     */
    public <K, T> Map<K, T> toMap(String json){
        if (gson == null) {
            gson = new Gson();
        }
        if (gson != null) {
            // K and T are type variables here, so the captured type carries no concrete key or
            // value classes and Gson reads them as it would for Object.
            return gson.fromJson(json, new TypeToken<Map<K, T>>(){}.getType());
        }
        return null;
    }

    /**
     * Json to List of Map
     */
    public <K, T> List<Map<K, T>> toListMap(String json){
        if (gson == null) {
            gson = new Gson();
        }
        if (gson != null) {
            return gson.fromJson(json, new TypeToken<List<Map<K, T>>>(){}.getType());
        }
        return null;
    }
    public String toJson(Object object){
        if (gson == null) {
            gson = new Gson();
        }
        return gson.toJson(object);
    }

    public String toJsonDisableHtmlEscaping(Object object){
        if (gsonHtml == null) {
            gsonHtml = new GsonBuilder().disableHtmlEscaping().create();
        }
        return gsonHtml.toJson(object);
    }

    /** Reads JSON whose keys are lower case with underscores ("card_id") into camel-case fields. */
    public static <T> T toBeanLowerCaseWithUnderscores(String json, Class<T> cls) {
        return new GsonBuilder().setFieldNamingPolicy(com.google.gson.FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create().fromJson(json, cls);
    }
}
