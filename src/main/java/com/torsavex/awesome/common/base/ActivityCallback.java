package com.torsavex.awesome.common.base;

/**
 * Told of an error that a screen or the application caught.
 */
public interface ActivityCallback {
    void onError(int code, Throwable throwable);
}
