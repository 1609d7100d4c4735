package tech.cylavik.component.network;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * Request sign for SignInterceptor: the query and form parameters, sorted by name and joined as
 * "k=v&k=v", hashed with MD5 (lower-case hex).
 */
public class SignHelper {

    public static String getTokens(Map<String, String> queryData, Map<String, String> formData) {
        TreeMap<String, String> all = new TreeMap<>();
        if (queryData != null) {
            all.putAll(queryData);
        }
        if (formData != null) {
            all.putAll(formData);
        }
        StringBuilder joined = new StringBuilder();
        for (Map.Entry<String, String> entry : all.entrySet()) {
            if (joined.length() > 0) {
                joined.append('&');
            }
            joined.append(entry.getKey()).append('=').append(entry.getValue() == null ? "" : entry.getValue());
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(joined.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    /**
     * Sign for the IM HttpManager: the url's query and form parameters (params) with nodeMap,
     * signed as getTokens does; the url itself is already covered by params.
     */
    public static String getTokens(String url, Map<String, String> params, Map<String, String> nodeMap) {
        return getTokens(params, nodeMap);
    }

    /** Random id for the http_x_request_id header. */
    public static String getUUID() {
        return java.util.UUID.randomUUID().toString();
    }
}
