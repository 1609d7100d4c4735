/*
 * Produces the lowercase hex MD5 digest of a string, returning "" for empty input or when the
 * algorithm is unavailable.
 */
package com.cylavik.im.imsdk.utils;

import android.text.TextUtils;

import com.tencent.mars.xlog.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {

    private static final String TAG = "Md5Utils";

    /**
     * 明文字符串MD5加密
     */
    public static String toMd5(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        String result = "";
        MessageDigest md;
        try {
            md = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, so non-ASCII input can hash
            // differently under different defaults.
            md.update(str.getBytes());
            byte[] byteDigest = md.digest();
            int i;
            StringBuffer buf = new StringBuffer("");
            for (int offset = 0; offset < byteDigest.length; offset++) {
                // Java bytes are signed, so negative values are shifted into 0–255, and values
                // below 16 get a leading zero. For example, -1 becomes 255 and gives "ff", and 10
                // gives "0a". The 16-byte digest yields 32 characters.
                i = byteDigest[offset];
                if (i < 0)
                    i += 256;
                if (i < 16) {
                    buf.append("0");
                }
                buf.append(Integer.toHexString(i));
            }
            result = buf.toString();
            result = buf.toString();
        } catch (NoSuchAlgorithmException e) {
            Log.printErrStackTrace(TAG,e,"");
        }
        return result;
    }

}
