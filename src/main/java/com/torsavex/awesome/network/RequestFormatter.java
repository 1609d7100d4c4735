package com.torsavex.awesome.network;

import okhttp3.Request;

/**
 * Short text of a request for logs and error messages: method and url.
 */
public class RequestFormatter {

    public static String format(Request request) {
        if (request == null) {
            return "";
        }
        return request.method() + " " + request.url();
    }
}
