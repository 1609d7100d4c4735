package tech.cylavik.component.network;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * Names an api for logs and monitoring from its URL.
 */
public class RetrieveApi {

    /**
     * The URL without query: scheme, host, port and path, e.g. "https://api.example/a/b".
     */
    public static String getApiUrl(HttpUrl url) {
        return url.newBuilder().query(null).build().toString();
    }

    /**
     * The path segments joined by "/", e.g. "apicenter/customer/init/init"; the whole URL when the
     * path is empty.
     */
    public static String getApiName(Request request) {
        String path = String.join("/", request.url().pathSegments());
        return path.isEmpty() ? request.url().toString() : path;
    }
}
