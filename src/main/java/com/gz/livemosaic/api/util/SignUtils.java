package com.gz.livemosaic.api.util;

import java.util.HashMap;
import java.util.Map;

/** Signs the mosaic server's string parameters as the IM video service signs its own (appKey, nonce, timestamp, signature). */
public class SignUtils {
    public static void addSignature(Map<String, String> params, String appKey, String appSecret) {
        Map<String, Object> signed = new HashMap<>(params);
        com.cylavik.im.imhttplib.util.SignUtils.addSignature(signed, appKey, appSecret);
        for (Map.Entry<String, Object> entry : signed.entrySet()) {
            params.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
    }
}
