/*
 * Computes MD5 digests as 32 lower-case hex digits, one from a string's bytes and one from a
 * file's contents read in 8192-byte chunks. The string version logs a missing algorithm and
 * returns an empty string. The file version catches nothing, so every exception reaches the
 * caller.
 */
package com.torsavex.crm.tech.utils.digest;

import android.util.Log;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5工具类
 *
 */
public final class Md5Util {
    
    private static final String TAG = "a";
    
    /**
     * 计算MD5
     * @param s 要计算的字符串
     * @return MD5计算结果
     */
    public static String md5(String s) {
        String re_md5 = "";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // Hashes the string's bytes in the platform default charset, so the same text can hash
            // differently under another default charset. A null string throws NullPointerException
            // here.
            md.update(s.getBytes());
            byte[] buf = md.digest();
            StringBuffer hexstr = new StringBuffer("");
            int tempm;
            for (int i = 0; i < buf.length; i++) {
                tempm = buf[i];
                // Maps the signed byte to 0..255; for example -1 becomes 255, which prints as ff.
                if (tempm < 0) {
                    tempm = 256 + tempm;
                }
                // Pads values below 16 so that each byte takes two digits; for example 10 gives
                // 0a.
                if (tempm < 16)
                    hexstr.append("0");
                hexstr.append(Integer.toHexString(tempm));
            }
            re_md5 = hexstr.toString();// 32位加密
            re_md5 = hexstr.toString();
        } catch (NoSuchAlgorithmException e) {
            Log.e(TAG, e.getMessage(), e);
        }
        return re_md5;// 32位加密
    }

    /**
     * MD5 of a file's bytes, as 32 lower-case hex digits.
     */
    public static String fileMd5(String path) throws IOException, NoSuchAlgorithmException {
        MessageDigest md = MessageDigest.getInstance("MD5");
        try (InputStream in = new FileInputStream(path)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                md.update(buffer, 0, read);
            }
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : md.digest()) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
