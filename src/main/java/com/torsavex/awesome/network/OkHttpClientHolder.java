package com.torsavex.awesome.network;

import okhttp3.OkHttpClient;

/**
 * The one base OkHttp client of the app; each BaseRequest derives its own client from it with
 * newBuilder, so all of them share its connection pool and dispatcher.
 */
public class OkHttpClientHolder {
    public static final OkHttpClient client = new OkHttpClient();
}
