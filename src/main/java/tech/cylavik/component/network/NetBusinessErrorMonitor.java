/*
 * Reports failed network requests to one process-wide listener. It passes the API name, the HTTP
 * method, a JSON string of the request's headers, query parameters and body, and the error
 * details. A listener must be registered with setErrorListener first; until then callListener does
 * nothing.
 */
package tech.cylavik.component.network;


import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description client端网络错误监控
 */
public class NetBusinessErrorMonitor {

    private static ErrorListener errorListener;

    public interface ErrorListener {
        void callback(String apiName, String method, String params, String exception, int code, String message);
    }

    public static void callListener(final Request request, String exception, int code, String message) {
        // Reads the static field once, so a concurrent setErrorListener(null) cannot clear it
        // between the null check and the call.
        final ErrorListener listener = errorListener;
        if (listener != null && request != null) {
            String apiName = RetrieveApi.getApiUrl(request.url());
            String method = request.method();
            String params = getRequestParams(request);
            listener.callback(apiName, method, params, exception, code, message);
        }
    }

    public static void setErrorListener(ErrorListener listener) {
        errorListener = listener;
    }

    /**
     * Keys go in as headers, then query, then body, and put replaces an existing key, so a query
     * id=2 overwrites a header id=1. Any exception stops collection, but what was gathered so far
     * is still returned.
     */
    private static String getRequestParams(Request request) {
        JSONObject json = new JSONObject();
        try {
            // request headers
            Headers headers = request.headers();
            int headerSize = headers.size();
            for (int i = 0; i < headerSize; i++) {
                json.put(headers.name(i), headers.value(i));
            }

            // get request: request params
            HttpUrl url = request.url();
            for (int i = 0; i < url.querySize(); i++) {
                json.put(url.queryParameterName(i), url.queryParameterValue(i));
            }

            // post request: request params
            RequestBody requestBody = request.body();
            if (requestBody != null) {
                Buffer buffer = new Buffer();
                requestBody.writeTo(buffer);
                // The body bytes are decoded as UTF-8 and stored under the key request_body.
                String body = buffer.readUtf8();
                json.put("request_body", body);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
