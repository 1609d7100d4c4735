/*
 * Reports a finished request's details to a listener supplied by an app-wide factory. A caller
 * registers the factory once through monitorListener. After that, each report call asks the
 * factory for a NetworkMonitor and passes it the API name, the HTTP method, a JSON dump of the
 * request's inputs, the raw response text, a code and a message. Until a factory is registered,
 * reports are only logged as errors.
 */
package com.torsavex.galaxy.network;

import android.annotation.SuppressLint;
import android.util.Log;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

import org.json.JSONObject;

import tech.cylavik.component.network.RetrieveApi;

@SuppressLint("LongLogTag")
public abstract class NetworkMonitor {

    private static final String TAG = "tech-network.NetworkMonitorListener";

    private static MonitorListenerFactory listenerFactory;

    public interface MonitorListenerFactory {
        NetworkMonitor create();
    }

    public static void monitorListener(MonitorListenerFactory factory) {
        listenerFactory = factory;
    }

    public abstract void dispatch(
            String apiName,
            String verb,
            String requestParams,
            String originalResponse,
            int responseCode,
            String responseMessage);

    /**
     * Package-private: ResponseCallback calls it for failed responses. create() runs once per
     * report, so whether listeners are reused depends on the factory.
     */
    static void report(Request request, String originalResponse, int responseCode, String responseMessage) {
        if (listenerFactory == null) {
            Log.e(TAG, "monitorListenerFactory has't create, please use monitorListener() method to invoke!");
            return;
        }
        listenerFactory.create().dispatch(
                RetrieveApi.getApiUrl(request.url()),
                request.method(),
                buildRequestParams(request),
                originalResponse,
                responseCode,
                responseMessage);
    }

    /**
     * Flattens headers, then query parameters, then the body into one JSON object. JSONObject.put
     * replaces existing keys, so a query parameter named like a header overwrites it: header
     * token=a and query token=b give {"token":"b"}.
     */
    private static String buildRequestParams(Request request) {
        JSONObject jsonObject = new JSONObject();
        try {
            Headers headers = request.headers();
            int count = headers.size();
            for (int i = 0; i < count; i++) {
                jsonObject.put(headers.name(i), headers.value(i));
            }
            HttpUrl httpUrl = request.url();
            for (int i = 0; i < httpUrl.querySize(); i++) {
                jsonObject.put(httpUrl.queryParameterName(i), httpUrl.queryParameterValue(i));
            }
            RequestBody requestBody = request.body();
            if (requestBody != null) {
                Buffer buffer = new Buffer();
                requestBody.writeTo(buffer);
                jsonObject.put("request_body", buffer.readUtf8());
            }
        } catch (Exception e) {
            Log.e(TAG, "getRequestParams() error! " + e.getLocalizedMessage());
        }
        // Also reached after a failure, returning whatever keys were added before it.
        return jsonObject.toString();
    }

}
