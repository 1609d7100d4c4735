/*
 * Signs a request parameter map in place. The timestamp is in milliseconds and the nonce is six
 * random letters. Signing drops any existing signature entry, sorts the remaining keys, and joins
 * them as key=value pairs with '&'. It then appends the secret and stores the upper-case hex MD5
 * of the result under signature.
 */
package com.cylavik.im.imhttplib.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

public class SignUtils {

    private static final String APPKEY = "appKey";
    private static final String TIMESTAMP = "timestamp";
    private static final String NONCE = "nonce";
    private static final String SIGNATURE = "signature";

    private static final String TAG = "SignUtils";

    /**
     * Does nothing for a null map. The three entries are written before signing, so the signature
     * covers them, and they overwrite any caller values with the same keys.
     */
    public static void addSignature(Map<String, Object> params, String appKey, String appSecret){
        if (params != null) {
            params.put(APPKEY, appKey);
            params.put(TIMESTAMP, System.currentTimeMillis());
            params.put(NONCE, generateRandomStr(6));
            params.put(SIGNATURE, generateSignature(params, appSecret));
        }
    }

    private static final String STRING = "abcdefghijklmnopqrstuvwxyz";
    /**
     * Each character is drawn independently, so letters can repeat. Lengths above 26 are capped at
     * 26, and zero or negative lengths give an empty string.
     */
    public static String generateRandomStr(int length) {
        StringBuilder sb = new StringBuilder();
        if (length > STRING.length()) {
            length = STRING.length();
        }
        Random random = new SecureRandom();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(STRING.length());
            sb.append(STRING.charAt(number));
        }
        return sb.toString();
    }

    /**
     * 签名方法,将所有报文请求参数拼装成signString字符串,再拿这个signString和秘钥做Md5生成32位数的signature,即验签串
     */
    public static String generateSignature(Map<String, Object> params, String appSecret) {
        String signString = getSortedParams(params);
        return SignUtils.generateSignature(signString, appSecret);
    }

    /**
     * 按参数名从小到大排序
     */
    public static String getSortedParams(Map<String, Object> params) {
        if (params == null) {
            params = new HashMap<>();
        }
        Iterator<Map.Entry<String, Object>> iterator = params.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Object> param = iterator.next();
            if (SIGNATURE.equals(param.getKey())) {
                iterator.remove();
            }
        }
        return getPreSignString(params);
    }

    /**
     * For example, param a=1&b=2 with key k hashes a=1&b=2k and upper-cases the 32 hex digits.
     */
    private static String generateSignature(String param, String key) {
        String signWithKey = param + key;
        signWithKey = toMD5(signWithKey);
        signWithKey = signWithKey.toUpperCase();
        return signWithKey;
    }

    /**
     * 拼装出字符串,供签名用
     */
    private static String getPreSignString(Map<String, Object> params) {
        // A null or empty map signs as the empty string, so the signature becomes the MD5 of the
        // secret alone.
        if (null == params || 0 == params.size()) {
            return "";
        } else {
            Iterator<String> iterator = params.keySet().iterator();
            ArrayList<String> keyList = new ArrayList<>();
            while (iterator.hasNext()) {
                String key = iterator.next();
                keyList.add(key);
            }
            // Keys sort in case-sensitive natural String order. For example, {b=2, a=null} becomes
            // a=&b=2.
            Collections.sort(keyList);
            StringBuffer strBuffer = new StringBuffer();
            String name;
            for (int i = 0; i < keyList.size(); i++) {
                name = keyList.get(i);
                strBuffer.append(name);
                strBuffer.append("=");
                String value = null;
                try {
                    Object o = params.get(name);
                    value = o == null ? "" : o.toString();
                } catch (NullPointerException e) {
                }
                strBuffer.append(value);
                strBuffer.append("&");
            }
            String o = strBuffer.toString();
            // Drops the trailing '&'. The map is non-empty here, so there is always one to drop.
            return o.substring(0, o.length() - 1);
        }
    }

    public static String toMD5(String md5) {
        try {
            MessageDigest e = MessageDigest.getInstance("MD5");
            e.update(md5.getBytes());
            byte[] encryptedStr = e.digest();
            StringBuffer destStr = new StringBuffer();

            for (int i = 0; i < encryptedStr.length; ++i) {
                // Masking with 255 makes the byte unsigned, and values below 16 get a leading
                // zero, so each byte becomes exactly two hex digits.
                destStr.append(Integer.toHexString(encryptedStr[i] & 255).length() < 2?"0" + Integer.toHexString(encryptedStr[i] & 255):Integer.toHexString(encryptedStr[i] & 255));
            }

            return destStr.toString();
        } catch (NoSuchAlgorithmException exception) {
            exception.printStackTrace();
            // If MD5 is unavailable, the empty string comes back and becomes an empty signature.
            return "";
        }
    }
}
