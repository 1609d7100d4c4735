/*
 * Connects OkHttp's logging interceptor to CommonNetApi.logMessage, passing each log line
 * unchanged to the API instance that created it.
 */
package com.cylavik.cspsdk.network.base;

import okhttp3.logging.HttpLoggingInterceptor;

class NetLogger implements HttpLoggingInterceptor.Logger {

    final CommonNetApi api;

    NetLogger(CommonNetApi api) {
        this.api = api;
    }

    @Override
    public void log(String message) {
        api.logMessage(message);
    }
}
