/*
 * The contract BaseResponse requires of its data type: the object parses the raw data JSON text
 * itself and returns whether that worked.
 */
package com.cylavik.cspsdk.network.base;

public interface JSONProtocol {
    boolean parseFromJSONProtocol(String json);
}
