/*
 * Receives one outcome per request, tagged with the id given when the callback was created.
 */
package com.torsavex.galaxy.network.source;

public interface RequestListener<T> {

    void onSuccess(int requestId, T respData);

    void onFail(int requestId, int errorCode, String errorMessage);

}
