/*
 * Carries the raw code and message of a failed response, posted through EventBus by
 * ResponseCallback.
 */
package com.torsavex.galaxy.network.event;

public class BusinessErrorEvent {
    public int errorCode;
    public String message;

    public BusinessErrorEvent(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
