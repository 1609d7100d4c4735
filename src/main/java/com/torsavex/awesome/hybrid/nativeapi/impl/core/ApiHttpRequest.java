/*
 * Performs one HTTP request for the "request" bridge call and returns status code, body and
 * response headers. checkParams must run first; it fills params from JSON, defaulting method to
 * GET and timeout to 5000 ms. execute opens an HttpURLConnection, sends headers and an optional
 * body, reads the success or error stream into result, and closes everything in finally. isAsync
 * reports true, and result is one instance per object that execute fills and returns.
 */
package com.torsavex.awesome.hybrid.nativeapi.impl.core;

import android.content.Context;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.torsavex.awesome.hybrid.nativeapi.Model;
import com.torsavex.awesome.hybrid.nativeapi.NativeApi;
import com.torsavex.awesome.hybrid.nativeapi.Request;
import com.torsavex.awesome.hybrid.nativeapi.Response;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import hybridcommon.AppUtils;

/**
 * <ul>
 * <li>request</li>
 * </ul>
 */
public class ApiHttpRequest implements NativeApi {
    public final Params params = new Params();
    public final Result result = new Result();

    @Override
    public String getName() {
        return "request";
    }

    @Override
    public boolean checkParams(String data) {
        try {
            JSONObject json = new JSONObject(data);
            // getString throws when url is absent, which skips the remaining fields. The exception
            // is swallowed and verify then rejects the missing url.
            params.url = json.getString("url");
            params.method = json.optString("method", "GET");
            params.data = json.optString("data");
            params.header = json.optJSONObject("header");
            params.timeout = json.optInt("timeout", 5000);
        } catch (Exception ignore) {
        }
        return params.verify();
    }

    @Override
    public Response execute(Context context) {
        if (!AppUtils.isNetworkAvailable(context)) {
            // -2000 with "no net" is the error returned before any connection is opened.
            return Response.createError(-2000, "no net");
        }
        HttpURLConnection conn = null;
        OutputStream outputStream = null;
        InputStream inputStream = null;
        ByteArrayOutputStream bytesStream = null;

        try {
            URL url = new URL(params.url);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod(params.method);
            // The one timeout value, in milliseconds, bounds both connecting and reading.
            conn.setConnectTimeout(params.timeout);
            conn.setReadTimeout(params.timeout);
            conn.setUseCaches(false);
            // Output is enabled only when there is a body to send; an empty data string means no
            // body.
            conn.setDoOutput(!TextUtils.isEmpty(params.data));
            conn.setDoInput(true);
            boolean hasSetContentType = false;
            if (params.header != null) {
                Iterator<String> iterator = params.header.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    String value = params.header.optString(key);
                    conn.setRequestProperty(key, value);
                    // Header names are matched ignoring case, so a caller's "Content-Type"
                    // suppresses the JSON default set below.
                    if ("content-type".equalsIgnoreCase(key)) {
                        hasSetContentType = true;
                    }
                }
            }

            // default to JSON when the caller gave no content type
            if (!hasSetContentType) {
                conn.setRequestProperty("content-type", "application/json");
            }


            if (!TextUtils.isEmpty(params.data)) {
                outputStream = conn.getOutputStream();
                // The body is encoded with the platform default charset.
                outputStream.write(params.data.getBytes());
            }
            // getResponseCode sends the request and waits for the status line, so the body must be
            // written before this call.
            result.statusCode = conn.getResponseCode();
            // Codes below 400 read the normal stream, and 400 and above read the error stream. The
            // error stream may be null, in which case data and header are not filled.
            if (result.statusCode < HttpURLConnection.HTTP_BAD_REQUEST) {
                inputStream = conn.getInputStream();
            } else {
                // Connectivity is checked again here, and a lost connection turns the answer into
                // the -2000 error instead of the error body.
                if (!hybridcommon.AppUtils.isNetworkAvailable(context)) {
                    return Response.createError(-2000, "no net");
                }
                inputStream = conn.getErrorStream();
            }
            if (inputStream != null) {
                bytesStream = new ByteArrayOutputStream();
                // The body is copied in 1024-byte chunks until read returns -1, then decoded with
                // the default charset.
                byte[] buf = new byte[1024];
                int len;
                while ((len = inputStream.read(buf)) != -1) {
                    bytesStream.write(buf, 0, len);
                }
                result.data = new String(bytesStream.toByteArray());
                Map<String, List<String>> headerFields = conn.getHeaderFields();
                Map<String, String> map = new ArrayMap<>();
                for (Map.Entry<String, List<String>> entry : headerFields.entrySet()) {
                    // HttpURLConnection reports the status line under a null key; skipping it
                    // keeps only real header names in the map.
                    if (entry.getKey() == null) {
                        continue;
                    }
                    if (entry.getValue() != null) {
                        if (entry.getValue().isEmpty()) {
                            continue;
                        }
                        // Several values for one name are joined with commas: values "a" and "b"
                        // build "a,b," and the trailing comma is cut to give "a,b".
                        StringBuilder builder = new StringBuilder();
                        for (String str : entry.getValue()) {
                            builder.append(str);
                            builder.append(",");
                        }
                        map.put(entry.getKey(), builder.substring(0, builder.length() - 1));
                    }
                }
                result.header = map;
            }
        } catch (MalformedURLException ignored) {
        } catch (IOException ex) {
        } finally {
            // Each stream is closed in its own try, so one failing close does not stop the rest or
            // the disconnect.
            if (outputStream != null) {
                try {
                    outputStream.flush();
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
            if (bytesStream != null) {
                try {
                    bytesStream.flush();
                    bytesStream.close();
                } catch (IOException ignored) {
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        // A bad URL or an I/O error also ends here, so success is returned with only the result
        // fields set before the failure.
        return Response.createSuccess(result);
    }

    @Override
    public boolean isAsync() {
        return true;
    }

    public static class Params extends Request {
        public String url;
        public String method;
        public String data;
        public JSONObject header;
        public int timeout;

        @Override
        public boolean verify() {
            return !TextUtils.isEmpty(url);
        }
    }

    public static class Result extends Model {
        public Map<String, String> header;
        public String data;
        public int statusCode;
        public ArrayList<String> cookies;
    }
}
