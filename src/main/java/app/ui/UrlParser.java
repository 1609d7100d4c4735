package app.ui;

import java.util.HashMap;
import java.util.Map;

public class UrlParser {

    /**
     * Splits on "&" and then on "=", with no URL decoding. A key that appears twice keeps its last
     * value.
     */
    public static Map<String, String> parseQuery(String query) {
        Map<String, String> map = new HashMap<>();
        if (query == null) return map;
        String[] parts = query.split("[&]");
        for (String p : parts) {
            // For "a=1&b&=x&c=2=3&d=" the result is a:1, b:"", "":x, c:2 and d:"". Empty segments
            // are skipped, and text after a second "=" is dropped.
            String[] kvs = p.split("[=]");
            if (kvs.length > 1) {
                map.put(kvs[0], kvs[1]);
            } else if (!"".equals(kvs[0])) {
                map.put(kvs[0], "");
            }
        }
        return map;
    }
}
