// Stand-in server's check of the app's request signs (com.cylavik.security.net.SignInterceptor): the sign
// over a request's other parameters, keyed with the secret this server last handed out (blank before the
// first), as the app's sign library computes it. A request it does not match is refused.
package com.cylavik.stubserver;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class SignCheck {
    /** The secrets handed out: the newest, and the one before (for requests signed while it changed). */
    static volatile String secret = "";
    static volatile String previous = "";

    static void handOut(String newSecret) {
        previous = secret;
        secret = newSecret;
    }

    /**
     * The sign is the last "sign" of the query (the interceptor appends it); it covers the rest of the
     * query and the form fields, which may hold a "sign" of their own (the app's data to be signed).
     */
    static boolean valid(String rawQuery, Map<String, String> form) {
        List<String> pairs = new ArrayList<>(Arrays.asList(rawQuery == null ? new String[0] : rawQuery.split("&")));
        String sign = null;
        for (int i = pairs.size() - 1; i >= 0 && sign == null; i--) {
            if (pairs.get(i).startsWith("sign=")) {
                sign = StubServer.parseForm(pairs.remove(i)).get("sign");
            }
        }
        TreeMap<String, String> signed = new TreeMap<>(StubServer.parseForm(String.join("&", pairs)));
        signed.putAll(form);
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : signed.entrySet()) {
            String value = e.getValue().replace(" ", "").replace("\n", "").replace("\t", "");
            text.append(e.getKey()).append('=').append(URLEncoder.encode(value, StandardCharsets.UTF_8).replace("*", ""));
        }
        return sign != null && (sign.equals(sign(text.toString(), secret)) || sign.equals(sign(text.toString(), previous)));
    }

    private static String sign(String text, String key) {
        return md5(md5(text + key) + key);
    }

    private static String md5(String text) {
        return VersionApi.md5(text.getBytes(StandardCharsets.UTF_8));
    }
}
