/*
 * Builds the signed query parameters used by requests such as CheckBrandApi. createParams adds the
 * app key, an expiry timestamp in seconds and a four-character nonce to the caller's map, then
 * hands the whole map to sign. sign joins the sorted, URL-encoded pairs, runs HMAC-SHA256 over
 * them with the secret, takes the MD5 hex of that result and keeps ten characters of it. The
 * signature entry is added only after signing, so it is never part of the signed text.
 */
package com.torsavex.wuxian.saas.brand;

import codec.ByteEncoder;
import codec.HexEncoder;

import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 签名生成逻辑
 */
public class ObraVikSignUtil {
    public static final String APP_KEY = "appkey";
    private static final String APP_VALUE = "YOUR_APP_KEY";
    public static final String EXPIRES_KEY = "expires";
    public static final String NONCE_KEY = "nonce";
    private static final String RANDOM_STRING = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    private static final String SECRET = "YOUR_SECRET";
    public static final String SIGNATURE_KEY = "signature";
    private static final SecureRandom secureRandom = new SecureRandom();

    /**
     * Writes into and returns the caller's own map, so the map must be modifiable; any earlier
     * appkey, expires or nonce entries are overwritten before signing.
     */
    public static Map<String, String> createParams(Map<String, String> params) {
        String expires = String.valueOf(System.currentTimeMillis() / 1000);
        params.put(APP_KEY, APP_VALUE);
        params.put(EXPIRES_KEY, expires);
        params.put(NONCE_KEY, randomString());
        String signature = sign(params, SECRET);
        params.put(SIGNATURE_KEY, signature);
        return params;
    }

    public static String md5(String source) throws Exception {
        MessageDigest messageDigest = MessageDigest.getInstance("md5");
        byte[] digest = messageDigest.digest(source.getBytes("UTF-8"));
        return new String(HexEncoder.encodeHex(digest));
    }

    /**
     * Each of the 4 characters is drawn from the 62-character alphabet, giving 62^4 = 14,776,336
     * possible nonces.
     */
    public static String randomString() {
        StringBuilder sb = new StringBuilder(4);
        for (int i = 0; i < 4; i++) {
            sb.append(RANDOM_STRING.charAt(secureRandom.nextInt(RANDOM_STRING.length())));
        }
        return sb.toString();
    }

    public static String sign(Map<String, String> params, String secret) {
        List<String> keys = new ArrayList<>(params.keySet());
        // Sorting fixes the order: with type and extranet plus the added keys, the body reads
        // appkey=..&expires=..&extranet=..&nonce=..&type=.. whatever order the map itself uses.
        Collections.sort(keys);
        String body = "";
        try {
            StringBuilder builder = new StringBuilder();
            for (String key : keys) {
                builder.append(String.format("&%s=%s", key, URLEncoder.encode(params.get(key), "UTF-8")));
            }
            // Every pair starts with &, so the first character is dropped; an empty map signs an
            // empty body.
            if (builder.length() > 0) {
                body = builder.substring(1);
            }
            // Characters 5 through 14 of the MD5 hex string form the ten-character signature; any
            // exception while encoding or hashing makes sign return an empty string instead.
            return md5(signByHmacSHA256(body, secret)).substring(5, 15);
        } catch (Exception e) {
            return "";
        }
    }

    public static String signByHmacSHA256(String source, String secretKey) throws Exception {
        return signBySHA(source, secretKey);
    }

    public static String signBySHA(String source, String secretKey) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        String secretKey1 = secretKey;
        mac.init(new SecretKeySpec(secretKey1.getBytes(), "HmacSHA256"));
        return ByteEncoder.encodeToString(mac.doFinal(source.getBytes()));
    }

}
