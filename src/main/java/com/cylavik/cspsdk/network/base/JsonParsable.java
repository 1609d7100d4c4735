package com.cylavik.cspsdk.network.base;

/**
 * A model that fills itself from its JSON text.
 */
public interface JsonParsable {
    boolean parseFromJSON(String json);
}
