/*
 * Hashes a string with MD5 and renders the digest as hex text.
 */
package com.cylavik.cspsdk.common;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {
    /**
     * 计算md5
     *
     * @param value 原始字符串
     * @return 小写十六进制的摘要，算法不可用时为空字符串
     */
    public static String md5(String value) {
        StringBuffer buffer;
        try{
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so for non-ASCII text the digest depends
            // on that encoding.
            md5.update(value.getBytes());
            byte[] result = md5.digest();
            buffer = new StringBuffer("");
            int temp;
            for (int i = 0; i < result.length; i++) {
                // Bytes are signed, so negatives are shifted into 0..255: -1 becomes 255 and
                // prints "ff". Values under 16 get a leading "0", so 10 prints "0a", keeping each
                // byte two characters and the whole digest 32.
                temp = result[i];
                if (temp < 0) {
                    temp += 256;
                }
                if (temp < 16) {
                    buffer.append("0");
                }
                buffer.append(Integer.toHexString(temp));
            }
        } catch (NoSuchAlgorithmException e) {
            buffer = new StringBuffer("");
        }
        return buffer.toString();
    }
}
